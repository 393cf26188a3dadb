/*
 * Presenter for the voice-note screen, built through its factory; its one working method builds
 * the AttachFile for a new recording, and both response callbacks do nothing.
 */
package alrelio.android.consumer.service.issues.speakIssue;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

import alrelio.android.consumer.data.models.AttachFile;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

import api.DataManager;

import app.plantype.view.PlanView;

@BaseSdkActivityScope
public class SpeakIssuePresenter extends BaseSpeakIssuePresenter {
  private final PlanView planView;

  /**
   * The view is cast to PlanView, so building this with a view that does not implement it throws
   * ClassCastException; SpeakIssueActivity implements it.
   */
  SpeakIssuePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, @BaseSdkApplicationContext Context context) {
    super(dataManager, schedulerProvider, baseView, context);
    planView = (PlanView) baseView;
  }

  /**
   * The remote path gets a fresh random UUID folder, so notes with the same name still get
   * distinct paths: name N gives "<uuid>/N.ogg" and file name "N.ogg". The local path is kept as
   * given, and submitVoice later overwrites path and name with the upload's URL and uuid.
   */
  AttachFile createAttachFile(String voiceFileName, String currentFilePath, int serviceRequestId, int brandId) {
    String requestGuid = UUID.randomUUID().toString();
    AttachFile voiceFile = new AttachFile();
    voiceFile.setFilePath(requestGuid + "/" + voiceFileName + ".ogg");
    voiceFile.setFileName(voiceFileName + ".ogg");
    voiceFile.setLocalFilePath(currentFilePath);
    voiceFile.setType("audio");
    voiceFile.setBrandID(brandId);
    voiceFile.setConsumerServiceRequestId(serviceRequestId);
    return voiceFile;
  }

  @Override
  public void onSuccess(String eventName, AlrelioResponse e, HashMap<String, Object> details) {

  }

  @Override
  public void onFailure(String eventName, AlrelioResponse e, HashMap<String, Object> details) {

  }
}
