/*
 * Sets the three fields FirstBootWorker uses after injection, each by plain assignment with no
 * null check; being in the worker's package lets it write the protected fields directly.
 */
package alrelio.android.consumer.warrantyregistration.boot;

import android.content.Context;

import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.data.AlrelioPref;

public final class FirstBootWorkerMembersInjector {

	public static void injectPresenter(FirstBootWorker instance, WarrantyRegistrationPresenter presenter) {
		instance.warrantyRegistrationPresenter = presenter;
	}

	public static void injectPref(FirstBootWorker instance, AlrelioPref pref) {
		instance.pref = pref;
	}

	@BaseSdkApplicationContext
	public static void injectAppContext(FirstBootWorker instance, Context appContext) {
		instance.appContext = appContext;
	}
}
