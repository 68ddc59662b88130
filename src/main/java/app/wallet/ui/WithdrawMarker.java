package app.wallet.ui;

// Empty marker interface.
public interface WithdrawMarker {
}
