/*
 * Handles a pick from the education options picker. The chosen index selects an EducationBean from
 * the list given at construction, which is stored on the PersonalPage. Its text is then published
 * through the page's SettingViewModel.
 */
package app.friend.setting.coroutine;

import android.util.Log;
import android.view.View;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import androidx.lifecycle.MutableLiveData;

import com.velmerio.ui.main.setting.PersonalPage;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EducationPickListener implements OnOptionsSelectListener {

    public final List educationList;

    public final PersonalPage page;

    public EducationPickListener(List educationList, PersonalPage page) {
        this.educationList = educationList;
        this.page = page;
    }



    @Override
    public final void onOptionsSelect(int index, int option2, int option3, View view) {
        List educationList = this.educationList;
        PersonalPage page = this.page;
        int defaultId = PersonalPage.DEFAULT_ID;

        Intrinsics.checkNotNullParameter(educationList, "$educationList");
        Intrinsics.checkNotNullParameter(page, "this$0");
        Log.i("PersonalPage", Intrinsics.stringPlus("setUserEducation get data ", Integer.valueOf(index)));

        // Only the first-column index is read, and it must lie within the list; for example, index
        // 2 picks the third entry.
        EducationBean education = (EducationBean) educationList.get(index);
        page.education = education;
        SettingViewModel model = page.mModel;
        // The page sets up the model, and a pick that arrives before that throws instead of
        // dropping the choice.
        if (model == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mModel");
            throw null;
        }

        MutableLiveData<String> educationText = model.educationText;
        Intrinsics.checkNotNull(education);
        educationText.setValue(education.education);
    }

}
