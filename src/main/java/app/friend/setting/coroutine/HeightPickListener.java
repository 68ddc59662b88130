/*
 * Opens a single-column picker of heights from 150 to 200 in steps of 5. The same list is passed
 * to the picker and to HeightPickerListener, so a selected index maps straight to a HeightBean.
 * The picker starts on the second entry.
 */
package app.friend.setting.coroutine;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.velmerio.ui.main.setting.PersonalPage;

import kotlin.internal.ProgressionUtilKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * <pre>
 *   desc   : 选择身高事件处理
 * </pre>
 */
public final class HeightPickListener implements View.OnClickListener {
    public final PersonalPage page;

    public HeightPickListener(PersonalPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View it) {
        PersonalPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        ArrayList<HeightBean> heightList = new ArrayList<>();
        // 身高 150 到 200, 步长 5
        int height = 150;
        // The last value of 150..200 step 5 that does not pass 200, which is 200.
        int last = ProgressionUtilKt.getProgressionLastElement(150, 200, 5);
        // Guards against an empty progression. With these constants the loop always runs.
        if (150 <= last) {
            while (true) {
                int next = height + 5;
                // The list fills 150, 155, …, 200, which is 11 entries.
                heightList.add(new HeightBean(height));
                // Stops on the computed last element instead of comparing against 200 again, so
                // the step never goes past it.
                if (height == last) {
                    break;
                }
                height = next;
            }
        }
        // Gets the same list instance so the selected index maps to the right bean.
        HeightPickerListener listener = new HeightPickerListener(
                heightList,
                page
        );
        Context context = page.getContext();
        PickerOptions options = new PickerOptions(1);
        options.context = context;
        options.optionsSelectListener = listener;
        OptionsPickerView<HeightBean> view = new OptionsPickerView<>(options);
        // Index 1 is pre-selected, so the picker opens on 155.
        view.setSelectOptions(1);
        // Null second and third lists make it a single-column picker.
        view.setPicker(heightList, null, null);
        view.show();
    }
}
