/*
 * Describes the navigation action to the chat page, which takes one ChatInfo argument. The
 * constructor stores the value in the arguments map under "chat_info" and getChatInfo reads it
 * back. getArguments copies it into a Bundle for the destination, and equals and hashCode compare
 * by that value plus the action id. The ConstructorMarker parameter is never read, and the shown
 * callers pass null.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ChatPageNavDirections implements NavDirections {
  /**
   * Keyed by argument name. Any instance made through the constructor holds "chat_info", so the
   * containsKey checks below are true for such instances.
   */
  public final HashMap arguments = new HashMap<>();

  public ChatPageNavDirections(@NonNull ChatInfo chat_info, ConstructorMarker marker) {
    if (chat_info == null) {
      throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("chat_info", chat_info);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ChatInfo getChatInfo() {
    return (ChatInfo) arguments.get("chat_info");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || ChatPageNavDirections.class != object.getClass()) {
        return false;
    }

    ChatPageNavDirections that = (ChatPageNavDirections) object;
    if (arguments.containsKey("chat_info") != that.arguments.containsKey("chat_info")) {
      return false;
    }
    if (getChatInfo() != null ? !getChatInfo().equals(that.getChatInfo()) : that.getChatInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result starts at 1, so a ChatInfo hash of h gives (31 + h) * 31 + action id, wrapping on
    // int overflow.
    result = 31 * result + (getChatInfo() != null ? getChatInfo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainFragment_to_chatPage;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chat_info")) {
      ChatInfo chat_info = (ChatInfo) arguments.get("chat_info");
      // The branch depends on the declared class ChatInfo. Parcelable is used if ChatInfo
      // implements it, and a null value also goes there, stored as null. Otherwise Serializable is
      // used, and failing both an UnsupportedOperationException is thrown.
      if (Parcelable.class.isAssignableFrom(ChatInfo.class) || chat_info == null) {
        __result.putParcelable("chat_info", (Parcelable) Parcelable.class.cast(chat_info));
      } else if (Serializable.class.isAssignableFrom(ChatInfo.class)) {
        __result.putSerializable("chat_info", (Serializable) Serializable.class.cast(chat_info));
      } else {
        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToChatPage(actionId=" + getActionId() + "){"
        + "chatInfo=" + getChatInfo()
        + "}";
  }
}
