package app.schedule;

public final class ScheduleRequestInjector {
    /**
     * Sets the presenter field of the given fragment.
     *
     * @param fragment  the fragment receiving the presenter
     * @param presenter the presenter
     */
    public static void injectPresenter(ScheduleRequestFragment fragment, ReschedulePresenter presenter) {
        // The presenter field is package-private, so this injector must stay in the fragment's
        // package.
        fragment.presenter = presenter;
    }
}
