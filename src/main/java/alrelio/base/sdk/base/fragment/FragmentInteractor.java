package alrelio.base.sdk.base.fragment;

/**
 * Told which button of an attention or confirmation screen was pressed.
 */
public interface FragmentInteractor {
    void onButtonClick(boolean proceed);
}
