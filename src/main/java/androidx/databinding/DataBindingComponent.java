package androidx.databinding;

/**
 * The binding adapters' component. The app has no instance adapters, so it declares nothing; the
 * bindings pass it through (normally written by the data binding compiler).
 */
public interface DataBindingComponent {
}
