/*
 * Describes the single navigation action from the chat menu to the ju_bao destination, carrying an
 * int type and a non-null String respondent. actionChatMenuToJuBao is the entry point. The
 * returned object stores both values in a map, reports R.id.action_chatMenu_to_ju_bao as its
 * action id, and turns the values into a Bundle when getArguments is called.
 */
package com.velmerio.ui.main.chat;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

import java.util.HashMap;

public class ChatMenuPageDirections {
  private ChatMenuPageDirections() {
  }

  @NonNull
  public static ActionChatMenuToJuBao actionChatMenuToJuBao(int type,
      @NonNull String respondent) {
    return new ActionChatMenuToJuBao(type, respondent);
  }

  public static class ActionChatMenuToJuBao implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ActionChatMenuToJuBao(int type, @NonNull String respondent) {
      // type is stored before the null check on respondent, but a null respondent still throws and
      // no object is returned.
      this.arguments.put("type", type);
      if (respondent == null) {
        throw new IllegalArgumentException("Argument \"respondent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("respondent", respondent);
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
      ActionChatMenuToJuBao that = (ActionChatMenuToJuBao) object;
      if (arguments.containsKey("type") != that.arguments.containsKey("type")) {
        return false;
      }
      // getType unboxes the stored Integer; the constructor always stores type, so the value is
      // present.
      if (getType() != that.getType()) {
        return false;
      }
      if (arguments.containsKey("respondent") != that.arguments.containsKey("respondent")) {
        return false;
      }
      if (getRespondent() != null ? !getRespondent().equals(that.getRespondent()) : that.getRespondent() != null) {
        return false;
      }
      // getActionId returns a constant for this class, so this comparison never differs for two
      // instances that already passed the class check.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int getActionId() {
      return R.id.action_chatMenu_to_ju_bao;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      // Produces a new Bundle on each call, with "type" stored as an int and "respondent" as a
      // String.
      Bundle __result = new Bundle();
      if (arguments.containsKey("type")) {
        int type = (int) arguments.get("type");
        __result.putInt("type", type);
      }
      if (arguments.containsKey("respondent")) {
        String respondent = (String) arguments.get("respondent");
        __result.putString("respondent", respondent);
      }
      return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getRespondent() {
      return (String) arguments.get("respondent");
    }

    @SuppressWarnings("unchecked")
    public int getType() {
      return (int) arguments.get("type");
    }

    @SuppressWarnings("unchecked")
    @Override
    public int hashCode() {
      int result = 1;
      // With type 2, respondent hash h and action id a, the result goes from 1 to 33, then to 1023
      // + h, then to 31713 + 31h + a, wrapping on int overflow.
      result = 31 * result + getType();
      result = 31 * result + (getRespondent() != null ? getRespondent().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Setters change this object in place and return it for chaining, so its equals and hashCode
     * results change too.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChatMenuToJuBao setRespondent(@NonNull String respondent) {
      if (respondent == null) {
        throw new IllegalArgumentException("Argument \"respondent\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("respondent", respondent);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ActionChatMenuToJuBao setType(int type) {
      this.arguments.put("type", type);
      return this;
    }

    @Override
    public String toString() {
      return "ActionChatMenuToJuBao(actionId=" + getActionId() + "){"
          + "type=" + getType()
          + ", respondent=" + getRespondent()
          + "}";
    }
  }
}
