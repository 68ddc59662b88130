/*
 * Coroutine body that runs when the match screen must send the user to payment, and it picks one
 * of two branches by the fragment's matching flag. When the flag is set, it closes the fragment
 * and shows a short centred toast saying the balance is too low to match. Otherwise it navigates
 * along action_match_to_pay, using the NavController found from the binding's root view, and then
 * sets the flag. invoke and create each build a fresh instance bound to the same fragment, and
 * invokeSuspend runs the whole body in one pass without suspending.
 */
package app.call.match;

import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.ui.main.match.MatchFragment;
import com.cyvaza.friend.R;

import app.base.core.support.util.coroutine.CoroutineUtils;
import app.util.ResourceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.velmerio.ui.main.match.MatchFragment$jumpToPay$2", f = "MatchFragment.kt", l = {}, m = "invokeSuspend")
public final class JumpToPayCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

public final MatchFragment fragment;


    @Nullable
    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return (new JumpToPayCoroutine(fragment, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(@NonNull Object obj) {
        // Rethrows if the resumed value carries a failure, before the fragment is touched.
        CoroutineUtils.throwOnFailure(obj);
        if (fragment.matching) {
            fragment.finishSelf();
            ToastUtils toastUtils = new ToastUtils();
            toastUtils.setDurationIsLong(false);
            toastUtils.setGravity(Gravity.CENTER, 0, 0);
            toastUtils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            toastUtils.setTextColor(ResourceUtils.getColor(R.color.white));
            toastUtils.setTextSize(16);
            toastUtils.show("余额不足，无法匹配");
        } else {
            ActionOnlyNavDirections action = new ActionOnlyNavDirections(R.id.action_match_to_pay);

            View root = this.fragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
            ViewKt.findNavController(root).navigate(action);
            // The flag is set only after navigate returns. An exception from navigation therefore
            // leaves it false, and a later run takes this branch again.
            this.fragment.matching = true;
        }
        return Unit.INSTANCE;
    }

    public JumpToPayCoroutine(MatchFragment fragment,Continuation continuation) {
        super(2,(Continuation)continuation);
        this.fragment = fragment;
    }

    public final Continuation create(Object value,Continuation completion) {
        return (new JumpToPayCoroutine(fragment,(Continuation)completion));
    }
}
