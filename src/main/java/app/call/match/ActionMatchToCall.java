package app.call.match;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

/**
 * The Class ActionMatchToCall.
 */
public class ActionMatchToCall implements NavDirections {
  
  /** The arguments. */
  public final HashMap arguments;
  
  /**
   * Instantiates a new action match to call.
   *
   * @param callType the call type
   * @param callTypeArgs the call type args
   */
  public ActionMatchToCall(@NonNull final String callType, final CallTypeArgs callTypeArgs) {
    this.arguments = new HashMap();
    // call_type is required. A null value is rejected here, so every constructed instance starts
    // with the key present.
    if (callType == null) {
      throw new IllegalArgumentException("Argument \"call_type\" is marked as non-null but was passed a null value.");
    }
    else {
      this.arguments.put("call_type", callType);
    }
  }
  
  /**
   * Gets the call type.
   *
   * @return the call type
   */
  @NonNull
  public String getCallType() {
    return (String)this.arguments.get("call_type");
  }
  
  /**
   * Equals.
   *
   * @param object the object to compare with
   * @return true, if successful
   */
  @Override
  public boolean equals(final Object object) {
    if (this == object) {
      return true;
    } else if (object != null && ActionMatchToCall.class == object.getClass()) {
      ActionMatchToCall other = (ActionMatchToCall)object;
      // Equality compares only the call type. The action id is the same for every instance of this
      // class.
      if (this.arguments.containsKey("call_type") != other.arguments.containsKey("call_type")) {
        return false;
      }
      if (this.getCallType() != null ? !this.getCallType().equals(other.getCallType()) : other.getCallType() != null) {
        return false;
      }
      return true;
    }
    return false;
  }
  
  /**
   * Gets the action id.
   *
   * @return the action id
   */
  @Override
  public int getActionId() {
    return R.id.action_match_to_call;
  }
  
  /**
   * Gets the arguments.
   *
   * @return the arguments
   */
  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Only a present key is copied. A map without call_type gives an empty Bundle instead of a
    // null entry.
    if (this.arguments.containsKey("call_type")) {
      CharSequence callType = (CharSequence)this.arguments.get("call_type");
      bundle.putString("call_type", (String)callType);
    }
    return bundle;
  }
  
  /**
   * Hash code.
   *
   * @return the int
   */
  @Override
  public int hashCode() {
    // With a call type whose hash is h, the result is (h + 31) * 31 + action id. A null call type
    // gives 961 + action id. Overflow wraps, which is harmless for a hash.
    int objectHashCode = this.getCallType() != null ? this.getCallType().hashCode() : 0;
    int result = objectHashCode + 31;
    return (result * 31 + R.id.action_match_to_call);
  }
  
  /**
   * To string.
   *
   * @return the string
   */
  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ActionMatchToCall(actionId=");
    stringBuilder.append(R.id.action_match_to_call);
    stringBuilder.append("){callType=");
    stringBuilder.append(this.getCallType());
    stringBuilder.append("}");
    return stringBuilder.toString();
  }
}
