/*
 * Supplies a Glide RequestManager bound to the injected application Context.
 */
package app.di;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;

public class GlideModule {

    @BaseSdkApplicationScope
    RequestManager provideGlideManager(@BaseSdkApplicationContext Context context) {
        // With an application Context, the manager follows the application's lifecycle rather than
        // an activity's.
        return Glide.with(context);
    }
}
