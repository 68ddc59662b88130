/*
 * Copies the price page's switch state into its locationSwitchState flag and recolors the open and
 * close labels, so the two labels always show opposite colors.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PriceSetCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final PriceSetPage page;

    public PriceSetCheckedListener(PriceSetPage page) {
        this.page = page;
    }


    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PriceSetPage page = this.page;
        List<Integer> defaultPrices = PriceSetPage.DEFAULT_AUDIO_PRICES;
        Intrinsics.checkNotNullParameter(page, "this$0");

        page.locationSwitchState = isChecked;
        // When checked, the open label is light and the close label dark; when unchecked, the
        // colors are reversed.
        page.getBinding().openText.setTextColor(isChecked ? page.getLightTextColor() : page.getDarkTextColor());
        page.getBinding().closeText.setTextColor(isChecked ? page.getDarkTextColor() : page.getLightTextColor());
    }

}
