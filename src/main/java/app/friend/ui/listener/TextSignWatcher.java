/*
 * Copies each edit of the signature field into TextSignPage.signText and the shared count, and
 * shows the count as "n/200"; for example, 12 characters show "12/200". The other two callbacks
 * are empty, so updates happen only after the text changes.
 */
package app.friend.ui.listener;

import android.text.Editable;
import android.text.TextWatcher;

import com.velmerio.ui.main.my.TextSignPage;

import kotlin.jvm.internal.Ref;

public final class TextSignWatcher implements TextWatcher {

    public final TextSignPage page;

    public final Ref.IntRef count;

    public TextSignWatcher(TextSignPage page, Ref.IntRef count) {
        this.page = page;
        this.count = count;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        this.page.signText = s;
        this.count.element = s == null ? 0 : s.length();
        String sbStr = this.count.element + "/200";
        this.page.getBinding().showCountView.setText(sbStr);
    }

}
