/*
 * Screens outgoing chat text against the cached list of banned phrases before sending it. A text
 * containing any phrase is refused with a centered warning toast, and the method returns false.
 * Otherwise the text is built into a text message and handed to the input layout's handler, and
 * the method returns true. Both paths log how long the scan took.
 */
package app.im;

import android.util.Log;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import app.datastore.PhraseCache;
import app.util.ToastFactory;
import app.util.ResourceUtils;

import java.util.Iterator;

public final class MessageChecker {
    public static boolean enabled;

    public static final boolean checkAndSend(InputLayout.MessageHandler messageHandler, String text) {
        Intrinsics.checkNotNullParameter(messageHandler, "msgHandler");
        Intrinsics.checkNotNullParameter(text, "text");
        // With an empty phrase list the loop ends at once and the text is always sent.
        Iterable shortWords = PhraseCache.shortWords;
        long startTime = System.currentTimeMillis();
        Iterator it = shortWords.iterator();
        while (true) {
            if (!it.hasNext()) {
                Log.d("ImHelper", Intrinsics.stringPlus("sendNormalMsg: check pass use time ", Long.valueOf(System.currentTimeMillis() - startTime)));
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                return true;
            }
            // Matching is a case-sensitive substring test: with the phrase "abc", the text "xabcx"
            // is refused but "xABCx" passes.
            if (StringsKt.contains(text, (String) it.next(), false)) {
                break;
            }
        }
        // This time is taken before the toast is built, so the logged refusal time covers only the
        // scan.
        long endTime = System.currentTimeMillis();
        ToastUtils utils = ToastFactory.makeToast("请勿发送包含违法、涉黄、低俗、辱骂他人等词语的消息", "msg");
        utils.setDurationIsLong(false);
        utils.setGravity(Gravity.CENTER, 0, 0);
        utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
        utils.setTextColor(ResourceUtils.getColor(R.color.white));
        utils.setTextSize(16);
        utils.show("请勿发送包含违法、涉黄、低俗、辱骂他人等词语的消息");
        Log.d("ImHelper", Intrinsics.stringPlus("sendNormalMsg: check refuse use time ", Long.valueOf(endTime - startTime)));
        return false;
    }
}
