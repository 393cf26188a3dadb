package quadaro;

/**
 * Writes the claim form's presenter, which is package-private for this reason (ActivityComponents
 * calls it while it fills the fragment's shared members).
 */
public final class QuadaRoFragmentInjector {

    public static void injectPresenter(QuadaRoFragment instance, RaisePresenter presenter) {
        instance.presenter = presenter;
    }
}
