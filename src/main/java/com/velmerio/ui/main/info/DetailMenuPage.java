/*
 * Menu fragment for a user detail page. onCreateView inflates the menu layout, reads the target
 * user's id from the fragment arguments, and wires cancel, report and send-request listeners that
 * are each built with this page. The binding and friendUid are set only inside onCreateView, so
 * their getters throw until that method has run.
 */
package com.velmerio.ui.main.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.friend.info.DetailMenuDismissListener;
import app.friend.info.DetailMenuPageArgs;
import app.friend.info.ReportClickListener;
import app.friend.info.SendRequestClickListener;
import app.databinding.ConfirmDialogBaseBinding;
import app.util.ToastFactory;
import app.widget.base.dialog.menu.BaseMenuFragment;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class DetailMenuPage extends BaseMenuFragment {
    public static final int DEFAULT_VALUE;
    public ConfirmDialogBaseBinding binding;
    public String friendUid;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final ConfirmDialogBaseBinding inflate = (ConfirmDialogBaseBinding) ToastFactory.inflateBinding(inflater, "inflater",
                inflater, R.layout.menu_detail, container, false, "inflate(inflater, R.layo…detail, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;

        // requireArguments throws if no arguments bundle was set, and a null shareInfo fails the
        // checks below before any listener is attached.
        final String shareInfo = DetailMenuPageArgs.fromBundle(this.requireArguments()).getShareInfo();
        Intrinsics.checkNotNullExpressionValue(shareInfo, "fromBundle(requireArguments()).shareInfo");
        Intrinsics.checkNotNullParameter(shareInfo, "<set-?>");

        final String userId = DetailMenuPageArgs.fromBundle(this.requireArguments()).getUserId();
        Intrinsics.checkNotNullExpressionValue(userId, "fromBundle(requireArguments()).userId");
        Intrinsics.checkNotNullParameter(userId, "<set-?>");
        this.friendUid = userId;

        // Each listener is built with this fragment, so the binding and friendUid stored above are
        // already in place before any click can arrive.
        this.getBinding().cancelView.setOnClickListener( new DetailMenuDismissListener(this));
        this.getBinding().juBaoText.setOnClickListener(new ReportClickListener(this));
        this.getBinding().laHeiText.setOnClickListener(new SendRequestClickListener(this));
        return this.getBinding().getRoot();
    }

    /**
     * Throws UninitializedPropertyAccessException when called before onCreateView has stored the
     * binding, so the throw null after it is never reached.
     */
    public final ConfirmDialogBaseBinding getBinding() {
        final ConfirmDialogBaseBinding mBinding = binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return mBinding;
    }

    /**
     * Follows the same rule as getBinding: friendUid stays null until onCreateView copies it from
     * the arguments, and reading it earlier throws.
     */
    public final String getFriendUid() {
        final String friendUid = this.friendUid;
        if (friendUid == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendUid");
            throw null;
        }
        return friendUid;
    }
}
