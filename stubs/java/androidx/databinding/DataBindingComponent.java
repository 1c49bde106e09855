// Stand-in for androidx.databinding:databinding-runtime: the (empty) component type the mapper takes.
package androidx.databinding;

public interface DataBindingComponent {
}
