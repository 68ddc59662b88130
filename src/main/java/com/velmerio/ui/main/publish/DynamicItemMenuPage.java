/*
 * Shows the action menu for one feed item. onCreateView inflates the menu layout and copies the
 * item's newsId and userId from the navigation arguments into public fields. It then attaches
 * three click listeners, and each one receives this page, so it can reach those ids and the
 * binding. getBinding guards the binding field, which is set only in onCreateView, so any call
 * before then raises an uninitialized-property exception.
 */
package com.velmerio.ui.main.publish;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.dynamic.DismissClickListener;
import app.dynamic.DynamicItemMenuPageArgs;
import app.dynamic.FriendsInfoClickListener;
import app.dynamic.ReportClickListener;
import app.databinding.DetailBaseBinding;
import app.widget.base.dialog.menu.BaseMenuFragment;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 动态条目的菜单
 */
public final class DynamicItemMenuPage extends BaseMenuFragment {
    public DetailBaseBinding binding;
    public String newsId;
    public String userId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false leaves attaching to the fragment framework, which adds the returned root
        // to the container itself.
        DetailBaseBinding detailBaseBinding = DataBindingUtil.inflate(inflater, R.layout.menu_dynamic_item, container, false);
        Intrinsics.checkNotNullExpressionValue(detailBaseBinding, "inflate(inflater, R.layo…c_item, container, false)");
        this.binding = detailBaseBinding;
        // requireArguments throws if the page was opened without arguments, and the bundle is
        // parsed again for each id.
        String t = DynamicItemMenuPageArgs.fromBundle(requireArguments()).getNewsId();
        Intrinsics.checkNotNullExpressionValue(t, "fromBundle(requireArguments()).newsId");

        this.newsId = t;
        String t_cp = DynamicItemMenuPageArgs.fromBundle(requireArguments()).getUserId();
        Intrinsics.checkNotNullExpressionValue(t_cp, "fromBundle(requireArguments()).userId");
        this.userId = t_cp;
        // The ids are stored before the listeners are created, so a click can never find newsId or
        // userId unset.
        getBinding().directionText.setOnClickListener(new FriendsInfoClickListener(this));
        getBinding().directionButton.setOnClickListener(new ReportClickListener(this));
        getBinding().actionView.setOnClickListener(new DismissClickListener(this));
        return getBinding().getRoot();
    }

    public final DetailBaseBinding getBinding() {
        DetailBaseBinding detailBaseBinding = binding;
        if (detailBaseBinding != null) {
            return detailBaseBinding;
        } else
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");

        // throwUninitializedPropertyAccessException always throws, so this return is never reached
        // and callers never get null.
        return null;
    }

    static {
        int i = 0;
        DEFAULT_ID = i;
    }

    public static final int DEFAULT_ID;
}
