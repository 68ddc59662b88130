/*
 * On click, shows a one-column picker of ProfileOptions.maritalStatuses and hands the chosen row
 * to a PersonalPageStatusPickerListener, which stores the StatusBean on the page and updates
 * statusText. The picker and listener get the same list, so a picked index always refers to the
 * entry the listener reads.
 */
package app.friend.setting.coroutine;

import android.content.Context;
import android.view.View;

import app.session.ProfileOptions;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// 弹出状态选择器
public final class PersonalPageStatusClickListener implements View.OnClickListener {
    public final PersonalPage page;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalPage personalPage = this.page;
        Intrinsics.checkNotNullParameter(personalPage, "this$0");
        List<StatusBean> maritalStatuses = ProfileOptions.maritalStatuses;
        Context context = personalPage.getContext();
        PersonalPageStatusPickerListener personalPageStatusPickerListener = new PersonalPageStatusPickerListener(maritalStatuses, personalPage);
        PickerOptions options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = personalPageStatusPickerListener;
        OptionsPickerView pickerView = new OptionsPickerView<>(options);
        // Preselects index 1, the second row, not the first.
        pickerView.setSelectOptions(1);
        // Only the first column is filled; the other two are null.
        pickerView.setPicker(maritalStatuses, null, null);
        pickerView.show();
    }

    public PersonalPageStatusClickListener(PersonalPage page) {
        this.page = page;
    }
}
