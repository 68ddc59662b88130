/*
 * Describes the navigation action to the friends list, which takes one int argument, list_type.
 * The constructor boxes the value into the arguments map and getListType unboxes it. getArguments
 * writes it to the Bundle with putInt, and equals compares it by value. The ConstructorMarker
 * parameter is not read.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class FriendsNavDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  /**
   * A primitive int cannot be null, so unlike the other directions there is no null check here.
   */
  public FriendsNavDirections(int listType, ConstructorMarker marker) {
    this.arguments.put("list_type", listType);
  }

  @SuppressWarnings("unchecked")
  public int getListType() {
    return (Integer) arguments.get("list_type");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || FriendsNavDirections.class != object.getClass()) {
        return false;
    }

    FriendsNavDirections that = (FriendsNavDirections) object;
    if (arguments.containsKey("list_type") != that.arguments.containsKey("list_type")) {
      return false;
    }
    if (getListType() != that.getListType()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For list type 2 this gives 31 + 2 = 33. That is then multiplied by 31 and added to a fixed
    // constant rather than to getActionId().
    result = 31 * result + getListType();
    result = 31 * result + 2131296345;
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_main_to_friends;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("list_type")) {
      int listType = (Integer) arguments.get("list_type");
      __result.putInt("list_type", listType);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainToFriends(actionId=" + getActionId() + "){"
        + "listType=" + getListType()
        + "}";
  }
}
