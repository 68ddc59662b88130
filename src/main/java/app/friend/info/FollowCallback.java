/*
 * Applies the reply to a follow-state request on the friend profile screen. On success it stores
 * the requested state in the FriendDetail and shows the given label on the follow button. A reply
 * that NetHelper judges unsuccessful goes to onFailure, which only logs, so the model and the
 * button stay unchanged.
 */
package app.friend.info;

import android.util.Log;

import app.databinding.UserDetailBaseBinding;
import app.net.NetHelper;
import com.velmerio.data.EmptyMsgBox;
import com.velmerio.data.FriendDetail;
import com.velmerio.ui.main.info.FriendInfoFragment;
import kotlin.jvm.internal.Intrinsics;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class FollowCallback implements Callback<EmptyMsgBox> {
    public final FriendDetail detail;
    /**
     * The follow state stored in the detail once the server accepts the request.
     */
    public final boolean following;
    public final FriendInfoFragment fragment;
    /**
     * The text shown on the follow button after a successful request.
     */
    public final String label;

    public FollowCallback(FriendDetail detail, boolean following, FriendInfoFragment fragment, String label) {
        this.detail = detail;
        this.following = following;
        this.fragment = fragment;
        this.label = label;
    }

    @Override
    public void onFailure(Call<EmptyMsgBox> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        Log.i("FriendInfoFragment", Intrinsics.stringPlus("关注失败， ", t.getMessage()));
    }

    @Override
    public void onResponse(Call<EmptyMsgBox> call, Response<EmptyMsgBox> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        if (!NetHelper.INSTANCE.isEmptyResponseSuccess(response, response.body())) {
            // The string form of the body becomes the exception message, which onFailure logs.
            onFailure(call, new IllegalStateException(String.valueOf(response.body())));
            return;
        }
        // The model is updated before the binding is read, so it changes even if the binding
        // access below throws.
        detail.setFollow(following);

        Log.i("FriendInfoFragment", "关注成功");

        UserDetailBaseBinding mBinding = fragment.mBinding;
        if (mBinding == null) {
            // This call always throws, so the throw after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        mBinding.btFollow.setText(label);
    }
}
