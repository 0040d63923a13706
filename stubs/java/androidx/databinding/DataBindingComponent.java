// Stand-in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/**
 * Holds the instance binding adapters of an app. This app's layouts use static adapters only, so
 * the interface is empty.
 */
public interface DataBindingComponent {
}
