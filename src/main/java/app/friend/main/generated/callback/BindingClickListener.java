package app.friend.main.generated.callback;

import android.view.View;

/**
 * The click listener a data binding class creates for each clickable view: it hands the click to
 * the binding together with the number the listener was built with, so one binding method serves
 * all its views.
 */
public final class BindingClickListener implements View.OnClickListener {
  final BankInfoActions mListener;
  final int mSourceId;

  public BindingClickListener(BankInfoActions listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(View callbackArg_0) {
    mListener.onClick(mSourceId, callbackArg_0);
  }

  /** Implemented by the binding class that owns the listeners. */
  public interface BankInfoActions {
    void onClick(int sourceId, View callbackArg_0);
  }
}
