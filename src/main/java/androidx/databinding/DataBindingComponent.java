package androidx.databinding;

/**
 * The component interface the binding compiler would generate. The app declares no binding
 * adapters that need an instance, so it has no members.
 */
public interface DataBindingComponent {
}
