package com.velmerio.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.viewpager2.widget.ViewPager2;

import app.session.UserSession;
import app.pager.TabFragmentAdapter;
import app.common.LiveDataHolder;
import app.net.NetHelper;
import app.friend.dynamic.nav.CheckDialogSuspend;
import app.friend.dynamic.nav.HelloWordsCallback;
import app.friend.dynamic.nav.MainTabSelectedListener;
import app.friend.dynamic.nav.MainUnreadWatcher;
import app.friend.dynamic.nav.SayHelloDialogCallback;
import app.friend.dynamic.nav.YouHuiQuanJumpSuspend;
import app.databinding.TabPagerBinding;
import app.base.core.support.util.coroutine.CoroutineUtils;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.cyvaza.friend.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class MainFragment extends Fragment {
    public static final int DEFAULT_FLAG = 0;

    public TabPagerBinding mBinding;

    /**
     * Queue of dialog types still to show. showNextDialog takes entries from the front, so dialogs
     * appear in insertion order.
     */
    public List<Integer> pendingDialogs = new ArrayList<>();

    /**
     * The fragment argument is not used. A null current destination counts as not being on the
     * main page.
     */
    public static final boolean isOnMainDestination(MainFragment fragment, NavController controller) {
        NavDestination currentDestination = controller.getCurrentDestination();
        return currentDestination != null && currentDestination.getId() == R.id.mainFragment;
    }

    /**
     * Reports the dialog type to the server. DialogMsgCallback only logs the result.
     */
    public final void updateDialogMsg(int type) {
        NetHelper.apiService.submitPopupRecord(UserSession.getToken(), type).enqueue(new DialogMsgCallback(type));
    }

    @NotNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment returns the root itself and the container
        // adds it.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_main, container, false);
        ViewPager2 viewPager = getBinding().viewPager;
        TabLayout tabLayout = getBinding().tabLayout;
        viewPager.setAdapter(new TabFragmentAdapter(this));
        // The adapter must be set before attach, which throws when the pager has no adapter.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new MainTabSelectedListener(this));
        tabLayoutMediator.attach();

        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0, (scope, continuation) -> new CheckDialogSuspend(this).invoke(continuation), 2, null);
        NetHelper.apiService.getAccostList(UserSession.getToken()).enqueue(new HelloWordsCallback());

        // 监听未读消息数
        ConversationManagerKit.getInstance().addUnreadWatcher(new MainUnreadWatcher(this));

        return getBinding().getRoot();
    }

    /**
     * Throws if called before onCreateView has inflated the binding.
     */
    public final TabPagerBinding getBinding() {
        TabPagerBinding tabPagerBinding = this.mBinding;
        if (tabPagerBinding != null) {
            return tabPagerBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    // Shows the next queued dialog, or signals that all dialogs are done
    public static final void showNextDialog(MainFragment fragment) {
        // An empty queue ends the sequence. The finish event is posted and observers bound to the
        // view lifecycle are removed, so this must run while the fragment has a view.
        if(fragment.pendingDialogs.isEmpty()){
            LiveDataHolder.getInstance().getLiveData("Main-Dialog-finish").postValue("");
            LiveDataHolder.getInstance().getLiveData("Main-Dialog-finish").removeObservers(fragment.getViewLifecycleOwner());
        }else {
            // Types other than 1 and 2 are dropped without showing anything and without moving on
            // to the next entry. Each shown type is also reported through updateDialogMsg.
            int clazz = fragment.pendingDialogs.remove(0);
            if(clazz == 2){
                NetHelper.apiService.getPopupUserList(UserSession.getToken()).enqueue(new SayHelloDialogCallback(fragment));
                fragment.updateDialogMsg(2);
            }else if(clazz == 1){
                LifecycleOwnerKt.getLifecycleScope(fragment).launchWhenResumed((scope, continuation) -> new YouHuiQuanJumpSuspend(fragment).invoke(continuation));
                fragment.updateDialogMsg(1);
            }
        }
    }
}
