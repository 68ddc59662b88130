/*
 * Holds the three integer prices for the price notification page: msg_price, video_price and
 * voice_price. fromBundle fills an instance and requires all three keys. The values are stored as
 * boxed integers in the map that the getters, equals, hashCode and toString read.
 */
package app.friend.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * 价格通知页面参数。
 */
public class PriceNotifyPageArgs implements NavArgs {
    /**
     * An instance made with the default constructor has an empty map, and any getter on it throws
     * NullPointerException when unboxing the missing value.
     */
    public final HashMap arguments = new HashMap();

    @NonNull
    @SuppressWarnings("unchecked")
    public static PriceNotifyPageArgs fromBundle(@NonNull Bundle bundle) {
        PriceNotifyPageArgs __result = new PriceNotifyPageArgs();
        // The class loader is set before any value is read from the bundle.
        bundle.setClassLoader(PriceNotifyPageArgs.class.getClassLoader());  // 设置类加载器
        // Keys are checked in the order msg, video, voice, and the first missing key throws
        // IllegalArgumentException, so no partial result is returned; containsKey is needed
        // because getInt returns 0 for an absent key.
        if (bundle.containsKey("msg_price")) {
            int msgPrice = bundle.getInt("msg_price");  // 获取消息价格
            __result.arguments.put("msg_price", msgPrice);
        } else {
            throw new IllegalArgumentException("Required argument \"msg_price\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("video_price")) {
            int videoPrice = bundle.getInt("video_price");  // 获取视频价格
            __result.arguments.put("video_price", videoPrice);
        } else {
            throw new IllegalArgumentException("Required argument \"video_price\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("voice_price")) {
            int voicePrice = bundle.getInt("voice_price");  // 获取语音价格
            __result.arguments.put("voice_price", voicePrice);
        } else {
            throw new IllegalArgumentException("Required argument \"voice_price\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getMsgPrice() {
        // The map holds a boxed Integer; the cast unboxes it, so an absent key throws
        // NullPointerException.
        return (int) arguments.get("msg_price");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getVideoPrice() {
        return (int) arguments.get("video_price");
    }

    @SuppressWarnings({"unchecked", "GetterOnBuilder"})
    public int getVoicePrice() {
        return (int) arguments.get("voice_price");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Exact class match; each price is compared first by presence and then by value, in the
        // order msg, video, voice.
        if (object != null && PriceNotifyPageArgs.class == object.getClass()) {
            PriceNotifyPageArgs that = (PriceNotifyPageArgs) object;
            if (arguments.containsKey("msg_price") != that.arguments.containsKey("msg_price")) {
                return false;
            }
            if (getMsgPrice() != that.getMsgPrice()) {
                return false;
            }
            if (arguments.containsKey("video_price") != that.arguments.containsKey("video_price")) {
                return false;
            }
            if (getVideoPrice() != that.getVideoPrice()) {
                return false;
            }
            if (arguments.containsKey("voice_price") != that.arguments.containsKey("voice_price")) {
                return false;
            }
            return getVoicePrice() == that.getVoicePrice();
        }
        return false;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: prices 10, 20 and 30 give ((31*1+10)*31+20)*31+30 = 40051.
        result = 31 * result + getMsgPrice();
        result = 31 * result + getVideoPrice();
        result = 31 * result + getVoicePrice();
        return result;
    }

    @Override
    public String toString() {
        return "PriceNotifyPageArgs{"
                + "msgPrice=" + getMsgPrice()
                + ", videoPrice=" + getVideoPrice()
                + ", voicePrice=" + getVoicePrice()
                + "}";
    }
}
