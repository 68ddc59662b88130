/*
 * Holds the gift page's two required String arguments, friendUid and friendName, in a private map
 * and converts them to and from a Bundle. fromBundle is the entry point on the receiving side and
 * rejects a Bundle that lacks either key or maps it to null; toBundle writes the same keys back.
 * The nested Builder copies or creates a map and lets callers replace either value. build copies
 * that map into a new instance, so later Builder changes do not reach it.
 */
package com.velmerio.ui.main.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class GiftPageArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  /**
   * Used only by fromBundle, which fills the map right afterwards.
   */
  private GiftPageArgs() {
  }

  private GiftPageArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the new instance does not share its map with the Builder that
    // made it.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static GiftPageArgs fromBundle(@NonNull Bundle bundle) {
    GiftPageArgs __result = new GiftPageArgs();
    // Setting the class loader before any value is read lets unparceling resolve this app's
    // classes.
    bundle.setClassLoader(GiftPageArgs.class.getClassLoader());
    // Each key is checked first for presence, then for null. Both cases throw
    // IllegalArgumentException, with different messages, since neither argument has a default.
    if (bundle.containsKey("friendUid")) {
      String friendUid;
      friendUid = bundle.getString("friendUid");
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("friendUid", friendUid);
    } else {
      throw new IllegalArgumentException("Required argument \"friendUid\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("friendName")) {
      String friendName;
      friendName = bundle.getString("friendName");
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("friendName", friendName);
    } else {
      throw new IllegalArgumentException("Required argument \"friendName\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFriendUid() {
    // Not null for instances from fromBundle or the Builder, because every path that stores a
    // value rejects null.
    return (String) arguments.get("friendUid");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getFriendName() {
    return (String) arguments.get("friendName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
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
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    GiftPageArgs that = (GiftPageArgs) object;
    // Same rule as the directions classes: presence, then value, per key. There is no action id to
    // compare here.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With hashes a for the uid and b for the name, the result is 31 * (31 + a) + b.
    result = 31 * result + (getFriendUid() != null ? getFriendUid().hashCode() : 0);
    result = 31 * result + (getFriendName() != null ? getFriendName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "GiftPageArgs{"
        + "friendUid=" + getFriendUid()
        + ", friendName=" + getFriendName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's map, so setters on the Builder leave the
     * original unchanged.
     */
    public Builder(GiftPageArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String friendUid, @NonNull String friendName) {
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
    public GiftPageArgs build() {
      GiftPageArgs result = new GiftPageArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setFriendUid(@NonNull String friendUid) {
      if (friendUid == null) {
        throw new IllegalArgumentException("Argument \"friendUid\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendUid", friendUid);
      return this;
    }

    @NonNull
    public Builder setFriendName(@NonNull String friendName) {
      if (friendName == null) {
        throw new IllegalArgumentException("Argument \"friendName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("friendName", friendName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFriendUid() {
      return (String) arguments.get("friendUid");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFriendName() {
      return (String) arguments.get("friendName");
    }
  }
}
