/*
 * Click handler for the personal page that passes the clicked view to ToastFactory.navigateBack.
 * It keeps no state, so the single INSTANCE is reused.
 */
package app.friend.setting.coroutine;

import android.view.View;

import app.util.ToastFactory;
import com.velmerio.ui.main.setting.PersonalPage;

public final class PersonalNoopClickListener implements View.OnClickListener {
    public static final PersonalNoopClickListener INSTANCE = new PersonalNoopClickListener();


    @Override
    public final void onClick(View view) {
        int i = PersonalPage.DEFAULT_ID;
        ToastFactory.navigateBack(view, "it", view);
    }
}
