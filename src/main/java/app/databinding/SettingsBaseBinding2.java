package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the anchor price and privacy binding (layout fragment_price_set; SettingsBinding fills
 * it). The three prices are a value text (tv*Price, value_price_*) with an arrow beside it
 * (layout*Price, to_select_*_price); each switch has an off label and an on label either side.
 */
public abstract class SettingsBaseBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final TextView tvPrivacyLink;

  @NonNull
  public final ImageView layoutMessagePrice;

  @NonNull
  public final ImageView layoutAudioPrice;

  @NonNull
  public final ImageView layoutVideoPrice;

  @NonNull
  public final TextView tvMessagePrice;

  @NonNull
  public final TextView tvAudioPrice;

  @NonNull
  public final TextView tvVideoPrice;

  /** switch_audio with its off and on labels. */
  @NonNull
  public final SwitchCompat switchAudio;

  @NonNull
  public final TextView firstOffText;

  @NonNull
  public final TextView firstOnText;

  /** switch_video with its off and on labels. */
  @NonNull
  public final SwitchCompat switchVideo;

  @NonNull
  public final TextView offLabel;

  @NonNull
  public final TextView onLabel;

  /** switch_show_location with its off and on labels. */
  @NonNull
  public final SwitchCompat switchLocation;

  @NonNull
  public final TextView closeText;

  @NonNull
  public final TextView openText;

  /** switch_hide with its off and on labels. */
  @NonNull
  public final SwitchCompat switchVisible;

  @NonNull
  public final TextView secondOffText;

  @NonNull
  public final TextView secondOnText;

  /**
   * Views come in layout id order: content, ensure_button, icon_back, the six key_* labels,
   * line1 to line3, each switch followed by its _off and _open labels (audio, hide, show_location,
   * video), title, the three to_select_* arrows (msg, video, voice), user_privacy_link and the
   * three value_price_* texts (msg, video, voice).
   */
  public SettingsBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View content, TextView ensureButton, ImageView iconBack, TextView keyHideSwitch,
      TextView keyMessagePrice, TextView keyShowLocationSwitch, TextView keyVideoSwitch,
      TextView keyVoicePrice, TextView keyVoiceSwitch, View line1, View line2, View line3,
      SwitchCompat switchAudio, TextView switchAudioOff, TextView switchAudioOpen,
      SwitchCompat switchHide, TextView switchHideOff, TextView switchHideOpen,
      SwitchCompat switchShowLocation, TextView switchShowLocationOff,
      TextView switchShowLocationOpen, SwitchCompat switchVideo, TextView switchVideoOff,
      TextView switchVideoOpen, TextView title, ImageView toSelectMsgPrice,
      ImageView toSelectVideoPrice, ImageView toSelectVoicePrice, TextView userPrivacyLink,
      TextView valuePriceMsg, TextView valuePriceVideo, TextView valuePriceVoice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = iconBack;
    this.btnSubmit = ensureButton;
    this.tvPrivacyLink = userPrivacyLink;
    this.layoutMessagePrice = toSelectMsgPrice;
    this.layoutAudioPrice = toSelectVoicePrice;
    this.layoutVideoPrice = toSelectVideoPrice;
    this.tvMessagePrice = valuePriceMsg;
    this.tvAudioPrice = valuePriceVoice;
    this.tvVideoPrice = valuePriceVideo;
    this.switchAudio = switchAudio;
    this.firstOffText = switchAudioOff;
    this.firstOnText = switchAudioOpen;
    this.switchVideo = switchVideo;
    this.offLabel = switchVideoOff;
    this.onLabel = switchVideoOpen;
    this.switchLocation = switchShowLocation;
    this.closeText = switchShowLocationOff;
    this.openText = switchShowLocationOpen;
    this.switchVisible = switchHide;
    this.secondOffText = switchHideOff;
    this.secondOnText = switchHideOpen;
  }
}
