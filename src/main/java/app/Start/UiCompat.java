package app.Start;

import android.app.AlertDialog;
import android.media.MediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * State keys, guards and plain Android calls used by the flattened flows.
 */
public class UiCompat {

    // The key of a state string is its hash code; the flows xor it with a constant to pick a case.
    public static int stateKey(Object state) {
        return ((String) state).hashCode();
    }

    public static int getFlagByKey(Object key) {
        return key.hashCode();
    }

    public static int getCounter() {
        return -1;
    }

    public static int getState() {
        return -1;
    }

    public static boolean isReady() {
        return false;
    }

    public static int getStateFlag() {
        return -1;
    }

    public static AlertDialog.Builder setTitleText(Object builder, Object text) {
        return ((AlertDialog.Builder) builder).setTitle((CharSequence) text);
    }

    public static AlertDialog.Builder setCancelable(Object builder, boolean flag) {
        return ((AlertDialog.Builder) builder).setCancelable(flag);
    }

    public static void setDataSource(Object player, Object descriptor, long offset, long length) {
        try {
            ((MediaPlayer) player).setDataSource((FileDescriptor) descriptor, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static StringBuffer appendValue(Object buffer, Object value) {
        return ((StringBuffer) buffer).append((String) value);
    }

    public static int stringLength(Object text) {
        return ((String) text).length();
    }

    public static byte[] toByteArray(Object stream) {
        return ((ByteArrayOutputStream) stream).toByteArray();
    }

    // The project's own strings stay hidden: no decoder is written, the text is returned as it is.
    public static String decodeString(Object text) {
        return (String) text;
    }
}
