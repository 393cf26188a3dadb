package alrelio.consumer.diagnosissdk.diagnosis.core;

/**
 * A test that runs by itself: the screen calls runDiagnosis (or checkStorage) once, and the test
 * reports through its DiagnosisView. isAvailable says whether the device can run it at all.
 */
public abstract class DiagnosisTest {
    public void runDiagnosis() {
    }

    public void checkStorage() {
    }

    public boolean isAvailable() {
        return true;
    }
}
