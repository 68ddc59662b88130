/*
 * Handles a row chosen in the occupation picker that PersonalPageListPickerClickListener opens.
 * options1 indexes the JobBean list given at construction; the bean is stored in page.job and its
 * job text is pushed into the page's SettingViewModel jobText so the bound label updates.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PersonalPageJobPickerListener implements OnOptionsSelectListener {
    public final PersonalPage personalPage;
    public final List jobOptions;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        List<JobBean> list = this.jobOptions;
        PersonalPage page = this.personalPage;
        Intrinsics.checkNotNullParameter(list, "$jobList");
        Intrinsics.checkNotNullParameter(page, "this$0");
        // The log reads the same element as the next line, so an out-of-range options1 throws here
        // first.
        Log.i("PersonalPage", Intrinsics.stringPlus("setUserJob get data ", list.get(options1)));
        JobBean jobBean = list.get(options1);
        page.job = jobBean;
        SettingViewModel settingViewModel = page.mModel;
        if (settingViewModel != null) {
            MutableLiveData<String> mutableLiveData = settingViewModel.jobText;
            // A null element in the list throws here, after page.job has already been set to null.
            Intrinsics.checkNotNull(jobBean);
            mutableLiveData.setValue(jobBean.job);
            return;
        }
        // Reached only when the page has no model yet; this call throws.
        Intrinsics.throwUninitializedPropertyAccessException("mModel");
        throw null;
    }

    public PersonalPageJobPickerListener(List list, PersonalPage personalPage) {
        this.jobOptions = list;
        this.personalPage = personalPage;
    }
}
