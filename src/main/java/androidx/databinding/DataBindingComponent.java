package androidx.databinding;

/**
 * The app's binding component. The data binding compiler writes this interface into every app that
 * uses binding; it declares a getter for each instance binding adapter, and this app has none, so
 * it is empty. DataBindingUtil and the binding classes in app.binding take it as a parameter.
 */
public interface DataBindingComponent {
}
