package alrelio.consumer.diagnosissdk.diagnosis.core

import android.app.Activity
import alrelio.consumer.diagnosissdk.diagnosis.bottomSheet.models.BottomSheetInfo

/**
 * What a running test reports to the diagnosis screen. The id is the feature's id; a test that
 * needs the user (a prompt, a sheet) waits until the screen calls it back.
 */
interface DiagnosisView {
    /** The screen the test runs on (null when it runs without one, in the background). */
    val activity: Activity?

    /** The test ran to its end on its own; passed says whether the device passed. */
    fun onDiagnosisResult(featureId: Int, passed: Boolean)

    /**
     * The test ended, having set its feature's status itself; the screen moves on (removeHeader:
     * the test's own header goes with it).
     */
    fun showNextState(nextState: Int, removeHeader: Boolean)

    /** The test ended after the user took part. */
    fun onFeatureCompleted(featureId: Int, passed: Boolean)

    fun showBottomSheet(featureId: Int, info: BottomSheetInfo)

    /** 1 shows the test's dialog, 2 updates it to its waiting state, 0 closes it. */
    fun updateDialog(state: Int)

    /** Asks the user for a number (e.g. how many blinks) and hands it to the test's verify(). */
    fun showInputPrompt(featureId: Int)

    /** The test gave up waiting (e.g. no tone was heard in time). */
    fun showTimeout()
}
