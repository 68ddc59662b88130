/*
 * Click handler that dismisses the Dialog it was built with; every tap dismisses that same
 * instance.
 */
package app.friend.dynamic.nav;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogDismissClickListener implements View.OnClickListener {

        public final Dialog dialog;

        @Override
        public final void onClick(View p0) {
            Dialog dialog = this.dialog;
            // A listener built with a null dialog throws NullPointerException here, before dismiss
            // is reached.
            Intrinsics.checkNotNullParameter(dialog, "$dialog");
            dialog.dismiss();
        }

       public DialogDismissClickListener(Dialog dialog) {
            super();
        this.dialog = dialog;
        }
    }
