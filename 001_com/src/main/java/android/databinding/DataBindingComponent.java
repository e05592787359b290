package android.databinding;

/**
 * The app's data-binding component. Bindings and DataBindingUtil hand it on; the app's binding
 * adapters are all static, so it has no adapter getters.
 */
public interface DataBindingComponent {
}
