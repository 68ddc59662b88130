/*
 * Describes the navigation action to the web screen, which takes one required string, task_url.
 * The constructor rejects null and stores the value in the arguments map, and getTaskUrl reads it
 * back. getArguments copies it into a Bundle under the same key, and equals and hashCode combine
 * the URL with the action id. BannerClickListener fills task_url from a banner's html value.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class WebNavDirections implements NavDirections {
  public final HashMap arguments = new HashMap<>();

  /**
   * The ConstructorMarker parameter is not read, and callers such as BannerClickListener pass
   * null.
   */
  public WebNavDirections(@NonNull String task_url, ConstructorMarker marker) {
    if (task_url == null) {
      throw new IllegalArgumentException("Argument \"task_url\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("task_url", task_url);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTaskUrl() {
    return (String) arguments.get("task_url");
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || WebNavDirections.class != object.getClass()) {
        return false;
    }

    WebNavDirections that = (WebNavDirections) object;
    if (arguments.containsKey("task_url") != that.arguments.containsKey("task_url")) {
      return false;
    }
    if (getTaskUrl() != null ? !getTaskUrl().equals(that.getTaskUrl()) : that.getTaskUrl() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a URL hash h the result is (31 + h) * 31 + action id.
    result = 31 * result + (getTaskUrl() != null ? getTaskUrl().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_main_to_web;
  }

  @Override
  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("task_url")) {
      String task_url = (String) arguments.get("task_url");
      // putString keeps the key "task_url", which is the key the destination must read.
      __result.putString("task_url", task_url);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "ActionMainToWeb(actionId=" + getActionId() + "){"
        + "taskUrl=" + getTaskUrl()
        + "}";
  }
}
