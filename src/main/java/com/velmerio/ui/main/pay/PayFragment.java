/*
 * Full-screen payment fragment built around a PayLayout. onCreateView gives the layout its six
 * gold goods views and clears their selection. It then registers a callback that navigates to an
 * in-app web page on success and back on cancel. onDestroyView hides the gold section. payLayout
 * is assigned during onCreateView, and getPayLayout throws before that.
 */
package com.velmerio.ui.main.pay;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.navigation.ViewKt;

import app.pay.ActionPayToH5;

import com.cyvaza.friend.R;

import kotlin.UninitializedPropertyAccessException;

public final class PayFragment extends Fragment {

    public PayFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_pay, container, false);
        PayLayout payLayout = rootView.findViewById(R.id.pay_layout);

        this.payLayout = payLayout;
        PayLayout layout = this.getPayLayout();
        GoodsGold goods11 = layout.getMBinding().goods11;
        GoodsGold goods12 = layout.getMBinding().goods12;
        GoodsGold goods13 = layout.getMBinding().goods13;
        GoodsGold goods21 = layout.getMBinding().goods21;
        GoodsGold goods22 = layout.getMBinding().goods22;
        GoodsGold goods23 = layout.getMBinding().goods23;
        // The goods views are stored in name order, so goods11 is index 0 and goods23 is index 5
        // of the layout's goods array.
        GoodsGold[] golds = new GoodsGold[]{goods11, goods12, goods13, goods21, goods22, goods23};
        layout.setGoodsArray(golds);

        // Read back from the layout, so the loop resets whatever array the layout now holds.
        GoodsGold[] goodsArray = layout.getGoodsArray();

        for (GoodsGold gold : goodsArray) {
            // Every time the view is created, the six goods start with none selected.
            gold.setSelected(false);
        }
        this.getPayLayout().setCallback(new PayLayout.PayCallback() {
            @Override
            public void onPaySuccess() {
                // The controller is looked up from the pay layout view, which must sit inside a
                // navigation host.
                ViewKt.findNavController(PayFragment.this.getPayLayout())
                        .navigate(new ActionPayToH5(
                                "https://static.example/app/agreement/recharge.html", null));
            }

            @Override
            public void onPayCancel() {
                ViewKt.findNavController(PayFragment.this.getPayLayout())
                        .navigateUp();

            }
        });
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // getPayLayout throws here if onCreateView never assigned the layout.
        this.getPayLayout().setGoldVisible(false);
    }

    public PayLayout payLayout;

    public PayLayout getPayLayout() {
        if (payLayout!= null) {
            return payLayout;
        } else {
            throw new UninitializedPropertyAccessException("payLayout");
        }
    }
}
