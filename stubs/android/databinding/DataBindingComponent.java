// Stand-in for the data binding library's android.databinding.DataBindingComponent (com.android.databinding:library,
// not served): the per-binding component interface. The app declares no component getters.
package android.databinding;

public interface DataBindingComponent {
}
