/*
 * Click handler on the personal page that opens the change-nickname screen. It navigates with the
 * action_to_changeName action through the NavController found from the page's binding root.
 */
package app.friend.setting.coroutine;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.ViewKt;

import com.velmerio.ui.main.setting.PersonalPage;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * <pre>
 *   desc   : PersonalPage 点击跳转修改昵称
 * </pre>
 */
public final class PersonalPageChangeNameClick implements View.OnClickListener {
    public final PersonalPage page;

    public PersonalPageChangeNameClick(PersonalPage page) {
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        PersonalPage page = this.page;
        Intrinsics.checkNotNullParameter(page, "this$0");
        // 跳转修改昵称
        NavDirections nd = new ActionOnlyNavDirections(R.id.action_to_changeName);
        Intrinsics.checkNotNullExpressionValue(nd, "actionToChangeName()");
        ViewDataBinding binding = page.mBinding;
        // Throws if the page's binding has not been set yet, for example before its view exists.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        // findNavController walks up from the root view to find the nav host.
        ViewKt.findNavController(root).navigate(nd);
    }
}
