/*
 * Runs a local-data sync as a scheduled job. onStartJob saves the job parameters, builds the
 * dependency graph to fill syncManager and starts the sync, then returns true so the job stays
 * open. Of the sync listener callbacks, only onSyncComplete acts: it publishes a completion event
 * on the event bus and calls jobFinished with the saved parameters.
 */
package alrelio.android.consumer.diagnosis.services;

import logging.Logger;
import android.app.job.JobParameters;
import android.app.job.JobService;

import javax.inject.Inject;

import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.activity.ActivityModule;
import alrelio.android.consumer.util.EventBus;

public class SyncLocalDataJob extends JobService implements SyncContract.SyncListener{

    @Inject
    SyncManager syncManager;
    /**
     * Saved in onStartJob so onSyncComplete can hand the same parameters to jobFinished; it is
     * null until a job has started.
     */
    private JobParameters jobParameters;
    private String statusMessage;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger.debug("Starting syncing job");
        Logger.debug("addDeviceLog Job Monitoring", "called monitoring service");

        this.jobParameters = jobParameters;
        statusMessage = "";
        // Must run before startSync, because syncManager is only assigned by inject.
        injectComponent();
        syncManager.startSync();

        // Returning true tells the system the work goes on after this method returns, so the job
        // counts as running until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Logger.debug("Cancelling diagnosis job");

        // Returning true asks the system to reschedule the job when it is stopped before
        // finishing.
        return true;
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
    public void onSyncComplete() {
        EventBus.publish("doiagnosisServiceCompleted",true);
        // The false argument asks for no reschedule of this completed run.
        jobFinished(jobParameters,false);
    }

    @Override
    public void onSyncCleanup() {

    }

    // Injects the dependencies of this job through the dependency graph
    private void injectComponent(){
        AppComponent.builder()
                .appComponent(((AlrelioApp)getApplicationContext()).getAppComponent())
                .activityModule(new ActivityModule(this))
                .build()
                .inject(this);
    }
}
