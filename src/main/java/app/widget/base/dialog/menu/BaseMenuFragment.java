package app.widget.base.dialog.menu;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * The menu sheets (friend menu, dynamic item menu, price notice): a bottom sheet dialog shown as
 * a navigation dialog destination.
 */
public abstract class BaseMenuFragment extends BottomSheetDialogFragment {
}
