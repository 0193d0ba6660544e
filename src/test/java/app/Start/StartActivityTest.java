/*
 * Robolectric tests that start StartActivity, check the hint dialog it shows and then press each
 * button. The @Before step installs ShadowMediaPlayer hooks so every player the app creates is
 * recorded together with its creating thread and counts its completions. The positive-button test
 * polls these records until the player thread ends. The negative-button test checks that no player
 * was created.
 */
package app.Start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Looper;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    /**
     * Copy-on-write lists and an atomic counter, because the hooks write from the player's thread
     * while the test thread reads.
     */
    private final List<ShadowMediaPlayer> players = new CopyOnWriteArrayList<>();
    private final List<Thread> playerThreads = new CopyOnWriteArrayList<>();
    private final AtomicInteger completions = new AtomicInteger();
    private AlertDialog dialog;

    @Before
    public void startApp() {
        // Every data source reports a 200 ms duration and no preparation delay, so a started
        // player can complete within the polling window.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // The create listener runs while the MediaPlayer is constructed, so Thread.currentThread()
        // is the thread that built the player.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> {
            player.setOnCompletionListener(completed -> completions.incrementAndGet());
            players.add(shadow);
            playerThreads.add(Thread.currentThread());
        });
        // Descriptors become strings holding the offset, so two data sources built from the same
        // asset and offset compare equal, which the final assertion of the positive test needs.
        DataSource.setFileDescriptorTransform((descriptor, offset) -> "descriptor at " + offset);
        Robolectric.buildActivity(StartActivity.class).setup();
        // The latest dialog is the one StartActivity showed during setup.
        dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    // The start command: prints what the screen shows.
    @Test
    public void startShowsTheHintDialog() {
        ShadowAlertDialog shadow = shadowOf(dialog);
        String positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString();
        String negative = dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString();
        System.out.println("title: " + shadow.getTitle());
        System.out.println("message: " + shadow.getMessage());
        System.out.println("positive button: " + positive);
        System.out.println("negative button: " + negative);
        System.out.println("cancelable: " + shadow.isCancelable());

        assertTrue(dialog.isShowing());
        assertEquals("嘻嘻嘻嘻", shadow.getTitle().toString());
        assertEquals("如果出现卡白屏点一下小返回键", shadow.getMessage().toString());
        assertFalse(shadow.isCancelable());
        assertEquals("不我不想听", negative);
        // The positive label is checked only by its length of four characters.
        assertEquals(4, positive.length());
    }

    @Test
    public void positiveButtonPlaysTheAssetToItsEnd() throws Exception {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Up to 200 passes, each advancing the main looper by 50 ms of virtual time and sleeping
        // 20 ms of real time, until a player thread has been recorded and has finished. That
        // allows about 4 s of real waiting.
        for (int pass = 0; pass < 200 && (playerThreads.isEmpty() || playerThreads.get(0).isAlive()); pass++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }

        assertEquals(1, players.size());
        assertFalse(playerThreads.get(0).isAlive());
        // One completion shows the player ran to its end, and the END state shows it was released
        // afterwards.
        assertEquals(1, completions.get());
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        AssetManager assets = RuntimeEnvironment.getApplication().getAssets();
        // The first .mp3 in the asset root is reopened. A nonzero start offset lets the comparison
        // catch a data source set with offset zero.
        try (AssetFileDescriptor asset = assets.openFd(Arrays.stream(assets.list("")).filter(name -> name.endsWith(".mp3")).findFirst().get())) {
            assertTrue(asset.getStartOffset() > 0);
            assertEquals(DataSource.toDataSource(asset.getFileDescriptor(), asset.getStartOffset(), asset.getLength()),
                    players.get(0).getDataSource());
        }
    }

    @Test
    public void negativeButtonClosesTheDialogAndPlaysNothing() {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal run before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        // Scans every live thread for an AudioPlayerThread instance.
        assertTrue(Thread.getAllStackTraces().keySet().stream().noneMatch(thread -> thread instanceof AudioPlayerThread));
        assertTrue(players.isEmpty());
    }
}
