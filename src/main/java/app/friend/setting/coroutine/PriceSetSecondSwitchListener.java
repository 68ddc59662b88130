/*
 * Switch listener that records the checked state in the page's visibleSwitchState and recolours
 * the second pair of labels. When the switch is checked, secondOnText turns dark and secondOffText
 * light. When it is unchecked, the colours swap.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetPage;

public final class PriceSetSecondSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PriceSetPage page;

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        page.visibleSwitchState = z;
        page.getBinding().secondOnText.setTextColor(z ? page.getDarkTextColor() : page.getLightTextColor());
        page.getBinding().secondOffText.setTextColor(z ? page.getLightTextColor() : page.getDarkTextColor());
    }

    public PriceSetSecondSwitchListener(PriceSetPage page) {
        this.page = page;
    }
}
