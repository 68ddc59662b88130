package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.friend.setting.coroutine.SettingViewModel;

/**
 * Base of the personal page binding (layout fragment_personal_page; ProfileEditBinding fills it).
 *
 * <p>The page's click targets: noopItem = icon_back, personalItem = save, avatarItem = tv_head,
 * avatar = head_img, actionItem / refreshItem = tv_voice / voice_jump_right (voice sign),
 * nameItem / birthdayItem / addressItem / listPickerItem / heightItem / jobItem / statusItem = the
 * key_nickname / key_birthday / key_location / key_job / key_height / key_education / key_status
 * labels (jobItem opens the education picker, listPickerItem the job picker).
 *
 * <p>The bound views, by tag: option1View (binding_1, photo label), option2View (binding_2, photo
 * state), option3View (binding_3, photo arrow), uploadView (binding_4, voice sign state),
 * option4View (binding_5, key_sign label), nicknameView, birthdayView, sexView, cityView, jobView,
 * heightView, educationView, statusView (binding_6 to binding_13, the values of the key_* rows in
 * that order) and setView (binding_14, text sign state).
 */
public abstract class ProfileBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView noopItem;

  @NonNull
  public final TextView birthdayItem;

  @NonNull
  public final TextView jobItem;

  @NonNull
  public final TextView heightItem;

  @NonNull
  public final TextView listPickerItem;

  @NonNull
  public final TextView addressItem;

  @NonNull
  public final TextView nameItem;

  @NonNull
  public final TextView option4View;

  @NonNull
  public final TextView statusItem;

  @NonNull
  public final ImageView option3View;

  @NonNull
  public final TextView option2View;

  @NonNull
  public final TextView personalItem;

  @NonNull
  public final TextView avatarItem;

  @NonNull
  public final TextView option1View;

  @NonNull
  public final TextView actionItem;

  @NonNull
  public final TextView birthdayView;

  @NonNull
  public final TextView educationView;

  @NonNull
  public final TextView heightView;

  @NonNull
  public final TextView jobView;

  @NonNull
  public final TextView cityView;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView sexView;

  @NonNull
  public final TextView setView;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView refreshItem;

  @NonNull
  public final TextView uploadView;

  @Bindable
  protected SettingViewModel viewModel;

  /**
   * Views come in layout id order: head_img, icon_back, the key_* labels (birthday, education,
   * height, job, location, nickname, sex, sign, status), line1, the photo arrow and state, save,
   * title, title_base, tv_head, the photo label, tv_voice, the values (birthday, education, height,
   * job, location, nickname, sex, sign, status), voice_jump_right and the voice sign state.
   */
  public ProfileBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headImg, ImageView iconBack, TextView keyBirthday, TextView keyEducation,
      TextView keyHeight, TextView keyJob, TextView keyLocation, TextView keyNickname,
      TextView keySex, TextView keySign, TextView keyStatus, View line1,
      ImageView photoJumpRight, TextView photoText, TextView save, TextView title,
      TextView titleBase, TextView tvHead, TextView tvPhoto, TextView tvVoice,
      TextView valueBirthday, TextView valueEducation, TextView valueHeight, TextView valueJob,
      TextView valueLocation, TextView valueNickname, TextView valueSex, TextView valueSign,
      TextView valueStatus, ImageView voiceJumpRight, TextView voiceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = headImg;
    this.noopItem = iconBack;
    this.birthdayItem = keyBirthday;
    this.jobItem = keyEducation;
    this.heightItem = keyHeight;
    this.listPickerItem = keyJob;
    this.addressItem = keyLocation;
    this.nameItem = keyNickname;
    this.option4View = keySign;
    this.statusItem = keyStatus;
    this.option3View = photoJumpRight;
    this.option2View = photoText;
    this.personalItem = save;
    this.avatarItem = tvHead;
    this.option1View = tvPhoto;
    this.actionItem = tvVoice;
    this.birthdayView = valueBirthday;
    this.educationView = valueEducation;
    this.heightView = valueHeight;
    this.jobView = valueJob;
    this.cityView = valueLocation;
    this.nicknameView = valueNickname;
    this.sexView = valueSex;
    this.setView = valueSign;
    this.statusView = valueStatus;
    this.refreshItem = voiceJumpRight;
    this.uploadView = voiceText;
  }

  @Nullable
  public SettingViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable SettingViewModel viewModel);
}
