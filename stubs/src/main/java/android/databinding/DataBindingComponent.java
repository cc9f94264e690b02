// Stand-in for the DataBindingComponent interface of the data binding runtime (not served). The
// apps' binding adapters are all static, so a component has no members.
package android.databinding;

public interface DataBindingComponent {
}
