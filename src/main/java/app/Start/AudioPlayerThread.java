/*
 * Runs a thread that waits for a delay, opens an audio asset whose name is built from a short
 * array, plays it through a MediaPlayer while polling whether it is still playing, and then
 * releases the player. Each method loops over a state string: UiCompat.stateKey turns the string
 * into a number, and XOR with a fixed constant picks a switch case that does one step and sets the
 * next state. Calls to StatusReader, StartUtils, AndroidCompat and UiCompat made in branch
 * conditions only steer which state comes next, and standalone calls to them discard their
 * results. The constructor stores the caller's context in the shared static appContext, and
 * loadShortBuffer hands run the masked name data.
 */
package app.Start;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

import torranix.dialog.AndroidCompatHelper;
import torranix.dialog.AndroidCompat;

public class AudioPlayerThread extends Thread {
    /**
     * Static, so every instance shares one slot, and each construction overwrites it with the
     * context it was given.
     */
    public static Context appContext = null;
    /**
     * Character codes of the asset name in masked form. The run method passes them, with a length
     * and a key, to AndroidCompatHelper.xorShortsToString.
     */
    private static final short[] encodedData = {2057, 2122, 2060, 2122, 2077, 2122, 2057, 2065, 2060, 2065, 2053, 2122, 2057, 2068, 2135};

    // Each state string selects the next step of the flattened control flow.
    public AudioPlayerThread(Context context) {
        // Filled by parsing a decoded string and then printed. Nothing else reads it.
        Integer number = null;
        String state = "\u06e2\u06e6\u06df";
        while (true) {
            // A case ending in continue loops with the state it left or newly set. Cases 2 and 844
            // break instead, which reaches the status check after the switch.
            switch (UiCompat.stateKey(state) ^ 0x1ab9ca) {
                case 2:
                    if (StatusReader.getStatus() >= 0) {
                        if (StartUtils.getVersionMask() <= 0) {
                            AndroidCompat.getRuntimeFlag();
                            continue;
                        }
                        state = "\u06e3\u06e0\u06e8";
                        continue;
                    }
                    break;
                case 844:
                    break;
                case 1122:
                    // If this runs before case 4065, number is still null and println writes the
                    // text null rather than throwing.
                    System.out.println(number);
                    if (AndroidCompatHelper.getGateValue() >= 0) {
                        StatusReader.getStatus();
                        continue;
                    }
                    state = "\u06e7\u06e7\u06e4";
                    continue;
                case 2769:
                    // Only this case stores the context, so appContext stays as before unless this
                    // state is reached.
                    appContext = context;
                    if (StartUtils.getVersionMask() > 0) {
                        state = "\u06e4\u06df\u06e3";
                    }
                    continue;
                case 4065:
                    // Integer.valueOf throws NumberFormatException if the decoded text is not a
                    // decimal integer. Nothing here catches it, so the constructor would fail.
                    number = Integer.valueOf(UiCompat.decodeString("5SP"));
                    if (AndroidCompat.getRuntimeFlag() <= 0) {
                        UiCompat.getCounter();
                        continue;
                    }
                    state = "\u06e5\u06e0\u06e3";
                    continue;
                case 4689:
                    if (StartUtils.getVersionMask() > 0) {
                        state = "\u06e2\u06e6\u06df";
                    }
                    continue;
                case 32718:
                    // The only way out of the loop, so the constructor finishes only once this
                    // state is selected.
                    return;
                default:
                    continue;
            }
            // Reached only after a case breaks. The next state is then picked by the sign of
            // StatusReader.getStatus().
            state = StatusReader.getStatus() >= 0 ? "\u06e1\u06e0\u06e4" : "\u06e7\u06e7\u06e4";
        }
    }

    /**
     * Hands back the encodedData array itself through source and result, so a caller that writes
     * into it changes the static data seen by every later call.
     */
    public static short[] loadShortBuffer() {
        String state = "\u06e1\u06e2\u06e7";
        short[] result = null;
        short[] source = null;
        while (true) {
            switch (UiCompat.stateKey(state) ^ 0x1aaea7) {
                case 6:
                    state = "\u06e4\u06e4\u06df";
                    // result takes source only after case 2407 has set it. Before that, source is
                    // still null.
                    result = source;
                    continue;
                case 65:
                    if (AndroidCompat.getRuntimeFlag() > 0) {
                        if (StartUtils.getVersionMask() <= 0) {
                            StartUtils.getVersionMask();
                            continue;
                        }
                        state = "\u06df\u06e5\u06e6";
                        continue;
                    }
                    break;
                case 2407:
                    source = encodedData;
                    state = "\u06e1\u06e0\u06e0";
                    continue;
                case 4262:
                    state = AndroidCompat.getRuntimeFlag() <= 0 ? "\u06e3\u06e3\u06e7" : "\u06e8\u06e6\u06e6";
                    continue;
                case 5318:
                case 26383:
                    if (StartUtils.getVersionMask() <= 0) {
                        AndroidCompat.getRuntimeFlag();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06df";
                    continue;
                case 5368:
                    // Returns whatever result holds at this point, which is null unless case 6 ran
                    // after case 2407 and case 1733191 did not clear it afterwards.
                    return result;
                case 6211:
                    if (StatusReader.getStatus() < 0) {
                        state = "\u06e1\u06e2\u06e7";
                    }
                    continue;
                case 27814:
                    if (UiCompat.getCounter() >= 0) {
                        UiCompat.getCounter();
                        continue;
                    }
                    state = "\u06e7\u06e7";
                    continue;
                case 28430:
                    break;
                case 1733191:
                    if (AndroidCompat.getRuntimeFlag() <= 0) {
                        // Both branches clear result. Only the next state differs.
                        result = null;
                        continue;
                    }
                    state = "\u06e5\u06e3\u06df";
                    result = null;
                    continue;
                default:
                    continue;
            }
            // Reached only from cases 65 and 28430, which break out of the switch.
            if (StartUtils.getVersionMask() <= 0) {
                StatusReader.getStatus();
                continue;
            }
            state = "\u06e6\u06e5\u06e0";
        }
    }

    @Override
    public void run() {
        int keySeed = 0;
        short[] buffer = null;
        AssetManager assets = null;
        Context context = null;
        // Three slots hold masked values: a Long delay at index 0, an Integer length at 1 and an
        // Integer key at 2. Cases 32270, 3079 and 30609 fill them, and cases 2117, 2115 and 25139
        // cast and unbox them. An unfilled slot throws NullPointerException on unboxing, and only
        // case 2117 catches failures.
        Object[] params = null;
        int lengthSeed = 0;
        int parsedNumber = 0;
        // Holds the last result of StartUtils.isPlaying. Case 29895 branches on it.
        boolean playing = false;
        AssetFileDescriptor descriptor = null;
        String state = "\u06e5\u06df\u06e7";
        MediaPlayer player = null;
        long delaySeed = 0L;
        while (true) {
            // break reset skips the gate check below and goes straight to the status-based choice
            // at the end of the loop body.
            reset: {
                switch (UiCompat.stateKey(state) ^ 0x1ac90e) {
                    case 102:
                    case 2920:
                        break reset;
                    case 2115:
                        lengthSeed = (Integer) params[1];
                        state = "\u06e1\u06e3\u06e0";
                        continue;
                    case 2117:
                        try {
                            delaySeed = (Long) params[0];
                        } catch (Throwable ignored) {
                            // A failed cast or unboxing is swallowed. The break leads to the gate
                            // check, which decides the next state.
                            break;
                        }
                        if (StatusReader.getStatus() >= 0) {
                            AndroidCompat.getRuntimeFlag();
                            continue;
                        }
                        state = "\u06e3\u06e3\u06e1";
                        continue;
                    case 3072:
                        // player must already be set by case 25197, otherwise the helper receives
                        // null.
                        AndroidCompatHelper.prepareMediaPlayer(player);
                        state = "\u06e1\u06e8\u06e8";
                        continue;
                    case 3079:
                        // Masked length of the asset name, unmasked at case 26608.
                        params[1] = 1692266;
                        if (UiCompat.getCounter() >= 0) {
                            StartUtils.getVersionMask();
                            continue;
                        }
                        state = "\u06e3\u06e7\u06e4";
                        continue;
                    case 3848:
                        // buffer now refers to the static encodedData array.
                        buffer = loadShortBuffer();
                        if (AndroidCompatHelper.getGateValue() >= 0) {
                            StartUtils.getVersionMask();
                            continue;
                        }
                        state = "\u06e0\u06e3\u06e0";
                        continue;
                    case 3853:
                        System.out.println(parsedNumber);
                        state = "\u06e4\u06e4\u06e3";
                        continue;
                    case 25135:
                        // context must have been set at case 31242. assets is read again at case
                        // 26608.
                        assets = AndroidCompat.getAssets(context);
                        state = "\u06e7\u06e7\u06e6";
                        continue;
                    case 25139:
                        keySeed = (Integer) params[2];
                        if (StatusReader.getStatus() >= 0) {
                            StatusReader.getStatus();
                            state = "\u06e0\u06e5";
                            continue;
                        }
                        state = "\u06e6\u06df\u06e6";
                        continue;
                    case 25197:
                        // A new player is made on each pass through this state. Only player
                        // references it afterwards, and it is released at case 29549.
                        player = new MediaPlayer();
                        state = "\u06e0\u06e2\u06e3";
                        continue;
                    case 25301:
                        // Closes the asset descriptor opened at case 26608. It must come after
                        // case 1709461 has read its file descriptor, offset and length.
                        StartUtils.closeDescriptor(descriptor);
                        state = StatusReader.getStatus() >= 0 ? "\u06e6\u06df\u06e6" : "\u06e7\u06df\u06e6";
                        continue;
                    case 25545:
                        if (AndroidCompat.getRuntimeFlag() <= 0) {
                            AndroidCompat.getRuntimeFlag();
                            state = "\u06e7\u06e1\u06e3";
                            continue;
                        }
                        state = "\u06e5\u06e1\u06e5";
                        continue;
                    case 26287:
                        try {
                            AndroidCompatHelper.startMediaPlayer(player);
                        } catch (Throwable ignored) {
                            break;
                        }
                        if (UiCompat.getCounter() >= 0) {
                            UiCompat.getCounter();
                            continue;
                        }
                        state = "\u06e6\u06df\u06e4";
                        continue;
                    // The pattern ~x & m | ~m & x equals x ^ m, so the name is decoded from index
                    // 0 with length lengthSeed ^ 0x19d265 and key keySeed ^ 0x79d332.
                    case 26608:
                        // Length and key of the asset name are stored XOR-masked.
                        descriptor = AndroidCompat.openAssetFd(assets,
                                AndroidCompatHelper.xorShortsToString(buffer,
                                        0, ~lengthSeed & 0x19d265 | ~0x19d265 & lengthSeed, ~keySeed & 0x79d332 | ~0x79d332 & keySeed));
                        if (AndroidCompatHelper.getGateValue() >= 0) {
                            continue;
                        }
                        state = "\u06e5\u06e0";
                        continue;
                    case 28407:
                        if (AndroidCompat.getRuntimeFlag() <= 0) {
                            StartUtils.getVersionMask();
                            state = "\u06e8\u06e5";
                            continue;
                        }
                        state = "\u06e2\u06e5\u06e7";
                        continue;
                    case 29549:
                        // Frees the player's native resources. This is the only return from run.
                        player.release();
                        return;
                    case 29584:
                        if (StatusReader.getStatus() >= 0) {
                            if (AndroidCompat.getRuntimeFlag() <= 0) {
                                StartUtils.getVersionMask();
                                continue;
                            }
                            state = "\u06e1\u06e6";
                            continue;
                        }
                    // When the status is negative, case 29584 has no continue and falls through
                    // into this case.
                    case 30540:
                        state = StartUtils.getVersionMask() <= 0 ? "\u06e0\u06e1\u06e6" : "\u06e4\u06e4\u06e3";
                        continue;
                    case 29827:
                        params = new Object[3];
                        if (AndroidCompat.getRuntimeFlag() <= 0) {
                            AndroidCompatHelper.getGateValue();
                            continue;
                        }
                        state = "\u06e5\u06e8\u06e2";
                        continue;
                    case 29895:
                        if (!playing) {
                            state = "\u06e4\u06e6\u06e0";
                            continue;
                        }
                        break reset;
                    case 30609:
                        // Masked key for the asset name, unmasked at case 26608.
                        params[2] = 7986006;
                        state = "\u06e7\u06df\u06e1";
                        continue;
                    case 31242:
                        context = StartUtils.getContext();
                        if (AndroidCompat.getRuntimeFlag() <= 0) {
                            AndroidCompat.getRuntimeFlag();
                            continue;
                        }
                        state = "\u06e0\u06e4\u06e7";
                        continue;
                    case 32270:
                        // Masked delay, unmasked at case 32655 before sleeping.
                        params[0] = 4579443L;
                        if (StartUtils.getVersionMask() <= 0) {
                            StatusReader.getStatus();
                            state = "\u06e4\u06e6\u06e5";
                            continue;
                        }
                        state = "\u06df\u06e7\u06e1";
                        continue;
                    case 32584:
                        state = "\u06e5\u06df\u06e7";
                        continue;
                    // Since 4579351 is 0x45e017 and all-ones ^ d is ~d, the expression equals
                    // delaySeed ^ 0x45e017.
                    case 32655:
                        try {
                            // The delay is stored XOR-masked.
                            AndroidCompat.sleepMillis((0xffffffffffffffffL
                                    ^ delaySeed) & 0x45e017L | ~4579351L & delaySeed);
                        } catch (Throwable ignored) {
                            // Any Throwable from the sleep is swallowed, and the gate check picks
                            // the next state.
                            break;
                        }
                        if (StartUtils.getVersionMask() <= 0) {
                            UiCompat.getCounter();
                            state = "\u06e3\u06e5\u06e7";
                            continue;
                        }
                        state = "\u06e0\u06e5";
                        continue;
                    case 1709323:
                        try {
                            // A Throwable from the check goes to the catch, so playing keeps its
                            // previous value.
                            playing = StartUtils.isPlaying(player);
                            state = "\u06e5\u06e1\u06e5";
                            continue;
                        } catch (Throwable ignored) {
                            break;
                        }
                    case 1709355:
                        // Integer.parseInt throws NumberFormatException if the unscrambled text is
                        // not a decimal integer. It is not caught here, so run would end with that
                        // exception.
                        parsedNumber = Integer.parseInt(AndroidCompatHelper.unscrambleString("xAOpxsKnsT"));
                        if (StatusReader.getStatus() >= 0) {
                            StatusReader.getStatus();
                            state = "\u06e5\u06e0";
                            continue;
                        }
                        state = "\u06e7\u06e7\u06e3";
                        continue;
                    case 1709461:
                        // Reads only the asset's byte range, starting at its offset within the
                        // file behind the descriptor and running for the asset's length, so
                        // descriptor must be open here.
                        UiCompat.setDataSource(player,
                                StartUtils.getFileDescriptor(descriptor),
                                StartUtils.getStartOffset(descriptor),
                                AndroidCompatHelper.getAssetLength(descriptor));
                        if (StartUtils.getVersionMask() > 0) {
                            state = "\u06e0\u06e8\u06e3";
                        }
                        continue;
                    default:
                        continue;
                }
                // Reached after a swallowed exception or a plain break.
                if (AndroidCompatHelper.getGateValue() < 0) {
                    state = "\u06e6\u06e8\u06e8";
                }
                continue;
            }
            // Reached only through break reset, from cases 102, 2920 and the branch of 29895 where
            // playing is true.
            state = StatusReader.getStatus() >= 0 ? "\u06e6\u06e4\u06e0" : "\u06e1\u06e8\u06e8";
        }
    }
}
