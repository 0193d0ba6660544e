/*
 * Builds an AlertDialog hint with a title, a message, a positive and a negative button, and hands
 * it to StartUtils.showDialog. Each step runs inside a loop, and a string state value chooses the
 * next step. showDialog stores integers in a seven-slot params array and copies them into key,
 * start and length locals. Those locals, XORed with fixed masks, are passed with the table from
 * decodeTable to AndroidCompatHelper.xorShortsToString, which builds each button's text. The
 * builders are chained in turn: title, message, positive button, negative button, then the
 * cancelable setting. decodeTable uses the same state loop and returns the shared encodedTable or
 * null.
 */
package torranix.dialog;

import android.app.AlertDialog;
import android.content.Context;

import app.Start.StartConfig;
import app.Start.StartUtils;
import app.Start.UiCompat;

public class WhiteScreenHint {
    /**
     * Returned by reference from decodeTable and never copied, so both button captions read this
     * one array, each with its own start, length and key, and a write through a returned array
     * changes it for every later call.
     */
    private static final short[] encodedTable = new short[]{25711, 22844, 22492, 27933, 21042,
            24578, 32518, 22779, 23570, 22743, 32121, 28649, -24714, 23041, 24296, 23085, 32643, 21649, 24237, 31041,
            20729, 23690, 22437, 28526, 23336, 26167, 31288};

    public static boolean shown;

    /**
     * @param index 0、1 或其他
     * @return 索引对应的提示文本
     */
    public static String getMessage(int index) {
        // Chooses by exact match: 0 gives "1", 1 gives the second literal, and every other value,
        // negatives included, gives the hint sentence.
        return index == 0? "1" : 1 == index ? "嘻嘻嘻嘻" :"如果出现卡白屏点一下小返回键";
    }


    /**
     * 构建并显示不可取消的提示对话框（标题、内容、两个按钮），
     * 流程由 state 的哈希值驱动的状态机控制。
     */
    public static void showDialog(Context context) {
        // params stays null until case 2502 allocates it, so any case that reads or writes a slot
        // before then throws NullPointerException.
        Object[] params = null;
        AlertDialog.Builder titleBuilder = null;
        int messageIndex = 0;
        AlertDialog.Builder messageBuilder = null;
        short[] positiveTable = null;
        int positiveKey = 0;
        int positiveStart = 0;
        int positiveLength = 0;
        AlertDialog.Builder positiveBuilder = null;
        short[] negativeTable = null;
        int negativeKey = 0;
        int negativeStart = 0;
        int negativeLength = 0;
        AlertDialog.Builder dialogBuilder = null;
        // Entry state; case 5 writes this same value back when getGateValue() is negative.
        String state = "\u06e1\u06df\u06e4";

        while (true) {
            // The case label is the hash of state XORed with 0x1aa740, so state alone picks the next
            // step. The default branch leaves state unchanged, so a value that matches no case is
            // evaluated again on every pass.
            switch (UiCompat.stateKey(state) ^ 0x1aa740) {
                case 5:
                    if (AndroidCompatHelper.getGateValue() >= 0) {
                        AndroidCompat.getRuntimeFlag();
                        continue;
                    }
                    state = "\u06e1\u06df\u06e4";
                    continue;
                case 2076:
                    // Unboxing needs params[1] to already hold the Integer stored at case 7616; a
                    // still-empty slot is null and throws NullPointerException, so the writing
                    // case must run before each read like this one.
                    messageIndex = ((Integer)params[1]);
                    state = "\u06e3\u06e1";
                    continue;
                case 2109:
                    return;
                case 2111:
                    negativeTable = decodeTable();
                    state = "\u06e1\u06e1\u06e5";
                    continue;
                case 2269:
                    // Each argument of the form ~x & K | ~K & x equals x ^ K, so the stored params
                    // value is XORed with a fixed mask before xorShortsToString reads
                    // positiveTable; the listener for this button is given the caller's context.
                    positiveBuilder = AndroidCompat.buildPositiveButton(messageBuilder,
                            AndroidCompatHelper.xorShortsToString(positiveTable,
                                    ~positiveStart & 0x57561c | ~0x57561c & positiveStart,
                                    ~positiveLength & 0x5dc633 | ~0x5dc633 & positiveLength,
                                    ~positiveKey & 0x95ef6f | ~0x95ef6f & positiveKey),
                            new StartDialogListener(context));
                    // With a version mask of zero or less the state is left unchanged, so this
                    // case runs again and rebuilds positiveBuilder from messageBuilder.
                    if (StartUtils.getVersionMask() > 0) {
                        state = "\u06e1\u06e7\u06e5";
                    }
                    continue;
                case 2437:
                    negativeKey = ((Integer)params[5]);
                    state = "\u06e1\u06df\u06e1";
                    continue;
                case 2499:
                    negativeStart = ((Integer)params[3]);
                    state = "\u06e2\u06e0\u06e7";
                    continue;
                case 2502:
                    // Allocates all seven slots in one step; running this case again would drop
                    // every value stored so far.
                    params = new Object[7];
                    if (StartConfig.getConfigValue() >= 0) {
                        state = "\u06e5\u06e4\u06e5";
                    } else {
                        state = "\u06e4\u06e5\u06e1";
                    }
                    continue;
                case 3460:
                    // While getGateValue() is non-negative the state stays the same, so this store
                    // repeats; the repeat writes the same constant each time.
                    params[3] = 1141614;
                    if (AndroidCompatHelper.getGateValue() < 0) {
                        state = "\u06e8\u06df\u06e5";
                    }
                    continue;
                case 3519:
                    // The builder is handed over before the flag check; when getRuntimeFlag() is
                    // not positive the state stays, so StartUtils.showDialog is called again on
                    // the next pass.
                    StartUtils.showDialog(dialogBuilder);
                    if (AndroidCompat.getRuntimeFlag() <= 0) {
                        StartConfig.getConfigValue();
                        continue;
                    }
                    state = "\u06e1\u06e7\u06e3";
                    continue;
                case 4160:
                    positiveKey = ((Integer)params[0]);
                    if (StartUtils.getVersionMask() > 0) {
                        state = "\u06e2\u06e2\u06e7";
                    }
                    continue;
                case 5417:
                    negativeLength = ((Integer)params[2]);
                    state = "\u06e7\u06e3\u06e7";
                    continue;
                case 5607:
                    positiveStart = ((Integer)params[6]);
                    state = "\u06e4\u06e5\u06e8";
                    continue;
                case 6467:
                    params[5] = 251366;
                    state = "\u06e0\u06df\u06e3";
                    continue;
                case 6505:
                    // Passes false on the final builder; both branches then move to another state.
                    UiCompat.setCancelable(dialogBuilder, false);
                    if (UiCompat.getState() >= 0) {
                        state = "\u06e1\u06e6\u06e1";
                    } else {
                        state = "\u06e0\u06e1\u06e0";
                    }
                    continue;
                case 6620:
                    // When isReady() is false the state either advances or, with a version mask of
                    // zero or less, stays so this check repeats; when true, break leads to the
                    // tail after the switch.
                    if (!UiCompat.isReady()) {
                        if (StartUtils.getVersionMask() > 0) {
                            state = "\u06e6\u06e5\u06e4";
                        }
                        continue;
                    }
                    break;
                case 7457:
                    params[6] = 5723663;
                    if (StartConfig.getConfigValue() >= 0) {
                        state = "\u06e8\u06e0";
                    } else {
                        state = "\u06e6\u06e7\u06e4";
                    }
                    continue;
                case 7583:
                    break;
                case 7616:
                    params[1] = 1108835;
                    if (StartUtils.getVersionMask() <= 0) {
                        UiCompat.getState();
                        continue;
                    }
                    state = "\u06e8\u06e1\u06e7";
                    continue;
                case 7623:
                    positiveLength = ((Integer)params[4]);
                    if (AndroidCompatHelper.getGateValue() < 0) {
                        state = "\u06e1\u06e8\u06e4";
                    }
                    continue;
                case 25160:
                    if (UiCompat.getState() >= 0) {
                        AndroidCompatHelper.getGateValue();
                        state = "\u06e3\u06e0\u06df";
                        continue;
                    }
                    state = "\u06e5\u06e8\u06df";
                    continue;
                case 25291:
                    // Uses the same XOR step as the positive button but with three other masks,
                    // and builds on positiveBuilder, so the result carries the title, the message
                    // and both buttons; this listener is created with a null context.
                    dialogBuilder = AndroidCompatHelper.setNegativeButtonOption(positiveBuilder,
                            AndroidCompatHelper.xorShortsToString(negativeTable,
                                    ~negativeStart & 0x116b79 | ~0x116b79 & negativeStart,
                                    ~negativeLength & 0x75583f | ~0x75583f & negativeLength,
                                    ~negativeKey & 0x3d103 | ~0x3d103 & negativeKey),
                            new StartDialogListener(null));
                    state = "\u06e5\u06e4\u06e8";
                    continue;
                case 25859:
                    params[4] = 6145591;
                    if (UiCompat.getState() >= 0) {
                        UiCompat.getState();
                        continue;
                    }
                    state = "\u06e5\u06e3\u06e1";
                    continue;
                case 25925:
                    // Starts the chain from a new builder on the caller's context; each later step
                    // takes the builder that the previous step returned.
                    titleBuilder = UiCompat.setTitleText(new AlertDialog.Builder(context), AndroidCompatHelper.getLabelById(1));
                    state = "\u06e1\u06e6\u06e1";
                    continue;
                case 28171:
                    // positiveTable and negativeTable (case 2111) come from separate decodeTable
                    // calls, so each may be the shared array or null, whichever that call
                    // returned.
                    positiveTable = decodeTable();
                    if (UiCompat.getState() >= 0) {
                        UiCompat.getState();
                        continue;
                    }
                    state = "\u06e3\u06e7\u06e4";
                    continue;
                case 28238:
                    params[0] = 9825509;
                    if (StartConfig.getConfigValue() >= 0) {
                        StartUtils.getVersionMask();
                        continue;
                    }
                    state = "\u06e4\u06e4\u06e1";
                    continue;
                case 28558:
                    params[2] = 7690299;
                    if (StartUtils.getVersionMask() <= 0) {
                        AndroidCompatHelper.getGateValue();
                        continue;
                    }
                    state = "\u06e7\u06df\u06e0";
                    continue;
                // The message label id is messageIndex ^ 0x10eb61, while the title (case 25925) always
                // uses label id 1.
                case 1735454:
                    messageBuilder = AndroidCompatHelper.setDialogMessage(titleBuilder,
                            AndroidCompatHelper.getLabelById(~messageIndex & 0x10eb61 | ~0x10eb61 & messageIndex));
                    if (AndroidCompatHelper.getGateValue() >= 0) {
                        state = "\u06e2\u06e2\u06e0";
                    } else {
                        state = "\u06e8\u06e3\u06e6";
                    }
                    continue;
                default:
                    continue;
            }

            // Reached only through a break. A non-negative getState() repeats the same state; otherwise
            // the flow moves to the value set below.
            if (UiCompat.getState() >= 0) {
                StartConfig.getConfigValue();
                continue;
            }
            state = "\u06e1\u06e7\u06e3";
        }
    }

    /**
     * 返回按钮文字解码所用的编码表。
     */
    public static short[] decodeTable() {
        String state = "\u06e8\u06e1\u06df";
        short[] result = null;
        short[] table = null;

        while (true) {
            // Same scheme as showDialog with the mask 0x1aa7fd; both break paths end at the line
            // after the switch, which sets one fixed state.
            switch (UiCompat.stateKey(state) ^ 0x1aa7fd) {
                case 3165:
                    if (StartUtils.getVersionMask() <= 0) {
                        AndroidCompat.getRuntimeFlag();
                        // result is set to table on both branches, so it holds the field reference
                        // when case 5369 has run, and null otherwise because table starts out
                        // null.
                        result = table;
                        continue;
                    }
                    state = "\u06e4\u06e5\u06e2";
                    result = table;
                    continue;
                case 3233:
                    if (AndroidCompatHelper.getGateValue() < 0) {
                        state = "\u06e8\u06e3";
                    }
                    continue;
                case 5369:
                    // Takes the field reference itself, so the caller gets the shared array and
                    // not a copy.
                    table = encodedTable;
                    if (StartConfig.getConfigValue() >= 0) {
                        state = "\u06e3\u06e5";
                    } else {
                        state = "\u06e0\u06e6\u06e6";
                    }
                    continue;
                case 5438:
                    state = StartUtils.getVersionMask() <= 0 ? "\u06e6\u06e8\u06e3" : "\u06e8\u06e1\u06df";
                    continue;
                case 5561:
                    break;
                case 6647:
                case 1735430:
                    state = "\u06e4\u06e5\u06e2";
                    continue;
                case 7518:
                    if (AndroidCompatHelper.getGateValue() < 0) {
                        state = "\u06e5\u06e5";
                    }
                    continue;
                case 7548:
                    // Returns whatever result holds when the state reaches this case, which
                    // depends on whether case 3165 or case 1735517 wrote it last.
                    return result;
                case 28411:
                    if (StartUtils.getVersionMask() >= 0) {
                        if (AndroidCompat.getRuntimeFlag() > 0) {
                            state = "\u06e2\u06e5\u06e7";
                        }
                        continue;
                    }
                    break;
                case 1735517:
                    if (StartUtils.getVersionMask() <= 0) {
                        StartConfig.getConfigValue();
                        // Clears result on both branches; if this is the last write before case
                        // 7548, the caller gets null and passes it on to xorShortsToString.
                        result = null;
                        continue;
                    }
                    state = "\u06e0\u06e4\u06e0";
                    result = null;
                    continue;
                default:
                    continue;
            }

            // Shared target of case 5561 and of case 28411 when the version mask is negative.
            state = "\u06e4\u06e6\u06e5";
        }
    }
}
