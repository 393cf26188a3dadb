/*
 * Lets the user pick a date and time slot, then acts on that choice in one of four ways: a
 * reschedule with a typed reason, a pickup scheduling call, a service-location change, or an
 * updated service request handed to the next screen. onViewCreated calls readArguments, which runs
 * initView only when a service request is present; initView sets the title and loads dates from a
 * drop-off center, from slots passed in the arguments, or from the presenter. The presenter
 * reaches back through the ScheduleView methods. The date and slot adapters hold the current
 * selection, and the fragment's own arguments Bundle is updated and passed to whichever fragment
 * follows.
 */
package app.schedule;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adddevice.ImeiSerialFragment;
import app.binding.PickupDocumentsBaseBinding;
import app.confirmrequest.ConfirmRequestFragment;
import app.di2.ActivityComponent;
import app.issue.AddIssuesFragment;
import app.map2.MapBaseFragment;
import app.notifications.LocalNotificationUtils;
import app.pickup2.PickupInstructionsFragment;
import app.schedule2.ScheduleDateAdapter;
import app.schedule2.TimeSlotAdapter;

import config.AppConfig;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import logging.Logger;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import app.common.AppUtils;
import app.common.DateUtils2;
import app.common.AppUtils2;
import app.common.DisposableManager;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.schedule.TimeSlot;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.models.serviceRequests.RescheduleRequest;
import alrelio.android.consumer.service.schedule.ScheduleActivity;
import alrelio.android.consumer.service.track.trackRequest.TrackRequestActivity;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ScheduleRequestFragment extends MapBaseFragment<PickupDocumentsBaseBinding> implements ScheduleView {
    /**
     * Dates currently shown. Once this list is non-empty, loadSlots and loadSlotsById reuse it
     * instead of asking the presenter again.
     */
    private ArrayList<ScheduleDate> scheduleDates;
    /**
     * Stays 0 when no service request arrives. No switch in this class has a case for 0, so the
     * title would be empty and navigateNext would do nothing.
     */
    private int serviceTypeId = 0;
    private ConsumerServiceRequest serviceRequest;
    private ScheduleDateAdapter dateAdapter;
    private TimeSlotAdapter timeSlotAdapter;
    /**
     * reschedulable, schedulePickup and changeServiceLocation are checked in this order by
     * submitSelectedSlot, so the first one that is true decides the action.
     */
    private boolean reschedulable;
    private boolean schedulePickup;
    private boolean changeServiceLocation;
    private ServiceCenter dropOffCenter;
    private boolean dropOffAvailable;
    private String dropOffUrl;
    /**
     * Slots passed in from the previous screen. loadDropOffSlots uses them only when no drop-off
     * center was given.
     */
    private ArrayList<ScheduleDate> dropOffDates;
    private QuanoLio product;
    private PickupInstructions pickupInstructions;
    /**
     * The fragment's own arguments. Later steps change this Bundle and hand it to the next
     * fragment, so the updated request and product travel with it.
     */
    private Bundle arguments;

    /**
     * Formats the selected day with milliseconds and a numeric zone offset before DateUtils2
     * combines it with the slot start time. The English locale keeps the digits independent of the
     * device language.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.ENGLISH);

    /**
     * Assigned from outside by ScheduleRequestInjector.injectPresenter and released in onDestroy.
     */
    ReschedulePresenter presenter;

    /**
     * Shows a confirmation dialog with an EditText for the user to enter a reason.
     * On confirmation, the reason is added to the given request and the request is sent.
     */
    private void showRescheduleDialog(RescheduleRequest request) {

        // The Yes button starts disabled with grey styling. The text watcher below is the only
        // thing that enables it.
        final Dialog dialog = AppUtils2.createConfiguredDialog(context, R.style.NonFloatingDialogSlideAnim, R.layout.dailog_with_input_action, true, true, AppConfig.dialogOptions);

        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        EditText etReason = dialog.findViewById(R.id.etInput);
        Button btnNo = dialog.findViewById(R.id.btnNo);
        Button btnYes = dialog.findViewById(R.id.btnYes);

        btnYes.setText(R.string.confirm);
        btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
        btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
        btnYes.setEnabled(false);
        tvTitle.setText(this.getString(R.string.reschedule_request));
        etReason.setHint(R.string.enter_reason);
        etReason.setPadding(0,0,0,getResources().getDimensionPixelSize(R.dimen._5dp));
        etReason.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Enabling follows raw emptiness, so text made only of spaces still enables Yes.
                // onRescheduleConfirmed trims the text and answers that case with a toast.
                if (TextUtils.isEmpty(s)) {
                    btnYes.setEnabled(false);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.border_rectangle_fill_disabled));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.white));
                } else {
                    btnYes.setEnabled(true);
                    btnYes.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
                    btnYes.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Both handlers get the dialog so they can close it; the request built by
        // rescheduleRequest gets its remarks only on confirmation.
        btnYes.setOnClickListener(v -> onRescheduleConfirmed(etReason, request, dialog, v));

        btnNo.setOnClickListener(v -> onRescheduleCancelled(dialog, v));

        // A touch outside the dialog does not close it, so the buttons are the intended way out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        etReason.requestFocus();
    }

    /**
     * Builds a reschedule request for the selected slot and asks the user for a reason. The service
     * request takes the slot too, as the reminder is rescheduled from it once the server agrees.
     */
    private void rescheduleRequest(String startTime, String endTime, String scheduleDate) {
        Logger.debug("Reschedule request called");
        serviceRequest.setScheduledDateTime(scheduleDate);
        serviceRequest.setScheduledFromTime(startTime);
        serviceRequest.setScheduledToTime(endTime);

        // Copies the two ids and the same three slot values into the outgoing request. Remarks are
        // added later from the dialog text.
        RescheduleRequest request = new RescheduleRequest();
        request.setConsumerServiceRequestId(serviceRequest.getConsumerServiceRequestID());
        request.setConsumerID(serviceRequest.getConsumerID());
        request.setScheduledDateTime(scheduleDate);
        request.setScheduledFromTime(startTime);
        request.setScheduledToTime(endTime);

        // Nothing is sent here; sending waits for the user to confirm a reason in the dialog.
        showRescheduleDialog(request);
    }

    /**
     * Sends a pickup scheduling request for the selected slot.
     */
    private void schedulePickupRequest(String startTime, String endTime, String scheduleDate) {
        Logger.debug("schedule pickup request called");
        // Same fields as a reschedule request but with no remarks. The request goes straight to
        // the presenter with no dialog.
        RescheduleRequest request = new RescheduleRequest();
        request.setConsumerServiceRequestId(serviceRequest.getConsumerServiceRequestID());
        request.setConsumerID(serviceRequest.getConsumerID());
        request.setScheduledDateTime(scheduleDate);
        request.setScheduledFromTime(startTime);
        request.setScheduledToTime(endTime);

        presenter.schedulePickup(request);
    }

    /**
     * Updates the service request object with the schedule date and time slot
     */
    private void scheduleRequest(String startTime, String endTime, String scheduleDate) {
        Logger.debug("Schedule request called");
        // New requests are not sent from here. The slot is written into the service request, which
        // then travels onward in the arguments.
        serviceRequest.setScheduledDateTime(scheduleDate);
        serviceRequest.setScheduledFromTime(startTime);
        serviceRequest.setScheduledToTime(endTime);

        int dateCount = 0;
        int slotCount = 0;

        // A logistics-suppressed request can arrive here with no adapters, when initView submits
        // default times. In that case the request type is not set and both counts stay 0.
        if (!serviceRequest.isLogisticsSuppressed()) {
            // A slot on today's date marks the request "Now"; any other date marks it "Later".
            boolean isToday = DateUtils.isToday(dateAdapter.getSelectedDate().getDate().getTime());

            serviceRequest.setServiceRequestType(isToday ? "Now" : "Later");

            // Counts are 1-based positions. For example, picking the third date and the first slot
            // logs 3 and 1.
            dateCount = dateAdapter.getSelectedPosition() + 1;
            slotCount = timeSlotAdapter.getSelectedPosition() + 1;
        }

        // The updated request replaces the earlier copy in the arguments, so the next fragment
        // reads the chosen slot.
        arguments.remove("ConsumerServiceRequest");
        arguments.putParcelable("ConsumerServiceRequest", serviceRequest);

        // product is dereferenced here without a null check, so this path expects a product in the
        // arguments. The slot is logged as "start - end".
        presenter.logScheduleChosen(
                product.getProductSubcategoryName(),
                scheduleDate,
                startTime + " - " + endTime,
                dateCount,
                slotCount
        );

        // The next screen depends on serviceTypeId; see navigateNext.
        navigateNext();

    }

    /**
     * Requests a change of service location for the selected slot
     */
    private void changeServiceLocationRequest(String startTime, String endTime, String scheduleDate) {
        Logger.debug("change service location request called");
        RescheduleRequest request = new RescheduleRequest();
        request.setConsumerServiceRequestId(serviceRequest.getConsumerServiceRequestID());
        request.setConsumerID(serviceRequest.getConsumerID());
        request.setScheduledDateTime(scheduleDate);
        request.setScheduledFromTime(startTime);
        request.setScheduledToTime(endTime);
        // Without a drop-off center no request is sent; a generic error toast is shown instead.
        if (dropOffCenter != null) {
            request.setDropOffCenter(dropOffCenter);
            presenter.changeServiceLocations(request);
        } else
            showToastMessage(getString(R.string.something_went_wrong), true);
    }

    /**
     * This is for Drop off centre  schedule request
     **/
    private void loadDropOffSlots() {
        // Precedence: with a center whose partner location id is 0, its working hours become the
        // dates; any other center loads slots (cached first). Without a center, slots from the
        // arguments are used, then reschedule slots by request id, else an error toast.
        if (dropOffCenter != null) {
            if (dropOffCenter.getPartnerServiceLocationID() == 0) {
                //load WorkingHours
                if (dropOffCenter.getWorkingHours() != null && !dropOffCenter.getWorkingHours().isEmpty()) {
                    scheduleDates = dropOffCenter.getWorkingHours();
                    showScheduleDates(scheduleDates);
                }
            } else {
                if (reschedulable)
                    loadSlotsById();
                else
                    loadSlots();
            }
        } else if (dropOffDates != null && !dropOffDates.isEmpty()) {
            showScheduleDates(dropOffDates);
        } else if (reschedulable)
            loadSlotsById();
        else
            showToastMessage(getString(R.string.something_went_wrong), true);

    }


    //endregion
    //region Methods


    /**
     * Reads arguments passed from previous screen.
     */
    private void readArguments() {

        // Every key below is optional: missing parcelables come back null and missing booleans
        // false.
        arguments = getArguments();
        if (arguments != null) {
            product = arguments.getParcelable("QuanoLio");
            serviceRequest = arguments.getParcelable("ConsumerServiceRequest");
            pickupInstructions = arguments.getParcelable("PickUpInstructions");
            reschedulable = arguments.getBoolean("isReschedulable", false);

            schedulePickup = arguments.getBoolean("isSchedulePickup", false);

            changeServiceLocation = arguments.getBoolean("isChangeServiceLocation", false);

            dropOffCenter = arguments.getParcelable("DropOffCenter");

            // No default is passed, so a missing key reads as false.
            dropOffAvailable = arguments.getBoolean("isDropOffLocationAvailable");

            dropOffUrl = arguments.getString("dropOffLocationUrl", "");

            dropOffDates = arguments.getParcelableArrayList("dropOffVendorDateTimeSlots");
            // Without a service request initView never runs, so the screen gets no title, no slots
            // and no button listener.
            if (serviceRequest != null) {
                serviceTypeId = serviceRequest.getServiceTypeID();

                initView();
            }
        }
    }

    private void loadSlotsById() {
        // Reuses dates that are already loaded; otherwise asks the presenter for this request's
        // reschedule slots by its id. The answer is expected through showScheduleDates.
        if (scheduleDates != null && scheduleDates.size() != 0) {
            showScheduleDates(scheduleDates);
        } else {
            presenter.loadRescheduleSlots(serviceRequest.getConsumerServiceRequestID());
        }
    }

    private void loadSlots() {
        if (scheduleDates != null && scheduleDates.size() != 0) {
            showScheduleDates(scheduleDates);
        } else {
            // New requests ask with the whole request plus its type id rather than an existing
            // request id.
            presenter.loadTimeSlots(serviceRequest, serviceTypeId);
        }
    }

    private void navigateNext() {
        Logger.debug("Service Type Id : " + serviceTypeId);
        // Types 1, 11, 44, 49, 17, 23 and 25 go through the unique-id check in
        // navigateToRepairFlow. Types 2 and 3 go to issues, and 5, 6, 7 and 12 go to confirmation.
        // Any other type stays on this screen.
        switch (serviceTypeId) {
            case 1:
            case 11:
            case 44:
            case 49:
            case 17:
            case 23:
            case 25:
                navigateToRepairFlow();
                break;
            case 2:
            case 3:
                // The flag is written into the shared arguments, so it also stays in the Bundle
                // for any later screens.
                arguments.putBoolean("IsSetResult", true);
                FragmentUtils.replaceFragment(this, AddIssuesFragment.createWithArguments(arguments), true);
                break;
            case 5:
            case 6:
            case 7:
            case 12:
                FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(arguments), true);
                break;
            default:
                break;
        }

    }

    /*
        Sets up the toolbar showing the title matching the service type
     */
    private void setupToolbarTitle() {
        // Types not listed below, 0 included, leave the title empty.
        String title = "";

        switch (serviceTypeId) {
            case 1:
                title = reschedulable ? getString(R.string.reschedule_pickup) : getString(R.string.schedule_pickup);
                break;
            case 2:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.set_appointment);
                break;
            case 3:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.schedule_request);
                break;

            case 5:
            case 6:
            case 7:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.schedule_request);
                break;

            case 9:
                title = reschedulable ? getString(R.string.reschedule_pickup) : getString(R.string.schedule_pickup);
                break;

            case 11:
                title = reschedulable ? getString(R.string.reschedule_pickup) : getString(R.string.schedule_pickup);
                break;

            case 12:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.set_appointment);
                break;

            case 13:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.set_appointment);
                break;

            case 17:
                // For types 17 and 23 the pickup flag takes priority over the reschedule wording.
                if (schedulePickup)
                    title = getString(R.string.schedule_pickup);
                else
                    title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.set_appointment);
                break;

            case 23:
                if (schedulePickup)
                    title = getString(R.string.schedule_pickup);
                else
                    title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.set_appointment);
                break;

            case 25:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.schedule_request);
                break;

            case 44:
            case 49:
                title = reschedulable ? getString(R.string.reschedule_request) : getString(R.string.schedule_device_handover);
                break;
        }

        initToolbarSimple(title, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);

    }

    /**
     * Updates consumer product details after verification.
     * @param result The result of verification. If successful, this contains the verified QuanoLio instance.
     */
    private void onProductVerified(Object result) {

        // Results that are not a QuanoLio are ignored. A verified product replaces both the
        // field and the copy in the arguments.
        if (result instanceof QuanoLio) {
            // Logs the name of the product held before the replacement, then swaps in the verified
            // one.
            Logger.info(product.getQuanoLioName());
            product = (QuanoLio) result;
            // The arguments copy is replaced too, so fragments created afterwards receive the
            // verified product.
            arguments.remove("QuanoLio");
            arguments.putParcelable("QuanoLio", product);
        }
    }

    /**
     * Logs the service request JSON data and reschedules the local notification for the request.
     */
    private void logAndSubmitRequest() {
        // Runs off the main thread, started through AsyncTask.execute in submitRequest.
        Gson gson = new Gson();
        // The Gson output for the request is written to the debug log.
        Logger.debug(gson.toJson(serviceRequest));

        LocalNotificationUtils.reScheduleLocalNotification(appContext, serviceRequest);
    }

    public static ScheduleRequestFragment newInstance(Bundle bundle, String flow) {
        ScheduleRequestFragment fragment = new ScheduleRequestFragment();
        // The flow string is written into the caller's Bundle itself before it becomes the
        // arguments, so bundle must not be null.
        bundle.putString("flow", flow);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Navigate to the repair flow by product unique ID verification.
     */
    private void navigateToRepairFlow() {
        if (product != null) {
            // A product that needs a unique id and lacks a valid one goes to ImeiSerialFragment
            // before anything else.
            if (product.isUniqueIDRequiredForRepair() && !product.hasValidUniqueID()) {
                // The last argument is false for logistics-suppressed requests. Those can arrive
                // here straight from initView without the user choosing a slot.
                FragmentUtils.replaceFragment(this, ImeiSerialFragment.newInstance(9, arguments), !serviceRequest.isLogisticsSuppressed());
            } else {
                // Types 11 and 23 and special service types skip issues. They show pickup
                // instructions when any are valid for the type, and go to confirmation otherwise.
                if (serviceRequest.getServiceTypeID() == 11 || serviceRequest.getServiceTypeID() == 23 || AppUtils.isSpecialServiceType(serviceRequest)) {
                    if (pickupInstructions != null && !pickupInstructions.getValidInstructions(serviceRequest.getServiceTypeID()).isEmpty())
                        FragmentUtils.replaceFragment(this, PickupInstructionsFragment.newInstance(arguments), !serviceRequest.isLogisticsSuppressed());
                    else
                        FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(arguments), !serviceRequest.isLogisticsSuppressed());
                } else {
                    arguments.putBoolean("IsSetResult", true);
                    FragmentUtils.replaceFragment(this, AddIssuesFragment.createWithArguments(arguments), !serviceRequest.isLogisticsSuppressed());
                }
            }
        } else {
            // Without a product nothing navigates and only a debug line is written.
            Logger.debug("Consumer Product bull");
        }
    }

    /**
     * Shows submit button if the selected slot is active
     */
    private void updateSubmitVisibility() {
        // The button is shown only when an adapter exists, a slot is selected, and that slot is
        // active; every other case hides it.
        if (timeSlotAdapter != null && timeSlotAdapter.getSelectedSlot() != null &&
                timeSlotAdapter.getSelectedSlot().isActive()) {
            binding.actionButton.setVisibility(View.VISIBLE);
        } else
            binding.actionButton.setVisibility(View.GONE);
    }

    /**
     * Shows a list of available time slots
     */
    private void setupTimeSlots(ArrayList<TimeSlot> timeSlots) {
        Logger.debug("setting up time slot adapter");
        binding.titleText.setVisibility(View.VISIBLE);
        binding.pickupList.setVisibility(View.VISIBLE);
        binding.footerText.setVisibility(View.GONE);
        timeSlotAdapter = new TimeSlotAdapter(context, timeSlots);

        // Available width in pixels: the screen width minus a 16dp margin on each side. It also
        // serves as the grid's span count, so one span equals one pixel.
        int width = ActivityUtilsKt.getScreenWidth() - getResources().getDimensionPixelSize(R.dimen._16dp) * 2;

        // Each slot gets a label reformatted from 24-hour HH:mm:ss to 12-hour hh:mm a, plus a span
        // equal to the label's measured width.
        for (TimeSlot timeSlot : timeSlots) {
            String time = String.format("%s - %s", DateUtils2.convertTime(timeSlot.getStartTimeVal(), "HH:mm:ss", "hh:mm a", context),
                    DateUtils2.convertTime(timeSlot.getEndTimeVal(), "HH:mm:ss", "hh:mm a", context));
            timeSlot.setDisplayTime(time);
            timeSlot.setSpan(TimeSlotAdapter.measureSlotWidth(context, time, width));
        }

        // The slot click listener is attached to the new adapter before the adapter is placed on
        // the list.
        setTimeSlotClickListener();
        // With one span per pixel, a row fits as many slots as their widths allow. For example,
        // with 984 spans, 300-span slots fit three to a row (900), leaving the fourth on a new
        // row.
        GridLayoutManager timeSlotLayoutManager = new GridLayoutManager(context, width);
        timeSlotLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Caps the span at the full width, so a label wider than the row takes exactly one
                // whole row instead of breaking the layout manager's span limit.
                return Math.min(timeSlotAdapter.getSlot(position).getSpan(), width);
            }
        });
        binding.pickupList.setLayoutManager(timeSlotLayoutManager);
        binding.pickupList.setAdapter(timeSlotAdapter);
        binding.pickupList.setHasFixedSize(true);
        binding.pickupList.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Shows a single time slot label instead of a list of time slots if only one time slot exists
     */
    private void showTimeSlotLabel(TimeSlot timeSlot) {
        // The adapter built by setupTimeSlots stays in place while its list is hidden, so
        // submitSelectedSlot still reads the slot selection from it.
        binding.titleText.setVisibility(View.GONE);
        binding.pickupList.setVisibility(View.GONE);
        binding.footerText.setVisibility(View.VISIBLE);
        String start = DateUtils2.convertTime(timeSlot.getStartTimeVal(), "HH:mm:ss", "hh:mm a", context);
        String end = DateUtils2.convertTime(timeSlot.getEndTimeVal(), "HH:mm:ss", "hh:mm a", context);
        String text = "";
        // The sentence depends on the type. Type 25 builds its text but hides the footer, and
        // types not listed end with empty text.
        switch (serviceTypeId) {
            case 1:
            case 9:
            case 11:
            case 44:
            case 49:
                text = String.format(getString(R.string.logistics_agent_will_arrive_between), start, end);
                break;
            case 2:
            case 12:
            case 13:
            case 17:
            case 23:
                text = String.format(getString(R.string.visit_service_center_between), start, end);
                break;
            case 3:
            case 5:
            case 6:
            case 7:
                text = String.format(getString(R.string.engineer_will_arrive_between), start, end);
                break;
            case 25:
                text = String.format(getString(R.string.visit_service_center_between), start, end);
                binding.footerText.setVisibility(View.GONE);
                break;
        }
        binding.footerText.setText(text);
    }

    /**
     * On success after a location change, the tracking screen opens with CLEAR_TOP. Every success
     * then finishes the hosting activity with a result; a failure only closes the bottom sheet.
     */
    private void onScheduleResult(boolean success) {
        if (success) {
            if (changeServiceLocation) {
                startActivity(TrackRequestActivity.createIntent(context, product,
                        serviceRequest,
                        arguments.getString("screenTag", "HomeFragment"),
                        Intent.FLAG_ACTIVITY_CLEAR_TOP, toolbarTitle));
                overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
            }
            // The cast expects this fragment to be hosted by ScheduleActivity.
            if (getActivity() != null)
                ((ScheduleActivity) getActivity()).finishWithResult();
        } else
            bottomSheetDialog.dismiss();
    }

    //endregion
    //region Event Handlers

    /**
     * Invoked when the user submits the reschedule reason.
     * Validates input, posts the reason via presenter, and dismisses the dialog.
     * Displays a toast if the reason is missing.
     */
    private void onRescheduleConfirmed(EditText etReason, RescheduleRequest request, Dialog dialog, View v) {
        // Trimming means a reason of only spaces counts as empty and produces the toast.
        String reason = etReason.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            showToastMessage(getString(R.string.please_enter_reason_for_rescheduling), true);
        } else {
            // Text with HTML tags stops here: the dialog stays open and nothing is sent. Any user
            // feedback comes from hasHTMLTags itself.
            if (SecurityUtilsKt.hasHTMLTags(reason, activity)) {
                return;
            }
            hideKeyboard();
            request.setRemarks(reason);
            // The request is sent only in reschedule mode, but the dialog closes in either case.
            if (reschedulable) {
                presenter.reschedule(request);
            }
            dialog.dismiss();
        }

    }

    /**
     * Invoked when the user cancels the reschedule operation.
     * Dismisses the input dialog.
     */
    private void onRescheduleCancelled(Dialog dialog, View v) {
        hideKeyboard();
        dialog.dismiss();
    }

    @Override
    public void showMessage(String message, boolean success) {

        // Messages appear only for reschedule, pickup or location-change flows and are dropped
        // otherwise. The sheet's OK button passes the same success flag to onScheduleResult.
        if (reschedulable || schedulePickup || changeServiceLocation) {
            showBottomSheet(message, false, getString(R.string.ok), () -> onScheduleResult(success), true);
        }
    }

    @Override
    public void initView() {
        setupToolbarTitle();
        // Subscribes on every initView call, so product verifications update the product and
        // arguments while this screen is alive.
        observeProductVerified();

        binding.actionButton.setText(getString(reschedulable ? R.string.reschedule : R.string.schedule));
        // Types 23 and 17 take the drop-off path, whatever the logistics flag says.
        if ((serviceTypeId == 23 || serviceTypeId == 17)) {
            loadDropOffSlots();
        } else if ((serviceTypeId == 1 || serviceTypeId == 11) && serviceRequest.isLogisticsSuppressed()) {
            submitSelectedSlot();
        } else {

            if (reschedulable)
                loadSlotsById();
            else
                loadSlots();

        }
        // The click listener is attached after loading starts, and readArguments only reaches this
        // method when a service request exists.
        binding.actionButton.setOnClickListener(this::onSubmitClicked);
    }

    @Override
    public void onDestroy() {
        // presenter may be null when injection did not happen; the view is detached before the
        // fragment is torn down.
        if (presenter != null)
            presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        readArguments();

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_choose_service_timeslot;
    }

    @Override
    public void showScheduleDates(ArrayList<ScheduleDate> scheduleDates) {
        // Dates can arrive after the fragment is detached; returning early avoids touching views
        // and resources that no longer belong to it.
        if (!isAdded())
            return;
        // An empty list is stored as well. Because loadSlots checks size, a later load then asks
        // the presenter again.
        this.scheduleDates = scheduleDates;
        if (this.scheduleDates != null && this.scheduleDates.size() > 0) {
            Logger.debug("Setting up schedule dates");
            dateAdapter = new ScheduleDateAdapter(context, this.scheduleDates);
            setDateClickListener();
            // Dates are laid out three per row.
            GridLayoutManager dateGridLayoutManager = new GridLayoutManager(context, 3);
            binding.documentsList.setLayoutManager(dateGridLayoutManager);
            binding.documentsList.setAdapter(dateAdapter);
            binding.documentsList.setItemAnimator(new DefaultItemAnimator());
            // Shows the slots of the date the new adapter starts with selected, so the slot list
            // is filled without a tap.
            showTimeSlots(dateAdapter.getSelectedDate().getSlots());
        }

        // The note appears for types 2 and 12 even when no dates arrived.
        if (serviceTypeId == 2 || serviceTypeId == 12)
            binding.noteText.setVisibility(View.VISIBLE);
    }

    /**
     * Called when the user taps the action button to confirm the selected time slot.
     * <p>
     * The schedule time comes from the selected date and time slot. For logistics-suppressed
     * service types 1 and 11 without loaded slots, the defaults of {@link DateUtils2} are used;
     * in any other case without loaded slots nothing happens. It then performs one of:
     * <ul>
     *     <li>Reschedules an existing request</li>
     *     <li>Schedules a pickup</li>
     *     <li>Changes the service location</li>
     *     <li>Or schedules a new request</li>
     * </ul>
     */
    public void submitSelectedSlot() {
        // Defaults from DateUtils2 are used only in the branch where the adapters are missing.
        String startTime = DateUtils2.getDefaultTime(context);
        String endTime = DateUtils2.getDefaultTime(context);
        String finalDate = DateUtils2.getDefaultDateTime(context);
        // Both adapters exist only after showScheduleDates received dates and a slot list was
        // built.
        if (dateAdapter != null && timeSlotAdapter != null) {
            TimeSlot timeSlot = timeSlotAdapter.getSelectedSlot();

            // With no slot selected the times are empty strings, and the date is still combined
            // with an empty start time.
            startTime = timeSlot == null ? "" : timeSlot.getStartTimeVal();
            endTime = timeSlot == null ? "" : timeSlot.getEndTimeVal();
            finalDate = DateUtils2.toScheduledDateTime(dateFormat.format(dateAdapter.getSelectedDate().getDate()), startTime, context, false);
        } else if (!((serviceTypeId == 1 || serviceTypeId == 11) && serviceRequest.isLogisticsSuppressed())) {
            return;
        }

        // The first flag that is true wins; with none set, the choice is stored and the flow moves
        // to the next screen.
        if (reschedulable)
            rescheduleRequest(startTime, endTime, finalDate);
        else if (schedulePickup)
            schedulePickupRequest(startTime, endTime, finalDate);
        else if (changeServiceLocation)
            changeServiceLocationRequest(startTime, endTime, finalDate);
        else
            scheduleRequest(startTime, endTime, finalDate);
    }

    /**
     * Displays the available time slots corresponding to the selected date.
     * <p>
     * - If the provided list of {@code timeSlots} is not null, the method initializes
     *   and displays the slot list using {@link #setupTimeSlots(ArrayList)}.
     * - If there is only one time slot, it shows the single-slot label view.
     * - The visibility of the submit button is then updated through {@link #updateSubmitVisibility()}.
     * - If the list is null, all related UI components (title, list, footer, button) are hidden.
     *
     */
    public void showTimeSlots(ArrayList<TimeSlot> timeSlots) {
        if (timeSlots != null) {
            Logger.debug("setting up time slots");
            setupTimeSlots(timeSlots);

            // With one slot the list is still built first, then hidden in favour of a single
            // sentence.
            if (timeSlots.size() == 1)
                showTimeSlotLabel(timeSlots.get(0));

            // Runs after the adapter is rebuilt, so the button reflects the new adapter's
            // selection rather than the previous date's.
            updateSubmitVisibility();
        } else {
            // A date without a slot list hides the whole slot area, including the submit button.
            binding.titleText.setVisibility(View.GONE);
            binding.pickupList.setVisibility(View.GONE);
            binding.footerText.setVisibility(View.GONE);
            binding.actionButton.setVisibility(View.GONE);
        }
    }

    /**
     *  Handles a tap on the action button
     */
    private void onSubmitClicked(View view) {
        submitSelectedSlot();
    }

    private void onSlotSelectionChanged(View v, int position) {
        // Only the button's visibility changes on a slot tap; the slot is read again at submit
        // time.
        updateSubmitVisibility();
    }

    private void observeProductVerified() {
        // The subscription is registered under the key "productVerified" together with this
        // fragment, and results go to onProductVerified.
        DisposableManager.subscribe(
                "productVerified",
                this,
                this::onProductVerified
        );
    }

    private void setDateClickListener() {
        dateAdapter.setOnDateClickListener(this::onDateClicked);
    }

    private void setTimeSlotClickListener() {
        timeSlotAdapter.setOnSlotClickListener(this::onSlotSelectionChanged);
    }

    private void onDateClicked(View view, int position) {
        Logger.debug("date clicked");
        // The position is ignored; the slots come from the adapter's own selected date.
        showTimeSlots(dateAdapter.getSelectedDate().getSlots());
    }

    @Override
    public void submitRequest() {
        // AsyncTask.execute runs the logging and notification work on AsyncTask's background
        // executor instead of the main thread.
        AsyncTask.execute(this::logAndSubmitRequest);
    }

    @Override
    public void hideProgress() {
        // rootLayout acts as the progress view here: hidden when progress ends, shown in
        // showProgress.
        binding.rootLayout.setVisibility(View.GONE);

    }

    @Override
    public void showProgress() {
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isFailure) {
        alrelioToast(message, Toast.LENGTH_SHORT, isFailure);
    }

    //endregion
    //region Dependency injection and initialization

    @Override
    protected String getScreenName() {
        return "Schedule Request";
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected String getBrand() {
        // Without a product, brand and category both come back as empty strings.
        return product != null ? product.getBrandName() : "";
    }

    @Override
    protected String getCategory() {
        return product != null ? product.getProductSubcategoryName() : "";
    }

    //endregion
}
