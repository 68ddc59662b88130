/*
 * Keeps beauty filter levels as ints in a preferences file named after the current user id,
 * reached through the single instance built when the class loads. The file name is rebuilt on each
 * save, so a change of user sends later writes to that user's file.
 */
package app.store;

import app.common.util.prefs.FriendInfoConstants;
import app.session.UserSession;

/**
 * @Description: 美颜设置
 */
public final class BeautySettings {

    public static final BeautySettings instance;


    public final void saveBeautyValue(int type, int value) {
        // 1 与 2 之外的类型都写入 beauty_red
        String key;
        switch(type) {
            case 1:
                key = "beauty_beauty";
                break;
            case 2:
                key = "beauty_white";
                break;
            default:
                key = "beauty_red";
        }

        FriendInfoConstants.getInstance(this.getSettingSpName()).sp.edit().putInt(key, value).apply();
    }

    /**
     * The name is "setting-" followed by the user id, so id 42 gives "setting-42".
     */
    public final String getSettingSpName() {
        UserSession session = UserSession.INSTANCE;
        return "setting-" + UserSession.getUserId();
    }

    public BeautySettings() {
    }

    static {
        BeautySettings settings = new BeautySettings();
        instance = settings;
    }
}
