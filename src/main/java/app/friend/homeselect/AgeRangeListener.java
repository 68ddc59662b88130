/*
 * Turns the two thumb positions of the age bar, taken when the touch ends, into whole ages and
 * passes them to the dialog for display.
 */
package app.friend.homeselect;

import android.util.Log;

import cn.bar.DoubleHeadedDragonBar;

import com.velmerio.ui.main.home.HomeSelectDialog;

public final class AgeRangeListener extends DoubleHeadedDragonBar.DhdBarCallBack {

    public final HomeSelectDialog dialog;

    public AgeRangeListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    // maps the bar's 0..100 positions onto ages 18..40
    @Override
    public void onEndTouch(float minPercent, float maxPercent) {
        // The int cast truncates. A position of 50 gives 22*50/100+18 = 29, and 99 gives 39.78,
        // which becomes 39, so only 100 reaches 40.
        int minPos = (int) ((22f * minPercent) / (float) 100 + (float)18);
        int maxPos = (int) ((22f * maxPercent) / (float) 100 + (float)18);
        Log.i("HomeSelectDialog", "onEndTouch " + minPos + ", " + maxPos);
        dialog.showAgeRange(minPos,  maxPos);
    }
}
