/*
 * Records a switch change on PriceSetNorPage through setVisibleSwitchState and recolours desc3 and
 * label3 in opposite ways: when on, desc3 takes the title colour and label3 the hint colour; when
 * off, the two swap.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetNorPage;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetNorCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final PriceSetNorPage page;

    public PriceSetNorCheckedListener(PriceSetNorPage priceSetNorPage) {
        this.page = priceSetNorPage;
    }

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        PriceSetNorPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        page.setVisibleSwitchState(isChecked);
        // Both colours are read from the page on each change, so no colour state is kept here.
        page.getBinding().desc3.setTextColor(isChecked ? page.getTitleColor() : page.getHintColor());
        page.getBinding().label3.setTextColor(isChecked ? page.getHintColor() : page.getTitleColor());
    }
}
