/*
 * Reacts to boot broadcasts. On boot completion, for the listed build kinds, it starts a silent
 * diagnosis run, arms the recurring diagnosis schedule and records the first boot time once. For
 * any action it receives, it then schedules the first boot work if the WarrantyRegistration
 * preference is still false and the build, manufacturer or system-app check allows it.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import java.util.Calendar;

import app.common.DiagnosisUtilsKt2;
import app.common.AppUtils2;
import app.common.DateUtils2;
import app.common.FirstBootScheduler;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.util.DiagnosisScheduler;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.consumer.diagnosissdk.diagnosis.constants.DiagnosisConstantKt;
import alrelio.consumer.diagnosissdk.diagnosis.model.DiagnosisFeatureParameter;

/**
 * This would run on every reboot but will run services for registration only if specified.
 */
public class BootReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// The preference store is read from the app component before any action is checked, so
		// every broadcast needs the application to be an AlrelioApp with a built component.
		AlrelioPref pref = ((AlrelioApp) context.getApplicationContext()).getAppComponent().getAlrelioPref();
		if (AppConfig.makerSetupBuild || AppConfig.systemAppBuild ||
				AppConfig.secondSystemAppBuild || AppConfig.setupBuild || AppConfig.thirdSystemAppBuild || AppConfig.registrationBuild) {
			if (intent.getAction() != null && intent.getAction().equalsIgnoreCase
					(Intent.ACTION_BOOT_COMPLETED)) {
				Logger.info("First boot date " + DateUtils2.formatDate(Calendar.getInstance(),
						"dd MMM yyyy", context));
				// scheduling silent diagnosis on boot
				DiagnosisFeatureParameter diagnosisFeatureParameter = DiagnosisUtilsKt2
						.buildSourceFeatureParameter(3, pref,context);
				diagnosisFeatureParameter.setFeatureList(DiagnosisConstantKt.getSILENT_DIAGNOSIS());
				AlrelioApp.getAlrelio(context.getApplicationContext())
						.startDiagnosisWorkerAssistance(context, diagnosisFeatureParameter, 1, 1, 1, 1,
								0L, "boot");
				// The older background run follows hourly; each run re-arms the next (DiagnosisJob).
				DiagnosisScheduler.schedule(context, 3600000L);
				// Only the first boot writes firstBootDate; later boots find it already set and
				// keep the original value.
				if (TextUtils.isEmpty(pref.getString("firstBootDate"))) {
					String date = DateUtils2.formatDate(Calendar.getInstance(),
							"yyyy-MM-dd'T'HH:mm:ss.SSSZ", context);
					pref.putString("firstBootDate", date);
				}
			}
		}
		if ("android.intent.action.SIM_STATE_CHANGED".equals(intent.getAction())) {
			Logger.debug("SIM state Changed");
		}
		// This runs for every action delivered, not only boot completion, so a SIM state change
		// can also schedule the first boot work.
		boolean warrantyRegistration = pref.getBoolean("WarrantyRegistration");
		Logger.debug("warrantyRegistration in Boot receiver: " + warrantyRegistration);
		if (!warrantyRegistration) {
			if (isSpecialManufacturer() || AppConfig.setupBuild
					|| AppConfig.registrationBuild ||
					((AppConfig.systemAppBuild
							|| AppConfig.secondSystemAppBuild
							|| AppConfig.thirdSystemAppBuild) && AppUtils2.isSystemApp(context))) {
				Logger.debug("Starting first boot service");
				FirstBootScheduler.scheduleFirstBoot(context);
			}
		}
	}

	//checks for the manufacturers handled by this build
	private boolean isSpecialManufacturer() {
		// The match ignores case, so "NUU" or "Q626" also count, and it applies only when
		// makerSetupBuild is set.
		return AppConfig.makerSetupBuild &&
				(Build.MANUFACTURER.equalsIgnoreCase("nuu") || Build.MANUFACTURER.equalsIgnoreCase("q626"));
	}
}
