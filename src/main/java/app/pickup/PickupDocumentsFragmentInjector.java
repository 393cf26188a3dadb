package app.pickup;

// injects Presenter after the object has already been instantiated
public final class PickupDocumentsFragmentInjector {

    /**
     * Sets the presenter field directly on an already created fragment.
     */
    public static void injectPresenter(PickupDocumentsFragment instance, PickupDocumentsPresenter presenter) {
        instance.presenter2 = presenter;
    }
}
