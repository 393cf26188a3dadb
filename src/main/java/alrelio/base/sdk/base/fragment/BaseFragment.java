/*
 * Base fragment for screens whose host activity implements BaseFragmentContract, tying together
 * dependency injection, data binding, dialogs and connectivity checks. onAttach stores the host's
 * optional listener interfaces and the contract. onCreateView then builds a component from the
 * contract's activity component and a BaseViewModule wrapping getBaseView, lets the subclass
 * inject itself through it, and inflates the layout from getFragmentLayoutId into binding. Loading
 * and bottom-sheet dialogs are shown through helpers only while the fragment is added;
 * onDestroyView dismisses and clears these and stickyDialog. onResume checks AppState and calls
 * the showNetworkBottomSheet hook, which does nothing here.
 */
package alrelio.base.sdk.base.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import logging.Logger;

import alrelio.base.sdk.android.AppState;
import alrelio.base.sdk.android.BaseDependencyInjectorComponent;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkBaseActivityContext;
import alrelio.base.sdk.android.qualifiers.BaseSdkLoadingDialog;
import alrelio.base.sdk.base.activity.BaseActivity;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.data.AlrelioPref;
import alrelio.base.sdk.data.models.FlavourSpecificHandle;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.RxBus;

import app.res.ids.ViewIds;
import oneplus.consumer.android.R;

import com.bumptech.glide.RequestManager;

public abstract class BaseFragment<B, D extends BaseDependencyInjectorComponent, C extends ViewDataBinding>
        extends Fragment {

    /**
     * Host activity context set by member injection; the keyboard, bottom-sheet and toast helpers
     * all dereference it.
     */
    @BaseSdkBaseActivityContext
    public Context context;

    @BaseSdkApplicationContext
    protected Context appContext;

    /**
     * Shared loading dialog from injection; showLoadingDialog reconfigures it on each call, and
     * onDestroyView dismisses it and sets it to null.
     */
    @BaseSdkLoadingDialog
    public Dialog loadingDialog;

    public AlrelioPref alrelioPref;

    protected AppCompatActivity activity;

    protected RequestManager glide;

    protected C binding;

    /**
     * Host activity cast in onAttach; it supplies the activity component for injection in
     * onCreateView. It is never null after onAttach returns normally, because onAttach throws
     * otherwise.
     */
    protected BaseFragmentContract<B> baseFragmentContract;
    /**
     * Set in onAttach only when the host implements the interface; replaceFragment does nothing
     * while it is null.
     */
    private FragmentTransacListener fragmentTransacListener;
    private FragmentAttachListener fragmentAttachListener;
    /**
     * Holds the most recent sheet from alrelioBottomSheet, so dismissBottomSheetDialog reaches
     * only that one.
     */
    private Dialog bottomSheetDialog;

    protected Dialog stickyDialog;
    protected String flow;
    /**
     * Passed to AppState.isOfflineActive in onResume; when that call returns true, the network
     * check is skipped.
     */
    protected boolean isOfflineActive = false;

    protected abstract BaseView getBaseView();

    public abstract int getFragmentLayoutId();

    /**
     * Any dashboard dependency injection will be called here.
     */
    protected abstract void callDependencyInjector(D t);

    /**
     * Called from initialiseDaggerDependencies with the host's activity component; the returned
     * component is then handed to callDependencyInjector.
     */
    protected abstract D initialiseDependencyInjector(B baseActivityComponent, BaseViewModule baseViewModule);

    /**
     * The listener checks run before the contract check, so a FragmentAttachListener host is
     * notified through onAttached even if the contract check then throws RuntimeException.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof FragmentTransacListener) {
            this.fragmentTransacListener = (FragmentTransacListener) context;
        }

        if (context instanceof FragmentAttachListener) {
            this.fragmentAttachListener = (FragmentAttachListener) context;
            this.fragmentAttachListener.onAttached(this);
        }
        if (context instanceof BaseFragmentContract) {
            this.baseFragmentContract = (BaseFragmentContract) context;
        } else {
            throw new RuntimeException("Implement BaseFragmentContract to use BaseFragment");
        }
    }

    /**
     * Access token expired
     */
    public void accessTokenExpired() {
        // Returns quietly when detached; a host that is not a BaseActivity is ignored as well.
        if (getActivity() == null) {
            return;
        }
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).accessTokenExpired();
        }
    }

    /**
     * for view elements initialisation like binding etc
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection runs on every view creation, so a fragment whose view is rebuilt after
        // onDestroyView gets a new component. It is skipped only if onAttach never stored the
        // contract.
        if (baseFragmentContract != null) {
            initialiseDaggerDependencies(baseFragmentContract.getBaseActivityComponent());
        }
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getFragmentLayoutId(), container, false);
        return binding.getRoot();
    }

    // dismiss bottomsheet dialog if showing
    private void dismissBottomSheetDialog() {
        if (bottomSheetDialog != null && bottomSheetDialog.isShowing())
            bottomSheetDialog.dismiss();

    }

    protected void dismissLoadingDialog() {
        // Every condition must hold; a detached fragment or a finishing host leaves the dialog
        // untouched.
        if (isAdded() && loadingDialog != null && loadingDialog.isShowing()
                && getActivity() != null && !getActivity().isFinishing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Finishes this activity and the activities below it in its task, then ends the process with
     * status 0. Nothing happens when the fragment is detached.
     */
    protected void exit() {
        if (getActivity() != null) {
            getActivity().finishAffinity();
            System.exit(0);
        }
    }

    //Simple method for back press handling.
    //Activities has to manage most.
    //Override in fragment for back press in tabs
    public boolean onBackPressed() {
        // The base handling only closes the tracked bottom sheet and returns false, so the host
        // still processes the back press. Subclasses override this to consume it.
        dismissBottomSheetDialog();
        return false;
    }

    //Finish the inside activity.
    public void finish() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters this fragment from the appOnline subject on RxBus before the base
        // destruction runs.
        RxBus.unregisterSubject("appOnline", this);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Dialogs are dismissed and their references cleared when the view goes away, so none of
        // them outlives the view.
        super.onDestroyView();
        dismissBottomSheetDialog();
        bottomSheetDialog = null;
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = null;
        if (stickyDialog != null && stickyDialog.isShowing()) {
            stickyDialog.dismiss();
        }
        stickyDialog = null;
    }

    // Get previous state based on the parent activity
    protected int getPreviousState() {
        // Uses the host's previousState when the host is a BaseActivity; otherwise it falls back
        // to the app-wide state from AppState.
        if (getActivity() instanceof BaseActivity)
            return ((BaseActivity) getActivity()).previousState;
        else
            return AppState.getAppState();
    }

    protected void hideKeyboard() {
        if (getActivity() == null)
            return;
        View view = getActivity().getCurrentFocus();
        if (view != null) {
            // The service comes from the injected context and the token from the focused view;
            // when nothing has focus, the keyboard is left as it is.
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    // hide toolbar
    protected void hideToolbar() {
        ((BaseActivity) getActivity()).getToolbar().setVisibility(View.GONE);
    }

    /**
     * Overload that takes a drawable resource. Both overloads cast the host to BaseActivity and
     * pass every argument on to ActivityUtilsKt.initToolbar.
     */
    protected void initToolbar(String title,
                               int textColor,
                               int drawable,
                               int menu,
                               FlavourSpecificHandle flavourSpecificHandle) {

        ActivityUtilsKt.initToolbar((BaseActivity) getActivity(),
                title,
                textColor,
                drawable,
                menu,
                flavourSpecificHandle);
    }

    /**
     * Overload that takes a logo URL with a fallback drawable and a background colour.
     */
    protected void initToolbar(String title,
                               int textColor,
                               String logoUrl,
                               int defaultDrawable,
                               int menu,
                               int bgColor,
                               FlavourSpecificHandle flavorSpecific) {

        ActivityUtilsKt.initToolbar((BaseActivity) getActivity(),
                title,
                textColor,
                logoUrl,
                defaultDrawable,
                menu,
                bgColor,
                flavorSpecific);

    }

    //This method can be used to inject dependency into view.
    protected void initialiseDaggerDependencies(B baseActivityComponent) {
        // Wraps getBaseView in a new BaseViewModule so the component can provide the view
        // contract, then hands the built component to the subclass so it can inject itself.
        D dependencyInjectorComponent = initialiseDependencyInjector(baseActivityComponent, new BaseViewModule(getBaseView()));
        callDependencyInjector(dependencyInjectorComponent);
    }

    protected boolean isNetworkOnline() {
        return ActivityUtilsKt.isNetworkOnline(getActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Basic network check when resume
     */
    @Override
    public void onResume() {
        super.onResume();
        // The hook runs only when AppState.isOfflineActive, given this fragment's flag, returns
        // false and AppState also reports the app offline.
        if (!AppState.isOfflineActive(isOfflineActive) &&
                !AppState.isAppOnline()) {
            showNetworkBottomSheet();
        }
    }

    /**
     * Does nothing here; subclasses override it to show their own network prompt.
     */
    protected void showNetworkBottomSheet() {
    }

    public void overridePendingTransition(int anim, int exitAnim) {
        if (getActivity() != null) {
            getActivity().overridePendingTransition(anim, exitAnim);
        }
    }

    /**
     * Always asks the host to add the transaction to the back stack. The request is dropped
     * silently when the host is not a FragmentTransacListener.
     */
    protected void replaceFragment(BaseFragment baseFragment, int windowType) {
        if (fragmentTransacListener != null)
            fragmentTransacListener.requestTransaction(baseFragment, true, windowType);
    }

    /**
     * Used to accept network dependent tasks from Derived classes.
     */
    protected void runNetworkDependentTask(Runnable online1, Runnable offline1) {
        // When online, online1 runs and must not be null. When offline, offline1 runs if given;
        // otherwise the network error string goes to alrelioToast, which drops it if the fragment
        // is not visible.
        if (AppState.isAppOnline()) {
            online1.run();
        } else {
            if (offline1 != null) {
                offline1.run();
            } else {
                alrelioToast(getString(R.string.network_error), Toast.LENGTH_SHORT, true);
            }
        }
    }

    protected void alrelioBottomSheet(String tag,
                                      String subTag,
                                      String buttonText,
                                      Runnable action) {
        // Shows the sheet with callBottomSheet false and keeps the returned dialog so that back
        // press and onDestroyView can dismiss it. Nothing happens when the fragment is detached.
        if (isAdded()) {
            bottomSheetDialog = ActivityUtilsKt.showBottomsheet(context, tag, subTag, buttonText, action, false);
        }
    }

    //Bottom sheet
    protected void alrelioBottomSheet(String tag,
                                      String subTag,
                                      String buttonText,
                                      Runnable action,
                                      boolean callBottomSheet) {
        if (isAdded()) {
            bottomSheetDialog = ActivityUtilsKt.showBottomsheet(context, tag, subTag, buttonText, action, callBottomSheet);
        }
    }

    protected void alrelioToast(CharSequence text, int duration, boolean isLong) {
        // Toasts are dropped when the fragment is detached or not visible.
        if (!isAdded() || !isVisible())
            return;
        ActivityUtilsKt.alrelioToast(context, text, duration, isLong);
    }

    /**
     * Does nothing here; the two-argument overload forwards a result code and data to the host
     * activity.
     */
    public void setResult() {
    }

    public void setResult(int resultCode, Intent data) {
        if (getActivity() != null) {
            getActivity().setResult(resultCode, data);
        }
    }

    //Used to show keyboard.
    protected void showKeyboard(View view) {
        // Focus is requested before the keyboard is asked for, because showSoftInput acts on the
        // view that has focus.
        if (view == null) return;

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) imm.showSoftInput(view, 0);
    }

    // show LoadingDialog
    protected void showLoadingDialog(String text, boolean cancelable) {
        // Nothing happens when the fragment is detached. The dialog is shown only while the host
        // is not finishing, and any exception from show is logged rather than thrown.
        if (isAdded()) {
            loadingDialog.setCancelable(cancelable);
            // The loading dialog's layout must contain ViewIds.loadingMessage; null or empty text
            // hides that view.
            TextView textView = loadingDialog.findViewById(ViewIds.loadingMessage);
            if (text != null && !text.isEmpty()) {
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
            } else {
                textView.setVisibility(View.GONE);
            }
            try {
                if (getActivity() != null && !getActivity().isFinishing()) {
                    loadingDialog.show();
                }
            } catch (Exception e) {
                Logger.log(e.getLocalizedMessage());
            }
        }
    }

    /**
     * Returns null by default; subclasses override this and getBrand to supply values.
     */
    protected String getCategory() {
        return null;
    }

    protected String getBrand() {
        return null;
    }

    /**
     * Defaults to the runtime class's simple name, so each subclass gets its own screen name
     * without overriding.
     */
    protected String getScreenName() {
        return this.getClass().getSimpleName();
    }

    /**
     * Implemented by the host to carry out fragment transactions requested through
     * replaceFragment.
     */
    public interface FragmentTransacListener {
        void requestTransaction(BaseFragment baseFragment, boolean shouldAddToBackStack, int windowType);
    }

    /**
     * Implemented by the host, which onAttach tells which BaseFragment has just attached.
     */
    public interface FragmentAttachListener {
        void onAttached(BaseFragment baseFragment);
    }
}
