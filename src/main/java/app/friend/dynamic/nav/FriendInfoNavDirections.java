/*
 * Describes the navigation action to the friend info screen, which takes one required string,
 * user_id. The constructor rejects null and stores the value in the arguments map, and getUserId
 * reads it back. getArguments copies it into a Bundle under the same key, and equals and hashCode
 * use that string and the action id. The ConstructorMarker parameter is not read.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class FriendInfoNavDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  public FriendInfoNavDirections(@NonNull String user_id, ConstructorMarker marker) {
    if (user_id == null) {
      throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("user_id", user_id);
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
    if (object == null || FriendInfoNavDirections.class != object.getClass()) {
        return false;
    }

    FriendInfoNavDirections that = (FriendInfoNavDirections) object;
    // Presence of the key is compared first, then the values with a null-safe equals.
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
    // For a user id hash of h the result is (31 + h) * 31 + action id, so equal ids give equal
    // hashes, matching equals.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainFragment_to_friendInfoFragment;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user_id")) {
      String user_id = (String) arguments.get("user_id");
      // The value is stored with putString, so the destination must read "user_id" as a string.
      __result.putString("user_id", user_id);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToFriendInfoFragment(actionId=" + getActionId() + "){"
        + "userId=" + getUserId()
        + "}";
  }
}
