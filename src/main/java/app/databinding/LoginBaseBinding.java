/*
 * Holds the views of the login choice page that the login screen works with. These are the
 * background, the account and verification login buttons, the agreement checkbox with its wider
 * toggle area, the policy view and the two agreement links. The static inflate returns the
 * generated subclass that fills them.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;
import com.velmerio.ui.login.view.PolicyView;

/**
 * Base binding of the login choice page (fragment_login_select). Subclasses pass the views in the
 * constructor's parameter order.
 */
public abstract class LoginBaseBinding extends ViewDataBinding {

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView accountLoginButton;

  @NonNull
  public final TextView verificationLoginButton;

  @NonNull
  public final ImageView agreementCheckbox;

  @NonNull
  public final View agreementToggle;

  @NonNull
  public final PolicyView privacyDialog;

  @NonNull
  public final TextView userAgreementLink;

  @NonNull
  public final TextView privacyLink;

  /**
   * Fourteen views arrive by position, and only eight are kept. The field names differ from the
   * parameter names, so loginByPhoneNo becomes verificationLoginButton and policyCheckboxClick
   * becomes agreementToggle. Several of the other parameters share a type, so passing them in a
   * different order still compiles but binds the wrong view.
   */
  public LoginBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineBt, ImageView imageBj, ImageView loginByAccountPasswd,
      TextView loginByPhoneNo, TextView otherLoginType, ImageView policyCheckbox,
      View policyCheckboxClick, PolicyView policyView, ImageView text1, TextView textDescription,
      TextView textPasswdLogin, LinearLayout textPolicy, TextView textUserAgreement,
      TextView textUserPrivacy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = imageBj;
    this.accountLoginButton = loginByAccountPasswd;
    this.verificationLoginButton = loginByPhoneNo;
    this.agreementCheckbox = policyCheckbox;
    this.agreementToggle = policyCheckboxClick;
    this.privacyDialog = policyView;
    this.userAgreementLink = textUserAgreement;
    this.privacyLink = textUserPrivacy;
  }

  @NonNull
  public static LoginBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The type argument is inferred from the return type, so the result comes back as
    // LoginBaseBinding with no cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_select, root, attachToRoot, null);
  }
}
