/*
 * Application-scoped component that gives callers the child subcomponent.
 */
package app.component;

import component.ChildComponent;

import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;

@BaseSdkApplicationScope
public interface ApplicationComponent {
    ChildComponent getSubcomponent();
}
