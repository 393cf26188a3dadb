package alrelio.base.sdk.android;

/**
 * Marks the component that injects one screen; BaseActivity and BaseFragment build one from the
 * screen's BaseViewModule and hand it to callDependencyInjector.
 */
public interface BaseDependencyInjectorComponent {
}
