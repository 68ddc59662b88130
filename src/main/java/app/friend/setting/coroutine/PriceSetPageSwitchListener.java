/*
 * Stores a switch change in PriceSetPage.videoSwitchState and recolours the two labels in opposite
 * ways: when on, onLabel gets the dark text colour and offLabel the light one; when off, the
 * reverse.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetPage;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetPageSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PriceSetPage page;

    public PriceSetPageSwitchListener(PriceSetPage priceSetPage) {
        this.page = priceSetPage;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PriceSetPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // The state is written before the labels are recoloured.
        page.videoSwitchState = isChecked;
        page.getBinding().onLabel.setTextColor(isChecked ? page.getDarkTextColor() : page.getLightTextColor());
        page.getBinding().offLabel.setTextColor(isChecked ? page.getLightTextColor() : page.getDarkTextColor());
    }
}
