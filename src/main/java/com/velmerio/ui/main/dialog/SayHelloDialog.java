/*
 * Lists users to greet in a dialog. HelloAdapter holds the HelloUser rows and the item views it
 * has bound, and a UsersObserver on the "Main-Dialog-hello" LiveData receives updates for this
 * dialog while its view exists. The title and back icon get listeners that are given this dialog.
 * The window is untitled with a transparent background, and each stop posts "say_hello_finish" to
 * the "Main-Dialog-finish" LiveData.
 */
package com.velmerio.ui.main.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.common.LiveDataHolder;
import app.friend.coupon.HelloUserItemView;
import app.friend.coupon.SayHelloBackClickListener;
import app.friend.coupon.SayHelloSendClickListener;
import app.friend.coupon.UsersObserver;
import app.databinding.PickerBaseBinding;

import com.velmerio.data.HelloUser;
import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class SayHelloDialog extends DialogFragment {
    public static final int ZERO = 0;

    public PickerBaseBinding binding;
    /**
     * Created with the fragment, so its users and item views outlive a recreated view for as long
     * as this instance lives.
     */
    public HelloAdapter adapter = new HelloAdapter();

    public static final class HelloAdapter extends RecyclerView.Adapter<HelloViewHolder> {
        /**
         * Row count comes straight from this list; it starts empty, which gives zero rows.
         */
        public final List<HelloUser> users = new ArrayList<>();
        /**
         * Grows with the number of distinct views the RecyclerView creates, not with the number of
         * users. A recycled view bound to another user stays one entry holding its latest data.
         */
        public final List<HelloUserItemView> itemViews = new ArrayList<>();

        @Override
        public int getItemCount() {
            return users.size();
        }

        @Override
        public HelloViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "parent.context");
            HelloUserItemView v = new HelloUserItemView(context, null, 0, 0, 14);
            return new HelloViewHolder(v);
        }

        @Override
        public void onBindViewHolder(HelloViewHolder holder, int position) {
            HelloUserItemView view = holder.view;
            view.setData(users.get(position));
            // A rebound view is kept once, so its user is greeted once.
            if (!itemViews.contains(view)) {
                itemViews.add(view);
            }
        }
    }

    public static final class HelloViewHolder extends RecyclerView.ViewHolder {
        public final HelloUserItemView view;

        public HelloViewHolder(HelloUserItemView view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.view = view;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_say_hello, container, false);
        getBinding().titleText.setOnClickListener(new SayHelloSendClickListener(this));
        getBinding().backIcon.setOnClickListener(new SayHelloBackClickListener(this));

        // Observing with the view lifecycle owner removes the observer when the view is destroyed.
        // LiveData also delivers any value it already holds when observation starts.
        LiveDataHolder
                .getInstance()
                .getLiveData("Main-Dialog-hello")
                .observe(getViewLifecycleOwner(), new UsersObserver(this));
        return getBinding().getRoot();
    }

    public final PickerBaseBinding getBinding() {
        PickerBaseBinding binding = this.binding;
        if (binding != null) {
            return binding;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Same window setup as the other dialogs: a background of color 0, fully transparent, and
        // feature 1 requested before any content is set.
        Dialog superDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(superDialog, "super.onCreateDialog(savedInstanceState)");

        final Dialog dialog = superDialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(ZERO));
            }
        }

        final Dialog edialog = superDialog;
        if (edialog != null) {
            edialog.requestWindowFeature(1);
        }

        return superDialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.getDialog();

        // The background is applied again once the dialog is running; checkNotNull throws if there
        // is no dialog or window.
        Intrinsics.checkNotNull(dialog);
        Window window = dialog.getWindow();
        Intrinsics.checkNotNull(window);
        window.setBackgroundDrawable(new ColorDrawable(ZERO));
    }

    @Override
    public void onStop() {
        // onStop also runs when the app goes to the background, so the finish value is posted then
        // too, not only on dismissal. postValue delivers it later on the main thread.
        super.onStop();
        LiveDataHolder.getInstance().getLiveData("Main-Dialog-finish").postValue( "say_hello_finish");
    }
}
