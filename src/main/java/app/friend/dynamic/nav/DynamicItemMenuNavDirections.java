/*
 * Describes the navigation action to the item menu page, which takes two required strings, news_id
 * and user_id. The constructor validates both and stores them in the arguments map, and the
 * getters read them back. getArguments copies them into a Bundle under the same keys, and equals
 * and hashCode compare the two strings plus the action id. The ConstructorMarker parameter is not
 * read.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class DynamicItemMenuNavDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  /**
   * Checks run in order, so news_id is stored before user_id is validated. A null user_id still
   * throws, and no instance escapes.
   */
  public DynamicItemMenuNavDirections(@NonNull String news_id, @NonNull String user_id, ConstructorMarker marker) {
    if (news_id == null) {
      throw new IllegalArgumentException("Argument \"news_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("news_id", news_id);
    if (user_id == null) {
      throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("user_id", user_id);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getNewsId() {
    return (String) arguments.get("news_id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUserId() {
    return (String) arguments.get("user_id");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || DynamicItemMenuNavDirections.class != object.getClass()) {
        return false;
    }

    // Both keys are compared, first for presence and then by value, so two directions match only
    // when both the news id and the user id are equal.
    DynamicItemMenuNavDirections that = (DynamicItemMenuNavDirections) object;
    if (arguments.containsKey("news_id") != that.arguments.containsKey("news_id")) {
      return false;
    }
    if (getNewsId() != null ? !getNewsId().equals(that.getNewsId()) : that.getNewsId() != null) {
      return false;
    }
    if (arguments.containsKey("user_id") != that.arguments.containsKey("user_id")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Field order matters. For news hash n and user hash u the result is ((31 + n) * 31 + u) * 31
    // + action id, so swapping the two strings usually changes the hash.
    result = 31 * result + (getNewsId() != null ? getNewsId().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_to_dynamic_item_menu_page;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("news_id")) {
      String news_id = (String) arguments.get("news_id");
      __result.putString("news_id", news_id);
    }
    if (arguments.containsKey("user_id")) {
      String user_id = (String) arguments.get("user_id");
      __result.putString("user_id", user_id);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionToDynamicItemMenuPage(actionId=" + getActionId() + "){"
        + "newsId=" + getNewsId()
        + ", userId=" + getUserId()
        + "}";
  }
}
