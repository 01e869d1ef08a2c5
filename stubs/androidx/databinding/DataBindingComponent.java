// Stands in for androidx.databinding.DataBindingComponent of the databinding runtime (not served
// here): the interface generated binding adapters hang on. The app declares no binding adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
