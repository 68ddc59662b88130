package app.friend.ui.listener;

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

/**
 * Checks the signature and hands it back to the previous screen.
 */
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

        CharSequence valueOf = textSignPage.signText == null ? null : StringsKt.E(textSignPage.signText);
        // Rejects a missing text, an empty one, or one that becomes empty when StringsKt.E is
        // applied again.
        if (valueOf == null || valueOf.length() == 0 || StringsKt.E(valueOf).length() == 0) {
            ToastUtils utils = b.d.a.a.a.c("签名不能为空", "msg");
            utils.h = false;
            utils.b_4 = 17;
            utils.c = 0;
            utils.d = 0;
            utils.e = b.f.a.a.f(R.color.black_toast);
            utils.f = b.f.a.a.f(R.color.white);
            utils.g = 16;
            ToastUtils.a("签名不能为空", utils.h ? 1 : 0, utils);
        } else {
            View root = textSignPage.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            NavController findNavController = ViewKt.findNavController(root);
            // With no previous entry or no handle, the text is not handed back, but the page still
            // navigates up.
            NavBackStackEntry previousBackStackEntry = findNavController.getPreviousBackStackEntry();
            if (previousBackStackEntry != null) {
                SavedStateHandle savedStateHandle = previousBackStackEntry.getSavedStateHandle();
                if (savedStateHandle != null) {
                    // The previous screen reads the signature under this key.
                    savedStateHandle.set("key_sign_page_add_sign", valueOf.toString());
                }
            }
            findNavController.navigateUp();
        }
    }
}
