package alrelio.android.consumer.storeLogin.appointment;

import java.util.ArrayList;

import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.data.models.Consumer;
import alrelio.android.consumer.storeLogin.models.AppointmentType;

/**
 * The walk-in appointment screens: picking the appointment type (and getting a token for it), and
 * the reservation made.
 */
public interface AppointmentContract {

    interface AppointmentTypeView extends ActivityCallbacks {

        /** The store's appointment types; null leaves the list as it is. */
        void showAppointmentTypes(ArrayList<AppointmentType> appointmentTypes);

        void onConsumerLoaded(Consumer consumer);

        void onTokenGenerated(AppointmentType appointmentType, String token, int appointmentId);

        /** A failure the screen cannot go on from. */
        void showErrorDialog(String message);
    }

    interface ReservationView extends ActivityCallbacks {
    }
}
