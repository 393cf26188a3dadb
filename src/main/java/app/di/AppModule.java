/*
 * Holds the Application and hands it out as the app-wide Context for dependency injection.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkApplicationScope;

public class AppModule {

  private final Application application;

  public AppModule(Application application) {
    this.application = application;
  }

  @BaseSdkApplicationScope
  @BaseSdkApplicationContext
  public Context provideContext() {
    // The Application itself is returned, so this Context is not tied to any activity.
    return application;
  }
}
