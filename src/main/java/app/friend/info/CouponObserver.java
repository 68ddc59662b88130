/*
 * Observer that shows or hides the free-call and free-chat tags in the fragment's binding, based
 * on each coupon value it receives.
 */
package app.friend.info;

import android.view.View;

import androidx.lifecycle.Observer;

import com.velmerio.data.MyYouHuiQuan;
import com.velmerio.ui.main.info.FriendInfoFragment;

import app.databinding.UserDetailBaseBinding;

public final class CouponObserver implements Observer {
    public final FriendInfoFragment fragment;

    public CouponObserver(FriendInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        FriendInfoFragment fragment = this.fragment;
        // Unchecked cast: each emitted value must be this coupon type, and a null value throws on
        // the first method call below.
        MyYouHuiQuan coupon = (MyYouHuiQuan) obj;

        //优惠券显示
        UserDetailBaseBinding userDetailBaseBinding = fragment.mBinding;
        // GONE rather than INVISIBLE, so a hidden tag also gives up its layout space.
        userDetailBaseBinding.tagFreeCall.setVisibility(
                coupon.hasCallQuan() ? View.VISIBLE : View.GONE);

        UserDetailBaseBinding userDetailBaseBinding2 = fragment.mBinding;
        userDetailBaseBinding2.tagFreeChat.setVisibility(
                coupon.hasMsgQuan() ? View.VISIBLE : View.GONE);
    }
}
