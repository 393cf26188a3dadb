/*
 * Opens the trade-in amount screen for a request stored in the test backend and checks both the
 * requests sent and what the screen shows. The offer helper stores a request with an amount of 300
 * and builds a TradeInRequest with the backend-generated id and the given diagnosis id. It then
 * starts the activity from the request intent. The tests wait for the asynchronous calls to settle
 * before asserting on the backend's received log.
 */
package alrelio.android.consumer.diagnosis.tradeIn;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import alrelio.android.consumer.ScreenTest;
import alrelio.android.consumer.diagnosis.tradeIn.models.TradeInRequest;
import alrelio.android.consumer.home.HomeActivity;
import oneplus.consumer.android.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * After the diagnosis the trade-in request is marked done on the backend and the
 * offer is what it calculates; accepting leads to the handover, whose title leads home. A request
 * the backend doesn't count as diagnosed gets no amount.
 */
@RunWith(RobolectricTestRunner.class)
public class TradeInOfferTest extends ScreenTest {
    private TradeInDeviceAmountActivity offer(String diagnosisUuid) {
        JsonObject stored = new JsonObject();
        stored.addProperty("TradeInAmount", 300);
        // The backend assigns TradeInRequestID, and reading it back ties the request built below
        // to the stored row.
        int id = backend.add("tradeInRequests", "TradeInRequestID", stored).get("TradeInRequestID").getAsInt();
        TradeInRequest request = new TradeInRequest();
        request.setTradeInRequestID(id);
        request.setDiagnosisUUID(diagnosisUuid);
        Intent intent = TradeInDeviceAmountActivity.createRequestIntent(RuntimeEnvironment.getApplication(), request, true);
        return Robolectric.buildActivity(TradeInDeviceAmountActivity.class, intent).setup().get();
    }

    @Test
    public void theCalculatedOfferShowsAndAcceptingLeadsToTheHandover() throws Exception {
        TradeInDeviceAmountActivity screen = offer("run-1");
        TextView value = screen.findViewById(R.id.valueText);
        // The value text starts empty and is filled once the backend calls return, so the test
        // waits for any text at all.
        waitFor(() -> value.getText().length() > 0);

        // Only containment of 300 is checked, so the formatting around the number can change
        // without breaking this test.
        assertTrue(value.getText().toString(), value.getText().toString().contains("300"));
        // The status update must carry DIAGNOSIS_COMPLETED, and the amount calculation must be
        // requested exactly once.
        assertEquals("DIAGNOSIS_COMPLETED", backend.received("TradeIn/Consumer/updateTradeInDetails").get(0).string("Status"));
        assertEquals(1, backend.received("TradeIn/Consumer/calculateTradeInAmount").size());
        // The secondary button is the accept path, and it starts the handover screen.
        screen.findViewById(R.id.secondaryButton).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TradeInHandoverDeviceActivity.class.getName(), next.getComponent().getClassName());

        TradeInHandoverDeviceActivity handover = Robolectric.buildActivity(TradeInHandoverDeviceActivity.class, next).setup().get();
        assertEquals(handover.getString(R.string.trade_in_handover_message), handover.binding.detailText.getText().toString());
        click(handover.getWindow().getDecorView(), handover.getString(R.string.trade_in_handover_home));
        Intent home = shadowOf(handover).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // Going home also finishes the handover screen.
        assertTrue(handover.isFinishing());
    }

    @Test
    public void aRequestNotYetDiagnosedShowsNoAmount() throws Exception {
        // A null diagnosis id makes a request the backend does not count as diagnosed.
        TradeInDeviceAmountActivity screen = offer(null);
        // A hidden container is how the screen shows that there is no amount, so the test waits
        // for that.
        waitFor(() -> screen.findViewById(R.id.containerLayout).getVisibility() == View.GONE);

        assertEquals(View.GONE, screen.findViewById(R.id.containerLayout).getVisibility());
        // No calculation request is sent at all.
        assertTrue(backend.received("TradeIn/Consumer/calculateTradeInAmount").isEmpty());
        // The backend's answer (here without a message) goes out as a toast.
        assertNotNull(ShadowToast.getLatestToast());
    }
}
