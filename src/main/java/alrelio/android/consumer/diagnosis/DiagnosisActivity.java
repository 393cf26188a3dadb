package alrelio.android.consumer.diagnosis;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import logging.Logger;
import com.bumptech.glide.RequestManager;
import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

import oneplus.consumer.android.R;
import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.ComponentBuilder;
import alrelio.android.consumer.DiagnosisComponent;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.android.module.FeatureModule;
import alrelio.android.consumer.base.activity.BaseActivity;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.common.bottomSheet.model.BottomSheetBuilder;
import config.AppConfig;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.diagnosis.models.events.NetworkEvent;
import alrelio.android.consumer.diagnosis.models.events.StatusEvent;
import alrelio.android.consumer.diagnosis.models.events.WifiEvent;
import alrelio.android.consumer.diagnosis.services.EarphonePluggedReceiver;
import app.common.AppUtils;
import alrelio.android.consumer.util.BottomSheetDialog;
import alrelio.android.consumer.util.ConfigEventResolver;
import alrelio.base.sdk.util.Optional;
import alrelio.android.consumer.util.DeviceInfo;
import alrelio.android.consumer.util.EventBus;
import app.common.PermissionUtils2;

/**
 * Screen that drives the check sequence; it is its own text-to-speech init listener, Google API
 * client listener, result listener for every check, and headset-unplug listener, so all
 * asynchronous replies land on the main object and share its fields.
 */
public class DiagnosisActivity extends BaseActivity implements TextToSpeech.OnInitListener, GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener, DiagnosisCallbacks.DiagnosisResultListener, EarphonePluggedReceiver.HeadsetUnpluggedListener {

    /**
     * Stays -1 unless the intent carries "QrCodeID"; it is only passed on to submitDiagnosis when
     * the run completes.
     */
    private int qrCodeId = -1;
    /**
     * Static and public so it can be set from outside; this class only resets it in initFields and
     * reads it when tag 421 gets a positive answer, where true gives status 2 and false gives
     * status -1.
     */
    public static boolean userInsertedSim;

    /**
     * Butter Knife annotations are kept, but onCreate also assigns these three views with
     * findViewById, so they are set either way before use.
     */
    @BindView(R.id.llDiagnosis)
    LinearLayout llDiagnosis;
    @BindView(R.id.scrollview)
    ScrollView scrollview;
    @BindView(R.id.pbDiagnosis)
    ProgressBar pbDiagnosis;

    /**
     * Built in buildFeatureViews from featureMap and this activity; every getFeatureNCallbacks
     * call goes through it, so it is null until the views are built.
     */
    private DiagnosisComponent diagnosisComponent;

    /**
     * Replaced by the list from the intent in readIntentExtras; its order is not the run order,
     * which comes from featureMap.
     */
    private ArrayList<DiagnosisFeature> features;
    /**
     * Keyed by feature id; runNextFeature walks it with keyAt, and androidx ArrayMap keeps keys
     * sorted by hash code, which for Integer is the value, so checks run in ascending id order and
     * a repeated id keeps only the last feature.
     */
    private ArrayMap<Integer, DiagnosisFeature> featureMap;
    /**
     * The feature at currentIndex; onDestroy sets it to null, which is why most callbacks test it
     * before touching views.
     */
    private DiagnosisFeature currentFeature;
    /**
     * Created only by showFeature19 and appended to resultFeatures after the run when it is
     * non-null; the USB callbacks copy their event into it.
     */
    private DiagnosisFeature eventFeature;
    /**
     * Filled at the end of the run from featureMap, plus any sub-features handed over earlier
     * through addResultFeatures; it is both uploaded and passed to the result screen.
     */
    private ArrayList<DiagnosisFeature> resultFeatures;
    private boolean promptedByUser;
    private int diagnosisSourceKey;
    private int diagnosisType;
    private String jobsheetNumber;

    /**
     * Set when the user confirms quitting and in onDestroy; every delayed Runnable checks it so a
     * finished screen does not advance the chain or show dialogs.
     */
    private boolean quitting;
    /**
     * False between onPause and onResume; features 5, 12 and 13 only start while it is true, and
     * onResume starts them later otherwise.
     */
    private boolean resumed;
    /**
     * Lets the first onResume after onCreate pass without restarting any check, since onCreate has
     * just started one.
     */
    private boolean firstResume;


    /**
     * Starts at -1 so that the first runNextFeature call increments it to index 0.
     */
    private int currentIndex;
    private ViewGroup featureBaseView;
    /**
     * Once the touchscreen check has been skipped or has returned a result, this stops onResume
     * from showing feature 22 again.
     */
    private boolean touchscreenSkipped;


    private BottomSheetDialog.BottomSheetListener bottomSheetListener;
    /**
     * At most one bottom sheet is kept; showBottomSheet dismisses the previous one before creating
     * the next, and lifecycle methods test isShowing to avoid restarting a check under an open
     * dialog.
     */
    private BottomSheetDialog bottomSheet;
    DiagnosisUploader diagnosisUploader;
    /**
     * Loaded once in initFields; showMicrophoneFeature picks the sentence shown for recording from
     * it.
     */
    private String[] microphoneTexts;
    /**
     * Chosen in startFeature15 according to earpiece or media output and shown by
     * showSpeakerFeature under the volume bar.
     */
    private String speakerVolumeWarning;


    /**
     * The two digit fields of the speaker check; checkSpeakerNumber reads the first as tens and
     * the second as units.
     */
    private EditText speakerInput1;
    private EditText speakerInput2;
    /**
     * Kept so onSpeakerDone and checkSpeakerNumber can detach the same watcher objects that
     * onSpeechCompleted attached.
     */
    private DigitInputWatcher speakerWatcher1;
    private DigitInputWatcher speakerWatcher2;
    private LinearLayout speakerLayout;
    private ImageView volumeImage;
    private TextView volumeText;
    AudioManager audioManager;
    private EarphonePluggedReceiver headsetReceiver;
    private AppCompatSeekBar speakerSeekBar;
    private TextView speakerVolumeMsg;
    private EditText vibratorInput;
    /**
     * Kept so a new watcher can replace the old one without both firing on the same field.
     */
    private VibratorInputWatcher vibratorWatcher;
    private LinearLayout vibratorLayout;
    private TextView consumerAddressText;
    private TextView gpsErrorText;
    /**
     * Set only when playback of the recorded voice is started; focus, pause and DND handling use
     * it to decide whether to stop or resume playback.
     */
    private boolean playbackStarted;
    private GoogleApiClient googleApiClient;
    private LocationManager locationManager;


    /**
     * A non-null field marks that check as the one in progress; flows set their field back to null
     * when done or skipped so lifecycle handlers stop touching it.
     */
    private DiagnosisCallbacks.Feature1Callbacks feature1Callbacks;
    private DiagnosisCallbacks.Feature2Callbacks feature2Callbacks;
    private DiagnosisCallbacks.Feature3Callbacks feature3Callbacks;
    private DiagnosisCallbacks.Feature4Callbacks feature4Callbacks;
    private DiagnosisCallbacks.Feature5Callbacks feature5Callbacks;
    private DiagnosisCallbacks.Feature6Callbacks feature6Callbacks;
    private DiagnosisCallbacks.Feature7Callbacks feature7Callbacks;
    private DiagnosisCallbacks.Feature8Callbacks feature8Callbacks;
    private DiagnosisCallbacks.Feature9Callbacks feature9Callbacks;
    private DiagnosisCallbacks.Feature10Callbacks feature10Callbacks;
    private DiagnosisCallbacks.Feature28Callbacks feature28Callbacks;
    private DiagnosisCallbacks.Feature15Callbacks feature15Callbacks;
    private DiagnosisCallbacks.Feature18Callbacks feature18Callbacks;
    private DiagnosisCallbacks.Feature11Callbacks feature11Callbacks;
    private DiagnosisCallbacks.Feature12Callbacks feature12Callbacks;
    private DiagnosisCallbacks.Feature14Callbacks feature14Callbacks;
    private DiagnosisCallbacks.Feature13Callbacks feature13Callbacks;
    private DiagnosisCallbacks.Feature17Callbacks feature17Callbacks;
    private DiagnosisCallbacks.Feature21Callbacks feature21Callbacks;
    private DiagnosisCallbacks.Feature19Callbacks feature19Callbacks;
    private DiagnosisCallbacks.Feature25Callbacks feature25Callbacks;
    /**
     * True after the user asks for a vibration; when focus returns with no vibration running,
     * onWindowFocusChanged starts it again.
     */
    private boolean vibrationDone;
    /**
     * The volume-button check needs two up presses before down presses count, and two down presses
     * to complete; these fields track that progress in dispatchKeyEvent.
     */
    private boolean volumeUpDone;
    private boolean volumeDownDone;
    private int volumeUpCount;
    private int volumeDownCount;
    private TextToSpeech textToSpeech;
    /**
     * False until a recording finishes; the done button of the microphone check records while it
     * is false and plays back once it is true.
     */
    private boolean voiceRecorded;

    /**
     * Not assigned in this class; it is only handed to each BottomSheetDialog, which takes it in
     * its constructor.
     */
    RequestManager imageLoader;


    /**
     * Packs the launch arguments under the same keys readIntentExtras reads back, so a renamed key
     * must change in both places.
     */
    public static Intent newIntent(Context context, ArrayList<DiagnosisFeature> diagnosisFeatures, boolean isPromptByUser, int diagnosisSourceKey, int diagnosisType, int qrCodeId,
                                   String jobsheetNumber) {
        Intent intent = new Intent(context, DiagnosisActivity.class);
        intent.putExtra("selected_diagnosis_array", diagnosisFeatures);
        intent.putExtra("isDiagnosisUserPrompted", isPromptByUser);
        intent.putExtra("diagnosisSourceKey", diagnosisSourceKey);
        intent.putExtra("diagnosisType", diagnosisType);
        intent.putExtra("jobsheetNumber", jobsheetNumber);
        intent.putExtra("QrCodeID", qrCodeId);
        return intent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of setup matters: initFields must precede readIntentExtras, which calls
        // features.clear(), and buildFeatureViews must precede runNextFeature, which reads
        // featureMap and diagnosisComponent.
        super.onCreate(savedInstanceState);
        super.setContentView(R.layout.activity_diagnosis);
        llDiagnosis = findViewById(R.id.llDiagnosis);
        scrollview = findViewById(R.id.scrollview);
        pbDiagnosis = findViewById(R.id.pbDiagnosis);
        Logger.debug("DiagnosisActivity onCreate");
        initFields();
        readIntentExtras();
        updateToolbarTitle();
        initTextToSpeech();
        buildFeatureViews();
        initBottomSheetListener();
        runNextFeature();
        analyticsHelper.trackEvent("Diagnosis", "");
        // Diagnosis type 1 is reported as "FULL" and any other value as "Custom"; Completed and
        // ResultViewed start false and are sent as true when the run reaches its end.
        if (diagnosisType == 1) {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Diagnosis", "FULL");
            properties.put("Completed", false);
            properties.put("ResultViewed", false);
            analyticsHelper.trackEvent("Diagnose", properties, true);

        } else {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("Diagnosis", "Custom");
            properties.put("Completed", false);
            properties.put("ResultViewed", false);
            analyticsHelper.trackEvent("Diagnose", properties, true);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.debug(("DiagnosisActivity onWindowFocusChanged " + hasFocus));
        if (hasFocus) {
            // Only the first non-null of features 14, 15 and 17 is handled, in that order; a DND
            // dialog is shown only when no bottom sheet is already open, to avoid stacking it over
            // itself.
            if (feature14Callbacks != null) {
                if (isDndOn() && (bottomSheet == null || !bottomSheet.isShowing())) {
                    feature14Callbacks.stop();
                    showDndDialog();
                } else if (vibrationDone && !feature14Callbacks.isVibrating()) {
                    startVibration();
                }
            } else if (feature15Callbacks != null) {
                if (isDndOn() && (bottomSheet == null || !bottomSheet.isShowing())) {
                    showDndDialog();
                } else {
                    updateSpeakerVolume();
                }
            } else if (feature17Callbacks != null) {
                if (isDndOn() && (bottomSheet == null || !bottomSheet.isShowing())) {
                    if (voiceRecorded && playbackStarted) {
                        currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.GONE);
                        feature17Callbacks.stopPlaying();
                        showDndDialog();
                    }
                } else {
                    // Playback resumes only when a recording exists, playback had been started by
                    // the user, and it is not already playing.
                    if (voiceRecorded && playbackStarted) {
                        if (!feature17Callbacks.isPlaying()) {
                            currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.VISIBLE);
                            feature17Callbacks.startPlaying();
                        }
                    }
                }
                // The volume bar is refreshed even when DND is on, since the user may have changed
                // volume while away.
                updateSpeakerVolume();
            }
        }
    }

    /**
     * Missing extras fall back to promptedByUser true, source key 1, type 1 and QR id -1.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        if (intent != null) {
            features.clear();
            features = intent.getParcelableArrayListExtra("selected_diagnosis_array");
            promptedByUser = intent.getBooleanExtra("isDiagnosisUserPrompted", true);
            diagnosisSourceKey = intent.getIntExtra("diagnosisSourceKey", 1);
            diagnosisType = intent.getIntExtra("diagnosisType", 1);
            qrCodeId = intent.getIntExtra("QrCodeID", -1);
            jobsheetNumber = intent.getStringExtra("jobsheetNumber");
            // The progress bar maximum is the feature count, or 1 for an empty list so progress
            // never divides by zero; with five features it is 5 and runNextFeature sets progress 1
            // to 5.
            pbDiagnosis.setMax(((ArrayList<?>) Optional.orElse(features, new ArrayList<>()).get()).isEmpty() ? 1 : features.size());
        }
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return this;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    /**
     * Resets all run state to the start values; it also creates features, which readIntentExtras
     * relies on before replacing it.
     */
    private void initFields() {
        resumed = true;
        touchscreenSkipped = false;
        quitting = false;
        currentIndex = -1;
        features = new ArrayList<>();
        resultFeatures = new ArrayList<>();
        featureMap = new ArrayMap<>();
        voiceRecorded = false;
        volumeUpCount = 0;
        volumeDownCount = 0;
        playbackStarted = false;
        volumeUpDone = false;
        volumeDownDone = false;
        promptedByUser = true;
        diagnosisSourceKey = 1;
        diagnosisType = 1;
        firstResume = true;
        vibrationDone = false;
        feature2Callbacks = null;
        feature3Callbacks = null;
        feature4Callbacks = null;
        feature5Callbacks = null;
        feature6Callbacks = null;
        feature7Callbacks = null;
        feature8Callbacks = null;
        feature9Callbacks = null;
        feature10Callbacks = null;
        feature28Callbacks = null;
        feature15Callbacks = null;
        feature18Callbacks = null;
        feature11Callbacks = null;
        feature12Callbacks = null;
        feature14Callbacks = null;
        feature13Callbacks = null;
        feature17Callbacks = null;
        feature21Callbacks = null;
        feature19Callbacks = null;
        bottomSheet = null;
        bottomSheetListener = null;
        feature25Callbacks = null;
        headsetReceiver = null;

        eventFeature = null;
        // Cleared at every new run because the field is static and would otherwise carry the
        // previous run's value.
        userInsertedSim = false;

        microphoneTexts = getResources().getStringArray(R.array.strArrMicrophoneTest);
    }

    /**
     * Builds "<type> (n/total)"; with currentIndex 2 and five features the suffix is "(3/5)", and
     * before the first feature starts (currentIndex -1) it reads "(0/5)".
     */
    private void updateToolbarTitle() {
        String title;
        if (diagnosisType == 1) {
            title = getString(R.string.full_diagnosis);
        } else {
            title = getString(R.string.custom_diagnosis);
        }

        String featureNumber = "(" + String.valueOf(currentIndex + 1) + "/" + (((ArrayList<?>) Optional.orElse(features, new ArrayList<>()).get()).isEmpty() ? 1 : features.size()) + ")";
        if (!TextUtils.isEmpty(featureNumber)) {
            setupToolbar(title + " " + featureNumber, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);

        } else {
            setupToolbar(title, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        }
    }

    /**
     * Inflates one view per requested feature with no parent, lets the feature bind its own child
     * views, then adds it to the list; all views are added up front so scrollToFeature can move
     * between them.
     */
    private void buildFeatureViews() {
        llDiagnosis.removeAllViews();
        if (features != null) {
            for (DiagnosisFeature diagnosisFeature : features) {
                View featureView = getLayoutInflater().inflate(diagnosisFeature.getLayourRes(), null);
                diagnosisFeature.setViewGroupAndBind((ViewGroup) featureView);
                diagnosisFeature.updateFeatureNameFromConfig();
                llDiagnosis.addView(featureView);
                featureMap.put(diagnosisFeature.getId(), diagnosisFeature);
            }
        }
        // The component is built from the filled featureMap and this activity, so the callbacks it
        // hands out already know their features and where to report.
        diagnosisComponent = ComponentBuilder.builder()
                .appComponent(((AlrelioApp) getApplicationContext()).getAppComponent())
                .featureModule(new FeatureModule(featureMap, this))
                .build();
    }


    /**
     * Advances to the next feature, or finishes the run when none is left; it is called once from
     * onCreate and afterwards only from the completion paths of the current feature.
     */
    private void runNextFeature() {
        currentIndex++;

        //Check whether next feature exist
        if (currentIndex < featureMap.size()) {
            // Progress uses the 1-based position, so the third feature shows progress 3.
            pbDiagnosis.setProgress(currentIndex + 1);
            updateToolbarTitle();
            int featureId = featureMap.keyAt(currentIndex);
            currentFeature = featureMap.get(featureId);
            featureBaseView = currentFeature.getBaseViewGroup();

            Logger.debug(("Starting Feature " + currentFeature.getName()));
            // Ids 15 and 16 share startFeature15, which picks earpiece or media speaker from the
            // feature itself.
            switch (currentFeature.getId()) {
                case 1:
                    startFeature1();
                    break;
                case 2:
                    startFeature2();
                    break;
                case 3:
                    startFeature3();
                    break;
                case 4:
                    startFeature4();
                    break;
                case 5:
                    startFeature5();
                    break;
                case 6:
                    startFeature6();
                    break;
                case 7:
                    startFeature7();
                    break;
                case 8:
                    startFeature8();
                    break;
                case 9:
                    startFeature9();
                    break;
                case 10:
                    startFeature10();
                    break;
                case 11:
                    startFeature11();
                    break;
                case 12:
                    startFeature12();
                    break;
                case 13:
                    startFeature13();
                    break;
                case 14:
                    startFeature14();
                    break;
                case 15:
                    startFeature15();
                    break;
                case 16:
                    startFeature15();
                    break;
                case 17:
                    startFeature17();
                    break;
                case 18:
                    startFeature18();
                    break;
                case 19:
                    startFeature19();
                    break;
                case 21:
                    startFeature21();
                    break;

                case 22:
                    startFeature22();
                    break;
                case 23:
                    startFeature23();
                    break;
                case 24:
                    startFeature24();
                    break;
                case 25:
                    startFeature25();
                    break;
                case 26:
                    startFeature26();
                    break;

                case 27:
                    startFeature27();
                    break;
                case 28:
                    startFeature28();
                    break;
            }
        } else {

            // Results follow the same ascending-id order as the run; the event feature, if any,
            // goes last.
            for (int key : featureMap.keySet()) {
                DiagnosisFeature diagnosisFeature = featureMap.get(key);
                resultFeatures.add(diagnosisFeature);
            }

            if (eventFeature != null) {
                resultFeatures.add(eventFeature);
            }

            // When the user quit, the analytics event and upload are skipped, but the result
            // screen is still opened.
            if (!quitting) {
                HashMap<String, Object> properties = new HashMap<>();
                if (diagnosisType == 1) {
                    properties.put("Diagnosis", "FULL");
                } else {
                    properties.put("Diagnosis", "Custom");
                }
                properties.put("Completed", true);
                properties.put("ResultViewed", true);
                analyticsHelper.trackEvent("Diagnose", properties, true);

                // The consumer id, run type, source key, prompt flag, QR id and jobsheet number
                // all come from the intent or preferences read at start.
                diagnosisUploader.submitDiagnosis(alrelioPref.getConsumerID(), resultFeatures, diagnosisType, diagnosisSourceKey, promptedByUser, qrCodeId, jobsheetNumber);
            }

            HashMap<String, Object> properties2 = new HashMap<>();
            if (diagnosisType == 1) {
                properties2.put("Diagnosis", "FULL");
            } else {
                properties2.put("Diagnosis", "Custom");
            }
            properties2.put("DeviceName", DeviceInfo.getInstance(this).getDeviceName());
            properties2.put("Brand", DeviceInfo.getInstance(this).getBrand());
            properties2.put("Category", "Mobile");
            properties2.put("State", "Completed");
            analyticsHelper.trackEvent("Diagnose", properties2, false);

            // Flow code 111 tells the result screen how it was opened; the completion event is
            // published so other listeners can react before this screen finishes.
            Intent resultIntent = new Intent(context, DiagnosisResultActivity.class);
            resultIntent.putExtra("selected_diagnosis_array", resultFeatures);
            resultIntent.putExtra("FLOW", 111);
            startActivity(resultIntent);
            EventBus.publish("diagnosisCompleted", "DiagnosisCompleted");
            overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            finish();
        }
    }

    /**
     * Gets the callbacks first and then shows the view; showFeature1 does nothing if the callbacks
     * are missing.
     */
    private void startFeature1() {
        //Initialize feature callbacks
        if (currentFeature != null) {
            feature1Callbacks = diagnosisComponent.getFeature1Callbacks();
            showFeature1();
        }
    }

    public void showFeature1() {
        if (currentFeature != null && feature1Callbacks != null) {
            resetFeatureView();
            // Must run before the loader is shown, since setUpViewVisibility works on the loader
            // view that this lookup stores on the feature.
            findFeatureLoader();

            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureLoader(), View.VISIBLE);
            feature1Callbacks.start();
        }
    }

    /**
     * The flag is not read; the feature's own status decides the text, and true selects the longer
     * 3-second display.
     */
    @Override
    public void onFeature1Result(boolean filePresent) {
        showFeatureResult(true);
    }


    private void startFeature2() {
        feature2Callbacks = diagnosisComponent.getFeature2Callbacks();
        startMicrophoneTest();
    }

    /**
     * Same pattern as feature 1: show details and loader, then start the check, which reports
     * through onFeature2Result.
     */
    public void startMicrophoneTest() {
        if (currentFeature != null && feature2Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureLoader(), View.VISIBLE);
            feature2Callbacks.start();
        }
    }

    @Override
    public void onFeature2Result(boolean executionSuccess) {
        if (currentFeature != null && feature2Callbacks != null) {
            showFeatureResult(true);
        }
    }

    private void startFeature3() {
        feature3Callbacks = diagnosisComponent.getFeature3Callbacks();
        startSpeakerTest();
    }

    /**
     * The diagnosis source key is passed to the check; no loader view is shown here.
     */
    public void startSpeakerTest() {
        if (currentFeature != null && feature3Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            feature3Callbacks.start(diagnosisSourceKey);
        }
    }

    /**
     * False selects the 2-second display in showFeatureResult.
     */
    @Override
    public void onFeature3Result(boolean executionSuccess) {
        showFeatureResult(false);
    }


    private void startFeature4() {
        feature4Callbacks = diagnosisComponent.getFeature4Callbacks();
        showLocationFeature();
    }

    /**
     * Looks up the address and error views first, because onLocationResult writes to them.
     */
    public void showLocationFeature() {
        if (currentFeature != null && feature4Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            consumerAddressText = currentFeature.getBaseViewGroup().findViewById(R.id.tvConsumerAddress);
            gpsErrorText = currentFeature.getBaseViewGroup().findViewById(R.id.tvGpsErrorMsg);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            // When isLocationEnabledCheck reports false the check starts without location;
            // otherwise a Google API client is connected and the user is asked for permission, or
            // first for turning location on.
            if (!isLocationEnabledCheck()) {
                feature4Callbacks.start();
            } else {
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                buildGoogleApiClient();
                googleApiClient.connect();
                if (isLocationEnabled()) {
                    askLocationPermission();
                } else {
                    showLocationDialog();
                }
            }
        }
    }

    /**
     * Every outcome of the permission request, including permanent denial, goes on to
     * fetchLocation, so the check always gets a result and the flow never stalls on the prompt.
     */
    private void askLocationPermission() {
        Logger.debug("askLocationPermissionForGps");
        PermissionUtils2.requestPermission(DiagnosisActivity.this, Manifest.permission.ACCESS_FINE_LOCATION, new PermissionUtils2.PermissionCallback() {
            @Override
            public void onPermissionGranted() {
                feature4Callbacks.fetchLocation(googleApiClient, true);
            }

            @Override
            public void onPermissionDenied() {
                feature4Callbacks.fetchLocation(googleApiClient, true);
            }

            @Override
            public void onPermissionDeniedForever() {
                feature4Callbacks.fetchLocation(googleApiClient, true);
            }
        });
    }

    /**
     * Clears the callbacks before the result is shown so onWindowFocusChanged and the listener no
     * longer treat location as running; the error text appears only when execution failed.
     */
    @Override
    public void onLocationResult(String consumerAddress, boolean executionSuccess) {
        feature4Callbacks = null;
        if (!TextUtils.isEmpty(consumerAddress)) {
            String consumer_address = context.getString(R.string.current_location) + ": " + consumerAddress;
            consumerAddressText.setText(consumer_address);
        }
        if (!executionSuccess)
            gpsErrorText.setVisibility(View.VISIBLE);

        showFeatureResult(false);
    }

    @Override
    public void onLocationSkipped() {
        completeFeatureSkipped();
        feature4Callbacks = null;
    }

    /**
     * True when either the GPS or the network provider is on; false when no LocationManager has
     * been fetched yet.
     */
    @Override
    public boolean isLocationEnabled() {
        return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    private void startFeature5() {
        feature5Callbacks = diagnosisComponent.getFeature5Callbacks();
        showFeature5();
    }

    /**
     * The check starts only while the screen is resumed; otherwise onResume starts it when the
     * user comes back.
     */
    public void showFeature5() {
        if (currentFeature != null && feature5Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            if (resumed)
                feature5Callbacks.start(true, diagnosisSourceKey);
        }
    }




    /**
     * The tag is the current feature id, so a negative answer runs the shared skip branch and a
     * positive one opens system settings; onResume then restarts the Wi-Fi check.
     */
    @Override
    public void onHotspotEnabled() {
        if (currentFeature != null && feature5Callbacks != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.turn_off_hotspot));
            bottomSheetBuilder.setDescription(getString(R.string.turn_off_hotspot_for_wifi_diagnosis));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.go_to_settings));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    /**
     * Clears the callbacks first so onResume does not restart the Wi-Fi check while its result is
     * on screen.
     */
    @Override
    public void onFeature5Result(boolean executionSuccess) {
        feature5Callbacks = null;
        showFeatureResult(false);
    }

    private void startFeature6() {
        feature6Callbacks = diagnosisComponent.getFeature6Callbacks();
        showFeature6();
    }

    public void showFeature6() {
        if (currentFeature != null && feature6Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            feature6Callbacks.start();
        }
    }

    @Override
    public void onFeature6Result(boolean executionSuccess) {
        showFeatureResult(true);
    }

    private void startFeature7() {
        feature7Callbacks = diagnosisComponent.getFeature7Callbacks();
        showFeature7();
    }

    public void showFeature7() {
        if (currentFeature != null && feature7Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            feature7Callbacks.start();
        }
    }

    @Override
    public void onFeature7Result(boolean executionSuccess) {
        showFeatureResult(true);
    }

    private void startFeature8() {
        feature8Callbacks = diagnosisComponent.getFeature8Callbacks();
        showFeature8();
    }

    public void showFeature8() {
        if (currentFeature != null && feature8Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();

            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);

            feature8Callbacks.start();
        }
    }

    @Override
    public void onFeature8Result(boolean executionSuccess) {
        showFeatureResult(true);
    }

    private void startFeature9() {
        feature9Callbacks = diagnosisComponent.getFeature9Callbacks();
        showFeature9();
    }

    public void showFeature9() {
        if (currentFeature != null && feature9Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();

            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);

            feature9Callbacks.start();
        }
    }

    @Override
    public void onFeature9Result(boolean executionSuccess) {
        showFeatureResult(true);
    }

    private void startFeature10() {
        feature10Callbacks = diagnosisComponent.getFeature10Callbacks();
        showFeature10();
    }

    public void showFeature10() {
        if (currentFeature != null && feature10Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            feature10Callbacks.start(true);
        }
    }

    /**
     * The SIM check reports its result here; a missing SIM goes through onSimCardMissing instead.
     */
    @Override
    public void onFeature10Result() {
        showFeatureResult(true);
    }

    /**
     * For simState 1 or 2 the sheet uses tag 10 and a yes/no pair; any other state uses tag 421
     * with skip and go-ahead. In the listener tag 10 gives status 1 or 2, and tag 421 gives status
     * 0 or, on the positive answer, 2 or -1 by userInsertedSim.
     */
    @Override
    public void onSimCardMissing(int simState) {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setDescription(context.getString(ConfigEventResolver.getSimMissingText(simState)));
        if (simState != 1 && simState != 2) {
            bottomSheetBuilder.setTag(421);
            bottomSheetBuilder.setTitle(getString(R.string.sim_cards_missing));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.go_ahead));
        } else {
            bottomSheetBuilder.setTag(10);
            bottomSheetBuilder.setTitle(getString(R.string.sim_card_missing));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
        }
        showBottomSheet(bottomSheetBuilder);
    }

    private void startFeature11() {
        feature11Callbacks = diagnosisComponent.getFeature11Callbacks();
        showFeature11();
    }

    public void showFeature11() {
        if (currentFeature != null && feature11Callbacks != null) {
            resetFeatureView();
            findFeatureLoader();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            feature11Callbacks.start(true);
        }
    }

    @Override
    public void onFeature11Result(boolean executionSuccess) {
        feature11Callbacks = null;
        showFeatureResult(false);
    }

    /**
     * Sub-results reported by a check are queued now and sent along with the main features when
     * the run ends.
     */
    @Override
    public void addResultFeatures(ArrayList<DiagnosisFeature> subFeatures) {
        resultFeatures.addAll(subFeatures);
    }

    private void startFeature12() {
        feature12Callbacks = diagnosisComponent.getFeature12Callbacks();
        showFeature12();
    }

    /**
     * Unlike most checks, no loader is shown; the skip link stops and clears the callbacks before
     * marking the feature skipped.
     */
    public void showFeature12() {
        if (currentFeature != null && feature12Callbacks != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    if (feature12Callbacks != null) {
                        feature12Callbacks.stop();
                        feature12Callbacks = null;
                    }
                    completeFeatureSkipped();
                });
            }

            // Starting only while resumed matters because onPause stops this check and onResume
            // starts it again.
            if (resumed)
                feature12Callbacks.start();
        }
    }

    /**
     * Reached when the check finishes; the status was set by the check itself.
     */
    @Override
    public void onFeature12Completed() {
        if (currentFeature != null) {
            feature12Callbacks = null;
            showFeatureStatus();
        }
    }

    /**
     * Tag 10011: the positive answer opens system settings and the negative one skips the feature
     * through the shared skip branch.
     */
    @Override
    public void showSettingsPrompt(String shortDescription, String longDescription) {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setTag(10011);
        bottomSheetBuilder.setTitle(shortDescription);
        bottomSheetBuilder.setDescription(longDescription);
        bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
        bottomSheetBuilder.setPrimaryButtonText(getString(R.string.go_to_settings));
        showBottomSheet(bottomSheetBuilder);
    }

    /**
     * Tag 10010: the positive answer shows the skip link and restarts feature 12, the negative
     * answer records status 2.
     */
    @Override
    public void onFingerprintNotDetected() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setTag(10010);
        bottomSheetBuilder.setTitle(getString(R.string.fingerprint_not_detected));
        bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
        bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
        showBottomSheet(bottomSheetBuilder);
    }

    private void startFeature13() {
        feature13Callbacks = diagnosisComponent.getFeature13Callbacks();
        showFeature13();
    }

    /**
     * The check is started only when the skip view exists and the screen is resumed; onResume
     * starts it otherwise, as long as no bottom sheet is open.
     */
    public void showFeature13() {
        if (currentFeature != null && feature13Callbacks != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    feature13Callbacks.stop();
                    feature13Callbacks = null;
                    completeFeatureSkipped();
                });


                if (resumed)
                    feature13Callbacks.start();
            }
        }
    }

    /**
     * Tag 13: the positive answer restarts the check and the negative one records status 2.
     */
    @Override
    public void onProximityNotDetected() {
        if (currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.proximity_not_detected));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    @Override
    public void onFeature13Completed() {
        feature13Callbacks = null;
        showFeatureStatus();
    }

    /**
     * The check is started before any view work; the view is set up only when it reports back
     * through onFeature14Ready or onFeature14Unavailable.
     */
    private void startFeature14() {
        feature14Callbacks = diagnosisComponent.getFeature14Callbacks();
        feature14Callbacks.start();
    }

    /**
     * Prepares the number entry and buttons; vibratorLayout and vibratorInput found here are used
     * later by startVibration and onVibrationCompleted.
     */
    @Override
    public void onFeature14Ready() {
        if (currentFeature != null && feature14Callbacks != null) {
            resetFeatureView();
            vibratorLayout = currentFeature.getBaseViewGroup().findViewById(R.id.llEtVibrator);
            vibratorInput = currentFeature.getBaseViewGroup().findViewById(R.id.etRandomNumberVibrator);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    if (feature14Callbacks != null) {
                        feature14Callbacks.stop();
                        feature14Callbacks = null;
                        hideKeyboard();
                        completeFeatureSkipped();

                    }
                });
            }

            if (currentFeature.getBtnDone() != null) {
                // Sets vibrationDone so that, if focus is lost during vibration,
                // onWindowFocusChanged starts it again.
                currentFeature.getBtnDone().setOnClickListener(v -> {
                    vibrationDone = true;
                    startVibration();
                });
            }
        }
    }


    /**
     * Status -1 is recorded with no user step and the sequence moves on after the normal status
     * delay.
     */
    @Override
    public void onFeature14Unavailable() {
        if (currentFeature != null && feature14Callbacks != null) {
            feature14Callbacks = null;
            resetFeatureView();
            currentFeature.setStatus(-1);
            showFeatureStatus();
        }
    }


    /**
     * The watcher is removed before the field is cleared, otherwise clearing the text would run
     * the number check again.
     */
    private void startVibration() {
        Logger.error("startVibration");
        if (vibratorWatcher != null && vibratorInput != null) {
            vibratorInput.removeTextChangedListener(vibratorWatcher);
        }
        hideKeyboard();
        vibratorLayout.setVisibility(View.GONE);
        vibratorInput.getText().clear();
        if (currentFeature != null) {

            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);

        }
        if (feature14Callbacks != null)

        {
            feature14Callbacks.vibrate();
        }
    }


    /**
     * featureId here is the number the device conveyed; it is handed to VibratorInputWatcher and
     * compared with the typed answer.
     */
    @Override
    public void onVibrationCompleted(int featureId) {
        if (!quitting && currentFeature != null) {
            vibrationDone = false;
            vibratorInput.setEnabled(true);
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setEnabled(true);
            }
            currentFeature.setBtnDoneText(getString(R.string.start_again));
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            vibratorLayout.setVisibility(View.VISIBLE);
            if (vibratorWatcher != null) {
                vibratorInput.removeTextChangedListener(vibratorWatcher);
            }
            // A fresh watcher carries the new expected number; the old one is removed first so
            // only one check fires per entry.
            vibratorWatcher = new VibratorInputWatcher(featureId);
            vibratorInput.addTextChangedListener(vibratorWatcher);
            vibratorInput.requestFocus();
            showKeyboard(vibratorInput);
        }
    }

    /**
     * Called by VibratorInputWatcher only with non-empty text, so parseInt gets at least one
     * character.
     */
    private void checkVibratorNumber(int featureId) {
        if (currentFeature != null && feature14Callbacks != null) {
            //Check whether prompted number is entered correctly by the user
            String vibratorInputNumber = vibratorInput.getText().toString();
            int enteredNumber = Integer.parseInt(vibratorInputNumber);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            hideKeyboard();
            // On a match the callbacks are cleared and status 1 shows after 1 second; on a
            // mismatch the callbacks stay set so tag 422 can start the vibration again.
            if (enteredNumber == featureId) {
                feature14Callbacks = null;
                currentFeature.setStatus(1);
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (!quitting) {
                        showFeatureStatus();
                    }
                }, 1000);

            } else {
                Handler handler = new Handler();
                handler.postDelayed(() -> {
                    if (!quitting) {
                        showNumberMismatchDialog();
                    }
                }, 1000);

            }
        }
    }

    /**
     * Earpiece features use the voice-call volume warning and callbacks, all others the media
     * ones; showSpeakerFeature then applies the matching audio stream.
     */
    private void startFeature15() {
        if (currentFeature != null) {
            if (currentFeature.isEarpieceSpeaker()) {
                feature15Callbacks = diagnosisComponent.getEarpieceFeature15Callbacks();
                speakerVolumeWarning = getString(R.string.please_keep_voice_call_volume_above_30);
            } else {
                feature15Callbacks = diagnosisComponent.getFeature15Callbacks();
                speakerVolumeWarning = getString(R.string.please_keep_media_volume_above_30);
            }
            showSpeakerFeature();
        }
    }

    /**
     * Created at startup so the engine is ready by the time a speaker check asks it to speak.
     */
    private void initTextToSpeech() {
        textToSpeech = new TextToSpeech(DiagnosisActivity.this, this);
    }


    /**
     * Language comes from the app's locale; the slow 0.3 speech rate is applied to every spoken
     * number.
     */
    @Override
    public void onInit(int status) {
        if (status == TextToSpeech.SUCCESS) {
            Logger.debug("onInit: 2");
            textToSpeech.setLanguage(AppUtils.getLocale(context));
            textToSpeech.setPitch(1.0f);
            textToSpeech.setSpeechRate(0.3f);
        } else
            Logger.debug("onInit: NOT SUCESS");
    }

    /**
     * Binds the speaker views, sets the volume bar to the matching stream and reacts to bar moves
     * by setting that stream's volume.
     */
    public void showSpeakerFeature() {
        if (currentFeature != null && feature15Callbacks != null) {
            resetFeatureView();
            audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
            speakerLayout = currentFeature.getBaseViewGroup().findViewById(R.id.llEtSpeaker);
            speakerInput1 = currentFeature.getBaseViewGroup().findViewById(R.id.etRandomNumber1);
            speakerInput2 = currentFeature.getBaseViewGroup().findViewById(R.id.etRandomNumber2);
            speakerSeekBar = currentFeature.getBaseViewGroup().findViewById(R.id.sbSpeaker);
            speakerVolumeMsg = currentFeature.getBaseViewGroup().findViewById(R.id.tvSpeakerVolumeMsg);
            speakerVolumeMsg.setText(speakerVolumeWarning);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            scrollToFeature();
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    if (feature15Callbacks != null) {
                        feature15Callbacks.stop();
                    }
                    hideKeyboard();
                    feature15Callbacks = null;
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> onSpeakerDone());
            }

            // Earpiece tests use the voice-call stream, others the media stream; the seek bar
            // listener captures this choice so later moves change the same stream.
            int streamType = AudioManager.STREAM_MUSIC;
            if (currentFeature.isEarpieceSpeaker()) {
                streamType = AudioManager.STREAM_VOICE_CALL;
            }
            final int finalStreamType = streamType;
            int maxVolume = audioManager.getStreamMaxVolume(streamType);
            int currVolume = audioManager.getStreamVolume(streamType);

            speakerSeekBar.setMax(maxVolume);
            speakerSeekBar.setProgress(currVolume);
            speakerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Logger.debug(("onProgressChanged " + progress));
                    audioManager.setStreamVolume(finalStreamType, progress, AudioManager.FLAG_PLAY_SOUND);
                    // Integer percent of the maximum; with a maximum of 15, progress 4 gives 26
                    // and shows the warning, progress 5 gives 33 and hides it.
                    int currentVolumePercentage = progress * 100 / maxVolume;
                    Logger.debug(("maxVolume " + maxVolume + " currentVolume " + progress + " currentVolumePercentage" + currentVolumePercentage));
                    if (currentVolumePercentage <= 30) {
                        speakerVolumeMsg.setVisibility(View.VISIBLE);
                    } else {
                        speakerVolumeMsg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            updateSpeakerVolume();
            // Checked after the views are ready so the DND sheet can return the user to this
            // check.
            if (isDndOn()) {
                showDndDialog();
            }
        }
    }

    /**
     * A wired headset blocks the test and opens the earphone dialog; otherwise the answer fields
     * are reset and the number is spoken.
     */
    public void onSpeakerDone() {
        if (audioManager != null && audioManager.isWiredHeadsetOn()) {
            Logger.error("audioManager.isWiredHeadsetOn() " + audioManager.isWiredHeadsetOn());
            showEarphoneDialog();
        } else if (feature15Callbacks != null) {
            // Watchers and key listeners are detached before clearing, so clearing the text does
            // not trigger a check.
            if (speakerWatcher1 != null && speakerWatcher2 != null) {
                speakerInput1.removeTextChangedListener(speakerWatcher1);
                speakerInput2.removeTextChangedListener(speakerWatcher2);
                speakerInput1.setOnKeyListener(null);
                speakerInput2.setOnKeyListener(null);
                speakerInput1.getText().clear();
                speakerInput2.getText().clear();
                hideKeyboard();
            }

            speakerInput1.getText().clear();
            speakerInput2.getText().clear();
            speakerInput1.setEnabled(true);
            speakerInput2.setEnabled(true);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
            speakerLayout.setVisibility(View.GONE);
            updateSpeakerVolume();
            feature15Callbacks.speak(textToSpeech);
        }
    }

    /**
     * correctNumber is what was spoken; both digit fields get a watcher for the typed value and a
     * key listener for delete and back.
     */
    @Override
    public void onSpeechCompleted(int correctNumber) {
        if (!quitting && currentFeature != null) {
            speakerInput1.requestFocus();
            showKeyboard(speakerInput1);
            speakerWatcher1 = new DigitInputWatcher(speakerInput1, correctNumber);
            speakerWatcher2 = new DigitInputWatcher(speakerInput2, correctNumber);
            speakerInput1.addTextChangedListener(speakerWatcher1);
            speakerInput2.addTextChangedListener(speakerWatcher2);
            speakerInput1.setOnKeyListener(new DigitInputWatcher(speakerInput1, correctNumber));
            speakerInput2.setOnKeyListener(new DigitInputWatcher(speakerInput2, correctNumber));
            // Touching a field clears it, so the user retypes a digit rather than editing one.
            speakerInput1.setOnTouchListener((v, event) -> {
                speakerInput1.getText().clear();
                speakerInput1.requestFocus();
                return false;
            });
            speakerInput2.setOnTouchListener((v, event) -> {
                speakerInput2.getText().clear();
                speakerInput2.requestFocus();
                return false;
            });
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            speakerLayout.setVisibility(View.VISIBLE);
            currentFeature.setBtnDoneText(getString(R.string.listen_again));
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setEnabled(true);
            }
        }
    }


    /**
     * Refreshes the volume bar and the low-volume warning from the current stream volume; it
     * touches speakerSeekBar only while feature 15 or 17 is active, as those set the bar.
     */
    public void updateSpeakerVolume() {
        final AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        int streamType = AudioManager.STREAM_MUSIC;
        if (currentFeature != null) {
            if (currentFeature.isEarpieceSpeaker()) {
                streamType = AudioManager.STREAM_VOICE_CALL;
            }
        }
        int maxVolume = audioManager.getStreamMaxVolume(streamType);
        int currVolume = audioManager.getStreamVolume(streamType);
        if (feature15Callbacks != null || feature17Callbacks != null) {
            speakerSeekBar.setProgress(currVolume);
            // With a maximum of 7 and volume 2 the result is 28, which shows the warning.
            int currentVolumePercentage = currVolume * 100 / maxVolume;
            Logger.debug(("maxVolume " + maxVolume + " currentVolume " + currVolume + " currentVolumePercentage" + currentVolumePercentage));
            if (currentVolumePercentage <= 30) {
                speakerVolumeMsg.setVisibility(View.VISIBLE);
            } else {
                speakerVolumeMsg.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Two digits give the answer, e.g. 4 and 7 give 4 * 10 + 7 = 47; a match records status 1 and
     * a mismatch opens tag 422 after 1 second.
     */
    public void checkSpeakerNumber(int correctNumber) {
        if (currentFeature != null && feature15Callbacks != null) {
            if (speakerWatcher1 != null && speakerWatcher2 != null) {
                speakerInput1.removeTextChangedListener(speakerWatcher1);
                speakerInput2.removeTextChangedListener(speakerWatcher2);
                speakerInput1.setOnKeyListener(null);
                speakerInput2.setOnKeyListener(null);
            }
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            hideKeyboard();
            int enteredNumber = Integer.parseInt(speakerInput1.getText().toString()) * 10 + Integer.parseInt(speakerInput2.getText().toString());
            if (enteredNumber == correctNumber) {
                currentFeature.setStatus(1);
                feature15Callbacks = null;
                Handler handler = new Handler();
                handler.postDelayed(() -> showFeatureStatus(), 1000);
            } else {
                Handler handler = new Handler();
                handler.postDelayed(() -> showNumberMismatchDialog(), 1000);
            }
        }
    }

    /**
     * Opens a single-button sheet and listens for headset plug changes; the receiver is
     * unregistered on unplug, on the skip answer, on quit and in onDestroy.
     */
    public void showEarphoneDialog() {
        BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
        bottomSheetBuilder.setTag(420);
        bottomSheetBuilder.setTitle(getString(R.string.earphone_plugged_in));
        bottomSheetBuilder.setDescription(getString(R.string.please_remove_earphone_continue_or_skip));
        bottomSheetBuilder.setPrimaryButtonText(getString(R.string.skip));
        showBottomSheet(bottomSheetBuilder);
        headsetReceiver = null;
        headsetReceiver = new EarphonePluggedReceiver(this);
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(headsetReceiver, intentFilter);
    }

    private void startFeature17() {
        feature17Callbacks = diagnosisComponent.getFeature17Callbacks();
        showMicrophoneFeature();
    }

    /**
     * Shows a text to read aloud, binds the recording indicator views to the feature, and sets up
     * the media volume bar for playback.
     */
    public void showMicrophoneFeature() {
        if (currentFeature != null && feature17Callbacks != null) {
            resetFeatureView();
            final AudioManager audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
            RelativeLayout rlRecordingRed = currentFeature.getBaseViewGroup().findViewById(R.id.rlRecordingRed);
            TextView tvRecordingRed = currentFeature.getBaseViewGroup().findViewById(R.id.tvRecordingRed);
            TextView tvMicrophoneRandomText = currentFeature.getBaseViewGroup().findViewById(R.id.tvMicrophoneRandomText);
            speakerSeekBar = currentFeature.getBaseViewGroup().findViewById(R.id.sbSpeaker);
            speakerVolumeMsg = currentFeature.getBaseViewGroup().findViewById(R.id.tvSpeakerVolumeMsg);
            speakerVolumeMsg.setText(getString(R.string.please_keep_the_volume_of_your_device_above_30));

            //Check if multiple texts are available
            String randomText;
            // nextInt needs a bound above zero, so a one-entry array is used directly.
            if (microphoneTexts.length == 1) {
                randomText = microphoneTexts[0];
            } else {
                Random rand = new Random();
                int randomIndex = rand.nextInt(microphoneTexts.length - 1);
                randomText = microphoneTexts[randomIndex];
            }

            tvMicrophoneRandomText.setText(randomText);
            currentFeature.setRlRecordingRed(rlRecordingRed);
            currentFeature.setTvRecordingRed(tvRecordingRed);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    feature17Callbacks.stop();
                    feature17Callbacks = null;
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                // The done button first asks for storage and audio permissions; once granted it
                // records if nothing is recorded yet, or plays the recording back.
                currentFeature.getBtnDone().setOnClickListener(v -> PermissionUtils2.requestPermissions(DiagnosisActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.RECORD_AUDIO}, () -> {

                            if (feature17Callbacks != null) {
                                if (!voiceRecorded) {
                                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                                    currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.VISIBLE);
                                    currentFeature.setTextViewString(currentFeature.getTvRecordingRed(),
                                            getString(R.string.recording));
                                    currentFeature.setTextViewColor(currentFeature.getTvRecordingRed(), ContextCompat.getColor(context, R.color.red));
                                    feature17Callbacks.startRecording();
                                } else {
                                    // Playback is blocked while DND is on; the DND sheet is shown
                                    // instead.
                                    if (isDndOn()) {
                                        showDndDialog();
                                    } else {
                                        playbackStarted = true;
                                        currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                                        currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                                        currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.VISIBLE);
                                        currentFeature.setTextViewString(currentFeature.getTvRecordingRed(),
                                                getString(R.string.playing));
                                        currentFeature.setTextViewColor(currentFeature.getTvRecordingRed(), ContextCompat.getColor(context, R.color.general_text));
                                        feature17Callbacks.startPlaying();
                                    }
                                }
                            }
                        }));
            }
            // Playback always uses the media stream, unlike the speaker check, which may use the
            // voice-call stream.
            int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

            speakerSeekBar.setMax(maxVolume);
            speakerSeekBar.setProgress(currVolume);
            speakerSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    Logger.debug(("onProgressChanged " + progress));
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, AudioManager.FLAG_PLAY_SOUND);
                    int currentVolumePercentage = progress * 100 / maxVolume;
                    Logger.debug(("maxVolume " + maxVolume + " currentVolume " + progress + " currentVolumePercentage" + currentVolumePercentage));
                    if (currentVolumePercentage <= 30) {
                        speakerVolumeMsg.setVisibility(View.VISIBLE);
                    } else {
                        speakerVolumeMsg.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            });
            updateSpeakerVolume();
        }
    }

    /**
     * The done button changes to play the recording; playback starts on its next press.
     */
    @Override
    public void onRecordingCompleted() {
        if (currentFeature != null) {
            voiceRecorded = true;
            currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.GONE);
            currentFeature.setBtnDoneText(getString(R.string.play_voice));
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
        }
    }

    /**
     * Both flags are reset so the next press records again; tag 17 lets the user record again or
     * mark the feature as failed.
     */
    @Override
    public void onVoiceNotRecorded() {
        if (!quitting && currentFeature != null) {
            playbackStarted = false;
            voiceRecorded = false;
            currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.GONE);

            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.voice_not_recorded));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.no));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.yes));
            showBottomSheet(bottomSheetBuilder);
        }
    }


    private void startFeature18() {
        feature18Callbacks = diagnosisComponent.getFeature18Callbacks();
        showFeature18();
    }

    /**
     * Starts detection right away; the skip link stops and clears the callbacks first.
     */
    public void showFeature18() {
        if (currentFeature != null && feature18Callbacks != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    feature18Callbacks.stop();
                    feature18Callbacks = null;
                    completeFeatureSkipped();
                });
            }
            feature18Callbacks.start();
        }
    }

    /**
     * A detected headset records status 1 and moves on after the normal status delay.
     */
    @Override
    public void onEarphonesDetected() {
        if (currentFeature != null) {
            currentFeature.setStatus(1);
            feature18Callbacks = null;
            showFeatureStatus();
        }
    }

    /**
     * The skip link is hidden while the sheet is open; on tag 18 a negative answer reads the
     * headset state again, a positive one restarts detection.
     */
    @Override
    public void onEarphonesNotDetected() {
        if (!quitting && currentFeature != null) {
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.earphones_not_detected));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    private void startFeature19() {
        feature19Callbacks = diagnosisComponent.getFeature19Callbacks();
        showFeature19();
    }

    /**
     * eventFeature is created here so the USB answer can be stored in it whether the user skips,
     * is detected, or answers the dialog.
     */
    public void showFeature19() {
        if (currentFeature != null && feature19Callbacks != null) {
            resetFeatureView();
            eventFeature = ConfigEventResolver.createEventFeature();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    feature19Callbacks.stop();
                    feature19Callbacks.getEvent().setStatus(0);
                    eventFeature.setEvent(feature19Callbacks.getEvent());
                    feature19Callbacks = null;
                    completeFeatureSkipped();
                });
            }
            feature19Callbacks.start();
        }
    }

    /**
     * The event status mirrors the feature status and is copied into eventFeature before the
     * callbacks are cleared.
     */
    @Override
    public void onUsbDetected() {
        if (currentFeature != null) {
            currentFeature.setStatus(1);
            feature19Callbacks.getEvent().setStatus(1);
            eventFeature.setEvent(feature19Callbacks.getEvent());
            feature19Callbacks = null;
            showFeatureStatus();
        }
    }

    @Override
    public void onUsbNotDetected() {
        if (!quitting && currentFeature != null) {
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.usb_not_detected));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    private void startFeature21() {
        feature21Callbacks = diagnosisComponent.getFeature21Callbacks();
        showFeature21();
    }

    /**
     * Volume image and text are bound here because updateVolumeIcon changes them on each key
     * press.
     */
    public void showFeature21() {
        if (currentFeature != null && feature21Callbacks != null) {
            resetFeatureView();
            volumeImage = currentFeature.getBaseViewGroup().findViewById(R.id.ivFeatureVolumeImage);
            if (AppConfig.tintIcons) {
                volumeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
            }
            volumeText = currentFeature.getBaseViewGroup().findViewById(R.id.tvVolumeInstructions);
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    feature21Callbacks.stop();
                    feature21Callbacks = null;
                    completeFeatureSkipped();
                });
            }
            feature21Callbacks.start();
        }
    }

    /**
     * While feature 21 is running, the volume keys go to the check and return true, so the system
     * does not change the volume; other keys pass to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean handled = true;
        if (feature21Callbacks != null) {
            int action = event.getAction();
            switch (event.getKeyCode()) {
                case KeyEvent.KEYCODE_VOLUME_UP:
                    if (action == KeyEvent.ACTION_DOWN) {
                        // Counts at most two up presses, and only before the down phase is
                        // finished; the second up press enables the down phase.
                        if (!volumeDownDone && volumeUpCount <= 1) {
                            volumeUpCount++;
                            feature21Callbacks.start();
                            if (volumeUpCount == 2)
                                volumeUpDone = true;
                            updateVolumeIcon();
                        }
                    }
                    break;
                case KeyEvent.KEYCODE_VOLUME_DOWN:
                    if (action == KeyEvent.ACTION_DOWN) {
                        // Down presses count only after two up presses; the second down press
                        // completes the check, which reports through onVolumeButtonsDetected.
                        if (volumeUpDone && volumeDownCount <= 1) {
                            volumeDownCount++;
                            feature21Callbacks.start();
                            if (volumeDownCount == 2) {
                                volumeDownDone = true;
                                feature21Callbacks.complete();
                            }
                            updateVolumeIcon();
                        }
                    }
                    break;
                default:
                    handled = super.dispatchKeyEvent(event);
                    break;
            }
        } else {
            handled = super.dispatchKeyEvent(event);
        }

        return handled;
    }

    /**
     * Traced through a run: no presses shows low and the up text; one up shows medium; two up with
     * no down shows high and the down text; one down shows medium; two down shows low again.
     */
    private void updateVolumeIcon() {
        if (volumeUpCount == 0 || volumeDownCount == 2) {
            volumeImage.setImageResource(R.drawable.volume_low);
            volumeText.setText(getString(R.string.volume_up_test));
        } else if (volumeUpCount == 1 || volumeDownCount == 1) {
            volumeImage.setImageResource(R.drawable.volume_medium);
        } else if (volumeUpCount == 2 || volumeDownCount == 0) {
            volumeImage.setImageResource(R.drawable.volume_high);
            volumeText.setText(getString(R.string.volume_down_test));
        }
        if (AppConfig.tintIcons) {
            volumeImage.setColorFilter(ContextCompat.getColor(context, R.color.colorPrimary));
        }
    }

    /**
     * Tag 21: the positive answer restarts the check and the negative answer records status 2.
     */
    @Override
    public void onVolumeButtonsNotDetected() {
        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.volume_buttons_not_detected));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    @Override
    public void onVolumeButtonsDetected() {
        if (currentFeature != null && feature21Callbacks != null) {
            feature21Callbacks.stop();
            currentFeature.setStatus(1);
            showFeatureStatus();
        }
    }

    /**
     * From Android M on, the touchscreen test needs the draw-over-apps permission; without it the
     * permission sheet with tag 22 is shown instead of the test activity.
     */
    private void startFeature22() {
        if (currentFeature != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    touchscreenSkipped = true;
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        Logger.debug("setTouchscreen: M");
                        if (Settings.canDrawOverlays(context)) {
                            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                            currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
                            // Request code 22 comes back through onActivityResult to
                            // handleStatusResult.
                            startActivityForResult(TouchScreenCheckActivity.createIntent(context), 22);
                        } else {
                            showOverlayPermission();
                        }
                    } else {
                        currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                        currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
                        startActivityForResult(TouchScreenCheckActivity.createIntent(context), 22);
                    }
                });
            }
            showFeature22();
        }
    }

    /**
     * Buttons appear only when the overlay permission is held; onResume calls this again so the
     * buttons show once the user returns with permission.
     */
    public void showFeature22() {
        if (currentFeature != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(context)) {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
                } else {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                    showOverlayPermission();
                }
            } else {
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            }
        }
    }

    /**
     * The tag is the current feature id (22): the positive answer opens the overlay permission
     * screen for this package, the negative one skips the feature.
     */
    public void showOverlayPermission() {
        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.permission_required));
            bottomSheetBuilder.setDescription(getString(R.string.touchscreen_permission_needed));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.allow));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
            showBottomSheet(bottomSheetBuilder);
        }
    }


    /**
     * The multi-touch activity returns a "status" extra under request code 23, handled by
     * handleStatusExtra.
     */
    private void startFeature23() {
        if (currentFeature != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                    currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
                    startActivityForResult(new Intent(this, MultiTouchCheckActivity.class), 23);
                });
            }
        }
    }

    private void startFeature24() {
        showFeature24();
    }

    /**
     * The blank-screen activity returns under request code 24; RESULT_OK then asks the user about
     * dead spots.
     */
    public void showFeature24() {
        if (currentFeature != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                    startActivityForResult(DiagnoseBlankScreen.newIntent(context), 24);
                });
            }
        }
    }

    /**
     * Tag 24: the positive answer records status 1, the negative answer status 2.
     */
    public void showDeadSpotDialog() {
        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.dead_spot_detected));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    private void startFeature25() {
        feature25Callbacks = diagnosisComponent.getFeature25Callbacks();
        showFeature25();
    }

    /**
     * The done button stays hidden until checkBrightnessPermission confirms write-settings access;
     * the click handler checks the permission again before starting.
     */
    public void showFeature25() {
        if (currentFeature != null && feature25Callbacks != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                    feature25Callbacks = null;
                });
                if (currentFeature.getBtnDone() != null) {
                    currentFeature.getBtnDone().setOnClickListener(v -> {
                        if (feature25Callbacks != null && currentFeature != null && feature25Callbacks != null) {
                            currentFeature.getTvFeatureSkip().setVisibility(View.GONE);
                            currentFeature.getBtnDone().setVisibility(View.GONE);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Logger.debug("setBrightness: M");
                                if (Settings.System.canWrite(context)) {
                                    Logger.debug("setBrightness: CAN WRITE");
                                    feature25Callbacks.start();
                                } else
                                    showBrightnessPermissionDialog();
                            } else {
                                feature25Callbacks.start();
                            }
                        }

                    });
                }
                checkBrightnessPermission();
            }
        }
    }

    /**
     * Called again from onResume so the buttons appear once the user grants access in system
     * settings.
     */
    public void checkBrightnessPermission() {
        if (currentFeature != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Logger.debug("setBrightness: M");
                if (Settings.System.canWrite(context)) {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
                } else {
                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                    currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                    showBrightnessPermissionDialog();
                }
            } else {
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            }
        }
    }

    /**
     * Tag 10013: the positive answer opens the write-settings screen for this package on M and
     * later, the negative one skips the feature.
     */
    public void showBrightnessPermissionDialog() {
        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(10013);
            bottomSheetBuilder.setTitle(getString(R.string.permission_required));
            bottomSheetBuilder.setDescription(getString(R.string.brightness_permission_needed));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.allow));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    /**
     * Tag 10012: the positive answer records status 1, the negative answer status 2.
     */
    @Override
    public void onBrightnessChanged() {
        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(10012);
            bottomSheetBuilder.setTitle(getString(R.string.did_you_see_change_in_brightness));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.no));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    private void startFeature26() {
        showFeature26();
    }

    public void showFeature26() {
        if (currentFeature != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> startCameraTest());
            }
        }
    }

    /**
     * After the permissions, a device without a rear camera gets status -1; otherwise the camera
     * activity opens under request code 26, using the Camera2 screen on Lollipop and later.
     */
    private void startCameraTest() {
        if (currentFeature != null) {
            PermissionUtils2.requestPermissions(DiagnosisActivity.this, new String[]
                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, () -> {
                currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.GONE);
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                PackageManager pm = context.getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(Camera2TestActivity.newIntent(context, true), 26);
                    } else {
                        startActivityForResult(CameraTestActivity.newIntent(context, true), 26);
                    }
                } else {
                    currentFeature.setStatus(-1);
                    showFeatureStatus();
                }
            });
        }
    }

    private void startFeature27() {
        showFeature27();
    }

    public void showFeature27() {
        if (currentFeature != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                currentFeature.getBtnDone().setOnClickListener(v -> startFrontCameraTest());
            }
        }
    }

    /**
     * Same as the rear test but checks for a front camera and uses request code 27; the boolean
     * passed to the camera screens selects rear or front.
     */
    private void startFrontCameraTest() {
        if (currentFeature != null) {
            PermissionUtils2.requestPermissions(DiagnosisActivity.this, new String[]
                    {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, () -> {
                currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                PackageManager pm = context.getPackageManager();
                if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        startActivityForResult(Camera2TestActivity.newIntent(context, false), 27);
                    } else {
                        startActivityForResult(CameraTestActivity.newIntent(context, false), 27);
                    }
                } else {
                    currentFeature.setStatus(-1);
                    showFeatureStatus();
                }
            });
        }
    }

    private void startFeature28() {
        feature28Callbacks = diagnosisComponent.getFeature28Callbacks();
        showFeature28();
    }

    /**
     * A device without flash records status -1 and starts the status delay right away, while the
     * listeners below are still attached.
     */
    public void showFeature28() {
        if (currentFeature != null && feature28Callbacks != null) {
            resetFeatureView();
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
            currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);

            PackageManager pm = context.getPackageManager();
            if (pm.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)) {
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
            } else {
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.GONE);
                currentFeature.setStatus(-1);
                showFeatureStatus();

            }
            if (currentFeature.getTvFeatureSkip() != null) {
                currentFeature.getTvFeatureSkip().setOnClickListener(v -> {
                    completeFeatureSkipped();
                });
            }
            if (currentFeature.getBtnDone() != null) {
                // Camera permission is requested on each press; once granted the info is hidden
                // and the flash check runs, reporting through onFlashlightToggled.
                currentFeature.getBtnDone().setOnClickListener(v -> PermissionUtils2.requestPermissions(DiagnosisActivity.this,
                        new String[]{Manifest.permission.CAMERA}, () -> {

                            currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
                            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
                            feature28Callbacks.start();
                        }));
            }
        }
    }

    /**
     * Tag 28: the positive answer records status 1, the negative answer status 2.
     */
    @Override
    public void onFlashlightToggled() {

        if (!quitting && currentFeature != null) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(currentFeature.getId());
            bottomSheetBuilder.setTitle(getString(R.string.flash_light_work));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.no));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.yes));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showMessage(String message, boolean isError) {
    }


    /**
     * Request code 4 comes from the location settings resolution, 22 to 27 from the activities
     * started by the matching features.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 4:
                handleGpsActivityResult();
                break;
            case 22:
                handleStatusResult(resultCode, data);
                break;
            case 23:
                handleStatusExtra(resultCode, data);
                break;
            case 24:
                onDeadSpotResult(resultCode);
                break;
            case 26:
            case 27:
                handleCameraResult(requestCode, resultCode, data);
                break;
            default:
                break;
        }
    }

    /**
     * If location is now on, the permission flow runs; if it is still off, the location is fetched
     * anyway so the check still completes.
     */
    private void handleGpsActivityResult() {
        Logger.debug("onActivityResultGPS");
        if (isLocationEnabled()) {
            askLocationPermission();
        } else if (feature4Callbacks != null && googleApiClient != null) {
            feature4Callbacks.fetchLocation(googleApiClient, true);
        }
    }

    private void onDeadSpotResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            showDeadSpotDialog();
        }
    }

    /**
     * Status comes from the "result" extra; 0 is treated as skipped, any other value is stored and
     * shown. touchscreenSkipped is set so onResume does not show the test again.
     */
    private void handleStatusResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            touchscreenSkipped = true;
            int status = data.getIntExtra("result", 0);
            Logger.debug(("STATUS " + status));
            if (status == 0) {
                completeFeatureSkipped();
            } else {
                currentFeature.setStatus(status);
                showFeatureStatus();
            }
        }
    }

    /**
     * Status comes from the "status" extra; 0 is treated as skipped, any other value is stored and
     * shown.
     */
    private void handleStatusExtra(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            int status = data.getIntExtra("status", 0);

            if (status == 0) {
                completeFeatureSkipped();
            } else {
                currentFeature.setStatus(status);
                showFeatureStatus();
            }
        }
    }

    /**
     * RESULT_OK shows the captured image from the "Obj" extra in a yes/no sheet; result code 2
     * records status 2; anything else restores the buttons so the user can retry or skip.
     */
    private void handleCameraResult(int requestCode, int resultCode, Intent data) {
        String str_camera = requestCode == 26 ? getString(R.string.back_camera_text) : getString(R.string.front_camera_text);
        if (resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras();
            if (bundle != null && currentFeature != null) {
                Logger.debug(("ImageFile in back--->>>>" + bundle.getSerializable("Obj")));
                try {
                    BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
                    bottomSheetBuilder.setTag(currentFeature.getId());
                    bottomSheetBuilder.setTitle(String.format(getString(R.string.camera_work), str_camera));
                    bottomSheetBuilder.setSecondaryButtonText(getString(R.string.no));
                    bottomSheetBuilder.setPrimaryButtonText(getString(R.string.yes));
                    bottomSheetBuilder.setImagePath(((String) data.getExtras().get("Obj")));
                    showBottomSheet(bottomSheetBuilder);
                } catch (Exception ex) {
                    Logger.debug(ex.getLocalizedMessage());
                }
            }
        } else if (resultCode == 2 && currentFeature != null) {
            currentFeature.setStatus(2);
            showFeatureStatus();
        } else {
            if (currentFeature != null) {
                currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.VISIBLE);
                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                currentFeature.setUpViewVisibility(currentFeature.getBtnDone(), View.VISIBLE);
                Logger.debug("RESULT CANCELLED");
            }
        }
    }

    /**
     * Scrolls to the current feature and restores its full opacity and white background before a
     * check starts.
     */
    private void resetFeatureView() {
        if (currentFeature != null && featureBaseView != null) {
            scrollToFeature();
            featureBaseView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            resetFeatureAlpha();
        } else {
            Logger.debug("Layout Not Found");
        }
    }

    private void resetFeatureAlpha() {
        if (currentFeature != null) {
            if (currentFeature.getIvIconImage() != null) {
                currentFeature.getIvIconImage().setAlpha(1f);
            }
            if (currentFeature.getRlFeatureNameStatus() != null) {
                currentFeature.getRlFeatureNameStatus().setAlpha(1f);
            }
        }
    }

    /**
     * Stores the loader view on the feature so later visibility calls on getLlFeatureLoader find
     * it.
     */
    private void findFeatureLoader() {
        if (currentFeature != null && featureBaseView != null) {
            LinearLayout llFeatureLoader = featureBaseView.findViewById(R.id.llFeatureLoader);
            currentFeature.setLlFeatureLoader(llFeatureLoader);
        }
    }

    /**
     * Posted so it runs after layout, when top and bottom are known; with top 800, bottom 1200 and
     * height 1000 the target is (800 + 1200 - 1000) / 2 = 500, which centres the feature.
     */
    private void scrollToFeature() {
        if (scrollview != null && featureBaseView != null) {
            new Handler().post(() -> {
                if (featureBaseView != null) {
                    int featureViewTop = featureBaseView.getTop();
                    int featureViewBottom = featureBaseView.getBottom();
                    int scrollViewHeight = scrollview.getHeight();
                    int scrollY = (featureViewTop + featureViewBottom - scrollViewHeight) / 2;
                    scrollview.smoothScrollTo(0, scrollY);
                }
            });
        }
    }

    /**
     * Records status 0 on the feature and on its status or Wi-Fi event, shows the skipped text,
     * and moves on at once with no delay.
     */
    private void completeFeatureSkipped() {
        if (currentFeature != null) {
            currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.GONE);
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            currentFeature.setStatus(0);
            if (currentFeature.getEvent() != null && currentFeature.getEvent() instanceof StatusEvent) {
                StatusEvent event = (StatusEvent) currentFeature.getEvent();
                event.setStatus(0);
                currentFeature.setEvent(event);
            } else if (currentFeature.getEvent() != null && currentFeature.getEvent() instanceof WifiEvent) {
                WifiEvent event = (WifiEvent) currentFeature.getEvent();
                event.setStatus(0);
                currentFeature.setEvent(event);
            }
            currentFeature.setTextViewString(currentFeature.getTvFeatureStatus(), context.getString(ConfigEventResolver.getStatusText(0)));
            int colorRes = ConfigEventResolver.getStatusColor(0);
            currentFeature.setTextViewColor(currentFeature.getTvFeatureStatus(), ContextCompat.getColor(context, colorRes));
            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureStatus(), View.VISIBLE);
            runNextFeature();
        }
    }

    /**
     * Saves the status into an event, shows the text in both places, then after 2 seconds
     * collapses the details and runs the next feature unless quitting.
     */
    private void showFeatureStatus() {
        if (currentFeature != null) {
            saveStatusEvent();
            int statusInStringFormat = ConfigEventResolver.getStatusText(currentFeature.getStatus());
            int colorRes = ConfigEventResolver.getStatusColor(currentFeature.getStatus());
            currentFeature.setTextViewString(currentFeature.getTvCompletionHeaderBottom(), context.getString(statusInStringFormat));
            currentFeature.setTextViewColor(currentFeature.getTvCompletionHeaderBottom(), ContextCompat.getColor(context, colorRes));
            currentFeature.setTextViewString(currentFeature.getTvFeatureStatus(), context.getString(statusInStringFormat));
            currentFeature.setTextViewColor(currentFeature.getTvFeatureStatus(), ContextCompat.getColor(context, colorRes));

            currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.GONE);
            currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.GONE);
            currentFeature.setUpViewVisibility(currentFeature.getTvCompletionHeaderBottom(), View.VISIBLE);
            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!quitting) {
                        currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.GONE);
                        currentFeature.setUpViewVisibility(currentFeature.getTvFeatureStatus(), View.VISIBLE);
                        runNextFeature();
                        handler.removeCallbacks(this);
                    }
                }
            }, 2000);
        }
    }


    /**
     * Reuses the feature's StatusEvent when present; any other event type is replaced by a new
     * StatusEvent holding the current status.
     */
    private void saveStatusEvent() {
        StatusEvent statusEvent;
        if (currentFeature.getEvent() != null && currentFeature.getEvent() instanceof StatusEvent) {
            statusEvent = (StatusEvent) currentFeature.getEvent();
        } else {
            statusEvent = new StatusEvent();
        }
        statusEvent.setStatus(currentFeature.getStatus());
        currentFeature.setEvent(statusEvent);
    }

    /**
     * Shows the result text, waits 1 second, reveals the details list, then waits 3 seconds when
     * temp is true or 2 seconds otherwise before moving on, so a true flag gives about 4 seconds
     * in total.
     */
    private void showFeatureResult(boolean temp) {
        if (currentFeature != null && featureBaseView != null) {
            int delayTime = 2000;
            if (temp) {
                delayTime = 3000;
            }
            int statusInStringFormat = ConfigEventResolver.getStatusText(currentFeature.getStatus());
            int colorRes = ConfigEventResolver.getStatusColor(currentFeature.getStatus());
            // The details list is filled from the feature's event info and stays hidden until the
            // first delay ends.
            RecyclerView rvFeatureInfo = currentFeature.getRvFeatureInfo();
            if (rvFeatureInfo != null) {
                rvFeatureInfo.setLayoutManager(new LinearLayoutManager(context));
                EventInfoAdapter eventInfoAdapter = new EventInfoAdapter(ConfigEventResolver.getEventInfo(currentFeature));
                rvFeatureInfo.setAdapter(eventInfoAdapter);
            }
            currentFeature.setTextViewString(currentFeature.getTvCompletionHeaderBottom(), context.getString(statusInStringFormat));
            currentFeature.setTextViewColor(currentFeature.getTvCompletionHeaderBottom(), ContextCompat.getColor(context, colorRes));
            currentFeature.setTextViewString(currentFeature.getTvFeatureStatus(), context.getString(statusInStringFormat));
            currentFeature.setTextViewColor(currentFeature.getTvFeatureStatus(), ContextCompat.getColor(context, colorRes));
            Handler handler = new Handler();
            final int finalDelay = delayTime;
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //Check whether activity is already destroyed or not.
                    if (!quitting) {
                        currentFeature.setUpViewVisibility(currentFeature.getLlFeatureLoader(), View.GONE);
                        currentFeature.setUpViewVisibility(currentFeature.getLlInfoDetails(), View.VISIBLE);
                        currentFeature.setUpViewVisibility(currentFeature.getRvFeatureInfo(), View.VISIBLE);
                        currentFeature.setUpViewVisibility(currentFeature.getTvCompletionHeaderBottom(), View.VISIBLE);
                        scrollToFeature();
                        Handler handler1 = new Handler();
                        handler1.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //Check whether activity is already destroyed or not.
                                if (!quitting) {
                                    currentFeature.setUpViewVisibility(currentFeature.getLlFeatureDetails(), View.GONE);
                                    currentFeature.setUpViewVisibility(currentFeature.getTvFeatureStatus(), View.VISIBLE);
                                    currentFeature.setUpViewVisibility(currentFeature.getRvFeatureInfo(), View.GONE);
                                    currentFeature.setUpViewVisibility(currentFeature.getTvCompletionHeaderBottom(), View.GONE);
                                    runNextFeature();
                                    handler1.removeCallbacks(this);
                                }
                            }
                        }, finalDelay);
                    }
                }
            }, 1000);
        }
    }


    /**
     * Asks Play services whether location settings meet a high-accuracy request; when they need a
     * change, the system dialog opens and returns under request code 4.
     */
    private void showLocationDialog() {
        Logger.debug("displayLocationDialog");
        if (googleApiClient == null) {
            buildGoogleApiClient();
            googleApiClient.connect();
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The 10-second interval and 5-second fastest interval only describe the request checked
        // against settings.
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);

        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build()).setResultCallback(settingsResult -> {
            Logger.debug("Location result");
            final Status status = settingsResult.getStatus();

            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    Logger.debug("All location settings are satisfied.");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        status.startResolutionForResult(this, 4);
                    } catch (IntentSender.SendIntentException e1) {
                        Logger.debug("PendingIntent unable to execute request.");
                    }
                    break;
                default:
                    break;
            }

        });
    }

    /**
     * Registers this activity for connection callbacks and adds only the location API.
     */
    private void buildGoogleApiClient() {
        googleApiClient = new GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build();
    }

    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    /**
     * Reconnects the client after a stop, once it has been built by the location check.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (googleApiClient != null) {
            googleApiClient.connect();
        }
    }

    @Override
    protected void onStop() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            googleApiClient.disconnect();
        }
        super.onStop();
    }


    /**
     * After returning from another screen, at most one check is restarted, in this priority; most
     * are skipped while a bottom sheet is open so the sheet's answer decides the next step.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Logger.debug("DiagnosisActivity OnResume ");
        resumed = true;
        if (firstResume) {
            firstResume = false;
        } else {
            // This check is always stopped and started again, even with a sheet open, as onPause
            // stopped it.
            if (feature11Callbacks != null) {
                feature11Callbacks.stop();
                feature11Callbacks.start(true);
            } else if (feature13Callbacks != null && (bottomSheet == null || !bottomSheet.isShowing())) {
                feature13Callbacks.start();
            } else if (feature12Callbacks != null && (bottomSheet == null || !bottomSheet.isShowing())) {
                feature12Callbacks.start();
            } else if (feature25Callbacks != null && (bottomSheet == null || !bottomSheet.isShowing())) {
                checkBrightnessPermission();
            } else if (currentFeature != null && currentFeature.getId() == 22 &&
                    !touchscreenSkipped && (bottomSheet == null || !bottomSheet.isShowing())) {
                showFeature22();
            } else if (feature5Callbacks != null && (bottomSheet == null || !bottomSheet.isShowing())) {
                feature5Callbacks.start(true, diagnosisSourceKey);
            }
        }
        // The screen stays on only while this activity is in the foreground; onPause clears the
        // flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }

    /**
     * Stops the sensor and playback checks that should not run in the background; onResume
     * restarts some of them.
     */
    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        hideKeyboard();
        Logger.debug("DiagnosisActivity onPause");
        if (feature11Callbacks != null) {
            feature11Callbacks.stop();
        }
        if (feature12Callbacks != null) {
            feature12Callbacks.stop();
        }

        if (feature14Callbacks != null) {
            feature14Callbacks.stop();
        }
        if (feature13Callbacks != null) {
            feature13Callbacks.stop();
        }

        if (feature17Callbacks != null) {
            // Playback stops only after a recording exists; the recording indicator is hidden only
            // if playback had been started.
            if (voiceRecorded) {
                feature17Callbacks.stopPlaying();
                if (playbackStarted) {
                    currentFeature.setUpViewVisibility(currentFeature.getRlRecordingRed(), View.GONE);
                }
            }
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * Uses the layout's own BottomSheetLayout, not the bottomSheet field, for the quit
     * confirmation.
     */
    @Override
    public void onBackPressed() {
        hideKeyboard();
        final BottomSheetLayout bottomSheet = findViewById(R.id.bottomsheet);
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_with_actions, bottomSheet, false);
        view.findViewById(R.id.tvBottomSheetDescription).setVisibility(View.GONE);
        ((TextView) view.findViewById(R.id.tvBottomSheetTitle)).setText(getString(R.string.quit_diagnosis));
        View.OnClickListener listener = v -> {
            switch (v.getId()) {
                case R.id.btnYes:
                    // Setting quitting first makes pending delayed steps do nothing; running
                    // checks, speech and the headset receiver are then stopped before the screen
                    // closes.
                    quitting = true;
                    if (feature15Callbacks != null) {
                        feature15Callbacks.stop();
                    }
                    if (feature17Callbacks != null) {
                        feature17Callbacks.stopPlaying();
                    }
                    if (feature11Callbacks != null) {
                        feature11Callbacks.stop();
                    }
                    if (feature12Callbacks != null) {
                        feature12Callbacks.stop();
                    }
                    if (feature14Callbacks != null) {
                        feature14Callbacks.stop();
                    }
                    if (feature13Callbacks != null) {
                        feature13Callbacks.stop();
                    }
                    if (textToSpeech != null) {
                        textToSpeech.stop();
                        textToSpeech.shutdown();
                        textToSpeech = null;
                    }
                    if (headsetReceiver != null) {
                        unregisterReceiver(headsetReceiver);
                        headsetReceiver = null;
                    }
                    finish();
                    super.onBackPressed();
                    bottomSheet.dismissSheet();
                    overridePendingTransition(R.anim.stay, R.anim.exit_to_right);

                    HashMap<String, Object> properties = new HashMap<>();
                    if (diagnosisType == 1) {
                        properties.put("Diagnosis", "FULL");
                    } else {
                        properties.put("Diagnosis", "Custom");
                    }
                    properties.put("DeviceName", DeviceInfo.getInstance(this).getDeviceName());
                    properties.put("Brand", DeviceInfo.getInstance(this).getBrand());
                    properties.put("Category", "Mobile");
                    properties.put("State", "Quit");
                    analyticsHelper.trackEvent("Diagnose", properties, false);

                    break;
                case R.id.btnNo:
                    bottomSheet.dismissSheet();
                    break;
            }
        };
        view.findViewById(R.id.btnYes).setOnClickListener(listener);
        view.findViewById(R.id.btnNo).setOnClickListener(listener);
        bottomSheet.showWithSheetView(view);
    }

    /**
     * Marks the screen as quitting, stops checks, speech and the receiver, and drops the callbacks
     * so late replies find nothing to act on.
     */
    @Override
    protected void onDestroy() {
        Logger.debug("DiagnosisActivity onDestroy");
        super.onDestroy();
        quitting = true;
        resumed = false;
        currentFeature = null;
        if (feature11Callbacks != null) {
            feature11Callbacks.stop();
        }
        if (feature12Callbacks != null) {
            feature12Callbacks.stop();
        }
        if (feature14Callbacks != null) {
            feature14Callbacks.stop();
        }
        if (feature13Callbacks != null) {
            feature13Callbacks.stop();
        }
        if (textToSpeech != null) {
            textToSpeech.stop();
            textToSpeech.shutdown();
            textToSpeech = null;
        }
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }

        diagnosisUploader = null;
        feature2Callbacks = null;
        feature3Callbacks = null;
        feature4Callbacks = null;
        feature5Callbacks = null;
        feature6Callbacks = null;
        feature7Callbacks = null;
        feature8Callbacks = null;
        feature9Callbacks = null;
        feature10Callbacks = null;
        feature28Callbacks = null;
        feature15Callbacks = null;
        feature18Callbacks = null;
        feature11Callbacks = null;
        feature12Callbacks = null;
        feature14Callbacks = null;
        feature13Callbacks = null;
        feature17Callbacks = null;
        feature21Callbacks = null;
        feature19Callbacks = null;

        feature1Callbacks = null;

        bottomSheet = null;
        bottomSheetListener = null;
    }

    /**
     * Watches one speaker digit field; featureId holds the spoken number that checkSpeakerNumber
     * compares with.
     */
    private class DigitInputWatcher implements TextWatcher, View.OnKeyListener {

        private final View view;
        final int featureId;
        private String text;

        DigitInputWatcher(View view, int featureId) {
            this.view = view;
            this.featureId = featureId;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            text = editable.toString();
            switch (view.getId()) {
                case R.id.etRandomNumber1:
                    if (text.length() < 1 || speakerInput2.getText().length() != 0) {
                        speakerInput1.requestFocus();
                        break;
                    } else {
                        speakerInput2.requestFocus();
                        break;
                    }
                case R.id.etRandomNumber2:
                    if (text.length() < 1 || speakerInput1.getText().length() != 0) {
                        speakerInput2.requestFocus();
                        break;
                    } else {
                        speakerInput1.requestFocus();
                        break;
                    }
            }
            if (speakerInput1.getText().length() != 0 && speakerInput2.getText().length() != 0) {
                speakerInput1.setEnabled(false);
                speakerInput2.setEnabled(false);
                if (currentFeature.getBtnDone() != null) {
                    currentFeature.getBtnDone().setEnabled(false);
                }
                checkSpeakerNumber(featureId);
            }
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (event.getAction() != KeyEvent.ACTION_DOWN) return true;

            switch (v.getId()) {
                case R.id.etRandomNumber1:
                    if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                        if (speakerInput1.getText().length() == 0) {
                            onBackPressed();
                        } else {
                            speakerInput1.getText().clear();
                        }
                    }
                    break;
                case R.id.etRandomNumber2:
                    if (keyCode == KeyEvent.KEYCODE_DEL || keyCode == KeyEvent.KEYCODE_BACK) {
                        speakerInput1.getText().clear();
                    }
                    break;
            }

            return false;
        }
    }

    /**
     * Watches the vibrator answer field; featureId holds the expected number from
     * onVibrationCompleted.
     */
    public class VibratorInputWatcher implements TextWatcher {

        final int featureId;

        VibratorInputWatcher(int featureId) {
            this.featureId = featureId;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (!vibratorInput.getText().toString().isEmpty()) {
                if (currentFeature.getBtnDone() != null) {
                    currentFeature.getBtnDone().setEnabled(false);
                }
                vibratorInput.setEnabled(false);
                checkVibratorNumber(featureId);
            }
        }
    }


    /**
     * Dismisses the earphone sheet and stops listening; the user then presses done again to run
     * the speaker test.
     */
    @Override
    public void onHeadsetUnplugged() {
        try {
            if (bottomSheet != null && bottomSheet.isShowing()) {
                bottomSheet.dismiss();
            }
        } catch (Exception ex) {
            Logger.debug(ex.getLocalizedMessage());
        }
        if (headsetReceiver != null) {
            unregisterReceiver(headsetReceiver);
            headsetReceiver = null;
        }
    }

    // The tag of a bottom sheet is either the current feature id or a dialog code
    private void initBottomSheetListener() {
        // Maps each tag to an action for the negative and positive buttons; a tag with no case
        // does nothing.
        bottomSheetListener = new BottomSheetDialog.BottomSheetListener() {
            @Override
            public void onNegativeClick(Object tag) {
                if (tag != null) {
                    int action = (Integer) tag;
                    switch (action) {
                        // Skip codes may belong to features 5, 12, 14, 15/16, 17 or 25, so all of
                        // those callbacks are cleared; this stops onResume from restarting a
                        // skipped check.
                        case 5:
                        case 22:
                        case 429:
                        case 10011:
                        case 10013:
                            if (feature17Callbacks != null) {
                                feature17Callbacks.stop();
                            }
                            feature17Callbacks = null;
                            feature12Callbacks = null;
                            feature25Callbacks = null;
                            feature15Callbacks = null;
                            feature14Callbacks = null;
                            feature5Callbacks = null;
                            completeFeatureSkipped();
                            break;

                        // Tag 421 records status 0 and tag 10 status 2, stored on a network event
                        // and shown with the longer 3-second result display.
                        case 10:
                        case 421:
                            if (currentFeature != null) {
                                NetworkEvent event;
                                if (currentFeature.getEvent() != null) {
                                    event = (NetworkEvent) currentFeature.getEvent();
                                } else {
                                    event = new NetworkEvent();
                                }
                                if (action == 421) {
                                    currentFeature.setStatus(0);
                                } else {
                                    currentFeature.setStatus(2);
                                }
                                event.setStatus(currentFeature.getStatus());
                                currentFeature.setEvent(event);
                                showFeatureResult(true);
                            }
                            break;
                        // These tags all mean the check failed: status 2 is recorded and each
                        // listed callbacks field is cleared so no lifecycle handler restarts it.
                        case 13:
                        case 17:
                        case 21:
                        case 24:
                        case 26:
                        case 27:
                        case 28:
                        case 10010:
                        case 10012:
                            feature17Callbacks = null;
                            feature28Callbacks = null;
                            feature13Callbacks = null;
                            feature21Callbacks = null;
                            feature12Callbacks = null;
                            feature10Callbacks = null;
                            feature25Callbacks = null;
                            if (currentFeature != null) {
                                currentFeature.setStatus(2);
                            }
                            showFeatureStatus();
                            break;
                        // The answer is checked against the actual headset state: a wired headset
                        // gives status 1, otherwise 2.
                        case 18: {
                            AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                            if (manager != null && manager.isWiredHeadsetOn()) {
                                currentFeature.setStatus(1);
                            } else {
                                currentFeature.setStatus(2);
                            }
                            feature18Callbacks = null;
                            showFeatureStatus();
                            break;
                        }
                        // Detected USB gives feature status 1 and event status 1; otherwise
                        // feature status 2 and event status 3, which is then copied into
                        // eventFeature.
                        case 19:
                            if (feature19Callbacks != null && feature19Callbacks.isDetected()) {
                                currentFeature.setStatus(1);
                                feature19Callbacks.getEvent().setStatus(1);
                            } else if (feature19Callbacks != null) {
                                currentFeature.setStatus(2);
                                feature19Callbacks.getEvent().setStatus(3);
                            }
                            if (eventFeature != null && feature19Callbacks != null) {
                                eventFeature.setEvent(feature19Callbacks.getEvent());
                            }
                            feature19Callbacks = null;
                            showFeatureStatus();
                            break;
                        // Tag 422 is the number mismatch sheet shared by the vibration and speaker
                        // checks; this answer records status 2 and clears both.
                        case 422:
                            currentFeature.setStatus(2);
                            feature15Callbacks = null;
                            feature14Callbacks = null;
                            showFeatureStatus();
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onPositiveClick(Object tag) {
                if (tag != null) {
                    int action = (Integer) tag;
                    switch (action) {
                        // These tags only open system settings; the check resumes later through
                        // onResume or onWindowFocusChanged.
                        case 5:
                        case 429:
                        case 10011:
                            startActivity(new Intent(Settings.ACTION_SETTINGS));
                            break;
                        // Tag 10 records status 1; tag 421 records status 2 when userInsertedSim
                        // is set and -1 otherwise.
                        case 10:
                        case 421:
                            if (currentFeature != null) {
                                NetworkEvent event;
                                if (currentFeature.getEvent() != null && currentFeature.getEvent() instanceof NetworkEvent) {
                                    event = (NetworkEvent) currentFeature.getEvent();
                                } else {
                                    event = new NetworkEvent();
                                }
                                if (action == 421) {
                                    if (userInsertedSim) {
                                        Logger.debug("isUserInsertAnySIM true");
                                        currentFeature.setStatus(2);
                                    } else {
                                        Logger.debug("isUserInsertAnySIM false");
                                        currentFeature.setStatus(-1);
                                    }
                                } else {
                                    currentFeature.setStatus(1);
                                }
                                event.setStatus(currentFeature.getStatus());
                                currentFeature.setEvent(event);
                                showFeatureResult(true);
                            }
                            break;
                        // Shows the skip link again and restarts the proximity check.
                        case 13:
                            if (currentFeature != null) {
                                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                            }
                            if (feature13Callbacks != null)
                                feature13Callbacks.start();
                            break;
                        // These tags mean the check worked: status 1 is recorded and the listed
                        // callbacks are cleared.
                        case 17:
                        case 24:
                        case 26:
                        case 27:
                        case 28:
                        case 10012:
                            feature25Callbacks = null;
                            feature17Callbacks = null;
                            feature28Callbacks = null;
                            if (currentFeature != null) {
                                currentFeature.setStatus(1);
                            }
                            showFeatureStatus();
                            break;
                        case 18:
                            if (currentFeature != null) {
                                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                            }
                            if (feature18Callbacks != null)
                                feature18Callbacks.start();
                            break;
                        case 19:
                            if (currentFeature != null) {
                                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                            }
                            if (feature19Callbacks != null)
                                feature19Callbacks.start();
                            break;
                        case 21:
                            if (currentFeature != null) {
                                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                            }
                            if (feature21Callbacks != null)
                                feature21Callbacks.start();
                            break;
                        // Opens the overlay permission screen for this app; onResume then calls
                        // showFeature22 to show the buttons.
                        case 22: {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getApplicationContext().getPackageName()));
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                startActivity(intent);
                            } catch (ActivityNotFoundException ex) {
                                Logger.debug("Activity Not Found");
                            }
                            break;
                        }
                        // Skipping the speaker check here also stops listening for headset
                        // changes.
                        case 420:
                            feature15Callbacks = null;
                            completeFeatureSkipped();
                            if (headsetReceiver != null) {
                                unregisterReceiver(headsetReceiver);
                                headsetReceiver = null;
                            }
                            break;
                        // Retry after a mismatch: feature 14 vibrates again, features 15 and 16
                        // speak again, any other feature does nothing.
                        case 422:
                            if (currentFeature.getId() == 14) {
                                vibrationDone = true;
                                startVibration();
                                break;
                            }
                            if (currentFeature.getId() != 15 && currentFeature.getId() != 16) {
                                break;
                            }
                            onSpeakerDone();
                            break;
                        // Shows the skip link again and restarts feature 12.
                        case 10010:
                            if (currentFeature != null) {
                                currentFeature.setUpViewVisibility(currentFeature.getTvFeatureSkip(), View.VISIBLE);
                            }
                            if (feature12Callbacks != null)
                                feature12Callbacks.start();
                            break;
                        case 10013:
                            Logger.debug("setBrightness: ACTION_MANAGE_WRITE_SETTINGS");
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + context.getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        };
    }

    /**
     * Closes any open sheet, then shows a new non-cancelable one that reports to
     * bottomSheetListener, so a sheet closes only through its buttons or code.
     */
    private void showBottomSheet(BottomSheetBuilder bottomSheetBuilder) {
        if (bottomSheetBuilder != null) {
            try {
                if (bottomSheet != null && bottomSheet.isShowing()) {
                    bottomSheet.dismiss();
                }
            } catch (Exception ex) {
                Logger.debug(ex.getLocalizedMessage());
            }
            bottomSheet = new BottomSheetDialog(this, imageLoader, bottomSheetBuilder, false);
            bottomSheet.show();
            bottomSheet.setCancelable(false);
            if (bottomSheetListener != null)
                bottomSheet.setListener(bottomSheetListener);


        }
    }

    /**
     * True only when the interruption filter is NONE, which blocks all sound; before Android M it
     * always returns false.
     */
    public boolean isDndOn() {
        boolean isDnd = false;
        NotificationManager notificationManager =
                (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && notificationManager != null) {
            int interruptionFilter = notificationManager.getCurrentInterruptionFilter();
            isDnd = interruptionFilter == NotificationManager.INTERRUPTION_FILTER_NONE;
        }
        return isDnd;
    }

    /**
     * Tag 429 uses the shared skip branch; on Android M only the description is set, with no
     * settings button, while later versions add a button that opens settings.
     */
    private void showDndDialog() {
        if (!quitting) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(429);
            bottomSheetBuilder.setTitle(getString(R.string.dnd_mode_in_on));
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M)
                bottomSheetBuilder.setDescription(getString(R.string.remove_the_phone_from_DND_v6));
            else {
                bottomSheetBuilder.setDescription(getString(R.string.remove_the_phone_from_DND));
                bottomSheetBuilder.setPrimaryButtonText(getString(R.string.go_to_settings));
            }
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.skip));
            bottomSheetBuilder.setFeatureConfig(ConfigEventResolver.getFeatureConfig("dnd", currentFeature));
            showBottomSheet(bottomSheetBuilder);
        }
    }

    /**
     * Tag 422 is shared by the vibration and speaker checks; the listener looks at the current
     * feature id to decide which one to retry.
     */
    private void showNumberMismatchDialog() {
        if (!quitting) {
            BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder();
            bottomSheetBuilder.setTag(422);
            bottomSheetBuilder.setTitle(getString(R.string.number_does_not_match));
            bottomSheetBuilder.setDescription(getString(R.string.have_you_entered_the_number_prompted_by_the_speaker_correctly));
            bottomSheetBuilder.setSecondaryButtonText(getString(R.string.yes));
            bottomSheetBuilder.setPrimaryButtonText(getString(R.string.try_again));
            showBottomSheet(bottomSheetBuilder);
        }
    }


}
