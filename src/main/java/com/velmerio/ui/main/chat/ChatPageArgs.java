/*
 * Carries the single required navigation argument of the chat page, a non-null ChatInfo stored
 * under "chat_info". Arguments arrive through fromBundle, which validates them, or through
 * Builder, and they leave through toBundle. Every path goes through a raw HashMap keyed by
 * argument name, and equality, hashing and the text form depend only on that one entry.
 */
package com.velmerio.ui.main.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ChatPageArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChatPageArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChatPageArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ChatPageArgs fromBundle(@NonNull Bundle bundle) {
    ChatPageArgs __result = new ChatPageArgs();
    // Assigning this class's loader before any read lets the Bundle unparcel ChatInfo, an app-side
    // class, when bundle.get is called.
    bundle.setClassLoader(ChatPageArgs.class.getClassLoader());
    if (bundle.containsKey("chat_info")) {
      // The result depends only on ChatInfo's type, not on the bundle's contents, so it behaves
      // the same on every call.
      if (!Parcelable.class.isAssignableFrom(ChatInfo.class) && !Serializable.class.isAssignableFrom(ChatInfo.class)) {
        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ChatInfo chatInfo;
      chatInfo = (ChatInfo) bundle.get("chat_info");
      if (chatInfo == null) {
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("chat_info", chatInfo);
    } else {
      // No default exists, so a bundle without "chat_info" fails here instead of yielding an empty
      // instance.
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
    ChatPageArgs that = (ChatPageArgs) object;
    // Instances made through fromBundle or Builder both hold the key, so equality comes down to
    // ChatInfo.equals.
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
    // For a ChatInfo whose hashCode is 5, this yields 36.
    result = 31 * result + (getChatInfo() != null ? getChatInfo().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chat_info")) {
      ChatInfo chatInfo = (ChatInfo) arguments.get("chat_info");
      // A ChatInfo that implements Parcelable is written with putParcelable; Serializable is only
      // the fallback.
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
    return "ChatPageArgs{"
        + "chatInfo=" + getChatInfo()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Shares the original's ChatInfo reference; only the map itself is new.
     */
    public Builder(ChatPageArgs original) {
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
    public ChatPageArgs build() {
      // The private constructor copies the map, so the builder can be reused without altering this
      // result.
      ChatPageArgs result = new ChatPageArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ChatInfo getChatInfo() {
      return (ChatInfo) arguments.get("chat_info");
    }

    /**
     * Replaces the current value and returns this builder for chaining.
     */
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
