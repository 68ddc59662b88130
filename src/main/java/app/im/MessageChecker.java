package app.im;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import kotlin.jvm.internal.Intrinsics;

import app.datastore.PhraseCache;
import common.ToastFactory;
import util.ResourceUtils;

import java.util.Iterator;

/**
 * Checks outgoing text against every entry of PhraseCache.shortWords. Returns true if the text was
 * sent, or false if it was refused after showing a toast.
 */
public final class MessageChecker {
    public static boolean enabled;

    public static final boolean checkAndSend(InputLayout.MessageHandler messageHandler, String text) {
        Intrinsics.checkNotNullParameter(messageHandler, "msgHandler");
        Intrinsics.checkNotNullParameter(text, "text");
        Iterable shortWords = PhraseCache.shortWords;
        long startTime = System.currentTimeMillis();
        Iterator it = shortWords.iterator();
        // With an empty word list the loop exits at once and the message is sent.
        while (true) {
            if (!it.hasNext()) {
                Log.d("ImHelper", Intrinsics.stringPlus("sendNormalMsg: check pass use time ", Long.valueOf(System.currentTimeMillis() - startTime)));
                messageHandler.sendMessage(MessageInfoUtil.buildTextMessage(text));
                return true;
            }
            // The first match stops the scan, and nothing is sent.
            if (g.v.e_2.b(text, (String) it.next(), false, 2)) {
                break;
            }
        }
        // This time is taken before the toast is built, so the logged time covers only the scan.
        long endTime = System.currentTimeMillis();
        ToastUtils utils = ToastFactory.makeToast("请勿发送包含违法、涉黄、低俗、辱骂他人等词语的消息", "msg");
        utils.h = false;
        utils.b_4 = 17;
        utils.c = 0;
        utils.d = 0;
        utils.e = ResourceUtils.getColor(R.color.black_toast);
        utils.f = ResourceUtils.getColor(R.color.white);
        utils.g = 16;
        ToastUtils.a("请勿发送包含违法、涉黄、低俗、辱骂他人等词语的消息", utils.h ? 1 : 0, utils);
        Log.d("ImHelper", Intrinsics.stringPlus("sendNormalMsg: check refuse use time ", Long.valueOf(endTime - startTime)));
        return false;
    }
}
