package androidx.databinding;

/**
 * The component interface that the data-binding compiler generates; the app has no binding
 * adapters, so it declares nothing.
 */
public interface DataBindingComponent {
}
