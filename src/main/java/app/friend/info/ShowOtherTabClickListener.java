/*
 * Switches the friend profile screen back to the tab that shows baseInfoLayout. tabInfo grows to
 * 24sp in black_333333, tabImg drops to 16sp in black11, baseInfoLayout is shown, dynamicPics
 * leaves the layout, and tab1Bj becomes visible while tab2Bj is hidden. Each step undoes one in
 * ShowInfoTabClickListener, so the two handlers alternate between the same pair of states. Any
 * view added to one handler needs the inverse change in the other to keep the tabs consistent.
 */
package app.friend.info;

import android.view.View;

import app.databinding.UserDetailBaseBinding;
import app.util.ResourceUtils;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShowOtherTabClickListener implements View.OnClickListener {
    public final FriendInfoFragment fragment;

    public ShowOtherTabClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // mBinding is read again before each step and throws through Intrinsics if it was never
        // set. The first read happens before any view call, so an unset binding leaves the screen
        // unchanged.
        UserDetailBaseBinding mBinding = this$0.mBinding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else {
            // The one-argument setTextSize uses sp, and 24 marks tabInfo as the current tab
            // against 16 for tabImg below.
            mBinding.tabInfo.setTextSize(24.0F);
            mBinding = this$0.mBinding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else {
                mBinding.tabInfo.setTextColor(ResourceUtils.getColor(R.color.black_333333));
                mBinding = this$0.mBinding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    // tabImg takes black11 while tabInfo took black_333333, the reverse of the
                    // colours in ShowInfoTabClickListener.
                    mBinding.tabImg.setTextColor(ResourceUtils.getColor(R.color.black11));
                    mBinding = this$0.mBinding;
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else {
                        mBinding.tabImg.setTextSize(16.0F);
                        mBinding = this$0.mBinding;
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            // dynamicPics, gone below, takes no space.
                            mBinding.baseInfoLayout.setVisibility(View.VISIBLE);
                            mBinding = this$0.mBinding;
                            if (mBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            } else {
                                // baseInfoLayout, shown above, takes over the area that
                                // dynamicPics gives up.
                                mBinding.dynamicPics.setVisibility(View.GONE);
                                mBinding = this$0.mBinding;
                                if (mBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                } else {
                                    // tab1Bj becomes visible as tab2Bj is hidden below, the
                                    // inverse of ShowInfoTabClickListener.
                                    mBinding.tab1Bj.setVisibility(View.VISIBLE);
                                    mBinding = this$0.mBinding;
                                    if (mBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    } else {
                                        // tab2Bj keeps its layout space while hidden.
                                        mBinding.tab2Bj.setVisibility(View.INVISIBLE);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
