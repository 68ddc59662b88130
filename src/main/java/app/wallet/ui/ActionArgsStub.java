package app.wallet.ui;

// Empty type of the second constructor parameter of WalletToH5Action.
public class ActionArgsStub {
}
