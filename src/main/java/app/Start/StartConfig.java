package app.Start;

/**
 * A guard of the flattened flows: they go on to their work while it is negative.
 */
public class StartConfig {

    public static int getConfigValue() {
        return -1;
    }
}
