package alrelio.base.sdk.android.qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope of the app component built on top of the base SDK's application component.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface SDKLevelApplicationScope {
}
