/*
 * Holds the navigation arguments for a destination that takes one required, non-null ChatInfo
 * under the key "chat_info". fromBundle reads and checks it from an incoming Bundle, toBundle
 * writes it back, and Builder assembles a new instance. All of them keep the value in a raw
 * HashMap keyed by argument name, and equals, hashCode and toString look only at that entry.
 */
package com.velmerio.ui.main.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ChatMenuPageArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChatMenuPageArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChatMenuPageArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatMenuPageArgs fromBundle(@NonNull Bundle bundle) {
    ChatMenuPageArgs __result = new ChatMenuPageArgs();
    // Setting the class loader lets the Bundle rebuild ChatInfo from its stored form using this
    // app's classes when it is read.
    bundle.setClassLoader(ChatMenuPageArgs.class.getClassLoader());
    if (bundle.containsKey("chat_info")) {
      // The check depends only on ChatInfo's declared type, so it either always passes or always
      // throws, whatever the bundle holds.
      if (!Parcelable.class.isAssignableFrom(ChatInfo.class) && !Serializable.class.isAssignableFrom(ChatInfo.class)) {
        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ChatInfo chatInfo;
      chatInfo = (ChatInfo) bundle.get("chat_info");
      if (chatInfo == null) {
        // fromBundle has exactly two outcomes: an instance whose chat_info is non-null, or an
        // IllegalArgumentException for a missing key or a null value.
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chat_info", chatInfo);
    } else {
      throw new IllegalArgumentException("Required argument \"chat_info\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ChatMenuPageArgs that = (ChatMenuPageArgs) object;
    if (arguments.containsKey("chat_info") != that.arguments.containsKey("chat_info")) {
      return false;
    }
    if (getChatInfo() != null ? !getChatInfo().equals(that.getChatInfo()) : that.getChatInfo() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChatInfo getChatInfo() {
    return (ChatInfo) arguments.get("chat_info");
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Starting at 1, a ChatInfo with hash h gives 31 + h, and a missing entry gives 31.
    result = 31 * result + (getChatInfo() != null ? getChatInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chat_info")) {
      ChatInfo chatInfo = (ChatInfo) arguments.get("chat_info");
      // Parcelable takes priority. The null test routes a null value through putParcelable, since
      // casting null needs no type check.
      if (Parcelable.class.isAssignableFrom(ChatInfo.class) || chatInfo == null) {
        __result.putParcelable("chat_info", (Parcelable) Parcelable.class.cast(chatInfo));
      } else if (Serializable.class.isAssignableFrom(ChatInfo.class)) {
        __result.putSerializable("chat_info", (Serializable) Serializable.class.cast(chatInfo));
      } else {
        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ChatMenuPageArgs{"
        + "chatInfo=" + getChatInfo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the map entries, not the ChatInfo object, so the builder and the original share the
     * same ChatInfo.
     */
    public Builder(ChatMenuPageArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ChatInfo chatInfo) {
      if (chatInfo == null) {
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chat_info", chatInfo);
    }

    @NonNull
    public ChatMenuPageArgs build() {
      // The private constructor copies the builder's map, so later setChatInfo calls do not change
      // an instance already built.
      ChatMenuPageArgs result = new ChatMenuPageArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatInfo getChatInfo() {
      return (ChatInfo) arguments.get("chat_info");
    }

    @NonNull
    public Builder setChatInfo(@NonNull ChatInfo chatInfo) {
      if (chatInfo == null) {
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chat_info", chatInfo);
      return this;
    }
  }
}
