/*
 * The sheet runs in one of two modes, picked by asksForState, which reads paymentParams first and
 * otherwise the requiredParameter restored from saved state. In state mode, onCreateView asks the
 * presenter for states, showStates fills the picker, and Next delivers the picked state with an
 * empty zip code. In zip mode, Next stores the typed code in pendingZipcode and asks the presenter
 * to validate it against countryId; setZipcodeValid then either delivers it with a null state or
 * shows an error. Each path that delivers also dismisses the sheet.
 */
package alrelio.android.consumer.insurance.planPurchase;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;

import analytics.AnalyticsHelper;
import app.di2.ActivityComponents;
import app.insurance.ui.StateListView;
import app.insurance.ui.ZipcodePresenter;
import app.map.BaseBindingActivity;
import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.RequiredPaymentParams;
import alrelio.android.consumer.insurance.models.State;
import alrelio.base.sdk.base.activity.BaseViewModule;
import alrelio.base.sdk.data.AlrelioPref;

/**
 * Asks for the location a plan's payment needs: the state (a picker of the server's states) when
 * the required parameter is "StateCode", otherwise the zip code, which the server validates
 * before it is passed on. The answer goes to the host activity as an OnLocationSelectedListener.
 */
public class SelectLocationBottomSheet extends BottomSheetDialogFragment implements StateListView {

    /** Hears the chosen state (or null) and zip code (or ""). */
    public interface OnLocationSelectedListener {
        void onLocationSelected(State state, String zipcode);
    }

    /** The plan details screen's name for the same callback. */
    public interface PlanStateListener extends OnLocationSelectedListener {
    }

    /**
     * These four fields are set by SelectLocationBottomSheet_MembersInjector from the same
     * package, which is why they are package-private.
     */
    RequestManager glide;
    ZipcodePresenter presenter;
    AlrelioPref alrelioPref;
    AnalyticsHelper sessionManager;

    /**
     * Not written to the saved state. After recreation it is null, and the value saved into
     * requiredParameter decides the mode instead.
     */
    private RequiredPaymentParams paymentParams;
    private int countryId;
    private String requiredParameter;
    /**
     * Kept in the same order as the picker's entries, so picker.getValue() indexes it directly.
     * Null entries from the presenter are dropped in showStates.
     */
    private final ArrayList<State> states = new ArrayList<>();

    private NumberPicker picker;
    private EditText etZipCode;
    private Button btnNext;
    /**
     * The code last sent for validation. setZipcodeValid delivers this stored value, not the
     * field's current text, so edits made while the check runs are not what gets delivered.
     */
    private String pendingZipcode;

    public void setPaymentParams(RequiredPaymentParams paymentParams) {
        this.paymentParams = paymentParams;
    }

    /** The country whose zip codes are checked. */
    /**
     * SearchAreaActivity asks for the auto-detect row hidden. This sheet has no location lookup of
     * its own, so the row (tvAutoDetect and its dividers) is hidden whatever is asked.
     */
    public void setAutoLocationHidden(boolean hidden) {
    }

    /**
     * Stored as countryId, which is sent with each validateZipcode call and kept across recreation
     * through onSaveInstanceState.
     */
    public void setRequestId(int countryId) {
        this.countryId = countryId;
    }

    /** Shows the sheet unless the host has already saved its state (a commit would then throw). */
    public void showSafely(FragmentManager fragmentManager, String tag) {
        if (fragmentManager != null && !fragmentManager.isStateSaved()) {
            show(fragmentManager, tag);
        }
    }

    private boolean asksForState() {
        String required = paymentParams != null ? paymentParams.getRequiredParameter() : requiredParameter;
        // The match ignores case, so "statecode" also selects state mode. A null or any other
        // value selects zip mode.
        return "StateCode".equalsIgnoreCase(required);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Injection happens only when presenter is still unset and only for BaseBindingActivity
        // hosts. Otherwise presenter can stay null, in which case states are never loaded and a
        // typed zip code is never checked.
        if (presenter == null && context instanceof BaseBindingActivity) {
            ActivityComponents.builder()
                    .baseActivityComponent(((BaseBindingActivity<?>) context).getBaseActivityComponent())
                    .baseViewModule(new BaseViewModule(this))
                    .build()
                    .inject(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            requiredParameter = savedInstanceState.getString("requiredParameter");
            // The current countryId is the fallback, so a bundle without the key keeps what
            // setRequestId stored.
            countryId = savedInstanceState.getInt("countryId", countryId);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the parameter actually in effect, so asksForState picks the same mode after
        // recreation even though paymentParams is gone.
        outState.putString("requiredParameter", paymentParams != null ? paymentParams.getRequiredParameter() : requiredParameter);
        outState.putInt("countryId", countryId);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottomsheet_select_location, container, false);
        TextView tvLocation = view.findViewById(R.id.tvLocation);
        picker = view.findViewById(R.id.pickerLocation);
        etZipCode = view.findViewById(R.id.etZipCode);
        btnNext = view.findViewById(R.id.btnNext);
        // The auto-detect row, its dividers and the choose-location label are hidden in both
        // modes.
        for (int id : new int[]{R.id.tvAutoDetect, R.id.tvAutoDetectDivider, R.id.tvAutoDetectDividerBelow, R.id.tvChooseLocation}) {
            view.findViewById(id).setVisibility(View.GONE);
        }
        boolean state = asksForState();
        tvLocation.setText(state ? R.string.state_mandatory : R.string.enter_zipcode);
        picker.setVisibility(state ? View.VISIBLE : View.GONE);
        etZipCode.setVisibility(state ? View.GONE : View.VISIBLE);
        view.findViewById(R.id.underLineCode).setVisibility(state ? View.GONE : View.VISIBLE);
        btnNext.setOnClickListener(v -> onNext());
        // States are requested only in state mode and only when a presenter is present. The result
        // arrives later through showStates.
        if (state && presenter != null) {
            presenter.loadStates();
        }
        return view;
    }

    private void onNext() {
        if (asksForState()) {
            // With no states loaded, or only nulls received, the tap is ignored without any
            // message.
            if (states.isEmpty()) return;
            State chosen = states.get(picker.getValue());
            // An entry whose state code is -1 is refused with the state_mandatory message and is
            // not delivered.
            if (chosen.getStateCode() == -1) {
                showToastMessage(getString(R.string.state_mandatory), true);
                return;
            }
            deliver(chosen, "");
        } else {
            String zipcode = etZipCode.getText().toString().trim();
            // Only an empty or all-blank entry is refused here; any other check is left to
            // validateZipcode.
            if (TextUtils.isEmpty(zipcode)) {
                showToastMessage(getString(R.string.pincode_notValid), true);
                return;
            }
            pendingZipcode = zipcode;
            // With no presenter, the code is only stored and no answer ever comes back to
            // setZipcodeValid.
            if (presenter != null) {
                presenter.validateZipcode(zipcode, countryId);
            }
        }
    }

    private void deliver(State state, String zipcode) {
        // An activity that does not implement the listener receives nothing, but the sheet still
        // dismisses. dismissAllowingStateLoss does not throw if the result arrives after the host
        // has saved its state.
        if (getActivity() instanceof OnLocationSelectedListener) {
            ((OnLocationSelectedListener) getActivity()).onLocationSelected(state, zipcode);
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void showStates(ArrayList<State> loaded) {
        // Cleared first so that a second load replaces the list instead of appending to it.
        states.clear();
        if (loaded != null) {
            for (State s : loaded) {
                if (s != null) states.add(s);
            }
        }
        // When the view is not there, the states are still kept, but the picker is left unchanged.
        if (picker == null || states.isEmpty()) return;
        String[] values = new String[states.size()];
        for (int i = 0; i < states.size(); i++) {
            values[i] = states.get(i).getState();
        }
        // Displayed values are dropped before the range changes, so the old array is never paired
        // with a range it does not fit. For example, with the old 3-name array still in place, a
        // move to 5 states would set max 4 against only 3 names.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(states.size() - 1);
        picker.setDisplayedValues(values);
        // The first state is preselected, so Next without scrolling picks states.get(0).
        picker.setValue(0);
    }

    @Override
    public void setZipcodeValid(boolean isValid) {
        // A valid answer with a stored code delivers a null state and that code. An invalid
        // answer, or a valid one with nothing stored, only shows pincode_notValid and leaves the
        // sheet open.
        if (isValid && pendingZipcode != null) {
            deliver(null, pendingZipcode);
        } else {
            showToastMessage(getString(R.string.pincode_notValid), true);
        }
    }

    @Override
    public void setProgressVisible(boolean visible) {
        // Next cannot be tapped while progress is shown. Before the view exists, btnNext is null
        // and the call does nothing.
        if (btnNext != null) btnNext.setEnabled(!visible);
    }

    @Override
    public void showProgress() {
        setProgressVisible(true);
    }

    @Override
    public void hideProgress() {
        setProgressVisible(false);
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        // isError does not change the toast; every message shows the same short toast. Nothing is
        // shown once the sheet has no context.
        if (getContext() != null && message != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void accessTokenExpired() {
    }

    @Override
    public void initView() {
    }
}
