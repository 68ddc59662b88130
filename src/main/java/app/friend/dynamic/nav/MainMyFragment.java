/*
 * Shows the "my" tab: the profile, the auth badges, the social counters and the gold balance, all
 * bound through a fragment-scoped MainViewModel. onCreateView must set binding and viewModel
 * before any getter runs, because both getters throw while unset. The profile comes from the
 * session cache or, if that is empty, from an async request that also fills the cache. Social
 * counts come from a coroutine that posts values into the model. onResume starts match-group and
 * account refreshes each time the tab becomes visible.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.velmerio.data.MsgBox;
import com.velmerio.data.UserDetail;
import com.cyvaza.friend.R;

import app.common.LiveDataHolder;
import app.databinding.FragmentMainMyBinding;
import app.net.FriendApi;
import app.net.NetHelper;
import app.session.UserSession;
import app.ui.base.BaseFragment;
import app.base.core.support.util.coroutine.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class MainMyFragment extends BaseFragment {

    public FragmentMainMyBinding binding;

    @NonNull
    public final FragmentMainMyBinding getBinding() {
        // Throws while binding is unset, which is before onCreateView has run.
        FragmentMainMyBinding fragmentMainMyBinding = this.binding;
        if (fragmentMainMyBinding != null) {
            return fragmentMainMyBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    public MainViewModel viewModel;

    @NonNull
    public final MainViewModel getViewModel() {
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            return mainViewModel;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mModel");
        throw null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_my, container, false);
        Intrinsics.checkNotNullExpressionValue(viewDataBinding, "inflate(inflater, R.layo\u2026ain_my, container, false)");
        this.binding = (FragmentMainMyBinding) viewDataBinding;
        // ViewModelProvider(this) scopes the model to this fragment, so it survives configuration
        // changes and is not shared with other fragments.
        ViewModel viewModel = new ViewModelProvider(this).get(MainViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProvider(this).\u2026(MainMyModel::class.java)");
        this.viewModel = (MainViewModel) viewModel;
        getBinding().setViewModel(getViewModel());
        // Without a lifecycle owner, the layout's LiveData expressions would not update when the
        // model's values change.
        getBinding().setLifecycleOwner(this);
        UserDetail userDetail = UserSession.userDetail;
        // A profile already cached in UserSession is bound at once with no request; otherwise it
        // is fetched and cached.
        if (userDetail != null) {
            UserDetail self = userDetail;
            Intrinsics.checkNotNull(self);
            bindUserDetail(self);
        } else {
            loadUserDetail();
        }
        // The social counters are fetched on the IO dispatcher, because SocialDataRequest makes a
        // blocking call.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, new SocialDataRequest(this, null), 2, null);
        // Refresh events are tied to the view lifecycle, so they stop once the view is destroyed,
        // even if the fragment remains.
        LiveDataHolder.getInstance().getLiveData("EVENT_KEY_REFRESH_DETAIL").observe(getViewLifecycleOwner(), new ConversationRefreshObserver(this));
        // The gold balance on the pay row follows the session's account (refreshed on each resume).
        UserSession.accountInfo.observe(getViewLifecycleOwner(), info -> getBinding().balanceText.setText(getString(R.string.my_tab_balance, info.getGoldCoin())));
        View root = getBinding().getRoot();
        return root;
    }

    public final void loadUserDetail() {
        FriendApi friendApi = NetHelper.apiService;
        String token = UserSession.getToken();
        Intrinsics.checkNotNull(token);
        // enqueue runs asynchronously, and Retrofit on Android delivers the callbacks on the main
        // thread, so bindUserDetail can set LiveData values directly.
        friendApi.getUserInfo(token).enqueue(new Callback<MsgBox<UserDetail>>(){

            @Override
            public void onResponse(Call<MsgBox<UserDetail>> call, Response<MsgBox<UserDetail>> response) {
                UserDetail user;

                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(response, "response");
                MsgBox<UserDetail> bes = response.body();
                // Retrofit gives a null body for non-2xx responses, so an HTTP error, like a body
                // without data, leaves the screen and the cache untouched.
                if (bes == null) {
                    user = null;
                } else {
                    user = (UserDetail) bes.getData();
                }

                if (user != null) {
                    // The session cache is filled first, so later view creations skip this
                    // request.
                    UserSession.userDetail = user;
                    MainMyFragment.this.bindUserDetail(user);
                }
            }

            // Failures are dropped without retry or message, so the profile stays empty until some
            // other path binds it.
            @Override
            public void onFailure(Call<MsgBox<UserDetail>> call, Throwable t) {
                Intrinsics.checkNotNullParameter(call, "call");
                Intrinsics.checkNotNullParameter(t, "t");
            }

        });
    }

    public final void bindUserDetail(UserDetail user) {
        getViewModel().userDetail.setValue(user);
        // 0 and 8 are View.VISIBLE and View.GONE: the badge shows only for anchor users.
        getViewModel().badgeVisibility.setValue(user.isAnchor() ? 0 : 8);
        Integer status = user.getRealAuthStatus();
        boolean z;
        int res = R.drawable.status_no_human_auth;
        // Only status 1 gets the verified icon. A null status, 0 or 2 all get the not-verified
        // icon.
        if (status != null && status == 1) {
            res = R.drawable.status_human_auth;
        }
        getBinding().authStatusIcon.setImageResource(res);
        // real-name status: 0 hides the label, 1 = verified, 2 = under review
        if (status != null && status == 0) {
            getViewModel().hasNewMessage.setValue(false);
        } else if (status != null && status == 1) {
            getViewModel().hasNewMessage.setValue(true);
            getViewModel().nickname.setValue("已认证");
        } else if (status != null && status == 2) {
            getViewModel().hasNewMessage.setValue(true);
            getViewModel().nickname.setValue("认证中");
        }
        status = user.getIdentityAuthStatus();
        // hasNewNotice is true only when the identity status is exactly 1. A null status or any
        // other value gives false.
        if (status != null && status == 1) {
            z = true;
        } else {
            z = false;
        }

        getViewModel().hasNewNotice.setValue(z);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both calls run on every resume, not only the first, so returning to the tab repeats
        // them.
        MatchHelper.INSTANCE.joinMatchGroupIfNeeded();
        NetHelper.INSTANCE.refreshAccountData();
    }

    @Override
    public String getPageName() {
        return "MainMyFragment";
    }
}
