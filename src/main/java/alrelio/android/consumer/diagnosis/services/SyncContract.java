package alrelio.android.consumer.diagnosis.services;

/** How SyncManager tells the job or service that runs it how the sending of kept results goes. */
public interface SyncContract {

    interface SyncListener {
        void onSyncStarted();

        /** One kept result of the given kind ("diagnosis" or "monitoring") was sent, or not. */
        void onSyncResult(String contentType, boolean isSuccess);

        /** A result could not be sent; it stays kept for the next pass. */
        void onSyncFailed();

        void onSyncComplete();

        void onSyncCleanup();
    }
}
