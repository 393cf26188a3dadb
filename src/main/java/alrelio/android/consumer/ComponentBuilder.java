/*
 * Collects the application's SdkComponent and one run's FeatureModule through chained setters,
 * then build turns them into a DiagnosisComponent. Each setter returns the same builder, so the
 * two can be called in any order, and a later call replaces an earlier value.
 */
package alrelio.android.consumer;

import alrelio.android.consumer.android.module.FeatureModule;
import di.SdkComponent;

/**
 * Builds the component of one diagnosis run:
 * {@code ComponentBuilder.builder().appComponent(app.getAppComponent()).featureModule(new FeatureModule(map, this)).build()}.
 */
public final class ComponentBuilder {

    private SdkComponent appComponent;
    private FeatureModule featureModule;

    private ComponentBuilder() {
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    public ComponentBuilder appComponent(SdkComponent appComponent) {
        this.appComponent = appComponent;
        return this;
    }

    public ComponentBuilder featureModule(FeatureModule featureModule) {
        this.featureModule = featureModule;
        return this;
    }

    public DiagnosisComponent build() {
        // Only the module is required. appComponent may stay unset, because DiagnosisComponent
        // reads it only when the module supplies no context.
        if (featureModule == null) {
            throw new IllegalStateException("FeatureModule must be set");
        }
        return new DiagnosisComponent(appComponent, featureModule);
    }
}
