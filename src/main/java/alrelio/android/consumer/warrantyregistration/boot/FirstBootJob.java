package alrelio.android.consumer.warrantyregistration.boot;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import logging.Logger;

import io.reactivex.functions.Consumer;

import alrelio.android.consumer.AppComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.base.activity.ActivityModule;
import alrelio.android.consumer.data.SessionStore;
import alrelio.android.consumer.util.EventBus;
import alrelio.android.consumer.warrantyregistration.boot.view.BootView;

@SuppressLint("Registered")
public class FirstBootJob extends JobService implements BootView {
    protected BootPresenter presenter;
    protected Context context;

    protected SessionStore dataManager;

    @Override
    public boolean onStartJob(final JobParameters params) {
        this.context = this;

        // Finish the job once the first boot flow reports its result
        EventBus.subscribe("firstBootComplete", this, new Consumer<Object>() {
            @Override
            public void accept(Object obj) {
                Logger.debug("Finishing first boot job");
                // The published value is the newUser flag from onBootComplete. It is passed as the
                // reschedule argument, so a new user gets the job scheduled again.
                jobFinished(params, (boolean) obj);
                EventBus.unsubscribe(this);
            }
        });

        // The presenter starts the flow when it is made, so it is made once the job listens for its end.
        injectDependencies();

        Logger.debug("First boot job started");

        // Returning true keeps the job open after this method returns, until jobFinished is called
        // from the subscriber above.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        Logger.debug("First boot job stopped");

        // Returning true asks the system to reschedule the job if it is stopped before finishing.
        return true;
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

    @Override
    public void onBootComplete(boolean newUser) {
        // This publish is the only thing that lets onStartJob finish the job. The value must stay
        // a Boolean to match the cast there.
        EventBus.publish("firstBootComplete", newUser);
    }
}
