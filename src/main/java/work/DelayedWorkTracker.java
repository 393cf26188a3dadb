package work;

import f4.k_2;
import f4.s_2;

import java.util.HashMap;
import java.util.Map;

import n4.p_2;

/**
 * Keeps one pending delayed runnable per work id and hands the work to the
 * processor when that runnable fires.
 */
public class DelayedWorkTracker {

    static final String TAG = k_2.f("DelayedWorkTracker");

    final WorkProcessor processor;
    private final s_2 alarmScheduler;
    /**
     * At most one runnable per key. Entries are keyed by workSpec.a.
     */
    private final Map<String, Runnable> scheduled;

    public DelayedWorkTracker(
            WorkProcessor processor,
            s_2 alarmScheduler) {

        this.processor = processor;
        this.alarmScheduler = alarmScheduler;
        this.scheduled = new HashMap<>();
    }

    /**
     * Schedules the work to start after its delay, replacing any pending runnable for the same id.
     *
     * @param workSpec the work to schedule
     */
    public void schedule(final p_2 workSpec) {
        // The old runnable is removed and passed to alarmScheduler.b before the new one is stored,
        // so two runnables for one key never coexist in the map.
        Runnable existing = scheduled.remove(workSpec.a);
        if (existing != null) {
            alarmScheduler.b(existing);
        }

        // The runnable does not remove its own map entry. The entry stays until the next schedule
        // or cancel with the same key.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                k_2.c().a(TAG, String.format("Scheduling work %s", workSpec.a));
                processor.startWork(workSpec);
            }
        };

        scheduled.put(workSpec.a, runnable);
        long now = System.currentTimeMillis();
        // Measured against wall-clock time. For example, a() = 10000 at now = 7000 gives 3000. A
        // past a() gives a negative delay.
        long delay = workSpec.a() - now;
        alarmScheduler.a(delay, runnable);
    }

    /**
     * Cancels future work and removes it from tracking.
     *
     * @param workSpecId the id of the work
     */
    public void cancel(String workSpecId) {
        // Unknown or already cancelled ids do nothing.
        Runnable existing = scheduled.remove(workSpecId);
        if (existing != null) {
            alarmScheduler.b(existing);
        }
    }
}
