/*
 * Sends a greeting chat message from the logged-in user to another user and records that it was
 * sent. The text is picked at random from the session's keyword list, or a built-in string if the
 * list is empty. The message goes out without any chat screen, and then a timestamped record is
 * saved on a background coroutine.
 */
package app.common;

import com.velmerio.data.HelloRecord;
import com.velmerio.data.UserDetail;
import com.velmerio.ui.main.chat.JYCustomMessage;
import com.tencent.qcloud.tim.uikit.modules.chat.base.AbsChatLayout;

import app.session.UserSession;
import app.store.UpdateRecordCoroutineKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import java.util.List;
import java.util.Objects;

import kotlin.random.Random;

public final class HelloSender {

    static public void sendHello(String toUid) {
        String userId = UserSession.getUserId();
        // Fails with an exception before anything is sent if there is no logged-in user id or no
        // loaded user detail.
        Objects.requireNonNull(userId);
        UserDetail userDetail = UserSession.userDetail;
        Objects.requireNonNull(userDetail);
        String nickname = userDetail.getNickname();
        List<String> helloMessages = UserSession.keywords;
        String helloMsg;
        if (!helloMessages.isEmpty()) {
            // nextInt(size) returns 0 to size minus 1, so every keyword can be chosen and the
            // index stays in range.
            helloMsg = helloMessages.get(Random.Default.nextInt(helloMessages.size()));
        } else {
            helloMsg = "\u4f60\u597d\u5440\uff0c\u53ef\u4ee5\u804a\u804a\u5417?";
        }
        AbsChatLayout.sentMsgWithoutUI(JYCustomMessage.Companion.newHelloMsg(userId, nickname, toUid, helloMsg), toUid);

        // The record stores the send time in milliseconds and the recipient id.
        HelloRecord record = new HelloRecord(System.currentTimeMillis(), toUid);
        // 更新打招呼记录
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdateRecordCoroutineKt.updateRecordCoroutine(record, continuation));
    }

}
