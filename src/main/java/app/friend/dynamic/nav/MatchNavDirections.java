/*
 * Describes the navigation action to the match screen, which takes one required string,
 * match_type. The constructor rejects null and stores the value in the arguments map, and
 * getMatchType reads it back. getArguments copies it into a Bundle under the same key, and equals
 * and hashCode combine that string with the action id. The ConstructorMarker parameter is not
 * read.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class MatchNavDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  public MatchNavDirections(@NonNull String match_type, ConstructorMarker marker) {
    if (match_type == null) {
      throw new IllegalArgumentException("Argument \"match_type\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("match_type", match_type);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMatchType() {
    return (String) arguments.get("match_type");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || MatchNavDirections.class != object.getClass()) {
        return false;
    }

    MatchNavDirections that = (MatchNavDirections) object;
    if (arguments.containsKey("match_type") != that.arguments.containsKey("match_type")) {
      return false;
    }
    // The comparison is null-safe: two null values count as equal, though the constructor never
    // stores null.
    if (getMatchType() != null ? !getMatchType().equals(that.getMatchType()) : that.getMatchType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a match type hash h the result is (31 + h) * 31 + action id.
    result = 31 * result + (getMatchType() != null ? getMatchType().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_mainFragment_to_matchFragment;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("match_type")) {
      String match_type = (String) arguments.get("match_type");
      // The value is written with putString, so the destination reads it back as a string under
      // "match_type".
      __result.putString("match_type", match_type);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainFragmentToMatchFragment(actionId=" + getActionId() + "){"
        + "matchType=" + getMatchType()
        + "}";
  }
}
