package androidx.databinding;

/**
 * The binding component type, as the binding compiler writes it when no binding adapter needs an
 * instance (all of the app's adapters are static), so it declares no getters.
 */
public interface DataBindingComponent {
}
