/*
 * Gives each diagnosis job and service its uploader, session store and context, and each sync job
 * and service its sync manager, by writing their fields directly; the target must get these before
 * it runs, because its fields stay unset until then.
 */
package alrelio.android.consumer.diagnosis.services;

import android.content.Context;

import alrelio.android.consumer.data.SessionStore;
import alrelio.android.consumer.diagnosis.DiagnosisUploader;

/** Sets what the older generation's AppComponent hands the diagnosis job and services. */
public final class DiagnosisServicesInjector {

    private DiagnosisServicesInjector() {
    }

    public static void inject(DiagnosisJob job, DiagnosisUploader uploader, SessionStore sessionStore, Context context) {
        job.uploader = uploader;
        job.sessionStore = sessionStore;
        job.context = context;
    }

    public static void inject(DiagnosisService service, DiagnosisUploader uploader, SessionStore sessionStore, Context context) {
        service.uploader = uploader;
        service.sessionStore = sessionStore;
        service.context = context;
    }

    /**
     * The sync job and service take only the manager, which builds its own uploader.
     */
    public static void injectSyncManager(SyncLocalDataJob job, SyncManager syncManager) {
        job.syncManager = syncManager;
    }

    public static void injectSyncManager(SyncLocalDataService service, SyncManager syncManager) {
        service.syncManager = syncManager;
    }
}
