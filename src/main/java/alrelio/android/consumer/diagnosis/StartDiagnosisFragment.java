/*
 * Lists diagnosis features and, when the done button is pressed, gathers the runtime permissions
 * and system settings those features need before launching DiagnosisActivity. diagnosisType 1 runs
 * every feature and demands a fixed permission set plus write-settings, overlay and location; type
 * 2 either lets the user tick features or, when opened from the bottom sheet or QR-capture screen,
 * runs the preselected list as given. done sets featuresToStart, permissions and three need flags,
 * then either starts at once or walks the user through a chain: runtime permissions, location
 * settings dialog, overlay screen, write-settings screen. onActivityResult continues that chain
 * after the location and overlay screens return.
 */
package alrelio.android.consumer.diagnosis;

import logging.Logger;
import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flipboard.bottomsheet.BottomSheetLayout;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import oneplus.consumer.android.R;

import alrelio.android.consumer.ActivityComponent;
import alrelio.android.consumer.base.fragment.BaseFragment;
import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.common.bottomSheet.BottomSheetActivity;
import config.AppConfig;
import alrelio.android.consumer.diagnosis.models.DiagnosisFeature;
import alrelio.android.consumer.util.ConfigEventResolver;
import app.common.PermissionUtils2;

public class StartDiagnosisFragment extends BaseFragment implements GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener, DiagnosisContract.StartDiagnosisView {
    /**
     * Features ticked in custom mode, in tick order until sortSelectedFeatures orders them by id;
     * done hands this same list to featuresToStart.
     */
    private final ArrayList<DiagnosisFeature> selectedFeatures = new ArrayList<>();
    @BindView(R.id.btnDone)
    Button btnDone;
    @BindView(R.id.tvHeader)
    TextView tvHeader;
    @BindView(R.id.rvDiagnosisCategory)
    RecyclerView rvDiagnosisCategory;
    /**
     * Assigned by done; collectPermissions reads it and startDiagnosis sends it, so done must set
     * it before either runs.
     */
    private ArrayList<DiagnosisFeature> featuresToStart = new ArrayList<>();
    private ArrayList<DiagnosisFeature> features;
    private ArrayList<String> selectedDiagnosisArray;
    private DiagnosisFeatureAdapter adapter;
    private GoogleApiClient googleApiClient;
    private int diagnosisType;
    /**
     * Maps a feature id to the runtime permissions it needs; ids with no entry add none.
     */
    private Map<Integer, String[]> permissionsByFeature;
    /**
     * Filled only by collectPermissions, so it stays null for a full diagnosis and done's log then
     * prints null for it.
     */
    private Set<String> permissionSet;
    /**
     * Which system settings the run needs beyond runtime permissions: write-settings access,
     * location turned on, and drawing over other apps; done rewrites them before each check.
     */
    private boolean needWriteSettings, needLocation;
    private boolean  needOverlay;
    private boolean fromBottomSheet;
    private String screenTag,jobsheetNumber;
    private int diagnosisSourceKey;
    private String[] permissions;
    /**
     * Used for a full diagnosis; it holds the same five permissions as the union of every list in
     * permissionsByFeature.
     */
    private final String[] REQUIRED_PERMISSIONS = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};
    /**
     * -1 means no QR code id; readArguments falls back to the same value when the key is absent.
     */
    private int qrCodeId =-1;

    /**
     * Only the type is stored, so screenTag stays null and setupView loads the unfiltered feature
     * list.
     */
    public static StartDiagnosisFragment newInstance(int diagnosisType) {
        StartDiagnosisFragment fragment = new StartDiagnosisFragment();
        Bundle args = new Bundle();
        args.putInt("diagnosisType", diagnosisType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The keys must match the ones readArguments reads; a screenTag of BottomSheetActivity.TAG or
     * "CaptureQRcodeActivity" limits the list to selectedDiagnosis.
     */
    public static Fragment newInstanceWithSelection(int diagnosisType, ArrayList<String> selectedDiagnosis,
                                                    int diagnosisSourceKey, String screenTag,int qrCodeId,String jobsheetNumber) {
        StartDiagnosisFragment fragment = new StartDiagnosisFragment();
        Bundle args = new Bundle();
        args.putInt("diagnosisType", diagnosisType);
        args.putStringArrayList("selected_diagnosis_array", selectedDiagnosis);
        args.putInt("diagnosisSourceKey", diagnosisSourceKey);
        args.putString("screenTag", screenTag);
        args.putString("jobsheetNumber",jobsheetNumber);
        args.putInt("QrCodeID",qrCodeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ActivityCallbacks getCallbacks() {
        return this;
    }

    @Override
    protected void injectComponent(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        setupView();
        // The flags are reset here and set again by done, so values left from an earlier done
        // press are dropped when the view is rebuilt.
        needWriteSettings = false;
        needLocation = false;
        needOverlay = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        analyticsHelper.trackScreen("Start Diagnosis", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so setupView and setupToolbar see the arguments.
        readArguments();
    }

    private void readArguments() {
        Bundle args = getArguments();
        if (args != null) {
            selectedDiagnosisArray = args.getStringArrayList("selected_diagnosis_array");
            diagnosisType = args.getInt("diagnosisType");
            diagnosisSourceKey = args.getInt("diagnosisSourceKey");
            screenTag = args.getString("screenTag");
            jobsheetNumber = args.getString("jobsheetNumber");
            // Without arguments every field keeps its default: type 0, null tag and qrCodeId -1;
            // type 0 matches no toolbar branch.
            qrCodeId = args.getInt("QrCodeID",-1);

        }
    }

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_start_diagnosis, container, false);
    }

    public void setupView() {
        setupToolbar();
        setupRecyclerView();
        // These two caller screens get the list limited to the passed selection and mark
        // fromBottomSheet, which done uses to run that list whole.
        if (screenTag != null && (screenTag.equalsIgnoreCase(BottomSheetActivity.TAG)
                || screenTag.equalsIgnoreCase("CaptureQRcodeActivity"))) {

            fromBottomSheet = true;
            setFeatures(ConfigEventResolver.getDiagnosisFeatures(context, selectedArray(), false));

        } else {
            fromBottomSheet = false;
            setFeatures(ConfigEventResolver.getDiagnosisFeatures(context, null, false));
        }
        // Built last; only collectPermissions reads it, after done.
        initPermissionMap();
    }

    /**
     * Copies the list into an array in the same order; a null list gives null.
     */
    private String[] selectedArray() {
        String[] stringArray = null;
        if (selectedDiagnosisArray == null) {
            stringArray = null;
        } else {
            stringArray = new String[selectedDiagnosisArray.size()];

            for (int i = 0; i < selectedDiagnosisArray.size(); i++) {

                stringArray[i] = selectedDiagnosisArray.get(i);
            }
        }
        return stringArray;
    }

    private void setupToolbar() {
        // Type 1 shows the whole list and leaves btnDone as the layout sets it; any type other
        // than 1 or 2 leaves the toolbar and header unset.
        if (diagnosisType == 1) {
            setupToolbar(getString(R.string.full_diagnosis), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
            tvHeader.setText(getString(R.string.diagnosis_will_test));
        } else if (diagnosisType == 2 && screenTag != null &&
                (screenTag.equalsIgnoreCase(BottomSheetActivity.TAG)
                        || screenTag.equalsIgnoreCase("CaptureQRcodeActivity"))) {
            // With a preselection there is nothing to pick, so done is shown at once with a close
            // icon.
            setupToolbar(getString(R.string.custom_diagnosis), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
            tvHeader.setText(getString(R.string.diagnosis_will_test));
            btnDone.setVisibility(View.VISIBLE);
        } else if (diagnosisType == 2) {
            setupToolbar(getString(R.string.custom_diagnosis), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
            tvHeader.setText(getString(R.string.choose_diagnosis));
            // Hidden until the check listener sees at least one ticked feature.
            btnDone.setVisibility(View.GONE);
        }
    }

    private void setupRecyclerView() {
        // Rows are tickable only for types other than 1 that were not opened from the bottom sheet
        // or QR capture screen.
        boolean selectable = diagnosisType != 1 && (screenTag == null ||
                !(screenTag.equalsIgnoreCase(BottomSheetActivity.TAG)
                        || screenTag.equalsIgnoreCase("CaptureQRcodeActivity")));
        adapter = new DiagnosisFeatureAdapter(selectable);
        if (diagnosisType != 1 && (screenTag == null
                || !screenTag.equalsIgnoreCase(BottomSheetActivity.TAG)
                || !screenTag.equalsIgnoreCase("CaptureQRcodeActivity"))) {
            // Each call flips the box, then adds or removes the feature at that position, so a
            // second tap undoes the first; done is shown only while the selection is non-empty.
            adapter.setOnItemCheckListener((box, position) -> {
                box.toggle();
                if (box.isChecked())
                    selectedFeatures.add(features.get(position));
                else if (!box.isChecked())
                    selectedFeatures.remove(features.get(position));
                if (selectedFeatures.size() == 0)
                    btnDone.setVisibility(View.GONE);
                else
                    btnDone.setVisibility(View.VISIBLE);
            });
        }
        // The list never scrolls vertically on its own, and setHasFixedSize(false) lets its size
        // follow the item count.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        rvDiagnosisCategory.setHasFixedSize(false);
        rvDiagnosisCategory.setLayoutManager(linearLayoutManager);
        rvDiagnosisCategory.setAdapter(adapter);
    }

    private void initPermissionMap() {
        permissionsByFeature = new HashMap<>();
        String[] locationPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        String[] storageAndAudioPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO};
        String[] storageAndCameraPermission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        String[] phoneIdentifierPermission = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE};

        // Ids 26 and 27 share one array, and ids 4 and 10 both ask for fine location; the set in
        // collectPermissions removes such repeats, so ids 4 and 10 together give two permissions,
        // not three.
        this.permissionsByFeature.put(4, locationPermission);
        this.permissionsByFeature.put(17, storageAndAudioPermission);
        this.permissionsByFeature.put(26, storageAndCameraPermission);
        this.permissionsByFeature.put(27, storageAndCameraPermission);
        this.permissionsByFeature.put(10, phoneIdentifierPermission);
    }



    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

    }

    /**
     * The adapter must already exist, which holds because setupView builds it before calling this.
     */
    public void setFeatures(ArrayList<DiagnosisFeature> features) {
        this.features = features;
        adapter.setFeatures(this.features);
    }


    @Override
    public void onPermissionResult(String permission, boolean isGranted) {
    }
    @OnClick(R.id.btnDone)
    void done() {
        // Full diagnosis runs every loaded feature and demands all five permissions plus
        // write-settings, overlay and location.
        if (diagnosisType == 1) {
            featuresToStart = features;
            permissions = REQUIRED_PERMISSIONS;
            needWriteSettings = true;
            needLocation = true;
            needOverlay = true;
        } else if (diagnosisType == 2 && !fromBottomSheet) {
            // Sorting by id first means the chosen features are passed on in id order, whatever
            // order they were ticked in.
            sortSelectedFeatures();
            featuresToStart = selectedFeatures;
            needWriteSettings = false;
            needLocation = false;
            needOverlay = false;
            // collectPermissions reads featuresToStart and may turn the flags back on, so it must
            // follow the assignments above.
            permissions = collectPermissions();

        } else if (diagnosisType == 2 && fromBottomSheet) {

            // Preselected runs take the whole loaded list, which setupView already limited to the
            // selection.
            featuresToStart = features;
            needWriteSettings = false;
            needLocation = false;
            needOverlay = false;
            permissions = collectPermissions();
        }
        Logger.debug(("Array " + featuresToStart.size() + ", set " + new Gson().toJson(permissionSet) + ", Perarray " + new Gson().toJson(permissions)));
        // Starts only when every permission is granted and each needed setting is on. Below API 23
        // the SDK test short-circuits, so canWrite and canDrawOverlays, which need API 23, are
        // never called. Example: a custom run of id 25 alone collects no permissions but sets
        // needWriteSettings, so on API 23 and up it also needs canWrite to be true.
        if (PermissionUtils2.hasPermissions(context, permissions)
                && ((Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.System.canWrite(context)) || !needWriteSettings)
                && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context) || !needOverlay)
                && (!needLocation || isLocationEnabled())) {
            startDiagnosis();
        } else
            askUserPermissions();
    }


    /**
     * Builds a fresh set each call, so repeats across features collapse and the array order is
     * whatever the HashSet gives. The flags are only ever turned on here: id 25 needs
     * write-settings, 4 location, 22 overlay.
     */
    private String[] collectPermissions() {
        permissionSet = new HashSet<>();
        for (DiagnosisFeature diagnosisFeature : featuresToStart) {
            if (this.permissionsByFeature.containsKey(diagnosisFeature.getId())) {
                String[] permissions = this.permissionsByFeature.get(diagnosisFeature.getId());
                permissionSet.addAll(Arrays.asList(permissions));
            }
            if (diagnosisFeature.getId() == 25)
                needWriteSettings = true;
            if (diagnosisFeature.getId() == 4)
                needLocation = true;
            if (diagnosisFeature.getId() == 22)
                needOverlay = true;

        }

        return permissionSet.toArray(new String[permissionSet.size()]);
    }

    private void sortSelectedFeatures() {
        // Ascending by id, compared by subtracting the two ids.
        Comparator<DiagnosisFeature> comparator = (o1, o2) -> o1.getId() - o2.getId();
        Collections.sort(selectedFeatures, comparator);
    }

    /**
     * The sheet explains the request; its button starts the chain below, where each callback
     * handles only the first missing requirement in the order permissions, location, overlay,
     * write settings.
     */
    private void askUserPermissions() {
        Logger.debug("askUserPermissions");
        // The whole sheet is skipped when the fragment is detached.
        if (getActivity() != null) {
            BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) getActivity().findViewById(R.id.bottomsheet);

            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, bottomSheetLayout, false);
            ((TextView) view.findViewById(R.id.tvBottomSheetTitle)).setText(getString(R.string.we_need_your_permissions));
            ((TextView) view.findViewById(R.id.tvBottomSheetDescription)).setText(R.string.ask_permission_description_2);
            // A new button inside the sheet view; it shadows the field btnDone, which stays
            // untouched.
            Button btnDone = (Button) view.findViewById(R.id.btnDone);
            btnDone.setText(getString(R.string.lets_do_it));

            btnDone.setOnClickListener(v -> {
                bottomSheetLayout.dismissSheet();

                PermissionUtils2.requestPermissions(getActivity(), permissions, () -> {
                    try {
                        // Any permission still denied shows the follow-up sheet, which repeats
                        // this same chain.
                        if (!PermissionUtils2.hasPermissions(context, permissions))
                            askUserPermissionsAgain();
                        else if (needLocation && !isLocationEnabled()) {
                            displayLocationDialog();
                        } else if (needOverlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                            requestOverlayPermission();
                        } else if (needWriteSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                            requestWriteSettings();
                            Logger.debug(("GPS again before " + isLocationEnabled()));
                        }
                        else {
                            Logger.debug(("GPS while start activity " + isLocationEnabled()));
                            startDiagnosis();
                        }
                    } catch (Exception e) {
                        // An exception anywhere in the chain ends it here with only a log line.
                        Logger.debug("Exception ");
                    }
                });
            });

            bottomSheetLayout.showWithSheetView(view);
        }
    }


    /**
     * Same chain as askUserPermissions with a different description and no title; it calls itself
     * again on every further denial, so it keeps asking while any permission stays denied.
     */
    private void askUserPermissionsAgain() {
        Logger.debug("askUserPermissionsAgain");
        if (getActivity() != null) {
            BottomSheetLayout bottomSheetLayout = (BottomSheetLayout) getActivity().findViewById(R.id.bottomsheet);

            View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, bottomSheetLayout, false);
            ((TextView) view.findViewById(R.id.tvBottomSheetDescription))
                    .setText(R.string.ask_permission_description_1);
            Button btnDone = (Button) view.findViewById(R.id.btnDone);
            btnDone.setText(getString(R.string.lets_do_it));

            btnDone.setOnClickListener(v -> {
                bottomSheetLayout.dismissSheet();

                PermissionUtils2.requestPermissions(getActivity(), permissions, () -> {
                    try {
                        if (!PermissionUtils2.hasPermissions(context, permissions))
                            askUserPermissionsAgain();
                        else if (needLocation && !isLocationEnabled()) {
                            displayLocationDialog();
                        } else if (needOverlay && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context)) {
                            requestOverlayPermission();
                        } else if (needWriteSettings && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context)) {
                            requestWriteSettings();
                        } else
                            startDiagnosis();
                    } catch (Exception e) {
                        Logger.debug("Exception ");
                    }
                });
            });

            bottomSheetLayout.showWithSheetView(view);
        }
    }


    /**
     * Request code 29 sends the return to onActivityResult, which then moves on to write settings
     * if still needed.
     */
    private void requestOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && getActivity() != null) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getActivity().getApplicationContext().getPackageName()));
            try {
                startActivityForResult(intent, 29);
            } catch (ActivityNotFoundException ex) {
                Logger.debug("Activity Not Found");
            }
        }
    }


    /**
     * Started without a request code, so nothing here continues the chain when that screen
     * returns; the next done press re-checks every requirement.
     */
    private void requestWriteSettings() {
        Logger.debug("Start Diagnosis", "setBrightness: ACTION_MANAGE_WRITE_SETTINGS");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ex) {
                Logger.debug("Activity Not Found Exception");
            }
        }
    }


    /**
     * Hands featuresToStart to DiagnosisActivity and, when either AppConfig flag is set, finishes
     * the host activity so back does not return here.
     */
    public void startDiagnosis() {
        startActivity(DiagnosisActivity.newIntent(context, featuresToStart, true, diagnosisSourceKey,diagnosisType,qrCodeId,jobsheetNumber));
        applyTransition(R.anim.enter_from_right, R.anim.stay);
    if ((AppConfig.finishOnDiagnosisStart || AppConfig.finishOnDiagnosisLaunch)
                && getActivity() != null)
            getActivity().finish();
    }

  private void displayLocationDialog() {
        Logger.debug("displayLocationDialog");
        // Built and connected only on first use; the settings check below is issued right after
        // connect() without waiting for onConnected.
        if (googleApiClient == null) {
            buildGoogleApiClient();
            googleApiClient.connect();
        }
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000L);
        locationRequest.setFastestInterval(5000L);
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        // SUCCESS only logs; RESOLUTION_REQUIRED launches the system resolution on the activity
        // with request code 4, which onActivityResult handles; other codes do nothing.
        result.setResultCallback(r -> {
            Logger.debug("Location result");
            Status status = r.getStatus();
            switch (status.getStatusCode()) {
                case LocationSettingsStatusCodes.SUCCESS:
                    Logger.debug("", "All location settings are satisfied.");
                    break;
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        status.startResolutionForResult(getActivity(), 4);
                    } catch (IntentSender.SendIntentException e) {
                        Logger.debug("", "PendingIntent unable to execute request.");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * If the fragment is detached no client is built and the field stays null.
     */
    private void buildGoogleApiClient() {
        if (getActivity() != null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks((GoogleApiClient.ConnectionCallbacks) this)
                    .addOnConnectionFailedListener((GoogleApiClient.OnConnectionFailedListener) this)
                    .addApi(LocationServices.API)
                    .build();
        }
    }

    /**
     * True when GPS or network location is on; false when detached or no LocationManager is
     * returned.
     */
    private boolean isLocationEnabled() {
        if (getActivity() != null) {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            return locationManager != null && (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                    || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
        }
        return false;
    }

    /**
     * Left empty, so connection state changes have no effect here.
     */
    @Override
    public void onConnected(Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // Reconnects only a client that displayLocationDialog already built.
        if (googleApiClient != null)
            googleApiClient.connect();

    }

    @Override
    public void onStop() {
        // Disconnects only when connected; onStart reconnects it.
        if (googleApiClient != null) {
            if (googleApiClient.isConnected())
                googleApiClient.disconnect();
        }
        super.onStop();
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Logger.debug(("onActivityResult fragment requestCode " + requestCode));
        // Code 4 is the location resolution from displayLocationDialog and 29 the overlay screen;
        // each branch launches at most the next still-missing setting, and none calls
        // startDiagnosis. The result code is not checked.
        if (requestCode == 4) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(context) && needOverlay) {
                requestOverlayPermission();
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context) && needWriteSettings) {
                requestWriteSettings();
            }
        } else if (requestCode == 29) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(context) && needWriteSettings) {
                requestWriteSettings();
            }
        }
    }


}
