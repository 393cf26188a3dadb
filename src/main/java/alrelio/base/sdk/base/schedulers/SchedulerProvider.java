package alrelio.base.sdk.base.schedulers;

import javax.inject.Inject;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * The threads that server calls run on and report back on, in one place so that every call uses
 * the same pair.
 */
public class SchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    /** Where network and disk work runs. */
    public Scheduler io() {
        return Schedulers.io();
    }

    /** Where results are delivered: the main thread, which alone may touch views. */
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }

    public Scheduler computation() {
        return Schedulers.computation();
    }
}
