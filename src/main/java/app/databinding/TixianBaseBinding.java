/*
 * Declares the abstract base binding for the withdrawal screen. It exposes the views that a
 * subclass fills with text or wires for clicks, along with the bindable TiXianViewModel. A
 * subclass maps the inflated views into the long constructor, which stores seventeen of them in
 * final fields, and implements setViewModel. The non-final mViewModel is the only mutable state,
 * and both the subclass and its listeners read it.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.wallet.ui.TiXianViewModel;

public abstract class TixianBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView bindCardStatus;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final android.view.View line1;

  @NonNull
  public final android.view.View line2;

  @NonNull
  public final android.view.View line2Add;

  @NonNull
  public final android.view.View line3;

  @NonNull
  public final android.view.View lineFix1;

  @NonNull
  public final ImageView policyCheckbox;

  @NonNull
  public final android.view.View policyCheckboxClick;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final TextView pendingText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView privacyLink;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final TextView tixianCountText;

  /**
   * Written by the subclass's setViewModel. The subclass's click handlers and amount listener read
   * it at the moment they run and do nothing when it is null.
   */
  @Bindable
  public TiXianViewModel mViewModel;

  /**
   * Takes twenty-five views in a fixed order that the subclass must follow exactly. Parameters
   * such as title, tvPrice, tixianXunibi or zuanShiCount are not stored in any field, and
   * lineFixedAdd1 is stored as lineFix1.
   */
  public TixianBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView daoZhangCount, TextView submitButton, TextView bindCardStatus, ImageView backButton,
      android.view.View line1, android.view.View line2, android.view.View line2Add,
      android.view.View line3, android.view.View lineFixedAdd1, ImageView policyCheckbox,
      android.view.View policyCheckboxClick, TextView title, EditText amountInput,
      TextView tixianPrePrivacy, TextView privacyLink, TextView tixianXunibi, TextView recordButton,
      TextView tvCardState, TextView tvPrice, TextView tvTixianCount, TextView priceText,
      TextView tixianCountText, TextView balanceText, TextView pendingText, TextView zuanShiCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.bindCardStatus = bindCardStatus;
    this.backButton = backButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line2Add = line2Add;
    this.line3 = line3;
    this.lineFix1 = lineFixedAdd1;
    this.policyCheckbox = policyCheckbox;
    this.policyCheckboxClick = policyCheckboxClick;
    this.amountInput = amountInput;
    this.pendingText = pendingText;
    this.priceText = priceText;
    this.privacyLink = privacyLink;
    this.recordButton = recordButton;
    this.submitButton = submitButton;
    this.tixianCountText = tixianCountText;
  }

  public abstract void setViewModel(@Nullable TiXianViewModel viewModel);
}
