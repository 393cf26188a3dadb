/*
 * Provides the common base for screens. onCreate puts the subclass layout inside a shared frame
 * layout, then asks the subclass to build its component and run injection, and makes the frame's
 * toolbar the action bar. While the activity is resumed, a connectivity receiver updates AppState,
 * publishes online changes on RxBus and refreshes a status banner; onPause removes it. It also
 * offers toast, bottom sheet, loading dialog and speech helpers, fold-state observation that shows
 * attention dialogs under one fragment tag, and a result launcher created at construction.
 */
package alrelio.base.sdk.base.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Debug;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.RequestManager;

import logging.Logger;

import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.fragment.BaseFragmentContract;
import alrelio.base.sdk.base.fragment.FragmentInteractor;
import alrelio.base.sdk.base.fragment.ScreenAttentionConfirmFragment;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.common.NetworkChangeReceiver;
import alrelio.base.sdk.common.SharedListeners;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.data.models.FlavourSpecificHandle;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FoldableUtilsKt;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.PermissionUtils;
import alrelio.base.sdk.util.RxBus;
import alrelio.base.sdk.util.Speak;

import app.res.ids.LayoutIds;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;

import kotlin.Unit;

import bindings.ServBaseLayoutBinding;

/**
 * B is the component type created from BaseActivityModule, D the injector built from
 * BaseViewModule, and C the binding of the subclass layout returned by getLayoutId.
 */
public abstract class BaseActivity<B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding> extends AppCompatActivity implements SharedListeners.NetworkChangeListener, BaseFragmentContract<B> {
  protected boolean isOfflineActive = false;
  protected String flow;
  /**
   * Null until setDataBinding runs; showAppStatus returns early while it is null.
   */
  protected ServBaseLayoutBinding baseBinding;
  protected C binding;
  protected B activityComponent;
  /**
   * Reset to true by setDataBinding, so the first network callback after binding only clears it,
   * without publishing on RxBus or changing previousState.
   */
  private boolean isFirstStart = true;
  private final String FRAGMENT_TAG_INSTRUCTION = "AttentionInstruction";
  /**
   * Every attention fragment shown by this class uses this tag; the instruction tag is only looked
   * up when dismissing.
   */
  private final String FRAGMENT_TAG_CONFIRMATION = "AttentionConfirm";

  public RequestManager glide;
  public @BaseSdkLoadingDialog Dialog loadingDialog;
  public @BaseSdkBottomSheetDialog Dialog dialog;
  protected @BaseSdkBaseActivityContext Context context;
  public @BaseSdkApplicationContext Context appContext;
  public AlrelioPref alrelioPref;

  protected Dialog stickyDialog;
  private NetworkChangeReceiver networkChangeReceiver;
  /**
   * Taken from AppState when the instance is constructed and later set to ONLINE or OFFLINE by
   * onNetworkChanged.
   */
  public int previousState = AppState.getAppState();
  /**
   * Set once and never cleared, so observeFoldState registers its fold callback at most once per
   * activity instance.
   */
  private Boolean isFoldCheckInProgress = false;
  private Dialog bottomSheetDialog;
  private RelativeLayout baseLayout;
  // Activity Launcher
  protected final CommonActivityResult<Intent, ActivityResult> activityLauncher =  CommonActivityResult.registerActivityForResult(this);


  /*
  Lifecycle methods
  */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {

    super.onCreate(savedInstanceState);
    // Runs before setDataBinding, so a subclass can react before the layout is inflated and
    // injection happens.
    handleIfAlrelioIsNull();
    setDataBinding(getLayoutId());
    if (setPortraitOrientationOnly()) setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Pairs with the registration in onResume; each resume creates a fresh receiver, so this
    // removes the one from the latest resume.
    unregisterReceiver(networkChangeReceiver);
    RxBus.unregisterSubject("appOnline", this);
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The banner is refreshed from the stored AppState first, and the receiver's callbacks then
    // update it as connectivity changes.
    showAppStatus();
    registerReceiver();
  }

  protected void registerReceiver() {
    networkChangeReceiver = new NetworkChangeReceiver();
    networkChangeReceiver.setSharedListener(this);
    IntentFilter intentFilter = new IntentFilter();
    intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
    registerReceiver(networkChangeReceiver, intentFilter);
  }



  @Override
  public void onNetworkChanged() {
    AppState.setIsOnline(isNetworkOnline());
    Logger.info("App online: " + AppState.isAppOnline());
    // Example: with isFirstStart false and the network back, "appOnline" is published as true and
    // previousState becomes ONLINE; going offline only sets OFFLINE and publishes nothing.
    if (!isFirstStart) {
      if (AppState.isAppOnline()) {
        RxBus.publish("appOnline", true);
        previousState = AppState.ONLINE;
      } else previousState = AppState.OFFLINE;
    } else {
      isFirstStart = false;
    }
    showAppStatus();
  }

  /*
  View related methods
  */

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    // Returning true keeps the options menu enabled; nothing is inflated here, so items come from
    // subclasses.
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    switch (item.getItemId()) {
      // The home item is the up arrow enabled in initActionBar, and it goes through onBackPressed
      // so the bottom sheet is dismissed too.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }

  protected void exit() {
    finishAffinity();
    // System.exit ends the whole process after finishAffinity finishes this task's activities.
    System.exit(0);
  }

  protected void initToolbar(String title, int titleVisibility, int logoHeight, int logoWidth, FlavourSpecificHandle flavourSpecificHandle) {
    ActivityUtilsKt.initToolbar(BaseActivity.this, title, titleVisibility, logoHeight, logoWidth, flavourSpecificHandle);
  }

  protected void initToolbar(String title, int titleVisibility, String subTitle, int logoHeight, int logoWidth, int logoHeightPadding, FlavourSpecificHandle flavourSpecificHandle) {
    ActivityUtilsKt.initToolbar(BaseActivity.this, title, titleVisibility, subTitle, logoHeight, logoWidth, logoHeightPadding, flavourSpecificHandle);
  }

  public void runNetworkDependentTask(Runnable onlineTask, Runnable offlineTask) {
    // ONLINE requires onlineTask to be non-null, while offlineTask may be null and then a toast is
    // shown; REFRESHING always toasts, and a state outside the three cases does nothing.
    switch (AppState.getAppState()){
      case AppState.ONLINE:
        onlineTask.run();
        break;
      case AppState.OFFLINE:
        if (offlineTask != null) offlineTask.run();
        else alrelioToast(getString(StringIds.offlineMessage), Toast.LENGTH_SHORT, true);
        break;
      case AppState.REFRESHING:
        alrelioToast(getString(StringIds.restrictedMessage), Toast.LENGTH_SHORT, true);
        break;
    }
  }

  public void dismissLoadingDialog(){
    if (loadingDialog != null && loadingDialog.isShowing() && !isFinishing()) loadingDialog.dismiss();
  }


  public void showAppStatus() {
    String appState = AppState.getAppStateMessage(getApplicationContext());
    if (baseBinding == null) return;
    // The banner is hidden when the message is empty or when offline mode is active in the app,
    // even though a message exists.
    if (appState.isEmpty() || AppState.isOfflineActiveInApp()) baseBinding.appStatusLayout.setVisibility(View.GONE);
    else {
      baseBinding.appStatusLayout.setVisibility(View.VISIBLE);
      baseBinding.appStatusText.setText(appState);
    }

    @DrawableRes int image = AppState.getStateImage();
    // A drawable id of 0 means no image, so the view is hidden and no drawable is loaded.
    baseBinding.stateImage.setVisibility(image == 0 ? View.GONE : View.VISIBLE);
    if (image != 0) {
      baseBinding.stateImage.setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), image));
    }
  }


  protected void alrelioBottomSheet(String title, String message, String buttonText, Runnable onButtonClicked, boolean cancelable) {
    // context is cast to Activity, so it must be an activity context; when it is null or
    // finishing, nothing is shown.
    if (context == null || ((Activity) context).isFinishing()) return;

    // Only the most recent sheet is kept, and that one is dismissed on back press and in
    // onDestroy.
    bottomSheetDialog = ActivityUtilsKt.showBottomsheet(context, title, message, buttonText, onButtonClicked, cancelable);
  }

  protected void alrelioBottomSheet(String title, String message, String buttonText, Runnable onButtonClicked) {
    // This overload makes the sheet non-cancelable.
    alrelioBottomSheet(title, message, buttonText, onButtonClicked, false);
  }


  public void alrelioToast(CharSequence string, int time, boolean isError) {
    ActivityUtilsKt.alrelioToast(context, string, time, isError);
  }

  public void say(String message) {
    GeneralUtilsKt.isResumed(this, () -> Speak.Companion.say(message));
  }

  protected void stopSpeaking() {
    Speak.Companion.stop();
  }

  public void showLoadingDialog(String text, boolean cancelable) {
    // Does nothing when no loading dialog was provided.
    if (loadingDialog == null) return;

    loadingDialog.setCancelable(cancelable);
    // The dialog's layout must contain ViewIds.loadingMessage.
    TextView loadingMessage = loadingDialog.findViewById(ViewIds.loadingMessage);
    // TextUtils.isEmpty treats null and "" alike, so both hide the message line and show only the
    // dialog itself.
    if (!TextUtils.isEmpty(text)) {
      loadingMessage.setVisibility(View.VISIBLE);
      loadingMessage.setText(text);
    } else {
      loadingMessage.setVisibility(View.GONE);
    }
    // Showing is handed to GeneralUtilsKt.runOnStart, while the cancelable flag and text are
    // applied at once.
    GeneralUtilsKt.runOnStart(this, () -> loadingDialog.show());
  }


  /*
  Methods to be overridden
   */

  public abstract void accessTokenExpired();

  protected abstract @LayoutRes int getLayoutId();

  /**
   * Uses the runtime class, so a subclass named LoginActivity returns "LoginActivity".
   */
  protected String getScreenName() {
    return getClass().getSimpleName();
  }

  public abstract boolean setPortraitOrientationOnly();

  protected String getCategory() {
    return null;
  }

  protected String getBrand() {
    return null;
  }

  protected abstract BaseView getBaseView();

  protected abstract B createBaseActivityComponent(BaseActivityModule baseActivityModule);

  protected abstract D initialiseDaggerInjector(BaseViewModule baseViewModule);

  protected abstract void callDependencyInjector(D dependencyInjector);

  /**
   * Called first in onCreate, before any binding or injection.
   */
  protected abstract void handleIfAlrelioIsNull();

  protected void showAppVersionInvalidDialog() {
  }

  /**
   * Override to change whether the device is expected to stay folded while the fold state is observed.
   */
  protected boolean shouldKeepDeviceFolded() {
    // Passed to handleFoldStateOfDevice as the expected posture; true by default.
    return true;
  }

  protected boolean isDebugAlreadyChecked() {
    return false;
  }

  /*
  Overriden fold dance methods
   */
  protected void handleValidFoldState() {
    // A valid posture removes any attention dialog opened for a previous invalid one.
    dismissFoldDialogs();
  }

  protected void handleInvalidFoldState(boolean isFolded) {
    // A folded invalid state leads to screen type 4, and an unfolded one to type 3.
    if (isFolded) {
      foldedNowCheck();
    } else {
      unfoldedNowCheck();
    }
  }

  /*
  Utility methods
   */
  protected boolean isDebuggable() {
    // True either for a build with FLAG_DEBUGGABLE set or when a debugger is attached right now;
    // context must already be set.
    return (context.getApplicationContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0 || Debug.isDebuggerConnected();
  }

  protected boolean isNetworkOnline() {
    return ActivityUtilsKt.isNetworkOnline(context);
  }

  public void hideKeyboard() {
    // getCurrentFocus can be null when no view has focus, and that value is passed as is.
    ActivityUtilsKt.hideKeyboard(getCurrentFocus(), context);
  }

  protected void showKeyboard(View view) {
    ActivityUtilsKt.showKeyboard(view, context);
  }

  /*
    Initialize
  */
  private void initActionBar() {

    // Requires baseBinding, so this can only run after the frame layout is set as content view.
    setSupportActionBar(baseBinding.toolbarLayout.toolbar);
    if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void initialiseBaseActivityComponent() {
    activityComponent = createBaseActivityComponent(new BaseActivityModule(this));
  }

  protected void initialiseDaggerDependencies() {
    // Order matters: the view module wraps getBaseView(), the injector is built from it, and only
    // then is injection requested.
    BaseViewModule baseViewModule = new BaseViewModule(getBaseView());
    D dependencyInjector = initialiseDaggerInjector(baseViewModule);
    callDependencyInjector(dependencyInjector);
  }

  public void setDataBinding(@LayoutRes int layoutId) {

    // The shared frame becomes the content view first, and the subclass layout is inflated into
    // its container with attachToParent true.
    baseBinding = DataBindingUtil.setContentView(this, LayoutIds.servBaseLayout);
    // Touches are dropped while another window covers this one.
    baseBinding.getRoot().setFilterTouchesWhenObscured(true);
    binding = DataBindingUtil.inflate(getLayoutInflater(), layoutId, baseBinding.container, true);
    // The activity component is created before injection runs and before the toolbar is set up.
    initialiseBaseActivityComponent();
    initialiseDaggerDependencies();
    initActionBar();
    isFirstStart = true;
  }

  /*
  Getters
   */
  @Override
  public B getBaseActivityComponent() {
    return activityComponent;
  }

  public Toolbar getToolbar() {
    return baseBinding.toolbarLayout.toolbar;
  }

  public View getLLToolbarTextContainer() {
    return baseBinding.toolbarLayout.textContainer;
  }

  public TextView getToolbarSubTitle() {
    return baseBinding.toolbarLayout.subTitle;
  }

  public TextView getToolbarTitle() {
    return baseBinding.toolbarLayout.title;
  }

  public C getBinding() {
    return binding;
  }

  public Dialog getDialog() {
    return dialog;
  }

  public Dialog getBottomSheet() {
    return dialog;
  }

  @Override
  public void onBackPressed() {
    // Dismisses the bottom sheet before the default back handling, which may finish the activity.
    dismissBottomSheetDialog();
    super.onBackPressed();
  }

  @Override
  protected void onDestroy() {
    // Dialogs are dismissed and their references cleared so none of them outlives the activity.
    dismissLoadingDialog();
    loadingDialog = null;
    dismissBottomSheetDialog();
    bottomSheetDialog = null;
    if (dialog != null && dialog.isShowing()) dialog.dismiss();
    dialog = null;
    if (stickyDialog != null && stickyDialog.isShowing()) stickyDialog.dismiss();
    if (loadingDialog != null && loadingDialog.isShowing()) loadingDialog.dismiss();
    stickyDialog = null;

    // Removes every RxBus registration of this activity, not just "appOnline" removed in onPause.
    RxBus.unregister(this);
    PermissionUtils.destroy();
    // Runs before super.onDestroy while the fragment manager can still be used.
    dismissFoldDialogs();
    super.onDestroy();
  }

  // ----------------------------------------------------------------------------------------------------------
  //  Fold Handling

  /**
   * Starts observing the fold state of the device once.
   * Invalid fold states show the attention screen, valid ones dismiss the fold dialogs.
   */
  public void observeFoldState() {
    // Later calls are ignored once the first has registered the callback.
    if (!isFoldCheckInProgress) {
      isFoldCheckInProgress = true;
      FoldableUtilsKt.checkForFoldable(this, info -> {
        // The fold callback is posted to the UI thread because its handlers show and dismiss
        // fragments.
        runOnUiThread(() -> {
          // The current lifecycle state lets the handler choose between the invalid-state callback
          // and the valid-state callback.
          FoldableUtilsKt.handleFoldStateOfDevice(getLifecycle().getCurrentState(),
                  info, shouldKeepDeviceFolded(), (isFolded) -> {
                    handleInvalidFoldState(isFolded);
                    return Unit.INSTANCE;
                  }, () -> {
                    handleValidFoldState();
                    return Unit.INSTANCE;
                  });
        });
        return null;
      });
    }
  }

  /**
   * Shows the attention screen for the folded state; any interaction with it runs this check again.
   */
  protected void foldedNowCheck() {
    // Each interaction with the dialog calls this again, so the screen keeps returning until a
    // valid fold state dismisses it.
    showAttentionFragment(4, (proceed) -> foldedNowCheck(), false);
  }

  /**
   * Shows the attention screen for the unfolded state; any interaction with it runs this check again.
   */
  protected void unfoldedNowCheck() {
    showAttentionFragment(3, (proceed) -> unfoldedNowCheck(), false);
  }

  protected void showAttentionFragment(int screenType, FragmentInteractor onInteract) {
    // Defaults keepScreenOpen to true; the fold checks pass false instead.
    showAttentionFragment(screenType, onInteract, true);
  }

  /**
   * Shows the attention dialog for the screen type once the activity is resumed,
   * unless it is already visible.
   */
  protected void showAttentionFragment(int screenType, FragmentInteractor onInteract, Boolean keepScreenOpen) {
    GeneralUtilsKt.isResumed(this, () -> {
          // Example: type 4 visible and foldedNowCheck runs again, so it returns here; type 3
          // visible and type 4 requested, so it is dismissed below and replaced.
          if (isAttentionFragmentAlreadyShown(screenType)) return;
          // Clearing both tags first ensures only one attention dialog exists under the
          // confirmation tag.
          dismissFoldDialogs();
          Logger.debug("Dismissing dialogs");
          ScreenAttentionConfirmFragment screenAttentionConfirmFragment = ScreenAttentionConfirmFragment.Companion.newInstance(screenType, keepScreenOpen);
          screenAttentionConfirmFragment.setInteractor(onInteract);
          screenAttentionConfirmFragment.show(getSupportFragmentManager(), FRAGMENT_TAG_CONFIRMATION);
        }
    );
  }

  /**
   * Checks if the attention fragment for the screenType is already shown or not.
   */
  private boolean isAttentionFragmentAlreadyShown(int screenType) {
    Fragment existingFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONFIRMATION);
    // A null result or another fragment type fails instanceof and counts as not shown.
    if (existingFragment instanceof ScreenAttentionConfirmFragment) {
      ScreenAttentionConfirmFragment instructionScreenFragment = (ScreenAttentionConfirmFragment) existingFragment;
      if (instructionScreenFragment.getScreenType() == screenType) {

        // A fragment of the same type that is attached but not visible still counts as not shown,
        // so it is replaced.
        if(existingFragment.isVisible()){
          return true;
        }
      }
    }
    return false;
  }
  protected void showAttentionScreen(FragmentInteractor onInteract) {
    // Screen types 1 and 2 are shown with keepScreenOpen true.
    showAttentionFragment(1, onInteract, true);
  }

  protected void showInstructionScreen(FragmentInteractor onInteract) {
    showAttentionFragment(2, onInteract, true);
  }

  protected void dismissFoldDialogs() {
    dismissDialog(getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_INSTRUCTION));
    dismissDialog(getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG_CONFIRMATION));
  }

  public void dismissBottomSheetDialog() {
    if (bottomSheetDialog != null && bottomSheetDialog.isShowing()) {
      bottomSheetDialog.dismiss();
    }
  }

  public void dismissDialog(Fragment fragment) {
    // Null fails instanceof, so a missing fragment is ignored.
    if (fragment instanceof DialogFragment) {
      try {
        DialogFragment fragment1 = (DialogFragment) fragment;
        fragment1.dismiss();
      } catch (IllegalStateException exception) {
        Logger.error("" + exception.getLocalizedMessage());
      }
    }
  }


  // ----------------------------------------------------------------------------------------------------------

  // Customised activity result launcher to be used
  public void launch(Intent intent) {
    // The result is passed to the callback set through setOnActivityResult.
    activityLauncher.launch(intent);
  }

  // Sets listener for the result received from activity
  public void setOnActivityResult(CommonActivityResult.OnActivityResult<ActivityResult> onActivityResult) {
    activityLauncher.setOnActivityResult(onActivityResult);
  }
}
