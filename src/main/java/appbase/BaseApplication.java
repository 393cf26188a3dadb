package appbase;

import alrelio.base.sdk.base.activity.Alrelio;

/**
 * The app's Application sits on the base SDK's, which the SDK's component injects.
 */
public class BaseApplication extends Alrelio {
}
