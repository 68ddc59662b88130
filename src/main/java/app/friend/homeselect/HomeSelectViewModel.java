/*
 * A ViewModel with no state or behaviour of its own.
 */
package app.friend.homeselect;

import androidx.lifecycle.ViewModel;

public final class HomeSelectViewModel extends ViewModel {
}
