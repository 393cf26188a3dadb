package homemodule;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The home component's module: the screen that is being injected (HomeActivity, HomeFragment or
 * HomeFragment2), handed to the presenter built for it.
 */
public class HomeModule {
    private final BaseView view;

    public HomeModule(BaseView view) {
        this.view = view;
    }

    public BaseView view() {
        return view;
    }
}
