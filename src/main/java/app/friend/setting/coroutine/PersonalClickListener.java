/*
 * Saves the personal-info form on click by launching SavePersonalInfoKt.savePersonalInfo for the
 * page on the IO dispatcher in the page's lifecycle scope.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.base.core.support.util.coroutine.CoroutineUtils;
import com.velmerio.ui.main.setting.PersonalPage;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;

public final class PersonalClickListener implements View.OnClickListener {

    public final PersonalPage page;

    public PersonalClickListener(PersonalPage page) {
        this.page = page;
    }


    @Override
    public final void onClick(View view) {
        PersonalPage page = this.page;
        int defaultId = PersonalPage.DEFAULT_ID;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // The lifecycle scope cancels the save when the page's lifecycle is destroyed.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(page), Dispatchers.getIO(), 0, (scope, continuation) -> SavePersonalInfoKt.savePersonalInfo(page, continuation), 2, null);
    }
}
