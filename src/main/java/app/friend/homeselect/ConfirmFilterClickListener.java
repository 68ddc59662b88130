/*
 * On confirm, packs the dialog's current sex, auth, minAge and maxAge fields into a
 * HomeDataFilter, publishes it through the shared LiveData keyed "home_select_key", and closes the
 * dialog.
 */
package app.friend.homeselect;

import android.view.View;

import app.common.LiveDataHolder;
import com.velmerio.data.HomeDataFilter;
import com.velmerio.ui.main.home.HomeSelectDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmFilterClickListener implements View.OnClickListener {
    public final HomeSelectDialog dialog;

    public ConfirmFilterClickListener(HomeSelectDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        HomeSelectDialog this$0 = dialog;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        HomeDataFilter filters = new HomeDataFilter(
                this$0.sex, this$0.auth, this$0.minAge, this$0.maxAge);
        // postValue hands the value to observers later on the main thread, so dismissing right
        // after does not stop delivery. If several values are posted before delivery, observers
        // get only the last.
        LiveDataHolder.getInstance().getLiveData("home_select_key").postValue(filters);
        this$0.dismiss();
    }
}
