package alrelio.android.consumer.warrantyregistration.boot;

import alrelio.android.consumer.warrantyregistration.boot.view.BootView;

/**
 * The presenter the older boot job and service are given; it holds their view.
 */
public class BootPresenter {
    private final BootView view;

    public BootPresenter(BootView view) {
        this.view = view;
    }
}
