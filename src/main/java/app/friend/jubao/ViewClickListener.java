/*
 * Stateless click listener, shared through the single instance field, that navigates up from the
 * NavController owning the clicked view.
 */
package app.friend.jubao;

import android.view.View;

import androidx.navigation.ViewKt;

public final class ViewClickListener implements View.OnClickListener {
    public ViewClickListener() {}

    public static final ViewClickListener instance = new ViewClickListener();

    @Override
    public final void onClick(View view) {
        ViewKt.findNavController(view).navigateUp();
    }
}
