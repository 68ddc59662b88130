/*
 * Switches the friend profile screen to the tab that shows dynamicPics. The tabImg label grows to
 * 24sp and the tabInfo label shrinks to 16sp, baseInfoLayout leaves the layout, dynamicPics is
 * shown, and the two tab markers swap so that tab2Bj is visible. Each step is the exact inverse of
 * one in ShowOtherTabClickListener, so clicking the two handlers alternates between the same two
 * screen states. A view added to or changed in one handler should get the matching change in the
 * other, or the states stop mirroring.
 */
package app.friend.info;

import android.view.View;

import app.databinding.UserDetailBaseBinding;
import app.util.ResourceUtils;
import com.velmerio.ui.main.info.FriendInfoFragment;
import com.cyvaza.friend.R;
import kotlin.jvm.internal.Intrinsics;

public final class ShowInfoTabClickListener implements View.OnClickListener{
    public final FriendInfoFragment fragment;

    public ShowInfoTabClickListener(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        FriendInfoFragment this$0 = fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // mBinding is read from the fragment again before every step, and each read throws through
        // Intrinsics if the binding was never set. Because the first read is checked before any
        // view call, an unset binding leaves every view untouched.
        UserDetailBaseBinding mBinding = this$0.mBinding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        } else {
            // The one-argument setTextSize takes sp units, so the other label at 24sp stands out
            // as the current tab.
            mBinding.tabInfo.setTextSize(16.0F);
            mBinding = this$0.mBinding;
            if (mBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            } else {
                // The two labels swap colours: tabInfo gets black11 and tabImg gets black_333333,
                // the reverse of ShowOtherTabClickListener.
                mBinding.tabInfo.setTextColor(ResourceUtils.getColor(R.color.black11));
                mBinding = this$0.mBinding;
                if (mBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                } else {
                    mBinding.tabImg.setTextColor(ResourceUtils.getColor(R.color.black_333333));
                    mBinding = this$0.mBinding;
                    if (mBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    } else {
                        mBinding.tabImg.setTextSize(24.0F);
                        mBinding = this$0.mBinding;
                        if (mBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        } else {
                            // Gone, baseInfoLayout takes no space.
                            mBinding.baseInfoLayout.setVisibility(View.GONE);
                            mBinding = this$0.mBinding;
                            if (mBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            } else {
                                // dynamicPics takes the area freed by baseInfoLayout.
                                mBinding.dynamicPics.setVisibility(View.VISIBLE);
                                mBinding = this$0.mBinding;
                                if (mBinding == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                    throw null;
                                } else {
                                    // tab1Bj is hidden but keeps its layout space.
                                    mBinding.tab1Bj.setVisibility(View.INVISIBLE);
                                    mBinding = this$0.mBinding;
                                    if (mBinding == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                        throw null;
                                    } else {
                                        // tab2Bj is shown while tab1Bj stays hidden above;
                                        // ShowOtherTabClickListener sets these two the opposite
                                        // way.
                                        mBinding.tab2Bj.setVisibility(View.VISIBLE);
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
