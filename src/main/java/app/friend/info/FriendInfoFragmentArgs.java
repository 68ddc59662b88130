/*
 * Holds the navigation arguments of the friend info screen, where "user_id" is the only argument
 * and is required. fromBundle checks the incoming Bundle and copies the value into the map, and
 * getUserId, equals and hashCode read it back from there.
 */
package app.friend.info;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FriendInfoFragmentArgs implements NavArgs {
  public final HashMap arguments = new HashMap();

  @NonNull
  @SuppressWarnings("unchecked")
  public static FriendInfoFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FriendInfoFragmentArgs __result = new FriendInfoFragmentArgs();
    // Sets the class loader so the Bundle can unpack values whose classes belong to the app.
    bundle.setClassLoader(FriendInfoFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user_id")) {
      String userId;
      userId = bundle.getString("user_id");
      // A present but null value fails here, just as a missing key fails below; each throws
      // IllegalArgumentException.
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"user_id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user_id", userId);
    } else {
      throw new IllegalArgumentException("Required argument \"user_id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("user_id");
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
    FriendInfoFragmentArgs that = (FriendInfoFragmentArgs) object;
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
    // For "a", whose String hash is 97, the result is 31*1+97 = 128.
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FriendInfoFragmentArgs{"
        + "userId=" + getUserId()
        + "}";
  }
}
