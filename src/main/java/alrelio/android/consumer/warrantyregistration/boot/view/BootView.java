package alrelio.android.consumer.warrantyregistration.boot.view;

/**
 * The older boot view that FirstBootJob and FirstBootService implement: load state, messages and
 * the end of the first boot flow.
 */
public interface BootView {

    void onLoadStarted();

    void onLoadFailed();

    void onMessageReceived(String message, boolean showError);

    void onNoData();

    void onBootComplete(boolean newUser);
}
