/*
 * Member-less annotation, retained at runtime so reflection can read it.
 */
package alrelio.base.sdk.android.qualifiers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface MaterialBottomSheetDialog {
}
