/*
 * Shows a borderless, untitled dialog announcing a new intimacy level with the user's and the
 * friend's avatars. The caller sets level, myHeadUrl and friendHeadUrl before the view is created.
 * onCreateView inflates the layout into the binding, builds the level message and loads both
 * images, while onCreateDialog and onStart make the window transparent.
 */
package app.friend.coupon;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cyvaza.friend.R;

import app.databinding.CircleAvatarBaseBinding;
import app.util.ToastFactory;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyUpdateDialog extends DialogFragment {
    /**
     * Set in onCreateView and read through getBinding, which throws before that.
     */
    public CircleAvatarBaseBinding binding;
    /**
     * Level number shown in the message; stays 0 if the caller never sets it.
     */
    public int level;
    public String friendHeadUrl;
    public String myHeadUrl;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        CircleAvatarBaseBinding binding = (CircleAvatarBaseBinding) ToastFactory.inflateBinding(inflater, "inflater", inflater, R.layout.dialog_intimacy_updata, container, false, "inflate(inflater, R.layo…updata, container, false)");
        Intrinsics.checkNotNullParameter(binding, "<set-?>");
        this.binding = binding;
        int level = this.level;
        // Either URL left null throws UninitializedPropertyAccessException here, before any view
        // is filled.
        String myHeadUrl = this.myHeadUrl;
        if (myHeadUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("myHeadUrl");
            throw null;
        }
        String friendHeadUrl = this.friendHeadUrl;
        if (friendHeadUrl == null) {
            Intrinsics.throwUninitializedPropertyAccessException("friendHeadUrl");
            throw null;
        }
        // Places the level between two fixed text pieces, so level 3 yields the first piece, then
        // 3, then the second.
        String message = ToastFactory.joinWithInt("恭喜！亲密值升至", level, "级，达成新里程碑！");
        // The message goes into nameText; then the user's avatar loads into avatarRing and the
        // friend's into avatarImg, each showing the default head while loading or on error.
        getBinding().nameText.setText(message);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(myHeadUrl).placeholder(R.drawable.default_head)).error(R.drawable.default_head)).into(getBinding().avatarRing);
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(friendHeadUrl).placeholder(R.drawable.default_head)).error(R.drawable.default_head)).into(getBinding().avatarImg);
        return getBinding().getRoot();
    }

    public final CircleAvatarBaseBinding getBinding() {
        CircleAvatarBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        throw null;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        Dialog dialog = onCreateDialog;
        // ColorDrawable(0) is a fully transparent color, so no window background is drawn around
        // the inflated content.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
        Dialog dialog2 = onCreateDialog;
        if (dialog2 != null) {
            // The feature must be requested before the content is set.
            dialog2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        return onCreateDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The background is set again once the dialog has started; getDialog and its window must
        // be non-null here or the checks throw NullPointerException.
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(0));
    }
}
