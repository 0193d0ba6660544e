/*
 * Static adapters that cast Object arguments to AlertDialog.Builder, Context, AssetManager or
 * StringBuffer and forward one framework or JDK call each. getAssets followed by openAssetFd leads
 * from a context to an asset's file descriptor. openAssetFd turns a checked IOException, such as
 * one for an asset name that is not present, into UncheckedIOException.
 */
package torranix.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A guard and plain Android and string calls used by the flattened flows.
 */
public class AndroidCompat {

    public static int getRuntimeFlag() {
        return 1;
    }

    public static AlertDialog.Builder buildPositiveButton(Object builder, Object text, Object listener) {
        return ((AlertDialog.Builder) builder).setPositiveButton((CharSequence) text, (DialogInterface.OnClickListener) listener);
    }

    /**
     * InterruptedException passes through unchanged, so callers must deal with interruption.
     */
    public static void sleepMillis(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static AssetManager getAssets(Object context) {
        return ((Context) context).getAssets();
    }

    public static AssetFileDescriptor openAssetFd(Object assets, Object name) {
        try {
            return ((AssetManager) assets).openFd((String) name);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static String combineValues(Object buffer) {
        return ((StringBuffer) buffer).toString();
    }

    /**
     * Unsigned lowercase hex without leading zeros, e.g. 255 gives "ff" and -1 gives "ffffffff".
     */
    public static String toHexString(int value) {
        return Integer.toHexString(value);
    }
}
