package quadaro;

import te.b_2;

/**
 * Writes the claim form's presenter, which is package-private for this reason (ActivityComponents
 * calls it while it fills the fragment's shared members).
 */
public final class QuadaRoFragmentInjector implements b_2<QuadaRoFragment> {

    public static void injectPresenter(QuadaRoFragment instance, RaisePresenter presenter) {
        instance.presenter = presenter;
    }
}
