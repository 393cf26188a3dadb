/*
 * Declares the injection entry points for the SDK's two screens on top of those of
 * BaseDependencyInjectorComponent, and DiagnosisActivity calls the first overload from
 * callDependencyInjector.
 */
package alrelio.consumer.diagnosissdk;

import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity;

/**
 * Injects the diagnosis SDK's screens (app.diagnosis.di.DaggerDependencyInjectorComponent).
 */
public interface DependencyInjectorComponent extends BaseDependencyInjectorComponent {
    void injectDependencies(DiagnosisActivity activity);

    void injectDependencies(DiagnosisResultActivity activity);
}
