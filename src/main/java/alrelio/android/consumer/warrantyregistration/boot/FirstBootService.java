/*
 * Runs the first-boot flow as a started background service that also serves as its own BootView.
 * Each start command records its start ID and injects the presenter and session store through a
 * component built on the application's component. The onBootComplete callback later stops the
 * service with that recorded ID. The other view callbacks do nothing here.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import logging.Logger;

import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.activity.ActivityModule;
import alrelio.android.consumer.data.SessionStore;
import alrelio.android.consumer.warrantyregistration.boot.view.BootView;

@SuppressLint("Registered")
public class FirstBootService extends Service implements BootView {
    protected BootPresenter presenter;
    protected Context context;
    protected SessionStore dataManager;

    /**
     * Static, so it holds the ID of the latest start across instances; it stays at -1 until the
     * first onStartCommand.
     */
    private static int startId = -1;

    public static boolean running = false;

    private boolean started = false;

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Logger.debug("onStartCommand called");

        FirstBootService.startId = startId;
        Logger.debug("StartId : " + startId);

        // Injection runs on every start command, so a repeated start builds a new component and
        // replaces the injected presenter and store.
        injectDependencies();

        super.onStartCommand(intent, flags, startId);

        // START_STICKY asks the system to recreate the service after it is killed, and
        // onStartCommand may then receive a null intent.
        return START_STICKY;
    }

    private void injectDependencies() {
        AppComponent.builder()
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);

    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onMessageReceived(String message, boolean showError) {

    }

    @Override
    public void onNoData() {

    }

    /**
     * Uses the stored start ID rather than one passed with the callback, so it always refers to
     * the latest start.
     */
    @Override
    public void onBootComplete(boolean newUser) {
        Logger.debug("Stopping service : " + startId);
        // stopSelf with an ID stops the service only if no newer start has arrived. For example,
        // after starts 1 and 2 the stored ID is 2, so the call stops it, while an older ID would
        // leave it running.
        stopSelf(startId);
    }
}
