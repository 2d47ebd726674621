package androidx.databinding;

/**
 * The component interface the Android Gradle plugin would generate; no binding adapter here needs
 * an instance, so it declares nothing.
 */
public interface DataBindingComponent {
}
