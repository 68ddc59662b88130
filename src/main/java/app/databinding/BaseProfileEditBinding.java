/*
 * Base data binding of the set-info page. A subclass builds it with the layout's views, and the
 * constructor hands the component and root to ViewDataBinding and keeps ten of the seventeen views
 * in fields. The static inflate goes through ViewDataBinding.inflateInternal for
 * fragment_login_set_info, so the object returned is the binding the data binding mapper picks for
 * that layout.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

/**
 * Base binding of the new user's set-info page (fragment_login_set_info). Subclasses pass the views
 * in the constructor's parameter order.
 */
public abstract class BaseProfileEditBinding extends ViewDataBinding {

  @NonNull
  public final View contentLayout;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBoy;

  @NonNull
  public final TextView tvGirl;

  @NonNull
  public final EditText edNickName;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final ImageView btnConfirm;

  @NonNull
  public final ImageView ivBoy;

  @NonNull
  public final ImageView ivGirl;

  @NonNull
  public final TextView btnSetInfoConfirm;

  /**
   * Views arrive in the alphabetical order of their names. Seven of them are taken only so the
   * parameter list matches what the subclass passes and are never stored: contentBj, lineBirthday,
   * lineEd, readme, title, title2 and titleBirthday.
   */
  public BaseProfileEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, TextView birthdayText, TextView choiceMan, TextView choiceWoman,
      View contentBj, EditText edNickName, Button finish, ImageView ivAutoNickName,
      ImageView ivMan, ImageView ivWoman, View lineBirthday, View lineEd, TextView readme,
      TextView title, TextView title2, TextView titleBirthday, TextView tvAutoNickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = backButton;
    this.tvBirthday = birthdayText;
    this.tvBoy = choiceMan;
    this.tvGirl = choiceWoman;
    this.edNickName = edNickName;
    this.btnFinish = finish;
    this.btnConfirm = ivAutoNickName;
    this.ivBoy = ivMan;
    this.ivGirl = ivWoman;
    this.btnSetInfoConfirm = tvAutoNickName;
  }

  @NonNull
  public static BaseProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The null argument supplies no DataBindingComponent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_login_set_info, root, attachToRoot, null);
  }
}
