/*
 * Drives the recommendation screen, made of a horizontal avatar strip backed by headerAdapter and
 * a view pager backed by pagerAdapter. onCreateView wires both, hands each helper listener this
 * page, and starts RequestDataJob in the fragment's lifecycle scope on the IO dispatcher to load
 * data. selectHeader keeps selectedIndex and the adapter's selectedView and selectedPosition in
 * step. onDestroy drops the adapter's reference to the selection handler and releases the media
 * player that content views share through a static field.
 */
package com.velmerio.ui.main.recom;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.ViewKt;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.ui.base.BaseFragment;
import app.friend.ui.main.recom.widget.GreetClickListener;
import app.friend.ui.main.recom.widget.ItemSelectHandler;
import app.friend.ui.main.recom.widget.PagePageChangeListener;
import app.friend.ui.main.recom.widget.RecommendAvatarAdapter;
import app.friend.ui.main.recom.widget.RecommendPagerAdapter;
import app.friend.ui.main.recom.widget.ReloadClickListener;
import app.friend.ui.main.recom.widget.RequestDataJob;
import app.friend.recommend.RecommendContentView;
import app.friend.recommend.SelectableAvatarView;
import app.base.core.support.util.coroutine.CoroutineUtils;
import app.databinding.ActionListBinding;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.Dispatchers;

public final class RecommendPage extends BaseFragment {
    public ActionListBinding binding;

    /**
     * Both adapters are built in the constructor, so the same instances are attached again each
     * time the view is recreated.
     */
    public final RecommendAvatarAdapter headerAdapter;

    public final RecommendPagerAdapter pagerAdapter;

    public RecommendContentView player;
    /**
     * -1 marks that no avatar has been selected yet.
     */
    public int selectedIndex;

    static {
        hasPlayer = false;
    }

    public static boolean hasPlayer;

    @Override
    public String getPageName() {
        return "RecommendPage";
    }

    public RecommendPage() {
        super();
        this.headerAdapter = (new RecommendAvatarAdapter());
        this.pagerAdapter = (new RecommendPagerAdapter());
        this.selectedIndex = -1;
    }

    public final ActionListBinding getBinding() {
        ActionListBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        return null;
    }


    /**
     * Moves the highlight to a new avatar. The old view, if there is one, is unhighlighted first,
     * then the new one is highlighted and recorded. For example, selecting index 2 while index 0
     * is highlighted clears view 0, highlights view 2, and sets selectedIndex and selectedPosition
     * to 2.
     */
    public static final void selectHeader(RecommendPage page, SelectableAvatarView newView, int newIndex) {
        page.selectedIndex = newIndex;
        SelectableAvatarView oldView = page.headerAdapter.selectedView;
        if (oldView != null) {
            oldView.setHeaderSelect(false);
        }
        newView.setHeaderSelect(true);
        page.headerAdapter.selectedView = newView;
        page.headerAdapter.selectedPosition = newIndex;
    }

    public final void jumpToMain() {
        Log.i("RecommendPage", "jumpToMain: ");
        // These directions carry only the action id and no arguments.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.recommend_to_main);
        Intrinsics.checkNotNullExpressionValue(directions, "recommendToMain()");
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "mBinding.root");
        // findNavController throws IllegalStateException if the root is not inside a navigation
        // host, so this must run while the view is attached.
        ViewKt.findNavController(root).navigate(directions);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        ActionListBinding recommendPage = DataBindingUtil.inflate(inflater, R.layout.fragment_recomment, container, false);
        Intrinsics.checkNotNullExpressionValue(recommendPage, "inflate(inflater, R.layo…omment, container, false)");
        this.binding = recommendPage;

        getBinding().selfText.setOnClickListener(new ReloadClickListener(this));

        getBinding().followButton.setOnClickListener(new GreetClickListener(this));

        getBinding().listView.setAdapter(headerAdapter);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, and the layout is not reversed, so
        // avatars run left to right.
        getBinding().listView.setLayoutManager(new LinearLayoutManager(this.requireContext(), 0, false));

        getBinding().viewPager.setAdapter(pagerAdapter);
        getBinding().viewPager.registerOnPageChangeCallback(new PagePageChangeListener(this));

        // The handler holds this page and is cleared again in onDestroy.
        headerAdapter.selectListener = (new ItemSelectHandler(this));

        // The job is tied to the fragment's lifecycle scope, so it is cancelled when the fragment
        // is destroyed. It starts on the IO dispatcher rather than the main thread.
        CoroutineUtils.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), 0,
                (scope, continuation) -> new RequestDataJob(this).run(continuation), 2, null);

        return getBinding().getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The handler holds a reference to this page, so clearing it keeps the adapter from
        // calling back into a destroyed page.
        this.headerAdapter.selectListener = null;
        // The player lives in a static field and would outlive this page, so it is released here
        // and the field is nulled so that no later reader finds a released instance.
        MediaPlayer mediaPlayer = RecommendContentView.sharedMediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        RecommendContentView.sharedMediaPlayer = null;
    }

}
