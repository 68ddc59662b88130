/*
 * Text watcher for the nickname input. After each edit, it stores the current text on the page,
 * where NicknameSaveClick reads it. It also stores the length in a shared IntRef and shows a
 * counter built from that length and "/10" in the page's title text. Only afterTextChanged does
 * work.
 */
package app.friend.setting.coroutine;

import android.text.Editable;
import android.text.TextWatcher;

import com.velmerio.ui.main.setting.ChangeNicknamePage;

import app.util.ToastFactory;
import kotlin.jvm.internal.Ref;

/**
 * <pre>
 *   desc   : 昵称输入时记录内容并显示字数
 * </pre>
 */
public final class NicknameTextWatcher implements TextWatcher {
    public final ChangeNicknamePage page;
    /**
     * Shared mutable holder, so the code that created it sees the latest length.
     */
    public final Ref.IntRef length;

    public NicknameTextWatcher(ChangeNicknamePage page, Ref.IntRef length) {
        this.page = page;
        this.length = length;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        page.nickname = s;
        // A null Editable counts as 0 characters.
        length.element = s == null ? 0 : s.length();
        // For example, 7 characters give a counter built from 7 and "/10".
        String text = ToastFactory.joinWithInt("", length.element, "/10");
        page.getBinding().titleText.setText(text);
    }
}
