/*
 * Static one-line adapters that take each argument as Object, cast it to the Android or JDK type
 * the call needs and forward a single call, so callers can hold every value as Object. An argument
 * of the wrong type fails with ClassCastException at the cast. The getContext result depends on an
 * AudioPlayerThread having been constructed first.
 */
package app.Start;

import android.app.AlertDialog;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.ByteArrayOutputStream;
import java.io.FileDescriptor;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * A guard and plain Android and string calls used by the flattened flows.
 */
public class StartUtils {

    /**
     * Constant 1, a positive value.
     */
    public static int getVersionMask() {
        return 1;
    }

    // The context that the AudioPlayerThread constructor stored.
    public static Context getContext() {
        return AudioPlayerThread.appContext;
    }

    public static FileDescriptor getFileDescriptor(Object descriptor) {
        return ((AssetFileDescriptor) descriptor).getFileDescriptor();
    }

    public static long getStartOffset(Object descriptor) {
        return ((AssetFileDescriptor) descriptor).getStartOffset();
    }

    public static void closeDescriptor(Object descriptor) {
        try {
            ((AssetFileDescriptor) descriptor).close();
        } catch (IOException e) {
            // The checked IOException from close is wrapped so the method needs no throws clause,
            // and the cause stays attached.
            throw new UncheckedIOException(e);
        }
    }

    public static boolean isPlaying(Object player) {
        return ((MediaPlayer) player).isPlaying();
    }

    public static AlertDialog showDialog(Object builder) {
        return ((AlertDialog.Builder) builder).show();
    }

    public static String emptyString() {
        return "";
    }

    /**
     * Appends the decimal digits, e.g. 42 adds "42", and returns the same buffer so calls can
     * chain.
     */
    public static StringBuffer appendInt(Object buffer, int value) {
        return ((StringBuffer) buffer).append(value);
    }

    public static double randomValue() {
        return Math.random();
    }

    /**
     * Only the low eight bits are stored, e.g. 300 is written as 44.
     */
    public static void writeByte(Object stream, int value) {
        ((ByteArrayOutputStream) stream).write(value);
    }

    public static char charAtIndex(Object text, int index) {
        return ((String) text).charAt(index);
    }
}
