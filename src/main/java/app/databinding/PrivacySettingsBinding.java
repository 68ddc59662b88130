/*
 * Binds a privacy settings screen made of switches, labels, dividers, a back icon, a price
 * selector and a confirm view, none of which carry binding expressions. Every child view is found
 * by id through the static map. mapBindings fills a 29-slot array with the root at slot 0, and the
 * constructor passes slots 1 to 28 to the base class. With no variables, executeBindings just
 * clears the dirty flag.
 */
package app.databinding;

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

public class PrivacySettingsBinding extends SettingsBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 28 are all used, and slot 0
     * is reserved for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    /**
     * Starts at -1 so a binding is pending before the first pass; invalidateAll later sets it to
     * 1.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    static {
        android.util.SparseIntArray sparseIntArray = new android.util.SparseIntArray();
        viewIdMap = sparseIntArray;
        sparseIntArray.put(R.id.icon_back, 1);
        viewIdMap.put(androidx.media.R.id.title, 2);
        viewIdMap.put(R.id.content, 3);
        viewIdMap.put(androidx.media.R.id.line1, 4);
        viewIdMap.put(R.id.line2, 5);
        viewIdMap.put(androidx.media.R.id.line3, 6);
        viewIdMap.put(R.id.line4, 7);
        viewIdMap.put(R.id.key_message_price, 8);
        viewIdMap.put(R.id.key_voice_switch, 9);
        viewIdMap.put(R.id.key_video_switch, 10);
        viewIdMap.put(R.id.key_show_location_switch, 11);
        viewIdMap.put(R.id.key_hide_switch, 12);
        viewIdMap.put(R.id.to_select_msg_price, 13);
        viewIdMap.put(R.id.value_price_msg, 14);
        viewIdMap.put(R.id.switch_audio_off, 15);
        viewIdMap.put(R.id.switch_audio_open, 16);
        viewIdMap.put(R.id.switch_audio, 17);
        viewIdMap.put(R.id.switch_video, 18);
        viewIdMap.put(R.id.switch_video_off, 19);
        viewIdMap.put(R.id.switch_video_open, 20);
        viewIdMap.put(R.id.switch_show_location, 21);
        viewIdMap.put(R.id.switch_show_location_off, 22);
        viewIdMap.put(R.id.switch_show_location_open, 23);
        viewIdMap.put(R.id.switch_hide, 24);
        viewIdMap.put(R.id.switch_hide_off, 25);
        viewIdMap.put(R.id.switch_hide_open, 26);
        viewIdMap.put(R.id.user_privacy_link, 27);
        viewIdMap.put(R.id.ensure_button, 28);
    }

    public PrivacySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, viewIdMap));
    }

    private PrivacySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: for example,
        // slot 28 comes second and slot 1 third. Changing the map or the base parameters means
        // updating this list to match.
        super(bindingComponent, root, 0, (View) bindings[3], (TextView) bindings[28], (ImageView) bindings[1], (TextView) bindings[12], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[10], (TextView) bindings[9], (View) bindings[4], (View) bindings[5], (View) bindings[6], (View) bindings[7], (SwitchCompat) bindings[17], (TextView) bindings[15], (TextView) bindings[16], (SwitchCompat) bindings[24], (TextView) bindings[25], (TextView) bindings[26], (SwitchCompat) bindings[21], (TextView) bindings[22], (TextView) bindings[23], (SwitchCompat) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[2], (ImageView) bindings[13], (TextView) bindings[27], (TextView) bindings[14]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view so it can be found from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered, so changes never request a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports any variable id as handled without storing the value.
        return true;
    }
}
