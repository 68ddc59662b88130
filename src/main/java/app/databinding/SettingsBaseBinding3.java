package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the settings hub binding (layout fragment_setting; SettingsBinding2 fills it). It keeps
 * the back icon, the clickable rows and the two value texts (tvCacheSize = pic_cache_size,
 * valueVersion = value_version); lines, white areas and guidelines are layout only.
 */
public abstract class SettingsBaseBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView settingCharge;

  @NonNull
  public final TextView settingLoginPasswd;

  @NonNull
  public final TextView settingClearPicCache;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView settingBeauty;

  @NonNull
  public final TextView settingBlackList;

  @NonNull
  public final TextView settingUserAgreement;

  @NonNull
  public final TextView settingUserPrivacy;

  @NonNull
  public final TextView settingAbout;

  @NonNull
  public final TextView settingVersion;

  @NonNull
  public final TextView valueVersion;

  @NonNull
  public final TextView settingUnsubscribe;

  @NonNull
  public final TextView settingLoginOut;

  /**
   * Views come in layout id order: icon_back, line_2, line_3_1, line_3_2, line_4_1, line_4_2,
   * line_6, line_left, line_right, pic_cache_size, the setting_* rows (about, beauty, black_list,
   * charge, clear_pic_cache, login_out, login_passwd, unsubscribe, user_agreement, user_privacy,
   * version), title, value_version, white_area_2 to white_area_6.
   */
  public SettingsBaseBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconBack, View line2, View line31, View line32, View line41, View line42,
      View line6, Guideline lineLeft, Guideline lineRight, TextView picCacheSize,
      TextView settingAbout, TextView settingBeauty, TextView settingBlackList,
      TextView settingCharge, TextView settingClearPicCache, TextView settingLoginOut,
      TextView settingLoginPasswd, TextView settingUnsubscribe, TextView settingUserAgreement,
      TextView settingUserPrivacy, TextView settingVersion, TextView title, TextView valueVersion,
      View whiteArea2, View whiteArea3, View whiteArea4, View whiteArea5, View whiteArea6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconBack = iconBack;
    this.settingCharge = settingCharge;
    this.settingLoginPasswd = settingLoginPasswd;
    this.settingClearPicCache = settingClearPicCache;
    this.tvCacheSize = picCacheSize;
    this.settingBeauty = settingBeauty;
    this.settingBlackList = settingBlackList;
    this.settingUserAgreement = settingUserAgreement;
    this.settingUserPrivacy = settingUserPrivacy;
    this.settingAbout = settingAbout;
    this.settingVersion = settingVersion;
    this.valueVersion = valueVersion;
    this.settingUnsubscribe = settingUnsubscribe;
    this.settingLoginOut = settingLoginOut;
  }
}
