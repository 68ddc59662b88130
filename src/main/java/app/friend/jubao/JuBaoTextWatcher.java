/*
 * Keeps the character counter under the text field current by rewriting it, on each change, as the
 * current length over 200.
 */
package app.friend.jubao;

import android.text.Editable;
import android.text.TextWatcher;

import com.velmerio.ui.main.jubao.JuBaoPage;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class JuBaoTextWatcher implements TextWatcher {
    public final JuBaoPage page;


    public JuBaoTextWatcher(@NotNull JuBaoPage page) {
        this.page = page;
    }


    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {
        int length;
        // A null sequence counts as length 0. For "hello" the counter reads "5/200".
        if (s == null) {
            length = 0;
        } else {
            length = s.length();
        }
        page.mBinding.editTextCount.setText(length + "/200");
    }

    public void afterTextChanged(@Nullable Editable s) {

    }
}
