/*
 * Assembles a PlanPaymentPresenter and sets it on a PaymentInitializer through
 * PickupMembersInjector. A Builder collects the activity component and the view module, and
 * build() refuses to go on unless both were given. inject() then takes five presenter arguments
 * from the activity component's getters and the view from the module's factory. Each getter result
 * passes a null check, so a getter that returns null fails inside inject rather than later in the
 * presenter.
 */
package app.di2;

import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.activity.BaseViewModule_GetBaseViewFactory;
import app.injection.PaymentInitializer;
import app.injection.PickupMembersInjector;
import app.injection.PlanPaymentPresenter;
import app.map.BaseActivityComponent2;
import dagger.internal.Preconditions;

/**
 * Gives a PaymentInitializer (a payment flow with no screen of its own) its presenter, from the
 * activity that starts the flow.
 */
public final class PaymentComponent {
    private final BaseActivityComponent2 activityComponent;
    private final BaseViewModule baseViewModule;

    private PaymentComponent(BaseActivityComponent2 activityComponent, BaseViewModule baseViewModule) {
        this.activityComponent = activityComponent;
        this.baseViewModule = baseViewModule;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new presenter on every call; nothing is kept between calls.
     */
    public void inject(PaymentInitializer instance) {
        PickupMembersInjector.injectField(instance, new PlanPaymentPresenter(
                Preconditions.checkNotNullFromComponent(activityComponent.getRemoteDataSource()),
                Preconditions.checkNotNullFromComponent(activityComponent.getSchedulerProvider()),
                BaseViewModule_GetBaseViewFactory.getBaseView(baseViewModule),
                Preconditions.checkNotNullFromComponent(activityComponent.getContext()),
                Preconditions.checkNotNullFromComponent(activityComponent.getSessionManager()),
                Preconditions.checkNotNullFromComponent(activityComponent.getAlrelioPref())));
    }

    public static final class Builder {
        private BaseActivityComponent2 activityComponent;
        private BaseViewModule baseViewModule;

        private Builder() {
        }

        public Builder activityComponent(BaseActivityComponent2 activityComponent) {
            // A null argument throws at once, here in the setter, rather than at build time.
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }

        public Builder baseViewModule(BaseViewModule baseViewModule) {
            this.baseViewModule = Preconditions.checkNotNull(baseViewModule);
            return this;
        }

        public PaymentComponent build() {
            // Throws IllegalStateException naming the missing type when its setter was never
            // called.
            Preconditions.checkBuilderRequirement(activityComponent, BaseActivityComponent2.class);
            Preconditions.checkBuilderRequirement(baseViewModule, BaseViewModule.class);
            return new PaymentComponent(activityComponent, baseViewModule);
        }
    }
}
