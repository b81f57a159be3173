// Stand-in for the Android data binding runtime (androidx.databinding:databinding-runtime).
package androidx.databinding;

public interface DataBindingComponent {
}
