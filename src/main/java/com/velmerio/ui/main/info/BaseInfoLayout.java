/*
 * Displays a user's basic profile fields. The constructor inflates the friend base info layout
 * into this view, and setData copies six display strings from a UserDetail into their text views.
 * setData must follow construction and can be called again to replace the values shown.
 */
package com.velmerio.ui.main.info;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmerio.data.UserDetail;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class BaseInfoLayout extends ConstraintLayout {
    public final View rootView;

    public BaseInfoLayout(final Context ctx, final AttributeSet attrs) {
        super(ctx, attrs);
        Intrinsics.checkNotNullParameter(ctx, "ctx");

        // With a non-null root, the inflater attaches the layout to this view and returns that
        // root, so rootView ends up referring to this layout itself.
        View inflate = ViewGroup.inflate(this.getContext(), R.layout.view_friend_base_info, this);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(context, R.layou…w_friend_base_info, this)");
        this.rootView = inflate;
    }

    public final void setData(final UserDetail info) {
        Intrinsics.checkNotNullParameter(info, "info");

        ((TextView) this.rootView.findViewById(R.id.value_uid)).setText(info.getUid());
        ((TextView) this.rootView.findViewById(R.id.value_height)).setText(info.getHeightStr());
        ((TextView) this.rootView.findViewById(R.id.value_age)).setText(info.getTextAge());
        ((TextView) this.rootView.findViewById(R.id.value_education)).setText(info.getEducationStr());
        ((TextView) this.rootView.findViewById(R.id.value_emotion)).setText(info.getRelationshipStatusStr());
        ((TextView) this.rootView.findViewById(R.id.value_city)).setText(info.getCityNameShow());
    }
}
