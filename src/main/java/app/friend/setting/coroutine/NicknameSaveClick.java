/*
 * Save handler on the nickname page. A blank or whitespace-only nickname is rejected with a
 * centered toast. Otherwise, the nickname is written into the SavedStateHandle of the previous
 * back-stack entry under a fixed key, and the page navigates up, so the previous screen can read
 * the new name when it returns.
 */
package app.friend.setting.coroutine;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.setting.ChangeNicknamePage;
import com.cyvaza.friend.R;

import app.util.ResourceUtils;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * <pre>
 *   desc   : ChangeNicknamePage 中点击保存昵称
 * </pre>
 */
public final class NicknameSaveClick implements View.OnClickListener {
    public final ChangeNicknamePage page;

    public NicknameSaveClick(ChangeNicknamePage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        ChangeNicknamePage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // Filled in by NicknameTextWatcher, so it reflects the latest text, or null if nothing was
        // typed.
        CharSequence nickname = page.nickname;
        // Trimming catches input such as "   ", which has length 3 but trims to 0 and is rejected.
        if (nickname == null || nickname.length() == 0 || StringsKt.trim(nickname).length() == 0) {
            ToastUtils toast = ToastFactory.makeToast("昵称不能为空", "msg");
            toast.setDurationIsLong(false);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            toast.setTextColor(ResourceUtils.getColor(R.color.white));
            toast.setTextSize(16);
            toast.show("昵称不能为空");
        } else {
            // 修改前页面传递参数
            View root = page.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            NavController navController = ViewKt.findNavController(root);
            // Null when this page is the first entry on the back stack. The result is then
            // dropped, but navigateUp still runs.
            NavBackStackEntry previousBackStackEntry = navController.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // The previous page must read this exact key to get the new nickname.
                    savedStateHandle.set("key_change_name_page_nick_name", nickname.toString());
                }
            }
            // Runs only after the result is stored, so the previous page sees it when it resumes.
            navController.navigateUp();
        }
    }
}
