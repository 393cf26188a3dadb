/*
 * Collects a device IMEI or serial number, checks it on the device as it is typed, and sends it to
 * AddDevicePresenter to verify and create or update the consumer product, then routes to the next
 * screen chosen by listenerId. onViewCreated runs readArguments, resolveUniqueIdLabel and initView
 * in that order, because each step reads the fields the one before it filled: quanoLio, product,
 * allowedValues, the IDs and the label. A TextWatcher toggles the submit button and can submit by
 * itself; the button path goes through validateAndSubmit, which uses either submitImei
 * (verifyAndCreateProduct) or updateDownloadedDevice. Results arrive through the AddDeviceView
 * callbacks it implements: showProduct, showProductStatus, showError, hideProgress, showLoader,
 * showEmptyState and showHelpContents.
 */
package app.adddevice;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.models.ProductStatusInfo;

import app.binding.FragmentDashboardBinding;

import app.confirmrequest.ConfirmRequestFragment;

import app.pickup2.PickupInstructionsFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.map2.MapBaseFragment;

import com.google.gson.Gson;

import oneplus.consumer.android.R;

import app.common.AppUtils2;
import app.common.ConsumerRequestParams;
import app.common.DiagnosisUtilsKt2;
import app.common.DisposableManager;
import app.common.AppConfigHelper;
import app.common.PlanUtilsKt;
import app.common.TextFilters;

import analytics.AnalyticsHelper;

import config.AppConfig;

import storage.ConfigStore;

import logging.Logger;

import app.claim.QuadaRoPresenter;

import app.issue.AddIssuesFragment;

import app.di2.ActivityComponent;

import alrelio.android.consumer.addDevice.gsx.models.Content;
import alrelio.android.consumer.android.AlrelioApp;
import alrelio.android.consumer.data.models.AllowedValue;
import alrelio.android.consumer.data.models.Brand;
import alrelio.android.consumer.data.models.Config;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.ProductSubCategory;
import alrelio.android.consumer.data.models.WarrantyCheckDetails;
import alrelio.android.consumer.ownership.deviceDetails.DeviceDetailsActivity;
import alrelio.android.consumer.ownership.models.Product;
import alrelio.android.consumer.service.claimFulfilment.quadaRo.uploadInvoice.UploadInvoiceActivity;
import alrelio.android.consumer.service.models.serviceRequests.ConsumerServiceRequest;
import alrelio.android.consumer.service.models.serviceRequests.PickupInstructions;
import alrelio.android.consumer.service.raiseRequestResponse.RaiseRequestResponseActivity;
import alrelio.android.consumer.user.profile.places.searchArea.SearchAreaActivity;
import alrelio.base.sdk.base.OnCompletionCallback;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.ReadDeviceUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class ImeiSerialFragment extends MapBaseFragment<FragmentDashboardBinding> implements AddDeviceView, OnCompletionCallback {

	/**
	 * Brand name and category come only from the Brand and SubCategory arguments, and are empty
	 * strings when those are absent. On the QuanoLio path they stay null, and getBrand and
	 * getCategory return them as they are.
	 */
	private String brand;
	private String category;
	private String serviceCategory;
	private String uniqueIdLabel;

	/**
	 * -1 means unknown. A productId of -1 makes shouldShowSkip true, which hides the skip footer.
	 */
	private int subCategoryId = -1;
	private int productId = -1;
	private int brandId = -1;
	/**
	 * Selects the flow from the "listener" argument. It stays 0 when no arguments were given, and
	 * no branch in showProduct handles 0.
	 */
	private int listenerId;
	/**
	 * Set only by applyInputFilters when allowedValues is non-empty. When it is true, submitImei
	 * skips the isValidLuhn check.
	 */
	boolean alphanumericInput;

	/**
	 * True when a QuanoLio argument was supplied. Listeners 3 and 8 read it to choose between
	 * device details and raising a request.
	 */
	private boolean fromProduct = true;
	/**
	 * Chooses the back arrow (true) or the close cross (false) for the header icon.
	 */
	private boolean isPushed = true;
	private String source;
	/**
	 * Holds the same Bundle returned by getArguments. Listener 9 and proceedToPickup write into it
	 * before handing it to the next fragment.
	 */
	private Bundle arguments;
	private List<AllowedValue> allowedValues;
	private ConsumerServiceRequest serviceRequest;
	private PickupInstructions pickupInstructions;
	private Product product;
	/**
	 * The consumer product being edited. showProduct replaces it with the verified product
	 * returned by the server.
	 */
	private QuanoLio quanoLio;

	/**
	 * Passed to each HelpContentAdapter created in showHelpContents.
	 */
	com.bumptech.glide.RequestManager imageLoader;

	/**
	 * Used without null checks everywhere except onDestroy.
	 */
	AddDevicePresenter presenter3;

	/**
	 * Dials only when a Config is stored under "appConfig" and its number is non-zero. The long is
	 * turned into digits before dialing.
	 */
	private void dialCallCenter() {
		Config appConfig = (Config) ConfigStore.get("appConfig");
		if (appConfig != null && appConfig.getCallCenterNumber() != 0) {
			String phoneNo = Long.toString(appConfig.getCallCenterNumber());
			AppUtils2.dialPhoneNumber(getActivity(), phoneNo);
		}
	}

	/**
	 * Dismiss listener for the two-action store sheet. The isVisible guard keeps the keyboard from
	 * opening for a fragment that is no longer shown.
	 */
	private void focusInputOnDismiss(DialogInterface dialogInterface) {
		if(isVisible()) {
			showKeyboard(binding.editText);
		}
	}

	/**
	 * Same refocus as focusInputOnDismiss, but attached to the single-action sheet built in
	 * showErrorSheet.
	 */
	private void focusInputOnDismissSheet(DialogInterface dialogInterface) {
		if(isVisible()) {
			showKeyboard(binding.editText);
		}
	}

	/**
	 * Finishes the host activity right after starting the next one. The slide-up transition is
	 * applied after finish so it covers the exit.
	 */
	private void openRaiseRequest(QuanoLio product) {
        startActivity(RaiseRequestResponseActivity.buildIntent(context, product, 3, "Raise a Request"));
        finish();
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
	}

	private void openSearchArea() {
		// Listener 6 keeps search-area flow 6. Every other listener passes flow 4.
		int searchAreaFlow = listenerId != 6 ? 4 : 6;
        startActivity(SearchAreaActivity.createIntentForProduct(context, quanoLio, serviceCategory, searchAreaFlow, false, true, null, null, true));
		finish();
		overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
	}

	private void openUploadInvoice() {
        startActivity(UploadInvoiceActivity.newIntentForService(context, quanoLio, serviceCategory, 10, false));
		finish();
		overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
	}

	/**
	 * The warning shows only when the feature flag is on, the serial_number string is non-empty
	 * and the caption equals it ignoring case. A label of "SERIAL NUMBER" still matches "Serial
	 * Number".
	 */
	private void updateSerialWarning(String caption) {
		if (AppConfig.SERIAL_NUMBER_WARNING && !TextUtils.isEmpty(context.getString(R.string.serial_number)) && caption.equalsIgnoreCase(context.getString(R.string.serial_number))) {
			binding.valueText.setVisibility(View.VISIBLE);
			binding.valueText.setText(context.getString(R.string.serial_number_warning));
		} else {
			binding.valueText.setVisibility(View.GONE);
		}
	}

	/**
	 * Tablets without SIM support have no IMEI, so they always get the serial label. Otherwise the
	 * label is derived from allowedValues and the sub-category.
	 */
	private void resolveUniqueIdLabel() {
		if(ActivityUtilsKt.isOnTablet(context) && !ActivityUtilsKt.isSimSupport(context)) {
			uniqueIdLabel = context.getString(R.string.unique_id_serial);
		} else {
			uniqueIdLabel = WarrantyCheckDetails.getValidUniqueIdString(allowedValues, subCategoryId, context);
		}
	}

	private void setupInputWatcher() {
		binding.editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// With allowedValues there are three outcomes. A digits-only entry of valid length
				// submits at once and hides the button; any other allowed value shows the button;
				// anything else hides it. Because this runs on every change, each keystroke that
				// yields a valid-length number submits again.
				if (allowedValues != null && !allowedValues.isEmpty()) {
					if (TextUtils.isDigitsOnly(s) && AppUtils2.isValidLength(allowedValues, s.toString().trim(), brandId == 4)) {
						submitImei(s.toString().trim());
						binding.button.setVisibility(View.GONE);
					} else if (AppUtils2.isValueAllowed(allowedValues, s.toString().trim(), brandId == 4)) {
						binding.button.setVisibility(View.VISIBLE);
					} else {
						binding.button.setVisibility(View.GONE);
					}
				} else {
					// A throwaway QuanoLio wraps the plain product so the same IMEI and
					// serial checks work before any consumer product exists.
					QuanoLio product = quanoLio;
					if (product == null) {
						product = new QuanoLio();
						product.setProduct(ImeiSerialFragment.this.product);
					}
					// Sub-category 12 follows IMEI rules. Input longer than the maximum, or
					// exactly at the maximum but invalid, opens an error sheet. Shorter invalid
					// input only hides the button, so the user is not interrupted mid-typing: with
					// a maximum of 15, 14 digits hide the button quietly, while 15 invalid digits
					// show the sheet.
					if (subCategoryId == 12) {
						if (product.isExceedValidIMEILength(s.toString().length())) {
							showErrorSheet(String.format(getString(R.string.invalid_gsx_imei), getString(R.string.imei)), getString(R.string.oops));

						} else if (!product.isValidIMEI(s.toString(), true)) {
							if (product.isEqualToMaxValidIMEILength(s.toString().length())) {
								showErrorSheet(String.format(getString(R.string.invalid_gsx_imei), getString(R.string.imei)), getString(R.string.oops));
							}
							binding.button.setVisibility(View.GONE);
						} else binding.button.setVisibility(View.VISIBLE);
					} else binding.button.setVisibility(product.isValidSerial(s.toString()) ? View.VISIBLE : View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
		// The prefill runs after the watcher is attached, so setText passes through onTextChanged.
		// On the allowedValues path, a prefilled ID of valid length is therefore submitted
		// immediately.
		if (quanoLio != null && !TextUtils.isEmpty(quanoLio.getProductUniqueID())) {
			binding.editText.setText(quanoLio.getProductUniqueID());
		}
	}

	private void applyInputFilters() {
		// With allowedValues, the maximum length and the character set both come from those
		// values. Numeric-only values also switch the keyboard to numbers.
		if (allowedValues != null && !allowedValues.isEmpty()) {
			int maxLength = AppUtils2.getMaxLength(allowedValues);
			alphanumericInput = AppUtils2.isAlphanumericAllowed(allowedValues);
			if (alphanumericInput) {
				binding.editText.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER, new InputFilter.LengthFilter(maxLength) {
                }});
			} else {
				binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				binding.editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength) {
                }});
			}

		} else {
			// Without allowedValues, non-IMEI input is capped at 30 characters. Sub-category 12
			// uses the product's maximum IMEI length, or 16 when there is neither a consumer
			// product nor a plain product.
			int maxLength = 30;
			if (subCategoryId == 12) {
				QuanoLio imeiProduct = quanoLio;
				if (imeiProduct == null) {
					if (product == null) {
						maxLength = 16;
					} else {
						// Wraps the plain product only to read its maximum IMEI length.
						imeiProduct = new QuanoLio(product);
						maxLength = imeiProduct.getMaxValidIMEILength();
					}
				} else {
					maxLength = imeiProduct.getMaxValidIMEILength();
				}
			}
			// IMEI entry gets a numeric keyboard and only a length cap. Other sub-categories are
			// limited to alphanumeric characters.
			if (subCategoryId == 12) {
				binding.editText.setInputType(InputType.TYPE_CLASS_NUMBER);
				binding.editText.setFilters(new InputFilter[]{ new InputFilter.LengthFilter(maxLength)});
			} else {
				binding.editText.setFilters(new InputFilter[]{TextFilters.ALPHANUMERIC_FILTER, new InputFilter.LengthFilter(maxLength) {
                }});
			}
		}

	}

	/**
	 * Turns the header divider red when the shake starts and restores the normal text colour 400
	 * ms after it ends.
	 */
	private void shakeInputField() {
		Animation shake = AnimationUtils.loadAnimation(context, R.anim.shake_vertical_bit);
		shake.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
				setHeaderColor(R.color.red);
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				new Handler().postDelayed(this::restoreHeaderColor, 400);
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			private void restoreHeaderColor(){
				setHeaderColor(R.color.general_text);
			}
		});

		binding.leftLayout.startAnimation(shake);
	}

	/**
	 * Requires a non-null serviceRequest. Service types other than 11 and 23 go to
	 * AddIssuesFragment with IsSetResult set. Types 11 and 23 go to pickup instructions only when
	 * valid instructions exist for that type, and otherwise straight to confirmation.
	 */
	private void proceedToPickup(){
		Logger.log("Pickup Instructions : " + new Gson().toJson(pickupInstructions));
		if(serviceRequest.getServiceTypeID() != 11 && serviceRequest.getServiceTypeID() != 23){
			arguments.putBoolean("IsSetResult", true);
			FragmentUtils.replaceFragment(this, AddIssuesFragment.createWithArguments(arguments), true);
		} else {
			if(pickupInstructions != null && !pickupInstructions.getValidInstructions(serviceRequest.getServiceTypeID()).isEmpty()) {
				FragmentUtils.replaceFragment(this, PickupInstructionsFragment.newInstance(arguments), true);
			} else {
				FragmentUtils.replaceFragment(this, ConfirmRequestFragment.newInstance(arguments), true);
			}
		}
	}

	private void showErrorSheet(String errorMessage, String title) {
		// Does nothing when detached, because inflating and showing the sheet need an activity.
		if (getActivity() == null) return;
		View bottomSheet = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);

		TextView textViewTitle = bottomSheet.findViewById(R.id.tvBottomSheetTitle);
		textViewTitle.setText(title);

		TextView textViewDescription = bottomSheet.findViewById(R.id.tvBottomSheetDescription);
		// The placeholder is replaced with the resolved label, so server or resource text can name
		// IMEI or serial generically.
		textViewDescription.setText(errorMessage.replaceAll("@UNIQUE_ID_TYPE", uniqueIdLabel));

		Button doneButton = bottomSheet.findViewById(R.id.btnDone);
		doneButton.setText(getString(R.string.okay));
		doneButton.setOnClickListener(this::onDialogOkClicked);

		// setContentView swaps out whatever the previous sheet showed. The dismiss listener is set
		// on every call so that closing the sheet refocuses the input.
		bottomSheetDialog.setContentView(bottomSheet);
		bottomSheetDialog.show();
		bottomSheetDialog.setOnDismissListener(this::focusInputOnDismissSheet);
	}

	private HashMap<String, Object> buildValidationParams(String data) {
		HashMap<String, Object> params = new HashMap<>();

		params.put("imeiOrSerial", data);
		params.put("ConsumerID", alrelioPref.getConsumerID());
		AppConfigHelper.putUserContact(params, alrelioPref);
		params.put("BrandID", brandId);
		// A consumer product's IDs win over the plain product; QuanoLioID is sent only when
		// a consumer product exists.
		if(quanoLio != null) {
			params.put("QuanoLioID", quanoLio.getQuanoLioID());
			params.put("ProductID", quanoLio.getProductID());
		} else if (product != null) {
			params.put("ProductID", product.getProductID());
		}

		// Device parameters are merged last. They add only DeviceID and DeviceOS, so no earlier
		// key is overwritten.
		params.putAll(buildDeviceParams());

		return params;
	}

	private void submitImei(String imeiOrSerial) {
		// Diagnosis-only builds store the value under "IMEI" and start diagnosis assistance, then
		// finish without contacting the verification service.
		hideKeyboard();
		if (AppConfig.DIAGNOSIS_ONLY) {
			alrelioPref.putString("IMEI", imeiOrSerial);
			AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(activity, 0, DiagnosisUtilsKt2.buildFeatureParameter(alrelioPref, null, false, true, context,1), null, this, 1);
			overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
			finish();
			return;
		}
		// Numeric input must pass isValidLuhn. Alphanumeric input skips that check.
		if (alphanumericInput || AppUtils2.isValidLuhn(imeiOrSerial)) {
			// Duplicate checks are skipped for flows that validate the current device. A new
			// device is checked with isAlreadyAdded and an existing consumer product with
			// validateProduct, and a true result from either opens the "already exists" sheet.
			if (!requiresUniqueId()) {
				if (quanoLio == null) {
					if (presenter3.isAlreadyAdded(imeiOrSerial)) {
						showErrorSheet(String.format(getString(R.string.device_already_exists), uniqueIdLabel), getString(R.string.oops));
						return;
					}
				} else if (presenter3.validateProduct(quanoLio, imeiOrSerial)) {
					showErrorSheet(String.format(getString(R.string.device_already_exists), uniqueIdLabel), getString(R.string.oops));
					return;
				}
			}
		} else {
			showErrorSheet(String.format(getString(R.string.invalid_gsx_imei), getString(R.string.imei)), getString(R.string.oops));
			return;
		}

		// Locks the field while the request runs. showLoader makes it editable again after a
		// failure.
		binding.editText.setFocusable(false);
		binding.progressIndicator.setVisibility(View.VISIBLE);
		presenter3.verifyAndCreateProduct(buildValidationParams(imeiOrSerial));
	}

	@Override
	public void showProduct(final QuanoLio product) {
		// The field is replaced before the switch, so case 14/29 passing quanoLio passes
		// this same product. Listener IDs not listed here do nothing.
		quanoLio = product;
		switch (listenerId) {
            // Tracks the addition, then fetches invoice data if an invoice is required; otherwise
            // it raises a request in the passed service category with the flag false.
            case 2:
                presenter3.trackProductAdded(activity,product, listenerId, source);
                if (product.isInvoiceRequired()) presenter3.fetchAlveRia(product);
                else
                    new QuadaRoPresenter(product, (app.map.BaseBindingActivity) getActivity(), serviceCategory).startRaiseRequest(false);
                break;
            // Tracks the addition, then opens the search area with flow 4.
            case 4:
                presenter3.trackProductAdded(activity, product, listenerId, source);
                openSearchArea();
                break;
            // Raises a repair request with the flag true, without tracking or publishing.
            case 11:
                new QuadaRoPresenter(product, (app.map.BaseBindingActivity) getActivity(), "repair").startRaiseRequest(true);
                break;
			case 3:
			case 8:
				// arguments still holds the QuanoLio passed in originally, so the saved plan data
				// is refreshed against the product as it was before verification replaced the
				// field.
				PlanUtilsKt.refreshIfSameProduct(product, alrelioPref, arguments != null && arguments.containsKey("QuanoLio") ? (QuanoLio) arguments.getParcelable("QuanoLio") : null);
				if (fromProduct) {
					startActivity(DeviceDetailsActivity.createBaseIntent(context, product, false, source));
					finish();
				} else {
					presenter3.trackProductAdded(activity, product, listenerId, source);
					openRaiseRequest(product);
				}
				break;
            // Publishes the update, then opens invoice handling or the search area.
            case 13:
                DisposableManager.publish("deviceUpdatedWithQuanoLioID", product);
                if (product.isInvoiceRequired()) presenter3.fetchAlveRia(product);
                else openSearchArea();
                break;
            // These listeners save the product and its IDs, then return RESULT_OK with the
            // listener ID to the caller and close.
            case 17:
            case 19:
            case 20:
            case 21:
            case 23:
            case 24:
            case 25:
                DisposableManager.publish("deviceUpdatedWithQuanoLioID", product);
                PlanUtilsKt.saveProduct(product);
                ConsumerRequestParams.saveDeviceIdsToPref(product, alrelioPref);
                Intent intent = new Intent();
                intent.putExtra("listener", listenerId);
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
            // Saves the product and its IDs like the result-returning flows, but continues into
            // diagnosis assistance instead of returning a result.
            case 18:
                DisposableManager.publish("deviceUpdatedWithQuanoLioID", product);
                PlanUtilsKt.saveProduct(product);
                ConsumerRequestParams.saveDeviceIdsToPref(product, alrelioPref);
                AlrelioApp.getAlrelio(appContext).startDiagnosisAssistance(activity, 0, DiagnosisUtilsKt2.buildFeatureParameter(alrelioPref, null, false, true, context,1), null, this, 1);
                overridePendingTransition(R.anim.slide_up_bottom, R.anim.stay);
                finish();
                break;
            // Raises a repair request with the flag false and does not finish the host.
            case 22:
                DisposableManager.publish("deviceUpdatedWithQuanoLioID", product);
                new QuadaRoPresenter(product, (app.map.BaseBindingActivity) getActivity(), "repair").startRaiseRequest(false);
                break;
            // The pending action finishes the host once the raise-request flow completes. Only
            // listener 14 passes true.
            case 14:
            case 29:
                DisposableManager.publish("deviceUpdatedWithQuanoLioID", product);
                QuadaRoPresenter quadaRoPresenter = new QuadaRoPresenter(quanoLio, (app.map.BaseBindingActivity) getActivity(), "repair");
                quadaRoPresenter.setPendingAction(this::finish);
                quadaRoPresenter.startRaiseRequest(listenerId == 14);
                break;
			case 9:
				// When there is no service request nothing happens. Otherwise the request takes
				// the verified unique ID and is stored back into arguments, so the next fragment
				// receives the updated copy.
				if (serviceRequest != null) {
					DisposableManager.publish("productVerified", product);
					serviceRequest.setProductUniqueID(product.getProductUniqueID());
					arguments.remove("ConsumerServiceRequest");
					arguments.putParcelable("ConsumerServiceRequest", serviceRequest);
					proceedToPickup();
				}
				break;
		}
	}

	public void goBack() {
		if (getActivity() != null) {
			getActivity().onBackPressed();
		}
	}

	/**
	 * The serviceCategory parameter shadows the field and serves as the title. Store errors get an
	 * OK and a "contact us" action that dials the call center; all other errors get the
	 * single-action sheet.
	 */
	@Override
	public void showError(String error, String serviceCategory, boolean fromStore) {
		if (fromStore && getActivity() != null) {
			AppUtils2.showBottomSheetWithActions((app.map.BaseBindingActivity) getActivity(), serviceCategory, "", error,
                    getString(R.string.okay),
                    getString(R.string.contact_us), true,
                    null, this::dialCallCenter, null, false);
			bottomSheetDialog.setOnDismissListener(this::focusInputOnDismiss);
		} else {
			showErrorSheet(error, serviceCategory);
		}
	}


	@Override
	public void hideProgress() {
		// Clears both progress forms: the inline indicator set by submitImei and the dialog opened
		// by showProgress.
		binding.progressIndicator.setVisibility(View.GONE);
		dismissLoadingDialog();
	}

    public void onContinueClicked() {
        // Listener 17 just goes back. Every other listener submits the device without a unique ID,
        // and the last flag is false only for listeners 2 and 4.
        if (listenerId == 17) goBack();
        else
            presenter3.submitDeviceDetails(alrelioPref.getConsumerID(), subCategoryId, brandId, productId, (listenerId != 2 && listenerId != 4));
    }

	/**
	 * The unnamed boolean is stored as isPushed. With no Source or ServiceCategory, readArguments
	 * leaves source null and serviceCategory as an empty string.
	 */
	public static ImeiSerialFragment newInstanceForSubCategory(int listenerId, ProductSubCategory productSubCategory, Product product, Brand brand, boolean b, ArrayList<AllowedValue> allowedValues) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("listener", listenerId);
		bundle.putParcelable("SubCategory", productSubCategory);
		bundle.putParcelable("Product", product);
		bundle.putParcelable("Brand", brand);
		bundle.putBoolean("isPushed", b);
		bundle.putParcelableArrayList("AllowedValues", allowedValues);

		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	public static ImeiSerialFragment newInstanceForService(int listenerId, ProductSubCategory productSubCategory, Product product, Brand brand, boolean isPushed, ArrayList<AllowedValue> allowedValues, String serviceCategory, String source) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("listener", listenerId);
		bundle.putString("Source", source);
		bundle.putParcelable("SubCategory", productSubCategory);
		bundle.putParcelable("Product", product);
		bundle.putParcelable("Brand", brand);
		bundle.putString("ServiceCategory", serviceCategory);
		bundle.putBoolean("isPushed", isPushed);
		bundle.putParcelableArrayList("AllowedValues", allowedValues);

		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	/**
	 * isPushed is not stored, so readArguments uses its default of true. subCategoryId is then
	 * read from the QuanoLio itself.
	 */
	public static ImeiSerialFragment newInstanceForProduct(int listenerId, QuanoLio product, int subCategoryId) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("listener", listenerId);
		bundle.putParcelable("QuanoLio", product);
		bundle.putInt("screenTag", subCategoryId);

		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	/**
	 * Carries its own allowedValues, which take precedence over those stored on the QuanoLio.
	 */
	public static ImeiSerialFragment newInstanceWithServiceCategory(int listenerId, QuanoLio product, ArrayList<AllowedValue> allowedValues, String serviceCategory, boolean isPushed) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("listener", listenerId);
		bundle.putBoolean("isPushed", isPushed);
		bundle.putParcelable("QuanoLio", product);
		bundle.putParcelableArrayList("AllowedValues", allowedValues);
		bundle.putString("ServiceCategory", serviceCategory);

		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	public static ImeiSerialFragment newInstanceWithAllowedValues(int listenerId, QuanoLio product, ArrayList<AllowedValue> allowedValues, String source) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("listener", listenerId);
		bundle.putParcelable("QuanoLio", product);
		bundle.putString("Source", source);
		bundle.putParcelableArrayList("AllowedValues", allowedValues);

		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	/**
	 * Writes the listener into the caller's bundle, which then becomes this fragment's argument
	 * bundle, so the two stay the same object.
	 */
	public static ImeiSerialFragment newInstance(int listenerId, Bundle bundle) {
		ImeiSerialFragment imeiSerialFragment = new ImeiSerialFragment();
		bundle.putInt("listener", listenerId);
		imeiSerialFragment.setArguments(bundle);
		return imeiSerialFragment;
	}

	/**
	 * @return the device serial and OS version when a unique ID is required and the SDK is above P, otherwise an empty map
	 */
	private HashMap<String, Object> buildDeviceParams() {
		HashMap<String, Object> params = new HashMap<>();

		// Only device-bound flows send identifiers, and only on API levels above P.
		if (requiresUniqueId() && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
			String deviceId = ReadDeviceUtils.getInstance(activity, alrelioPref, this).getDeviceSerial(alrelioPref);
			params.put("DeviceID", deviceId);
			params.put("DeviceOS", Build.VERSION.SDK_INT);
		}
		return params;
	}

	private void readArguments() {
		arguments = getArguments();
		// When arguments are missing, a toast is shown and every field keeps its default, with
		// listenerId 0 and IDs -1.
		if (arguments != null) {
			listenerId = arguments.getInt("listener");
			source = arguments.getString("Source");
			quanoLio = arguments.getParcelable("QuanoLio");
			serviceRequest  = arguments.getParcelable("ConsumerServiceRequest");
			pickupInstructions  = arguments.getParcelable("PickUpInstructions");
			isPushed = arguments.getBoolean("isPushed", true);
			allowedValues = arguments.getParcelableArrayList("AllowedValues");
			serviceCategory = arguments.getString("ServiceCategory", "");

			// The consumer product supplies product, IDs and, as a fallback, allowedValues.
			if (quanoLio != null) {
				product = quanoLio.getProduct();
				productId = quanoLio.getProductID();
				subCategoryId = quanoLio.getProductSubCategoryID();
				brandId = quanoLio.getBrandID();

				if(allowedValues == null || allowedValues.isEmpty()) {
					allowedValues = quanoLio.getAllowedValues();
				}

				fromProduct = true;
			} else {
				// Without a consumer product, IDs come from separate Product, SubCategory and
				// Brand arguments, and a missing one falls back to -1.
				product = arguments.getParcelable("Product");
				if(product != null) productId = product.getProductID();

				ProductSubCategory subCategory = arguments.getParcelable("SubCategory");
				category = subCategory == null ? "" : subCategory.getProductSubCategory();
				subCategoryId = subCategory == null ? -1 : Optional.orElse(subCategory.getProductSubCategoryId(), -1).get();

				Brand brand = arguments.getParcelable("Brand");
				this.brand = brand != null ? brand.getBrandName() : "";
				brandId = brand != null ? Optional.orElse(brand.getBrandID(), -1).get() : -1;
				fromProduct = false;
			}
		} else {
			alrelioToast(getString(R.string.something_went_wrong), Toast.LENGTH_SHORT, true);
		}
	}

	// Flows that validate the device itself, or a product that is the current device
	private boolean requiresUniqueId() {
		// True for listeners 17 to 21, 23 and 24, but not 22, or when the consumer product is the
		// current device. A true result skips duplicate checks and adds device parameters.
		return listenerId == 17 || listenerId == 19
				|| listenerId == 18 || listenerId == 20
				|| listenerId == 21 || listenerId == 23
                || listenerId == 24
                || quanoLio != null && ConsumerRequestParams.isCurrentProduct(quanoLio.getQuanoLioID());
	}

	@Override
	public void onAccessTokenExpired(int errorCode) {
		accessTokenExpired();
	}

	/**
	 * Reverses the lock set by submitImei: it shakes the field, hides the inline indicator and
	 * makes the field editable by touch again.
	 */
	public void showLoader() {
		shakeInputField();
		binding.progressIndicator.setVisibility(View.GONE);
		binding.editText.setFocusableInTouchMode(true);
	}

	private boolean shouldShowSkip() {
		// A true result hides the skip footer in initView. For example, any flow with an unknown
		// productId of -1 hides it.
		return listenerId == 14
                || listenerId == 2
                || listenerId == 11
                || listenerId == 29
                || listenerId == 8
                || listenerId == 9
                || listenerId == 18
                || listenerId == 19
                || listenerId == 20
                || listenerId == 21
                || productId == -1
                || isUniqueIdMandatory()
                || requiresUniqueId();
	}

	/**
	 * A consumer product decides through its repair flag. With no product at all the ID counts as
	 * mandatory, while a product without a config does not.
	 */
	private boolean isUniqueIdMandatory() {
		if(quanoLio != null) {
			return quanoLio.isUniqueIDRequiredForRepair();
		}
		return product == null || (product.getProductConfig() != null && product.getProductConfig().IsUniqueIdMandatory());
	}

	@Override
	public void initView() {
		binding.captionText.setText(uniqueIdLabel);

		String subTitle = getString(R.string.enter_unique_id);
		// The subtitle format gains a trailing %s. If the resource holds one %s, the label fills
		// it and the appended %s takes the mandatory star.
		binding.subtitleText.setText(String.format(subTitle + "%s", uniqueIdLabel, getString(R.string.mendatory_star)));
		updateSerialWarning(uniqueIdLabel);
		// With allowedValues the button starts hidden, and the watcher reveals it once the value
		// is allowed.
		binding.button.setVisibility((allowedValues == null || allowedValues.isEmpty()) ? View.VISIBLE : View.GONE);
		int circleImage = isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross;
		binding.imageView.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, circleImage));
		// Filters are applied before the watcher's prefill, and setText honours filters, so a
		// prefilled ID is cut to the maximum length.
		applyInputFilters();
		setupInputWatcher();
		binding.footerText.setVisibility(shouldShowSkip() ? View.GONE : View.VISIBLE);
		// Listener 9 swaps the right-hand layout for a simple toolbar titled with the label.
		if (listenerId == 9) {
			binding.rightLayout.setVisibility(View.GONE);
			circleImage = isPushed ? R.drawable.ic_back : R.drawable.ic_back_cross;

			initToolbarSimple(uniqueIdLabel, R.color.toolbar_text, R.color.toolbar, circleImage);
		}
		// The result arrives through showHelpContents, or through hideContent.
		presenter3.showHelpContent(subCategoryId, brandId, productId);

		binding.imageView.setOnClickListener(this::onBackClicked);
		binding.button.setOnClickListener(this::onSubmitClicked);
		binding.footerText.setOnClickListener(this::onSkipClicked);
	}

	private void onSkipClicked(View view) {
		onContinueClicked();
	}

	private void onDialogOkClicked(View view) {
		bottomSheetDialog.dismiss();
	}

	private void setHeaderColor(int color) {
		binding.divider.setBackgroundColor(ContextCompat.getColor(context, color));
	}

	private void onBackClicked(View view) {
		goBack();
	}

	private void onSubmitClicked(View view) {
		validateAndSubmit();
	}

	@Override
	public void showProductStatus(ProductStatusInfo productStatusInfo) {
		String errorTitle = getString(R.string.oops);
		String errorMessage;
		// Java cannot switch on a null string, so a null or empty code maps to the empty string
		// and falls to the default message.
		switch (!TextUtils.isEmpty(productStatusInfo.getCode()) ? productStatusInfo.getCode() : "") {
			// Rate limits and invalid formats show a sheet the user must dismiss, while missing
			// device IDs and server or credential failures only show a toast.
			case "ATTEMPTS_EXHAUSTED":
			case "RATE_LIMIT_EXCEEDED":
				errorMessage = getString(R.string.exhausted_gsx_try_limit);
				showErrorSheet(String.format(errorMessage, uniqueIdLabel), errorTitle);
				break;

			case "INVALID_IMEI_NO":
			case "INVALID_SERIAL_NO":
			case "INVALID_SERIAL_NO_FORMAT":
				errorMessage = getString(R.string.invalid_gsx_imei);
				showErrorSheet(String.format(errorMessage, uniqueIdLabel), errorTitle);
				break;

			case "DEVICE_ID_MISSING":
				showToastMessage(getString(R.string.device_id_missing), true);
				break;

			case "INVALID_SSX_CREDS":
				showToastMessage(getString(R.string.failed_to_authenticate_gsx), true);
				break;

			case "DIFFERENT_DEVICE":
				errorTitle = getString(R.string.mismatch_model);
				errorMessage = getString(R.string.device_not_match);
				showErrorSheet(String.format(errorMessage, uniqueIdLabel), errorTitle);
				break;

			case "INVALID_DEVICEID_SERIALNO":
				errorMessage = getString(R.string.could_not_identify_uniqueID);
				showToastMessage(String.format(errorMessage, uniqueIdLabel), true);
				break;

			case "INVALID_REQUEST_URI":
				showToastMessage("Invalid Request", true);
				break;

			case "GSX_SERVER_ERROR":
				errorMessage = getString(R.string.failed_to_validate_uniqueID);
				showToastMessage(String.format(errorMessage, uniqueIdLabel), true);
				break;

			default:
				errorMessage = getString(R.string.could_not_validate_uniqueID);
				showErrorSheet(String.format(errorMessage, uniqueIdLabel), errorTitle);
		}
	}

	public void validateAndSubmit() {
		// Trimmed input is checked and sent. Input that fails the allowed-value or HTML-tag check
		// returns without any message.
		String userInput = binding.editText.getText().toString().trim();
		if (allowedValues != null && !allowedValues.isEmpty()) {
			if (AppUtils2.isValueAllowed(allowedValues, userInput, brandId == 4)) {
				if (SecurityUtilsKt.hasHTMLTags(userInput, activity)) {
					return;
				}
				submitImei(userInput);
			}
		} else if (AppConfig.DIAGNOSIS_ONLY) {
			submitImei(userInput);
		} else if (quanoLio != null) {
			if (quanoLio.getProductSubCategoryID() == 12) {
				if (!quanoLio.isValidIMEI(userInput, true)) {
					showErrorSheet(getString(R.string.invalid_imei_error), getString(R.string.oops));
					return;
				}
			} else {
				if (!quanoLio.isValidSerial(userInput)) {
					showErrorSheet(getString(R.string.invalid_serial_error), getString(R.string.oops));
					return;
				}
			}
			if (!requiresUniqueId() && presenter3.validateProduct(quanoLio, userInput)) {
				// Here the duplicate message is formatted with the entered value, not with the
				// label.
				showErrorSheet(String.format(getString(R.string.device_already_exists), userInput), getString(R.string.oops));
				return;
			}
			presenter3.updateDownloadedDevice(quanoLio.getQuanoLioID(), userInput,
					quanoLio.getProductSubCategoryID(),
					buildDeviceParams()); //transmit ID's
		}

	}

	@Override
	public void showEmptyState(boolean isInvoiceRequired) {
		// An invoice requirement opens the upload screen; otherwise the search area opens.
		if (isInvoiceRequired) {
			openUploadInvoice();
		} else {
			openSearchArea();
		}
	}

	@Override
	public void showHelpContents(ArrayList<Content> contentList) {
		// A new adapter and layout manager are set on each call, so the list always shows the
		// latest content.
		if (contentList != null) {
			binding.secondRecyclerView.setVisibility(View.VISIBLE);
			HelpContentAdapter helpContentAdapter = new HelpContentAdapter(contentList, imageLoader);
			binding.secondRecyclerView.setLayoutManager(new LinearLayoutManager(context));
			binding.secondRecyclerView.setAdapter(helpContentAdapter);
		} else {
			binding.secondRecyclerView.setVisibility(View.GONE);
		}
	}

	/**
	 * Before an error is shown the help section goes, as showHelpContents does for no help.
	 */
	@Override
	public void hideContent() {
		binding.secondRecyclerView.setVisibility(View.GONE);
	}

	@Override
	public void onComplete(int responseCode, String message, String responseBody, HashMap<String, Object> params, Bundle bundle, int callerSource) {
	}

	@Override
	public void showProgress() {
		showLoadingDialog(getString(R.string.processing), false);
	}

	@Override
	public void showToastMessage(String message, boolean isError) {
		alrelioToast(message, Toast.LENGTH_SHORT, isError);
	}

	@Override
	public int getFragmentLayoutId() {
		return R.layout.fragment_serial_no;
	}

	@Override
	protected void callDependencyInjector(ActivityComponent activityComponent) {
		activityComponent.injectMembers2(this);
	}

	@Override
	protected BaseView getBaseView() {
		return this;
	}

	@Override
	protected String getCategory() {
		return category;
	}

	@Override
	protected String getScreenName() {
		return "Device Info - Imei/Serial No";
	}

	@Override
	public String getBrand() {
		return brand;
	}

	@Override
	public void onDestroy() {
		// Detaches the view before the base teardown so that late presenter replies do not reach a
		// destroyed fragment.
		if (presenter3 != null) presenter3.detachView();
		super.onDestroy();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Listener 9 requires a non-null quanoLio here. A product that already has a valid,
		// non-editable ID leaves this screen at once.
		if (listenerId == 9 && quanoLio.hasValidUniqueID() && !quanoLio.getVerificationStateMeta().IsUniqueIdEditable())
			getParentFragmentManager().popBackStack();
		showKeyboard(binding.editText);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		readArguments();
		// Order matters: readArguments fills allowedValues, subCategoryId and quanoLio,
		// which resolveUniqueIdLabel needs, and initView needs the resolved label for captions and
		// error text.
		resolveUniqueIdLabel();
		initView();
	}

	@Override
	public void sendAnalyticsEvent(String event, HashMap<String, Object> params, int screen) {
		// Events with no params or an empty name are dropped. Screen 1 adds the origin, and
		// product fields are added into the caller's map before logging.
		if(params == null) return;
		if(TextUtils.isEmpty(event)) return;

		if(screen == 1) {
			params.put("origin", source);
		}
		AnalyticsHelper.addProductParams(params, quanoLio);

		analyticsTracker.logEvent(params, event);
	}

}
