/*
 * Resets the home filter dialog's filter values and returns the age bar and its label to the full
 * range.
 */
package app.friend.homeselect;

import android.view.View;

import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ResetAgeRangeClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public ResetAgeRangeClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.resetFilters();
        // Positions 0 and 100 are what AgeRangeListener maps to ages 18 and 40, so the label set
        // below matches the thumbs.
        this$0.getBinding().ageRangeBar.setMinValue(0);
        this$0.getBinding().ageRangeBar.setMaxValue(100);
        this$0.showAgeRange(18, 40);
        // Forces a redraw so the thumbs show the new positions.
        this$0.getBinding().ageRangeBar.invalidate();
    }
}
