package app.wallet.ui;

// Empty type of the second constructor parameter of TixianToH5Action.
public class ActionArgsMarker {
}
