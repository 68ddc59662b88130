/*
 * Menu fragment that shows per-item coin prices for chat messages, video calls and voice calls.
 * onCreateView inflates the price notify layout, copies the three prices from the fragment
 * arguments into fields, and writes one label per price into the binding. The binding is set only
 * in onCreateView, so getBinding throws before that method runs.
 */
package com.velmerio.ui.main.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.friend.info.PriceNotifyPageArgs;
import app.databinding.PriceBaseBinding;
import app.util.ToastFactory;
import app.widget.base.dialog.menu.BaseMenuFragment;

import com.cyvaza.friend.R;

import kotlin.jvm.internal.Intrinsics;

public final class PriceNotifyPage extends BaseMenuFragment {
    public PriceBaseBinding binding;
    public int chatPrice;
    public int videoPrice;
    public int voicePrice;

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        final PriceBaseBinding inflate = (PriceBaseBinding) ToastFactory.inflateBinding(inflater, "inflater",
                inflater, R.layout.menu_price_notify, container, false, "inflate(inflater, R.layo…notify, container, false)");
        Intrinsics.checkNotNullParameter(inflate, "<set-?>");
        this.binding = inflate;

        // requireArguments throws when the fragment was created without an arguments bundle.
        final PriceNotifyPageArgs args = PriceNotifyPageArgs.fromBundle(this.requireArguments());
        Intrinsics.checkNotNullExpressionValue(args, "fromBundle(requireArguments())");

        chatPrice = args.getMsgPrice();
        videoPrice = args.getVideoPrice();
        voicePrice = args.getVoicePrice();

        // Each label joins a fixed prefix naming the channel, the integer price and a fixed unit
        // suffix.
        final String s = ToastFactory.joinWithInt("聊天 ", chatPrice, " 金币/条");
        final String s2 = ToastFactory.joinWithInt("视频通话 ", videoPrice, " 金币/条");
        final String s3 = ToastFactory.joinWithInt("语音通话 ", voicePrice, " 金币/条");
        this.getBinding().chatPriceText.setText(s);
        this.getBinding().videoPriceText.setText(s2);
        this.getBinding().voicePriceText.setText(s3);

        return this.getBinding().getRoot();
    }

    /**
     * Throws UninitializedPropertyAccessException when the binding has not been stored yet, so the
     * throw null after it is never reached.
     */
    public final PriceBaseBinding getBinding() {
        final PriceBaseBinding mBinding = binding;
        if (mBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        return mBinding;
    }
}
