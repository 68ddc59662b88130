/*
 * Holds static chat state used to decide intimacy and to open the intimacy dialog. Intimacy levels
 * are looked up per user id in a shared map, and navController and chatInfo must both be set
 * before showIntimacyDialog can navigate.
 */
package app.datastore;

import androidx.navigation.NavController;

import app.session.UserSession;

import com.velmerio.data.IntimacyInfo;
import com.velmerio.ui.main.chat.ChatPageDirections;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IntimacyManager {

    public static final IntimacyManager INSTANCE = null;

    public static NavController navController;

    public static ChatInfo chatInfo;

    public static final Map<String, IntimacyInfo> intimacyByUid = new LinkedHashMap<>();

    /**
     * A uid with no map entry counts as not intimate. Otherwise the level is compared inclusively,
     * so with the default threshold of 1 a level of 1 passes and 0 fails.
     */
    public static final boolean isIntimate(String toUid) {
        IntimacyInfo info = IntimacyManager.intimacyByUid.get(toUid);
        return info == null ? false : info.getLv() >= UserSession.intimacyThreshold;
    }

    public static final void showIntimacyDialog() {

        // Both fields are read into locals once, so the same snapshot is checked and then used.
        NavController navCtrl = navController;
        ChatInfo info = chatInfo;

        if (navCtrl != null && info != null) {
            ChatPageDirections.ActionChatPageToIntimacyDialog action = ChatPageDirections.actionChatPageToIntimacyDialog(info.getId(), info.getChatName());
            navCtrl.navigate(action);
        }
    }
}
