/*
 * Checks the text signature typed on TextSignPage and hands it back to the previous screen. Text
 * that is null, empty or only whitespace gets a toast and the page stays open. Otherwise the
 * trimmed text is stored in the previous back-stack entry's SavedStateHandle under
 * key_sign_page_add_sign, and the page navigates up.
 */
package app.friend.ui.listener;

import app.util.ResourceUtils;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.my.TextSignPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.util.ToastFactory;

public final class TextSignSubmitClickListener implements View.OnClickListener {

    public final TextSignPage page;

    public TextSignSubmitClickListener(TextSignPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        TextSignPage textSignPage = this.page;
        int i = TextSignPage.INITIAL_INDEX;
        Intrinsics.checkNotNullParameter(textSignPage, "this$0");

        // TextSignWatcher sets signText on every edit. Trimming here means leading and trailing
        // whitespace is never returned; for example, "  hi " is sent as "hi".
        CharSequence valueOf = textSignPage.signText == null ? null : StringsKt.trim(textSignPage.signText);
        if (valueOf == null || valueOf.length() == 0 || StringsKt.trim(valueOf).length() == 0) {
            ToastUtils utils = ToastFactory.makeToast("签名不能为空", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("签名不能为空");
        } else {
            View root = textSignPage.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            NavController findNavController = ViewKt.findNavController(root);
            NavBackStackEntry previousBackStackEntry = findNavController.getPreviousBackStackEntry();
            // With no previous entry or handle the value is dropped, but navigateUp still runs.
            if (previousBackStackEntry != null) {
                SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    savedStateHandle.set("key_sign_page_add_sign", valueOf.toString());
                }
            }
            findNavController.navigateUp();
        }
    }
}
