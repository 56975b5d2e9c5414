package android.databinding;

/**
 * The binding component the data-binding compiler would generate. Every binding adapter of this
 * app is static, so it has no getters.
 */
public interface DataBindingComponent {
}
