/*
 * Offers the one navigation action out of the gift page, toward payment, which needs no arguments
 * and so carries only its action id.
 */
package com.velmerio.ui.main.chat;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.cyvaza.friend.R;

public class GiftPageDirections {
  private GiftPageDirections() {
  }

  @NonNull
  public static NavDirections actionGiftToPay() {
    return new ActionOnlyNavDirections(R.id.action_gift_to_pay);
  }
}
