package torranix.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.view.Window;

import java.io.ByteArrayOutputStream;

import app.Start.StartUtils;
import app.Start.UiCompat;

public class AndroidCompatHelper {

	/**
	 * Reads data[offset] through data[offset + length - 1]. For example, 0x41 ^ 0x01 gives 0x40.
	 */
	public static String xorShortsToString(short[] data, int offset, int length, int key) {
        char[] chars = new char[length];
        for (int index = 0; index < length; index++) {
            chars[index] = (char) (data[offset + index] ^ key);
        }
        return new String(chars);
    }

    public static Window getActivityWindow(Object activity) {
        // This returns null unless the gate value is negative, so callers must handle null.
        if (getGateValue() < 0) {
            return ((Activity) activity).getWindow();
        }
        return null;
    }

    public static void launchActivity(Object activity, Object intent) {
        if (UiCompat.getStateFlag() < 0) {
            ((Activity) activity).startActivity((Intent) intent);
        }
    }

    public static int getGateValue() {
        return 0xffe54187 ^ UiCompat.getFlagByKey("\u06e5\u06e6\u06e0");
    }

    // Builds a hex alphabet and a random key, then decodes hex pairs of the input and XORs them with the key.
    public static String unscrambleString(String str) {
        String hexAlphabet = StartUtils.emptyString();
        String key = StartUtils.emptyString();
        for (int round = 0; round < 15; round++) {
            hexAlphabet = AndroidCompat.combineValues(UiCompat.appendValue(UiCompat.appendValue(new StringBuffer(), hexAlphabet), AndroidCompat.toHexString(round)));
            key = AndroidCompat.combineValues(
                    StartUtils.appendInt(UiCompat.appendValue(new StringBuffer(), key), ((int) (StartUtils.randomValue() * 10d)) ^ round)
            );
        }
        // Two characters make one byte, so the input is expected to have even length.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(UiCompat.stringLength(str) / 2);
        for (int position = 0; position < UiCompat.stringLength(str); position += 2) {
            // The first character gives the high nibble and the second the low one. For example,
            // indices 3 and 10 give 0x3A.
            StartUtils.writeByte(byteArrayOutputStream, indexOfChar(hexAlphabet, StartUtils.charAtIndex(str, position)) << 4 | indexOfChar(hexAlphabet, StartUtils.charAtIndex(str, position + 1)));
        }
        byte[] byteArray = UiCompat.toByteArray(byteArrayOutputStream);
        int stringLength = UiCompat.stringLength(key);
        for (int index = 0; index < byteArray.length; index++) {
            // The key repeats cyclically through index % key length.
            byteArray[index] = (byte) (byteArray[index] ^ StartUtils.charAtIndex(key, index % stringLength));
        }
        // Bytes are decoded with the platform default charset.
        return new String(byteArray);
    }

    public static  void launchContextActivity(Object context,Object intent){
	    if (AndroidCompat.getRuntimeFlag() > 0) {
	        ((Context) context).startActivity((Intent) intent);
        }
    }

    public static String getLabelById(int index){
        if (AndroidCompat.getRuntimeFlag() > 0) {
            return  WhiteScreenHint.getMessage(index);
        }
        return null;
    }

    public static boolean featureEnabled;

    public static void prepareMediaPlayer(Object mediaPlayer) {
        try {
            if (AndroidCompat.getRuntimeFlag() > 0) {
                ((MediaPlayer) mediaPlayer).prepare();
            }
        } catch (Throwable e) {
            // Any failure from prepare(), including a checked IOException, is rethrown as is even
            // though this method declares no exceptions.
            throw sneakyThrow(e);
        }
    }

    public static int indexOfChar(Object text, int ch) {
        if (StartUtils.getVersionMask() > 0) {
            return ((String) text).indexOf(ch);
        }
        // A 0 returned here cannot be told apart from a match at the first position.
        return 0;
    }

    public static AlertDialog.Builder setDialogMessage(Object builder, Object message) {
        if (StartUtils.getVersionMask() > 0) {
            return ((AlertDialog.Builder) builder).setMessage((CharSequence) message);
        }
        return null;
    }

    public static SharedPreferences.Editor getPreferencesEditor(Object preferences) {
        if (getGateValue() < 0) {
            return ((SharedPreferences) preferences).edit();
        }
        return null;
    }

    public static AlertDialog.Builder setNegativeButtonOption(Object builder, Object text, Object listener) {
        if (AndroidCompat.getRuntimeFlag() > 0) {
            // The text argument is ignored and the fixed label is always used.
            return ((AlertDialog.Builder) builder).setNegativeButton("不我不想听", (DialogInterface.OnClickListener) listener);
        }
        return null;
    }


    public static SharedPreferences getNamedPreferences(Object context,Object name,int mode){
        // Unlike the other getVersionMask guards, a zero mask also passes here.
        if (StartUtils.getVersionMask() >= 0) {
            return ((Context) context).getSharedPreferences((String) name, mode);
        }
        return null;
    }

    public static long getAssetLength(Object descriptor) {
        if (AndroidCompat.getRuntimeFlag() >= 0) {
            return ((AssetFileDescriptor) descriptor).getLength();
        }
        return 0;
    }

    public static void startMediaPlayer(Object mediaPlayer) {
        if (AndroidCompat.getRuntimeFlag() >= 0) {
            ((MediaPlayer) mediaPlayer).start();
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw, which ends the path for the
        // compiler.
        throw (T) thrown;
    }

}
