/*
 * Navigation helper whose only method returns argument-free directions for the action from the
 * phrase page to the phrase-add page.
 */
package com.velmerio.ui.main.chat;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

public class PhrasePageDirections {
  private PhrasePageDirections() {
  }

  @NonNull
  public static NavDirections actionPhrasePageToPhraseAddPage() {
    return new ActionOnlyNavDirections(R.id.action_phrasePage_to_phraseAddPage);
  }
}
