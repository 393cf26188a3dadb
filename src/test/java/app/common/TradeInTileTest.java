/*
 * Turns trade-in on through the config, sets the default device product, opens Home and taps the
 * trade-in tile in rvActions. It then follows what Home does against the fake backend from
 * ScreenTest. For a device whose IMEI is known, Home shows a dialog and, after "let's begin",
 * starts the QR capture with the fetched request. For a device with a null IMEI, Home opens
 * SerialIMEIActivity first, and the result that screen returns triggers the getTradeInDetails
 * fetch. setUp and tearDown both clear ConfigStore, and tearDown also clears the default product,
 * so state from one test does not reach the next.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.addDevice.gsx.SerialIMEIActivity;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.diagnosis.CaptureQRcodeActivity;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.home.HomeActivity;
import app.binding.FragmentDashboardBinding;
import oneplus.consumer.android.R;
import storage.ConfigStore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * With trade-in on, Home shows the trade-in tile for the default device; a tap fetches the device's
 * trade-in request and, not yet diagnosed, offers to begin the diagnosis (the QR capture). A device whose
 * IMEI is unknown has it captured on the serial/IMEI screen first; its result brings the fetch.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeInTileTest extends ScreenTest {
    @Before
    public void setUp() {
        ConfigStore.clear();
        // Only ShowTradeIn is set; every other config field stays absent.
        ConfigStore.put("appConfig", new Gson().fromJson("{\"ShowTradeIn\": true}", Config.class));
    }

    @After
    public void tearDown() {
        AlrelioApp.setDefaultDeviceProduct(null);
        ConfigStore.clear();
    }

    /** Opens Home for the default device and taps its trade-in tile. */
    private HomeActivity tapTradeIn(String imei) {
        // imei is spliced into the JSON as is, so callers pass a quoted string or a bare null.
        AlrelioApp.setDefaultDeviceProduct(new Gson().fromJson(
                "{\"QuanoLioID\":1,\"ProductSubCategoryID\":12,\"QuanoLioName\":\"Nord\",\"ProductUniqueID\":" + imei + "}", QuanoLio.class));
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class)).setup().get();
        // the tile breaks its title after the first word
        String tile = activity.getString(R.string.trade_in_this).replaceFirst(" ", "\n");
        RecyclerView tiles = activity.findViewById(R.id.rvActions);
        // Tiles may be laid out only after data arrives, so the test waits until a tile with this
        // text exists before clicking it.
        waitFor(() -> withText(laidOut(tiles), tile) != null);
        click(laidOut(tiles), tile);
        return activity;
    }

    @Test
    public void theTileFetchesTheRequestAndOffersToBeginItsDiagnosis() {
        // One request for this device with no diagnosis done yet; the request passed on to the QR
        // capture is later checked for ID 1.
        backend.add("tradeInRequests", "TradeInRequestID", record("ProductUniqueID", "356938035643809", "IsDiagnosisDone", false));
        HomeActivity activity = tapTradeIn("\"356938035643809\"");
        waitFor(() -> dialogTexts().contains(activity.getString(R.string.initiating_diagnosis)));

        // The fetch sent the IMEI of the tapped default device.
        assertEquals("356938035643809", backend.received("TradeIn/Consumer/getTradeInDetails").get(0).string("ProductUniqueID"));
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), activity.getString(R.string.lets_begin));
        Intent next = next(activity);
        assertEquals(CaptureQRcodeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, ((TradeInRequest) next.getParcelableExtra("TradeInRequest")).getTradeInRequestID());
    }

    @Test
    public void aDeviceWithoutItsImeiHasItCapturedFirstAndThenItsRequestFetched() {
        // The backend knows a product record with the same name and subcategory as the default
        // device.
        backend.add("QuanoLio", "QuanoLioID", record("QuanoLioName", "Nord", "ProductSubCategoryID", 12));
        HomeActivity activity = tapTradeIn("null");
        Intent capture = next(activity);
        assertEquals(SerialIMEIActivity.class.getName(), capture.getComponent().getClassName());
        // The capture screen is started with listener extra 25, and the value is checked exactly
        // as it is sent.
        assertEquals(25, capture.getIntExtra("listener", 0));

        Activity serial = Robolectric.buildActivity(SerialIMEIActivity.class, capture).setup().get();
        FragmentDashboardBinding screen = binding(serial, FragmentDashboardBinding.class);
        screen.editText.setText("490154203237518");
        screen.button.performClick();
        waitFor(serial::isFinishing);
        // The test hands SerialIMEIActivity's result code and intent back to Home by hand, because
        // the activities are built separately and no result is delivered on its own.
        shadowOf(activity).receiveResult(capture, shadowOf(serial).getResultCode(), shadowOf(serial).getResultIntent());
        waitFor(() -> !backend.received("TradeIn/Consumer/getTradeInDetails").isEmpty());
        // The fetch uses the newly captured IMEI, not the device's missing one.
        assertEquals("490154203237518", backend.received("TradeIn/Consumer/getTradeInDetails").get(0).string("ProductUniqueID"));
    }
}
