/*
 * Navigation directions for the action from the detail screen to the chat page, carrying one
 * required ChatInfo argument. The constructor stores the argument in a map, getArguments turns it
 * into a Bundle for navigation, and equals and hashCode compare directions by that argument.
 */
package app.friend.info;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ActionDetailToChatPage implements NavDirections {
  /**
   * Keyed by argument name. The map is public and mutable, so its entries can change after
   * construction.
   */
  public final HashMap arguments = new HashMap();

  public ActionDetailToChatPage(@NonNull ChatInfo chatInfo, ChatDirectionsMarker marker) {
    // A null ChatInfo is rejected at construction, so getChatInfo returns the value that was
    // passed in.
    if (chatInfo == null) {
      throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("chat_info", chatInfo);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("chat_info")) {
      ChatInfo chatInfo = (ChatInfo) arguments.get("chat_info");
      // The branch depends only on the ChatInfo class, so the same branch is taken on every call;
      // a null value also goes through putParcelable.
      if (Parcelable.class.isAssignableFrom(ChatInfo.class) || chatInfo == null) {
        __result.putParcelable("chat_info", Parcelable.class.cast(chatInfo));
      } else if (Serializable.class.isAssignableFrom(ChatInfo.class)) {
        __result.putSerializable("chat_info", Serializable.class.cast(chatInfo));
      } else {
        // Reached only when ChatInfo is neither Parcelable nor Serializable.
        throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public int getActionId() {
    return R.id.action_detail_to_chatPage;
  }

  @NonNull
  public ChatInfo getChatInfo() {
    return (ChatInfo) arguments.get("chat_info");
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
    ActionDetailToChatPage that = (ActionDetailToChatPage) object;
    if (arguments.containsKey("chat_info") != that.arguments.containsKey("chat_info")) {
      return false;
    }
    // Compares ChatInfo with equals and treats two null values as equal.
    if (getChatInfo() != null ? !getChatInfo().equals(that.getChatInfo()) : that.getChatInfo() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a null ChatInfo the result is 31*(31*1+0)+actionId = 961+actionId. The action id is the
    // same for every instance, so it is consistent with equals.
    result = 31 * result + (getChatInfo() != null ? getChatInfo().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionDetailToChatPage(actionId=" + getActionId() + "){"
        + "chatInfo=" + getChatInfo()
        + "}";
  }
}
