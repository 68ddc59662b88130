/*
 * Handles a row chosen in the height picker: options1 indexes the HeightBean list given at
 * construction, the bean's height is stored on the page, and the page's SettingViewModel
 * heightText is updated so the shown label follows.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HeightPickerListener implements OnOptionsSelectListener {
    public final PersonalPage personalPage;
    public final List heightOptions;

    @Override
    public final void onOptionsSelect(int options1, int options2, int options3, View view) {
        List<HeightBean> list = this.heightOptions;
        PersonalPage page = this.personalPage;
        // Both checks throw if the list or page passed to the constructor was null.
        Intrinsics.checkNotNullParameter(list, "$heightList");
        Intrinsics.checkNotNullParameter(page, "this$0");
        Log.i("PersonalPage", "setUserHeight get data " + options1);
        // options1 is the row in the only column; an index past the end of the list throws from
        // get.
        HeightBean heightBean = list.get(options1);
        page.height = heightBean.height;
        SettingViewModel settingViewModel = page.mModel;
        if (settingViewModel == null) {
            // The page's model must exist before a pick is handled; if mModel is unset this call
            // throws.
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }
        // The label is the number plus a centimetre suffix, so a height of 170 shows as 170厘米.
        settingViewModel.heightText.setValue(heightBean.height + "厘米");
    }

    public HeightPickerListener(List list, PersonalPage personalPage) {
        this.heightOptions = list;
        this.personalPage = personalPage;
    }
}
