package alrelio.android.consumer.storeLogin;

import alrelio.android.consumer.base.view.ActivityCallbacks;
import alrelio.android.consumer.data.models.UserDetails;

/**
 * The store staff login: the email is checked first, then the password of the user it found.
 */
public interface StoreLoginContract {

    interface StoreLoginView extends ActivityCallbacks {

        /** The email belongs to a store user: ask for the password. */
        void showPasswordStep(UserDetails userDetails);

        /** Logged in: go on to pick the area the store serves. */
        void openSearchArea();
    }
}
