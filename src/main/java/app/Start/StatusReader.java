package app.Start;

/**
 * A guard of the flattened flows: they go on to their work while it is negative.
 */
public class StatusReader {

    public static int getStatus() {
        return -1;
    }
}
