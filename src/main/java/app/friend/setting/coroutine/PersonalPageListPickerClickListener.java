/*
 * On click, shows a one-column picker of occupations taken from ProfileOptions.occupationsLazy and
 * hands the chosen row to a PersonalPageJobPickerListener, which stores the JobBean on the page
 * and updates jobText. The same list object is given to both the picker and the listener, so the
 * picked index matches the list the listener reads.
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

// 弹出职业选择器
public final class PersonalPageListPickerClickListener implements View.OnClickListener {
    public final PersonalPage page;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PersonalPage personalPage = this.page;
        Intrinsics.checkNotNullParameter(personalPage, "this$0");
        // As a Kotlin Lazy, the list is built on the first getValue and the same list is returned
        // afterwards.
        List jobList = (List) ProfileOptions.occupationsLazy.getValue();
        Context context = personalPage.getContext();
        PersonalPageJobPickerListener personalPageJobPickerListener = new PersonalPageJobPickerListener(jobList, personalPage);
        PickerOptions options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = personalPageJobPickerListener;
        OptionsPickerView pickerView = new OptionsPickerView<>(options);
        // Preselects index 1, the second row, not the first.
        pickerView.setSelectOptions(1);
        // Only the first column is filled; options2 and options3 are not used.
        pickerView.setPicker(jobList, null, null);
        pickerView.show();
    }

    public PersonalPageListPickerClickListener(PersonalPage page) {
        this.page = page;
    }
}
