/*
 * Keeps the publish page's counter label showing the typed length out of 200 on every text change.
 */
package app.dynamic;

import android.text.Editable;
import android.text.TextWatcher;

import com.velmerio.ui.main.publish.DynamicPublishPage;

public final class TextLengthWatcher implements TextWatcher {
    public final DynamicPublishPage page;

    public TextLengthWatcher(DynamicPublishPage page) {
        this.page = page;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // A null sequence counts as 0, and 15 characters show 15/200; the label only reports the
        // length and does not limit input.
        this.page.mBinding.textView.setText(((s == null) ? 0 : s.length()) + "/200");
    }
}
