package alrelio.android.consumer.warrantyregistration.boot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import storage.ConfigStore;

import logging.Logger;

/**
 * This intent will be active while phone is rebooting or while switching off,
 * and adds up the elapsed time after boot.
 */
public class ShutDownReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {

		Logger.debug("Action : " + intent.getAction());

		if (intent.getAction() != null) {

			if ((intent.getAction().equals("android.intent.action.ACTION_SHUTDOWN")) ||
					intent.getAction().equals("android.intent.action.REBOOT")) {
				Logger.debug("Phone switching off");

				// TotalBootTime sums uptime in milliseconds across power cycles, because
				// elapsedRealtime restarts from zero each boot. For example, a stored 3600000 plus
				// 1200000 of uptime saves 4800000.
				long totalElapsedTimePrevious = (long) ConfigStore.get("TotalBootTime", (long) 0);
				Logger.debug("Total elapsed time previous : " + totalElapsedTimePrevious);
				totalElapsedTimePrevious = totalElapsedTimePrevious
						+ SystemClock.elapsedRealtime();

				ConfigStore.put("TotalBootTime", totalElapsedTimePrevious);
				// This wall-clock time at shutdown is read back on the next boot to measure time
				// spent powered off.
				ConfigStore.put("CurrentTime", System.currentTimeMillis());
				Logger.debug("Saved total elapsed time : " + totalElapsedTimePrevious);
			}
			else if (intent.getAction().equalsIgnoreCase(android.content.Intent.ACTION_BOOT_COMPLETED)) {

				Logger.debug("Boot Completed");
				long recordedTime = (long) ConfigStore.get("CurrentTime", (long) 0);
				Logger.debug("Recorded Time : " + recordedTime);
				long currentTime = System.currentTimeMillis();
				Logger.debug("Current Time : " + currentTime);
				long difference = currentTime - recordedTime;
				Logger.debug("Difference : " + difference);
				//Total boot time had till the present time.
				long elapsedTime = (long) ConfigStore.get("TotalBootTime", (long) 0);
				Logger.debug("Elapsed Time : " + elapsedTime);
				// The powered-off interval is added only when a shutdown time was recorded and the
				// interval is positive, so a first boot or a clock set backwards adds nothing.
				if (recordedTime > 0 && difference > 0) {
					elapsedTime += difference;
				}
				Logger.debug("Updated elapsed Time : " + elapsedTime);
				ConfigStore.put("TotalBootTime", elapsedTime);
			}
		}
	}
}
