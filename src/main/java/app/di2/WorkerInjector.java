/*
 * Lists the injection entry points for FirstBootWorker, the Firebase messaging service and
 * LocalNotificationWorker; DaggerWorkerComponent supplies the implementation through its Builder.
 */
package app.di2;

import alrelio.android.consumer.android.fcm.MyFirebaseMessagingService;
import alrelio.android.consumer.localNotification.LocalNotificationWorker;
import alrelio.android.consumer.warrantyregistration.boot.FirstBootWorker;
import alrelio.base.sdk.android.scopes.BaseSdkBaseActivityScope;

@BaseSdkBaseActivityScope
public interface WorkerInjector {
    void inject(FirstBootWorker worker);

    void inject(MyFirebaseMessagingService myFirebaseMessagingService);

    void inject(LocalNotificationWorker worker);
}
