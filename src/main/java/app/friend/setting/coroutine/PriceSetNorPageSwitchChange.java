/*
 * Switch listener for the price page's video option. It stores the checked state on the page and
 * swaps the colours of desc5 and label5. When checked, desc5 uses the title colour and label5 the
 * hint colour. When unchecked, the colours are reversed.
 */
package app.friend.setting.coroutine;

import android.widget.CompoundButton;

import com.velmerio.ui.main.setting.PriceSetNorPage;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PriceSetNorPageSwitchChange implements CompoundButton.OnCheckedChangeListener {
    public final PriceSetNorPage page;

    public PriceSetNorPageSwitchChange(PriceSetNorPage page2) {
        this.page = page2;
    }

    @Override
    public final void onCheckedChanged(CompoundButton it, boolean z) {
        PriceSetNorPage it2 = this.page;
        List<PriceSetNorPage.PriceData> list = PriceSetNorPage.normalPrices;
        Intrinsics.checkNotNullParameter(it2, "this$0");
        it2.setVideoSwitchState(z);
        it2.getBinding().desc5.setTextColor(z ? it2.getTitleColor() : it2.getHintColor());
        it2.getBinding().label5.setTextColor(z ? it2.getHintColor() : it2.getTitleColor());
    }
}
