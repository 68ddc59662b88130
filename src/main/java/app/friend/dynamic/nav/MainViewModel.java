/*
 * View model for the main profile page: it holds the header state in LiveData fields (user detail,
 * texts, counts, badge and unread flags) and offers click handlers that take the clicked View and
 * navigate from it. Of the fields, only userDetail is read by the handlers, and this class writes
 * none of them after construction. Each handler finds the NavController from the view at click
 * time, so the view must sit inside a NavHost.
 */
package app.friend.dynamic.nav;

import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;

import app.util.ResourceUtils;
import app.session.ProfileOptions;
import app.util.ToastFactory;
import com.blankj.utilcode.util.ToastUtils;
import com.velmerio.data.UserDetail;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 主页VM
 */
public final class MainViewModel extends ViewModel {
    /**
     * Chooses by realAuthStatus: 1 shows the already-verified toast, 2 shows the under-review
     * toast, and anything else, including a missing userDetail, opens the real-person verification
     * screen. Example: status 0 fails both checks and navigates.
     */
    public final void onRealAuthClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        UserDetail userDetail = this.userDetail.getValue();
        boolean z = true;
        if (userDetail == null || userDetail.getRealAuthStatus() != 1) {
            z = false;
        }
        if (z) {
            // Every toast in this class uses the same style, short, centred, with a black_toast
            // background and white size-16 text, and the message goes to both makeToast and show.
            ToastUtils utils = ToastFactory.makeToast("已经真人认证", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("已经真人认证");
            return;
        }
        UserDetail userDetail2 = this.userDetail.getValue();
        boolean inReview = true;
        if (userDetail2 == null || userDetail2.getRealAuthStatus() != 2) {
            inReview = false;
        }
        if (inReview) {
            ToastUtils utils = ToastFactory.makeToast("审核中，请等待", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("审核中，请等待");
            return;
        }
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_main_to_realAuth));
    }

    /**
     * Opens the feedback web page by giving WebNavDirections a fixed URL; the second argument is
     * null.
     */
    public final void openFeedback(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ProfileOptions options = ProfileOptions.INSTANCE;
        WebNavDirections actionMainToWeb = new WebNavDirections("https://feedback.example/h5/question/index.html", null);
        Intrinsics.checkNotNullExpressionValue(actionMainToWeb, "actionMainToWeb(MyConstants.USER_FEEDBACK_URL)");
        ViewKt.findNavController(view).navigate(actionMainToWeb);
    }

    /**
     * The identity status is a nullable Integer: only 1 counts as done and shows a toast, while a
     * null detail, a null status or any other value, such as 2, opens the identity verification
     * screen. There is no under-review branch here, unlike onRealAuthClick.
     */
    public final void onIdentityAuthClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        UserDetail userDetail = this.userDetail.getValue();
        boolean z = true;
        Integer identityAuthStatus;
        if (userDetail == null || (identityAuthStatus = userDetail.getIdentityAuthStatus()) == null
                || identityAuthStatus.intValue() != 1) {
            z = false;
        }
        if (z) {
            ToastUtils utils = ToastFactory.makeToast("已经实名认证", "msg");
            utils.setDurationIsLong(false);
            utils.setGravity(Gravity.CENTER, 0, 0);
            utils.setBgColor(ResourceUtils.getColor(R.color.black_toast));
            utils.setTextColor(ResourceUtils.getColor(R.color.white));
            utils.setTextSize(16);
            utils.show("已经实名认证");
            return;
        }
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_main_to_identityAuth));
    }

    /**
     * Pay, setting and wallet each navigate by a fixed action id with no arguments, so that action
     * must exist on the current destination.
     */
    public final void onPayClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionOnlyNavDirections actionMainToPay2 = new ActionOnlyNavDirections(R.id.action_mainFragment_to_payFragment);
        ViewKt.findNavController(view).navigate(actionMainToPay2);
    }

    /**
     * The header (avatar or name) opens the personal page; its save posts EVENT_KEY_REFRESH_DETAIL,
     * which this tab's fragment observes to reload the header.
     */
    public final void onPersonalClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewKt.findNavController(view).navigate(new ActionOnlyNavDirections(R.id.action_main_to_personal));
    }

    public final void onSettingClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionOnlyNavDirections actionMainToSetting3 = new ActionOnlyNavDirections(R.id.action_mainFragment_to_settingFragment);
        ViewKt.findNavController(view).navigate(actionMainToSetting3);
    }

    public final void onWalletClick(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ActionOnlyNavDirections actionMainToSetting2 = new ActionOnlyNavDirections(R.id.action_main_to_wallet);
        ViewKt.findNavController(view).navigate(actionMainToSetting2);
    }

    /**
     * Last known profile; it is null until a value is set, and the auth handlers treat that null
     * as not verified.
     */
    public final MutableLiveData<UserDetail> userDetail;

    public final MutableLiveData<String> title;

    public final MutableLiveData<String> subtitle;

    public final MutableLiveData<String> tip;

    public final MutableLiveData<String> hint;

    public final MutableLiveData<Integer> badgeVisibility;

    public final MutableLiveData<String> nickname;

    {
        // Instance initializers run in source order before any constructor body, so every field is
        // non-null once construction ends; most start without a value.
        this.userDetail = new MutableLiveData<>();
        this.title = new MutableLiveData<>();
        this.subtitle = new MutableLiveData<>();
        this.tip = new MutableLiveData<>();
        this.hint = new MutableLiveData<>();
        // Gone, so the badge stays hidden until a value is posted.
        this.badgeVisibility = new MutableLiveData<>(View.GONE);
        this.nickname = new MutableLiveData<>();

    }

    /**
     * 是否有新消息
     */
    public final MutableLiveData<Boolean> hasNewMessage;

    /**
     * 是否有新通知
     */
    public final MutableLiveData<Boolean> hasNewNotice;


    {
        // Both flags start as FALSE, so observers see false instead of null before the first
        // update.
        Boolean initial = Boolean.FALSE;
        hasNewMessage = new MutableLiveData<>(initial);
        hasNewNotice = new MutableLiveData<>(initial);
    }

    /**
     * Social counts shown in the header, filled by SocialDataRequest.
     */
    public final MutableLiveData<String> fenCount = new MutableLiveData<>();

    public final MutableLiveData<String> followCount = new MutableLiveData<>();

    public final MutableLiveData<String> friendCount = new MutableLiveData<>();

    public final MutableLiveData<String> visitCount = new MutableLiveData<>();

    /**
     * The four tab handlers differ only in the index given to ResourceUtils.directionsFor: first
     * 0, second 1, third 2, fourth 3.
     */
    public final void openThirdTab(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewKt.findNavController(view).navigate(ResourceUtils.directionsFor(2));
    }

    public final void openSecondTab(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewKt.findNavController(view).navigate(ResourceUtils.directionsFor(1));
    }

    public final void openFourthTab(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewKt.findNavController(view).navigate(ResourceUtils.directionsFor(3));
    }

    public final void openFirstTab(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        ViewKt.findNavController(view).navigate(ResourceUtils.directionsFor(0));
    }

}
