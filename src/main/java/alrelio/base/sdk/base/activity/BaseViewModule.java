package alrelio.base.sdk.base.activity;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * Hands the screen (or any other BaseView) to the presenters that a component builds for it.
 */
public class BaseViewModule {
    private final BaseView baseView;

    public BaseViewModule(BaseView baseView) {
        this.baseView = baseView;
    }

    public BaseView getBaseView() {
        return baseView;
    }

    public BaseViewModule getBaseViewModule() {
        return this;
    }
}
