package alrelio.android.consumer.base.view;

/**
 * What an older-generation screen (alrelio.android.consumer.base.activity.BaseActivity and its
 * BaseFragment) hands its base class through getCallbacks(): the base reports progress and messages
 * through it. BaseActivity implements it itself, so a screen may return {@code this}; a screen that
 * returns null gets the activity's own behaviour.
 */
public interface ActivityCallbacks {

    /** A request started: show the progress indicator. */
    void showProcessing();

    /** The request ended: hide the progress indicator. */
    void hideProcessing();

    /** Tells the consumer a result; isError marks a failure. */
    void showMessage(String message, boolean isError);
}
