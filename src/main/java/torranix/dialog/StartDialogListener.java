package torranix.dialog;

import android.content.Context;
import android.content.DialogInterface;

import app.Start.AudioPlayerThread;

/**
 * The dialog's button listener: with a context it plays the asset on an AudioPlayerThread; without
 * one it does nothing and the dialog closes by itself.
 */
public class StartDialogListener implements DialogInterface.OnClickListener {
    private final Context context;

    public StartDialogListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (context != null) {
            new AudioPlayerThread(context).start();
        }
    }
}
