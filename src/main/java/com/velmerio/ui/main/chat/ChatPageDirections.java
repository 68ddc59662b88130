/*
 * Builds the navigation requests that leave the chat page. Each static factory returns a
 * NavDirections object that pairs one action resource id with the arguments that action needs. An
 * action with arguments gets its own nested class: the values sit in a private HashMap keyed by
 * argument name, null is rejected both on construction and in the chained setters, and the map
 * becomes a Bundle only when getArguments is called. The two actions without arguments use
 * ActionOnlyNavDirections directly. The Bundle keys written here must match the keys the
 * destination reads back, as GiftPageArgs.fromBundle does for friendUid and friendName.
 */
package com.velmerio.ui.main.chat;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.io.Serializable;
import java.util.HashMap;

public class ChatPageDirections {
  /**
   * The private constructor keeps other classes from creating instances, so only the static
   * factories are reachable.
   */
  private ChatPageDirections() {
  }

  /**
   * Returns directions to the menu carrying chatInfo. A null value is rejected by the nested
   * constructor with IllegalArgumentException, because the NonNull annotation alone is not checked
   * at run time.
   */
  @NonNull
  public static ActionChatPageToMenu actionChatPageToMenu(@NonNull ChatInfo chatInfo) {
    return new ActionChatPageToMenu(chatInfo);
  }

  @NonNull
  public static ActionChatPageToDetail actionChatPageToDetail(@NonNull String userId) {
    return new ActionChatPageToDetail(userId);
  }

  /**
   * The friend's uid and name travel as two separate required arguments. The gift page action
   * below needs the same pair.
   */
  @NonNull
  public static ActionChatPageToIntimacyDialog actionChatPageToIntimacyDialog(
      @NonNull String friendUid, @NonNull String friendName) {
    return new ActionChatPageToIntimacyDialog(friendUid, friendName);
  }

  @NonNull
  public static ActionChatPageToGiftPage actionChatPageToGiftPage(@NonNull String friendUid,
      @NonNull String friendName) {
    return new ActionChatPageToGiftPage(friendUid, friendName);
  }

  /**
   * The phrase page and the pay dialog take no arguments, so an ActionOnlyNavDirections holding
   * just the action id is enough, and its getArguments yields an empty Bundle.
   */
  @NonNull
  public static NavDirections actionChatPageToPhrasePage() {
    return new ActionOnlyNavDirections(R.id.action_chatPage_to_phrasePage);
  }

  @NonNull
  public static NavDirections actionChatPageToPayDialogPage() {
    return new ActionOnlyNavDirections(R.id.action_chatPage_to_payDialogPage);
  }

  /**
   * Directions for the menu action. The arguments map is the only store for chat_info, and the
   * getter, equals, hashCode and toString all read it, so a setter call after construction changes
   * what each of them reports.
   */
  public static class ActionChatPageToMenu implements NavDirections {
    /**
     * Raw map keyed by argument name. Values are cast back on read, so each key must only ever
     * hold the type its getter casts to, and the typed constructor and setter keep it that way.
     */
    private final HashMap arguments = new HashMap();

    private ActionChatPageToMenu(@NonNull ChatInfo chatInfo) {
      // An explicit check is needed because NonNull does not stop a null at run time. Failing here
      // reports the bad call at its source.
      if (chatInfo == null) {
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chat_info", chatInfo);
    }

    @NonNull
    public ActionChatPageToMenu setChatInfo(@NonNull ChatInfo chatInfo) {
      if (chatInfo == null) {
        throw new IllegalArgumentException("Argument \"chat_info\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("chat_info", chatInfo);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing the returned Bundle does not touch this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("chat_info")) {
        ChatInfo chatInfo = (ChatInfo) arguments.get("chat_info");
        // The storage method is chosen by inspecting the ChatInfo class at run time. Parcelable
        // takes priority, Serializable is the fallback, and a class implementing neither throws
        // UnsupportedOperationException. A null value also takes the Parcelable branch, since
        // casting null succeeds and putParcelable accepts it.
        if (Parcelable.class.isAssignableFrom(ChatInfo.class) || chatInfo == null) {
          __result.putParcelable("chat_info", Parcelable.class.cast(chatInfo));
        } else if (Serializable.class.isAssignableFrom(ChatInfo.class)) {
          __result.putSerializable("chat_info", Serializable.class.cast(chatInfo));
        } else {
          throw new UnsupportedOperationException(ChatInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Fixed per class; this id is what the navigation call looks up to pick the destination.
      return R.id.action_chatPage_to_menu;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ChatInfo getChatInfo() {
      // Not null in practice, because the constructor and setChatInfo are the only writers and
      // both reject null.
      return (ChatInfo) arguments.get("chat_info");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatPageToMenu that = (ActionChatPageToMenu) object;
      // Key presence is compared before the values, so an absent key and a key mapped to null are
      // not treated alike. The action id is checked last.
      if (arguments.containsKey("chat_info") != that.arguments.containsKey("chat_info")) {
        return false;
      }
      if (getChatInfo() != null ? !getChatInfo().equals(that.getChatInfo()) : that.getChatInfo() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the same values equals compares, using multiplier 31. With h as chatInfo's hash, the
      // result is 31 * (31 + h) + actionId.
      result = 31 * result + (getChatInfo() != null ? getChatInfo().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatPageToMenu(actionId=" + getActionId() + "){"
          + "chatInfo=" + getChatInfo()
          + "}";
    }
  }

  /**
   * Directions for the detail action, carrying one user_id String. A String goes straight into the
   * Bundle with putString, so no run-time type check is needed here.
   */
  public static class ActionChatPageToDetail implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatPageToDetail(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
    }

    @NonNull
    public ActionChatPageToDetail setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user_id", userId);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("user_id")) {
        String userId = (String) arguments.get("user_id");
        __result.putString("user_id", userId);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatPage_to_detail;
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("user_id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatPageToDetail that = (ActionChatPageToDetail) object;
      if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
        return false;
      }
      if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatPageToDetail(actionId=" + getActionId() + "){"
          + "userId=" + getUserId()
          + "}";
    }
  }

  /**
   * Directions for the intimacy dialog, carrying friendUid and friendName as two independent
   * String arguments.
   */
  public static class ActionChatPageToIntimacyDialog implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatPageToIntimacyDialog(@NonNull String friendUid, @NonNull String friendName) {
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendUid", friendUid);
      // friendUid is already stored when friendName is checked. A null friendName still throws,
      // and since the constructor then never returns, the half-filled object is never seen.
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendName", friendName);
    }

    @NonNull
    public ActionChatPageToIntimacyDialog setFriendUid(@NonNull String friendUid) {
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendUid", friendUid);
      return this;
    }

    @NonNull
    public ActionChatPageToIntimacyDialog setFriendName(@NonNull String friendName) {
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendName", friendName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // Each key is written only if present. The constructor always stores both and the setters
      // only replace them, so both keys always reach the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("friendUid")) {
        String friendUid = (String) arguments.get("friendUid");
        __result.putString("friendUid", friendUid);
      }
      if (arguments.containsKey("friendName")) {
        String friendName = (String) arguments.get("friendName");
        __result.putString("friendName", friendName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatPage_to_intimacy_dialog;
    }

    @NonNull
    public String getFriendUid() {
      return (String) arguments.get("friendUid");
    }

    @NonNull
    public String getFriendName() {
      return (String) arguments.get("friendName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatPageToIntimacyDialog that = (ActionChatPageToIntimacyDialog) object;
      // Presence and value are checked per argument in declaration order, then the action id. Two
      // instances are equal only when both strings and the action all match.
      if (arguments.containsKey("friendUid") != that.arguments.containsKey("friendUid")) {
        return false;
      }
      if (getFriendUid() != null ? !getFriendUid().equals(that.getFriendUid()) : that.getFriendUid() != null) {
        return false;
      }
      if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
        return false;
      }
      if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds in the order friendUid, friendName, action id. With hashes a and b, the result is 31
      // * (31 * (31 + a) + b) + actionId.
      result = 31 * result + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
      result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatPageToIntimacyDialog(actionId=" + getActionId() + "){"
          + "friendUid=" + getFriendUid()
          + ", friendName=" + getFriendName()
          + "}";
    }
  }

  /**
   * Carries the same two keys as the intimacy dialog. GiftPageArgs.fromBundle reads exactly these
   * names and throws if either is missing, so a key renamed on only one side breaks the gift page.
   */
  public static class ActionChatPageToGiftPage implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionChatPageToGiftPage(@NonNull String friendUid, @NonNull String friendName) {
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendUid", friendUid);
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendName", friendName);
    }

    @NonNull
    public ActionChatPageToGiftPage setFriendUid(@NonNull String friendUid) {
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendUid", friendUid);
      return this;
    }

    @NonNull
    public ActionChatPageToGiftPage setFriendName(@NonNull String friendName) {
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendName", friendName);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("friendUid")) {
        String friendUid = (String) arguments.get("friendUid");
        __result.putString("friendUid", friendUid);
      }
      if (arguments.containsKey("friendName")) {
        String friendName = (String) arguments.get("friendName");
        __result.putString("friendName", friendName);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatPage_to_giftPage;
    }

    @NonNull
    public String getFriendUid() {
      return (String) arguments.get("friendUid");
    }

    @NonNull
    public String getFriendName() {
      return (String) arguments.get("friendName");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionChatPageToGiftPage that = (ActionChatPageToGiftPage) object;
      if (arguments.containsKey("friendUid") != that.arguments.containsKey("friendUid")) {
        return false;
      }
      if (getFriendUid() != null ? !getFriendUid().equals(that.getFriendUid()) : that.getFriendUid() != null) {
        return false;
      }
      if (arguments.containsKey("friendName") != that.arguments.containsKey("friendName")) {
        return false;
      }
      if (getFriendName() != null ? !getFriendName().equals(that.getFriendName()) : that.getFriendName() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
      result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionChatPageToGiftPage(actionId=" + getActionId() + "){"
          + "friendUid=" + getFriendUid()
          + ", friendName=" + getFriendName()
          + "}";
    }
  }
}
