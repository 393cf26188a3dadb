/*
 * Abstract base for the voice-note presenter that only passes its four collaborators up to
 * BasePresenter; its package-private constructor allows subclasses only within this package.
 */
package alrelio.android.consumer.service.issues.speakIssue;

import android.content.Context;

import api.DataManager;

import presenter.BasePresenter;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;

public abstract class BaseSpeakIssuePresenter extends BasePresenter {
 BaseSpeakIssuePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, BaseView baseView, Context context) {
  super(dataManager, schedulerProvider, baseView, context);
 }
}
