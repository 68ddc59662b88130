/*
 * Inflates the messages tab, hooks the conversation list's taps and long taps and the header
 * labels to listeners that each hold this fragment, then highlights label 0. selectTab is the
 * single place that paints the four header backgrounds, so every label listener can share it.
 */
package app.friend.dynamic.nav;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.cyvaza.friend.R;

import app.databinding.ConversationListBinding;
import app.ui.base.BaseFragment;
import app.util.ResourceUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * The messages tab: the IM conversation list (each row with its last message and unread count)
 * under a header of four labels; a tapped conversation opens its chat.
 */
public final class MainMessageFragment extends BaseFragment {
    public static final int CLASS_INIT = 0;

    public ConversationListBinding binding;

    /**
     * Throws while binding is unset, that is, before onCreateView has run, so nothing may call it
     * earlier.
     */
    @NonNull
    public final ConversationListBinding getBinding() {
        ConversationListBinding conversationListBinding = this.binding;
        if (conversationListBinding != null) {
            return conversationListBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
        // Never reached, because the call above always throws; it only lets the method end without
        // a return.
        throw null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_message, container, false);
        ConversationListBinding b = getBinding();
        // initDefault runs before the listeners are attached, so they are set on a list that is
        // already set up.
        b.conversationList.initDefault();
        b.conversationList.setOnItemClickListener(new ConversationClickListener(this));
        b.conversationList.setOnItemLongClickListener(new ConversationLongClickListener(this));
        b.title.setOnClickListener(new MainTabZeroClickListener(this));
        b.guanzhu.setOnClickListener(new MainTabOneClickListener(this));
        b.friend.setOnClickListener(new MainTabTwoClickListener(this));
        b.intimate.setOnClickListener(new MainTabThreeClickListener(this));
        // These two backgrounds take clicks of their own, besides the labels themselves.
        b.friendBj.setOnClickListener(new SubTabTwoClickListener(this));
        b.intimateBj.setOnClickListener(new SubTabThreeClickListener(this));
        // Called after all listeners are set, so the tab opens with label 0 pink and labels 1 to 3
        // white.
        selectTab(0);
        return b.getRoot();
    }

    /** Highlights header label i (0 messages, 1 follow, 2 friends, 3 intimate). */
    public final void selectTab(int i) {
        // The array order must match the index order named above. For example, selectTab(2) paints
        // friendBj pink and the other three white. Any i outside 0 to 3 leaves all four white.
        View[] backgrounds = {getBinding().titleBj, getBinding().guanzhuBj, getBinding().friendBj, getBinding().intimateBj};
        for (int j = 0; j < backgrounds.length; j++) {
            backgrounds[j].setBackgroundColor(ResourceUtils.getColor(j == i ? R.color.home_pink_ffe4ec : R.color.white));
        }
    }

    @Override
    public String getPageName() {
        return "MainMessageFragment";
    }
}
