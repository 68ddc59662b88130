/*
 * Handles a row chosen in the status picker that PersonalPageStatusClickListener opens. options1
 * indexes the StatusBean list given at construction; the bean is stored in page.status and its
 * status text is pushed into the page's SettingViewModel statusText so the bound label updates.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonalPageStatusPickerListener implements OnOptionsSelectListener {
    public final PersonalPage personalPage;
    public final List statusOptions;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        List<StatusBean> list = this.statusOptions;
        PersonalPage page = this.personalPage;
        Intrinsics.checkNotNullParameter(list, "$statusList");
        Intrinsics.checkNotNullParameter(page, "this$0");
        // The log records the row index, not the chosen entry.
        Log.i("PersonalPage", "setUserStatus get data " + options1);
        // An index past the end of the list throws here, before the page is changed.
        StatusBean statusBean = list.get(options1);
        page.status = statusBean;
        SettingViewModel settingViewModel = page.mModel;
        if (settingViewModel != null) {
            MutableLiveData<String> mutableLiveData = settingViewModel.statusText;
            // A null element throws here, after page.status has already been set to null.
            Intrinsics.checkNotNull(statusBean);
            mutableLiveData.setValue(statusBean.status);
            return;
        }
        // Reached only when the page has no model yet; this call throws.
        Intrinsics.throwUninitializedPropertyAccessException("mModel");
        throw null;
    }

    public PersonalPageStatusPickerListener(List list, PersonalPage personalPage) {
        this.statusOptions = list;
        this.personalPage = personalPage;
    }
}
