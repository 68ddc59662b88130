/*
 * Builds a policy consent panel: it inflates its layout, turns two agreement titles inside a
 * string resource into clickable spans, and wires the confirm and cancel buttons. setup runs from
 * the constructor, so both spans exist before any caller can reach setListener. setListener later
 * hands the caller's PolicyCallback to those spans through two wrapper listeners. The span fields
 * behave like Kotlin lateinit properties, and their getters throw if read while unset.
 */
package com.velmerio.ui.login.view;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velmerio.ui.login.view.policy.PolicyAgreeListener;
import com.velmerio.ui.login.view.policy.PolicyCancelListener;
import com.velmerio.ui.login.view.policy.PolicyLinkListener;
import com.velmerio.ui.login.view.policy.PolicyHideListener;
import com.velmerio.ui.login.view.policy.PolicyCallback;
import com.velmerio.ui.login.view.policy.PolicyLinkSpan;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PolicyView extends ConstraintLayout {

    public PolicyLinkSpan span1;
    public PolicyLinkSpan span2;

    public PolicyCallback listener;

    /**
     * Passing null detaches the click listeners from both spans. Otherwise span1 gets a
     * PolicyCancelListener and span2 a PolicyAgreeListener, each wrapping the same callback, and
     * the callback is also kept in the public field.
     */
    public final void setListener(@Nullable PolicyCallback policyCallback) {
        this.listener = policyCallback;

        getSpan1().clickListener = policyCallback == null ? null : new PolicyCancelListener(policyCallback);
        getSpan2().clickListener = policyCallback == null ? null : new PolicyAgreeListener(policyCallback);
    }

    public PolicyView(@NotNull Context ctx, @Nullable AttributeSet attrs) {
        super(ctx, attrs);
        setup(ctx);
    }

    private void setup(Context ctx) {
        inflate(ctx, R.layout.view_policy, this);

        final TextView contentView = findViewById(R.id.content);
        // Lets the clickable spans set on this text respond to taps; without a movement method the
        // text ignores them.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        final TextView confirmText = findViewById(R.id.ensure_button);
        final TextView cancelText = findViewById(R.id.cancel_button);
        cancelText.setOnClickListener(new PolicyHideListener(this));

        final String content2 = ctx.getString(R.string.login_policy_content2);

        final SpannableStringBuilder spannable = new SpannableStringBuilder(content2);
        // Both titles must appear verbatim in the resource. A missing title gives -1, and the
        // setSpan call below would reject a range starting there.
        final int idx1 = StringsKt.indexOf(spannable, "《用户注册协议》", 0, false);
        final int idx2 = StringsKt.indexOf(spannable, "《用户隐私协议》", 0, false);

        setSpan1(new PolicyLinkSpan(ctx, "link1"));
        setSpan2(new PolicyLinkSpan(ctx, "link2"));

        // Each title is 8 characters including its two book-title brackets, so a title found at
        // index 12 is spanned from 12 to 20. INCLUSIVE_EXCLUSIVE grows the span for text inserted
        // at its start but not at its end.
        spannable.setSpan(getSpan1(), idx1, idx1 + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(getSpan2(), idx2, idx2 + 8, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(spannable);

        confirmText.setOnClickListener(new PolicyLinkListener(this));
    }

    public final PolicyLinkSpan getSpan1() {
        final PolicyLinkSpan policyLinkSpan = this.span1;
        if (policyLinkSpan != null) {
            return policyLinkSpan;
        }

        // Always throws UninitializedPropertyAccessException, so the following throw is never
        // reached and only ends the method for the language's return rules.
        Intrinsics.throwUninitializedPropertyAccessException("span1");
        throw null;
    }

    public final PolicyLinkSpan getSpan2() {
        final PolicyLinkSpan policyLinkSpan = this.span2;
        if (policyLinkSpan != null) {
            return policyLinkSpan;
        }

        Intrinsics.throwUninitializedPropertyAccessException("span2");
        throw null;
    }

    public final void setSpan1(@NotNull PolicyLinkSpan policyLinkSpan) {
        Intrinsics.checkNotNullParameter(policyLinkSpan, "<set-?>");
        this.span1 = policyLinkSpan;
    }

    public final void setSpan2(@NotNull PolicyLinkSpan policyLinkSpan) {
        Intrinsics.checkNotNullParameter(policyLinkSpan, "<set-?>");
        this.span2 = policyLinkSpan;
    }
}
