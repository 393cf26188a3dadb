package alrelio.base.sdk.android.scopes;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope of the base SDK's components.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface BaseSdkBaseActivityScope {
}
