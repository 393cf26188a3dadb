package alrelio.consumer.diagnosissdk.diagnosis.core;

import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo;

/**
 * What a running test reports to the diagnosis screen. The id is the feature's id; a test that
 * needs the user (a prompt, a sheet) waits until the screen calls it back.
 */
public interface DiagnosisView {
    /** The test ran to its end on its own; passed says whether the device passed. */
    void onDiagnosisResult(int featureId, boolean passed);

    /** The test ended and the screen moves on to its next state. */
    void showNextState(int featureId, boolean passed);

    /** The test ended after the user took part. */
    void onFeatureCompleted(int featureId, boolean passed);

    void showBottomSheet(int featureId, BottomSheetInfo info);

    /** 1 shows the test's dialog, 2 updates it to its waiting state, 0 closes it. */
    void updateDialog(int state);

    /** Asks the user for a number (e.g. how many blinks) and hands it to the test's verify(). */
    void showInputPrompt(int featureId);
}
