package alrelio.android.consumer.diagnosis;

import alrelio.android.consumer.base.view.ActivityCallbacks;

/** What the screens of the older in-app diagnosis answer to. */
public interface DiagnosisContract {

    /** The screen that picks the features and asks for their permissions (StartDiagnosisFragment). */
    interface StartDiagnosisView extends ActivityCallbacks {
        void showProgress();

        void hideProgress();

        void onPermissionResult(String permission, boolean isGranted);

        @Override
        default void showProcessing() {
            showProgress();
        }

        @Override
        default void hideProcessing() {
            hideProgress();
        }

        @Override
        default void showMessage(String message, boolean isError) {
        }
    }
}
