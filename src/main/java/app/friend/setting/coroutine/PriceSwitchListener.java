/*
 * Switch listener that records the checked state in the page's audioSwitchState and recolours the
 * first pair of labels. When the switch is checked, firstOnText turns dark and firstOffText light.
 * When it is unchecked, the colours swap.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetPage;

public final class PriceSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PriceSetPage page;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        page.audioSwitchState = z;
        page.getBinding().firstOnText.setTextColor(z ? page.getDarkTextColor() : page.getLightTextColor());
        page.getBinding().firstOffText.setTextColor(z ? page.getLightTextColor() : page.getDarkTextColor());
    }

    public PriceSwitchListener(PriceSetPage page) {
        this.page = page;
    }
}
