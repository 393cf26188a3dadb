package alrelio.android.consumer.diagnosis;

/** Sets what the older generation's ActivityComponent hands DiagnosisActivity. */
public final class DiagnosisActivityMembersInjector {

    private DiagnosisActivityMembersInjector() {
    }

    public static void injectDiagnosisUploader(DiagnosisActivity activity, DiagnosisUploader uploader) {
        activity.diagnosisUploader = uploader;
    }
}
