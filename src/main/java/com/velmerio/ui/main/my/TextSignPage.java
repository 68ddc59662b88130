/*
 * Personal-signature editing screen. It inflates its layout, wires the icon to a no-op listener,
 * and attaches a text watcher and a save listener that both receive this page. It keeps a public
 * signText field.
 */
package com.velmerio.ui.main.my;

import android.os.Bundle;
import android.text.Editable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.FragmentTextSignBinding;
import app.friend.ui.listener.TextSignNoOpClickListener;
import app.friend.ui.listener.TextSignSubmitClickListener;
import app.friend.ui.listener.TextSignWatcher;
import app.ui.base.BaseFragment;

import kotlin.jvm.internal.Ref;

/**
 * 个性签名 页面
 */
public final class TextSignPage extends BaseFragment {

    @Override
    public String getPageName() {
        return "TextSignPage";
    }

    public static final int INITIAL_INDEX = 0;

    public FragmentTextSignBinding mBinding;

    public final FragmentTextSignBinding getBinding() {
        return mBinding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTextSignBinding.inflate(inflater,container,false);

        getBinding().iconView.setOnClickListener(TextSignNoOpClickListener.INSTANCE);

        // A mutable int holder passed to the watcher. It is created anew on every onCreateView, so
        // whatever it holds starts over when the view is recreated.
        Ref.IntRef ref = new Ref.IntRef();

        //监听文字改变
        getBinding().editText.addTextChangedListener(new TextSignWatcher(this, ref));

        getBinding().saveButton.setOnClickListener(new TextSignSubmitClickListener(this));

        return getBinding().getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Public and never assigned here, so it stays null until other code sets it.
     */
    public Editable signText;
}
