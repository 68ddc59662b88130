/*
 * Binds the settings layout to SettingsBaseBinding2 with no data. Thirty-two views (SwitchCompat
 * switches, TextViews, ImageViews and plain Views) are found by id and passed to the base class,
 * and the root ConstraintLayout is kept separately. Nothing is observed, so the dirty flag only
 * tracks whether the first, empty bind has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvaza.friend.R;

public class SettingsBinding extends SettingsBaseBinding2 {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids fill slots 1–32, and slot 0 is the root, which is why mapBindings is sized 33. title,
    // line1 and line3 are looked up with ids from androidx.media.R; the rest use the app's R
    // class.
    viewIds.put(R.id.icon_back, 1);
    viewIds.put(androidx.media.R.id.title, 2);
    viewIds.put(R.id.content, 3);
    viewIds.put(androidx.media.R.id.line1, 4);
    viewIds.put(R.id.line2, 5);
    viewIds.put(androidx.media.R.id.line3, 6);
    viewIds.put(R.id.key_message_price, 7);
    viewIds.put(R.id.key_voice_switch, 8);
    viewIds.put(R.id.key_voice_price, 9);
    viewIds.put(R.id.key_video_switch, 10);
    viewIds.put(R.id.key_show_location_switch, 11);
    viewIds.put(R.id.key_hide_switch, 12);
    viewIds.put(R.id.to_select_msg_price, 13);
    viewIds.put(R.id.to_select_voice_price, 14);
    viewIds.put(R.id.to_select_video_price, 15);
    viewIds.put(R.id.value_price_msg, 16);
    viewIds.put(R.id.value_price_voice, 17);
    viewIds.put(R.id.value_price_video, 18);
    viewIds.put(R.id.switch_audio_off, 19);
    viewIds.put(R.id.switch_audio_open, 20);
    viewIds.put(R.id.switch_audio, 21);
    viewIds.put(R.id.switch_video, 22);
    viewIds.put(R.id.switch_video_off, 23);
    viewIds.put(R.id.switch_video_open, 24);
    viewIds.put(R.id.switch_show_location, 25);
    viewIds.put(R.id.switch_show_location_off, 26);
    viewIds.put(R.id.switch_show_location_open, 27);
    viewIds.put(R.id.switch_hide, 28);
    viewIds.put(R.id.switch_hide_off, 29);
    viewIds.put(R.id.switch_hide_open, 30);
    viewIds.put(R.id.user_privacy_link, 31);
    viewIds.put(R.id.ensure_button, 32);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts at -1 so work reads as pending from creation; the constructor's invalidateAll narrows
   * it to 0x1.
   */
  public long dirtyFlags = -1;

  public SettingsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 33, null, viewIds));
  }

  private SettingsBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, Object[] bindings) {
    // The base class takes the slots in its own parameter order, so argument order does not follow
    // index order. Slot 3 comes first as a View, then slot 32 as a TextView and slot 1 as an
    // ImageView. Changing the layout or the id table means re-checking every cast here.
    super(_bindingComponent, _root, 0,
        (View) bindings[3], (TextView) bindings[32], (ImageView) bindings[1], (TextView) bindings[12], (TextView) bindings[7],
        (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[8], (View) bindings[4],
        (View) bindings[5], (View) bindings[6], (SwitchCompat) bindings[21], (TextView) bindings[19], (TextView) bindings[20],
        (SwitchCompat) bindings[28], (TextView) bindings[29], (TextView) bindings[30], (SwitchCompat) bindings[25],
        (TextView) bindings[26], (TextView) bindings[27], (SwitchCompat) bindings[22], (TextView) bindings[23],
        (TextView) bindings[24], (TextView) bindings[2], (ImageView) bindings[13], (ImageView) bindings[15],
        (ImageView) bindings[14], (TextView) bindings[31], (TextView) bindings[16], (TextView) bindings[18],
        (TextView) bindings[17]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(_root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so clearing the flag under the lock is the whole bind
    // and hasPendingBindings then returns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this binding uses; requestRebind schedules executeBindings, which
      // clears it.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }
}
