/*
 * Dagger module that holds one activity and builds the activity-scoped objects around it: the
 * bottom-sheet slot dialog, the loading dialog, the activity as AppCompatActivity and as Context,
 * and ReadDeviceUtils. Every method except loadingDialog builds on the activity passed to the
 * constructor. loadingDialog instead uses the activity it is handed as an argument.
 */
package alrelio.base.sdk.base.activity;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBottomSheetDialog;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.android.scopes.BaseSdkBaseActivityScope;
import alrelio.base.sdk.common.dialog.BottomsheetReplacementDialog;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.util.ReadDeviceUtils;

import app.res.ids.LayoutIds;
import oneplus.consumer.android.R;

public class BaseActivityModule {

  private final AppCompatActivity activity;

  public BaseActivityModule(AppCompatActivity activity) {
    this.activity = activity;
  }

  // One client app gets a plain dialog in place of the bottom sheet
  @BaseSdkBottomSheetDialog @BaseSdkBaseActivityScope Dialog getDialog(
      AlrelioPref alrelioPref) {
    // TextUtils.isEmpty guards null and empty names, so a missing preference falls through to
    // BottomSheetDialog. The equals match is exact and case-sensitive.
    String clientName = alrelioPref.getString("rest_client_app_name");
    if (!TextUtils.isEmpty(clientName) && clientName.equals("ExampleBrand")) {
      return new BottomsheetReplacementDialog(activity);
    } else {
      return new BottomSheetDialog(activity, R.style.AppTheme_BottomSheetDialog);
    }
  }

  /**
   * A new Dialog is built on every call. Callers that want one shared loading dialog must keep the
   * instance they get.
   */
  @BaseSdkLoadingDialog public Dialog loadingDialog(AppCompatActivity activity) {
    Dialog dialog = new Dialog(activity, R.style.GeneralThemeTransparent);
    dialog.setContentView(LayoutIds.loading_dialog);
    dialog.setCanceledOnTouchOutside(false);
    return dialog;
  }

  @BaseSdkBaseActivityScope public AppCompatActivity activity() {
    return activity;
  }

  @BaseSdkBaseActivityContext Context activityContext(){
    return activity;
  }

  @BaseSdkBaseActivityScope public ReadDeviceUtils getReadDeviceUtils(
      AlrelioPref alrelioPref) {
    return ReadDeviceUtils.getInstance(activity, alrelioPref);
  }
}
