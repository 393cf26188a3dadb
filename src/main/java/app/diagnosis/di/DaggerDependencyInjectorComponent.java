/*
 * Builds an implementation of DependencyInjectorComponent whose two injectDependencies overloads
 * fill the base-activity members of DiagnosisActivity and DiagnosisResultActivity. The Builder
 * takes the activity component and a view module, and build() checks that both were set. The
 * private ComponentImpl keeps the activity component and reads six values from it on each
 * injection. Every value is null-checked as it is read, so a getter that returns null throws
 * during injection.
 */
package app.diagnosis.di;

import dagger.internal.Preconditions;

import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.activity.BaseActivity_MembersInjector;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.consumer.diagnosissdk.DependencyInjectorComponent;
import alrelio.consumer.diagnosissdk.base.BaseActivityComponentDiag;
import alrelio.consumer.diagnosissdk.diagnosis.activity.DiagnosisActivity;
import alrelio.consumer.diagnosissdk.diagnosis.result.DiagnosisResultActivity;

/**
 * Injects the diagnosis SDK's screens (BindingDiagActivity builds it) from the activity component
 * made on the SDK's AlrelioAppComponent: each screen gets the base activity's members.
 */
public final class DaggerDependencyInjectorComponent {
  /**
   * No instances: the component is reached only through builder().
   */
  private DaggerDependencyInjectorComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private BaseActivityComponentDiag baseActivityComponent;
    private BaseViewModule module;

    private Builder() {
    }

    public Builder baseActivityComponent(BaseActivityComponentDiag baseActivityComponent) {
      this.baseActivityComponent = Preconditions.checkNotNull(baseActivityComponent);
      return this;
    }

    public Builder module(BaseViewModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if either setter was skipped. The result is typed as the
     * interface, so callers see only its inject methods.
     */
    public DependencyInjectorComponent build() {
      Preconditions.checkBuilderRequirement(baseActivityComponent, BaseActivityComponentDiag.class);
      Preconditions.checkBuilderRequirement(module, BaseViewModule.class);
      return new ComponentImpl(baseActivityComponent);
    }
  }

  private static final class ComponentImpl implements DependencyInjectorComponent {
    private final BaseActivityComponentDiag component;

    private ComponentImpl(BaseActivityComponentDiag component) {
      this.component = component;
    }

    @Override
    public void injectDependencies(DiagnosisActivity activity) {
      // Both screens go through the one helper, so they get the same six members from the same
      // component.
      injectBaseMembers(activity);
    }

    @Override
    public void injectDependencies(DiagnosisResultActivity activity) {
      injectBaseMembers(activity);
    }

    /**
     * Takes any BaseActivity so that each screen's overload can share it. The values are read from
     * the component anew on every call and never stored here.
     */
    private void injectBaseMembers(BaseActivity<?, ?, ?> instance) {
      BaseActivity_MembersInjector.injectLoadingDialog(instance, Preconditions.checkNotNullFromComponent(component.loadindDialog()));
      BaseActivity_MembersInjector.injectContext(instance, Preconditions.checkNotNullFromComponent(component.getActivityContext()));
      BaseActivity_MembersInjector.injectAppContext(instance, Preconditions.checkNotNullFromComponent(component.getContext()));
      BaseActivity_MembersInjector.injectDialog(instance, Preconditions.checkNotNullFromComponent(component.dialog()));
      BaseActivity_MembersInjector.injectAlrelioPref(instance, Preconditions.checkNotNullFromComponent(component.getAlrelioPref()));
      BaseActivity_MembersInjector.injectGlide(instance, Preconditions.checkNotNullFromComponent(component.getGlide()));
    }
  }
}
