package com.tencent.qcloud.tim.uikit.modules.chat.base;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.imsdk.v2.IMStore;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for TUIKit's AbsChatLayout (TUIKit is a customised copy that was never published; its
 * messages go through the IM service). The customisation added sentMsgWithoutUI: send a custom
 * message to a user without a chat on screen. The stand-in writes the message object as JSON
 * (its fields by name, nulls left out, as Gson does) and keeps it in IMStore under that user's
 * conversation.
 */
public class AbsChatLayout extends ChatLayoutUI {

    public AbsChatLayout(Context context) {
        super(context);
    }

    public AbsChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Sends {@code customMessage} (a String is sent as it is, any other object as JSON) to
     * {@code toUserId} as a custom message.
     */
    public static void sentMsgWithoutUI(Object customMessage, String toUserId) {
        String json;
        if (customMessage instanceof String) {
            json = (String) customMessage;
        } else {
            try {
                json = String.valueOf(toJson(customMessage, 0));
            } catch (JSONException | IllegalAccessException e) {
                json = String.valueOf(customMessage);
            }
        }
        IMStore.send(toUserId, null, false, IMStore.newCustomMessage(json.getBytes(StandardCharsets.UTF_8)));
    }

    private static Object toJson(Object value, int depth) throws JSONException, IllegalAccessException {
        if (value == null) {
            return JSONObject.NULL;
        }
        if (value instanceof Number || value instanceof Boolean || value instanceof String) {
            return value;
        }
        if (value instanceof Character || value instanceof Enum || depth > 16) {
            return String.valueOf(value);
        }
        if (value instanceof Map) {
            JSONObject obj = new JSONObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                if (e.getValue() != null) {
                    obj.put(String.valueOf(e.getKey()), toJson(e.getValue(), depth + 1));
                }
            }
            return obj;
        }
        if (value instanceof Collection || value.getClass().isArray()) {
            JSONArray arr = new JSONArray();
            if (value instanceof Collection) {
                for (Object item : (Collection<?>) value) {
                    arr.put(toJson(item, depth + 1));
                }
            } else {
                for (int i = 0; i < Array.getLength(value); i++) {
                    arr.put(toJson(Array.get(value, i), depth + 1));
                }
            }
            return arr;
        }
        if (value.getClass().getName().startsWith("java.")) {
            return String.valueOf(value);
        }
        JSONObject obj = new JSONObject();
        for (Class<?> c = value.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic() || obj.has(f.getName())) {
                    continue;
                }
                f.setAccessible(true);
                Object fieldValue = f.get(value);
                if (fieldValue != null) {
                    obj.put(f.getName(), toJson(fieldValue, depth + 1));
                }
            }
        }
        return obj;
    }
}
