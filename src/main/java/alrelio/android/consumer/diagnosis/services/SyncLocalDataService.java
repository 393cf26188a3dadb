/*
 * Runs the local-data sync from an IntentService. onCreate builds the dependency graph to fill
 * syncManager, and each delivered intent starts a sync. onSyncComplete stops the service; the
 * other listener callbacks do nothing.
 */
package alrelio.android.consumer.diagnosis.services;

import logging.Logger;
import android.app.IntentService;
import android.content.Intent;

import javax.inject.Inject;

import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.activity.ActivityModule;

public class SyncLocalDataService extends IntentService implements SyncContract.SyncListener {

    @Inject
    SyncManager syncManager;

    public SyncLocalDataService() {
        super("SyncLocalDataService");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Logger.debug("SyncLocalDataService onCreate");
        // Injection runs in onCreate, before any intent is handled, so syncManager is set by the
        // time onHandleIntent runs.
        injectComponent();


    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Logger.debug("onHandleIntent");
        syncManager.startSync();
        Logger.debug("onHandleIntent Stopped");
    }

    @Override
    public void onSyncComplete() {
        // stopSelf() without a start id requests a stop regardless of how many start requests have
        // arrived.
        stopSelf();
    }



    // Injects the dependencies of this service through the dependency graph
    private void injectComponent() {
        AppComponent.builder()
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onSyncStarted() {

    }

    @Override
    public void onSyncResult(String contentType, boolean isSuccess) {

    }

    @Override
    public void onSyncFailed() {
    }



    @Override
    public void onSyncCleanup() {

    }


}
