/*
 * Entry activity whose onCreate, after the framework setup in the superclass call, only hands
 * itself to WhiteScreenHint to show the hint dialog.
 */
package app.Start;

import android.app.Activity;
import android.os.Bundle;

import torranix.dialog.WhiteScreenHint;

/**
 * The launcher: shows the white-screen hint dialog.
 */
public class StartActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WhiteScreenHint.showDialog(this);
    }
}
