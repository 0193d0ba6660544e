/*
 * Robolectric tests for AndroidCompatHelper and WhiteScreenHint.getMessage that check each helper
 * against the direct framework result. Started activities are read back from the shadows'
 * started-activity queue. Preferences are checked by reading the same named file directly. Prepare
 * failures are compared against a bare MediaPlayer.prepare call.
 */
package torranix.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AndroidCompatHelperTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void helpersServeTheirCallers() {
        Intent fromActivity = new Intent("from.activity");
        AndroidCompatHelper.launchActivity(activity, fromActivity);
        assertSame(fromActivity, shadowOf(activity).getNextStartedActivity());

        // An application context needs FLAG_ACTIVITY_NEW_TASK to start an activity.
        Intent fromContext = new Intent("from.context").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        AndroidCompatHelper.launchContextActivity(application, fromContext);
        assertEquals(fromContext.getAction(), shadowOf(application).getNextStartedActivity().getAction());

        SharedPreferences preferences = AndroidCompatHelper.getNamedPreferences(application, "settings", Context.MODE_PRIVATE);
        // commit writes synchronously, so the read on the next line already sees the value.
        AndroidCompatHelper.getPreferencesEditor(preferences).putString("key", "value").commit();
        assertEquals("value", application.getSharedPreferences("settings", Context.MODE_PRIVATE).getString("key", null));

        assertSame(activity.getWindow(), AndroidCompatHelper.getActivityWindow(activity));

        // Only the length is checked: a six-character input gives three characters.
        assertEquals(3, AndroidCompatHelper.unscrambleString("000000").length());
    }

    @Test
    public void prepareMediaPlayerRethrowsThePrepareFailureUnchanged() {
        // A new player with no data source throws on prepare, and that throwable is the reference
        // for class and message.
        Throwable direct = assertThrows(Throwable.class, () -> new MediaPlayer().prepare());
        Throwable rethrown = assertThrows(Throwable.class, () -> AndroidCompatHelper.prepareMediaPlayer(new MediaPlayer()));
        assertSame(direct.getClass(), rethrown.getClass());
        assertEquals(direct.getMessage(), rethrown.getMessage());
    }

    @Test
    public void getMessageGivesTheLabelForZeroOneAndAnyOtherIndex() {
        // Indices 0 and 1 each have their own label, and any other index, here -7, gives the
        // message text.
        assertEquals("1", WhiteScreenHint.getMessage(0));
        assertEquals("嘻嘻嘻嘻", WhiteScreenHint.getMessage(1));
        assertEquals("如果出现卡白屏点一下小返回键", WhiteScreenHint.getMessage(-7));
    }
}
