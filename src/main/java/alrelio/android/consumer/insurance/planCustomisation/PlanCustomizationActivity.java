/*
 * Runs a step-by-step plan customisation screen and then hands off to payment. On creation it
 * reads the plan, group and device parcelables from the intent and asks the presenter for the
 * plan's questions. When showPlanQuestions receives them, it builds a QuestionController and shows
 * step 1. Steps below reviewStepIndex collect answers, and steps above it form the review. Next
 * past the review creates a PlanPurchasePresenter, whose callbacks arrive through deliverResult
 * keyed by name. currentStep, reviewStepIndex, answerControllers and questionController are state
 * that every step method reads, so the questions must load before any navigation.
 */
package alrelio.android.consumer.insurance.planCustomisation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.binding.DialogLayoutBinding;

import app.map.BaseBindingActivity;

import app.injection.PaymentInitializer;

import app.common.CurrencyFormatHelper;
import app.common.PlanUtilsKt;

import app.di2.ActivityComponent;

import app.jalnotix.PlanPurchasePresenter;
import app.jalnotix.PlanResultListener;

import payment.PaymentContract;

import java.util.HashMap;
import java.util.List;

import io.reactivex.rxjava3.core.Flowable;
import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.data.models.PlanQuestionsResponse;
import alrelio.android.consumer.data.models.QuestionAnswer;
import alrelio.android.consumer.home.HomeActivity;
import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.android.consumer.insurance.models.PlanGroup;
import alrelio.android.consumer.insurance.models.State;
import alrelio.android.consumer.insurance.planPurchase.SelectLocationBottomSheet;
import alrelio.android.consumer.payment.models.ConsumerPayableAmount;
import alrelio.android.consumer.payment.util.PaymentUtilsKt;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.ActivityUtilsKt;
import alrelio.base.sdk.util.GeneralUtilsKt;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

import ui.planquestions.PlanQuestionsView;

import question.AnswerListener;
import question.QuestionControllerFactory;
import ui.question.QuestionController;
import question.QuestionListener;

public class PlanCustomizationActivity extends BaseBindingActivity<DialogLayoutBinding> implements QuestionListener, AnswerListener, PlanQuestionsView, SelectLocationBottomSheet.OnLocationSelectedListener, PlanResultListener, PaymentContract {
    /**
     * Assigned by PlanCustomizationActivityInjector rather than here; initView calls it, so
     * injection has to have happened by then.
     */
    PlanCustomizationPresenter presenter;
    /**
     * Per-step controllers keyed by step number; onQuestionAnswered looks up currentStep and,
     * unless that step is last, currentStep + 1, so both need entries.
     */
    private HashMap<Integer, QuestionController> answerControllers;
    /**
     * Controller over the whole question set, built in setupQuestions; it holds the merged
     * selection, amounts and answers used for rendering and for the payment request.
     */
    private QuestionController questionController;
    private PlanQuestionsResponse questionsResponse;
    /**
     * Stays -1 until showPlanQuestions sets step 1; steps count from 1.
     */
    private int currentStep = -1;
    /**
     * Boundary between customising and review: steps below it show Next, the step equal to it
     * shows Proceed, and steps above it are review steps. While it is still -1, every step counts
     * as review.
     */
    private int reviewStepIndex = -1;
    private PlanGroup planGroup;
    private PlanDetail planDetail;
    private String currencyCode;
    /**
     * Created in goNextStep only once the user moves past the review step and null before that,
     * which is why onPayableAmountReceived checks it.
     */
    private PlanPurchasePresenter paymentFlowController;
    private QuanoLio quanoLio;

    @Override
    public void setAnswerControllers(HashMap<Integer, QuestionController> controllers) {
        this.answerControllers = controllers;
    }

    @Override
    public void setReviewStepIndex(int i) {
        this.reviewStepIndex = i;
    }

    @Override
    public void onPaymentError(String message, HashMap<String, Object> hashMap) {
        showToastMessage(message, true);

    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorative_pattern;
    }

    @Override
    protected String getScreenName() {
        return null;
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectPlanCustomizationActivity(this);
    }

    @Override
    public void showProgress() {
        showLoadingDialog("", false);
    }

    @Override
    public void showToastMessage(String message, boolean showAlways) {
        alrelioToast(message,Toast.LENGTH_SHORT, showAlways);

    }

    /**
     * Reached through the presenter's updatePlan with the update request. It wraps this activity
     * in a PaymentInitializer whose activity result goes to handleActivityResult, then lets the
     * purchase controller attach the request.
     */
    @Override
    public void showQuestionAnswers(HashMap<String, Object> requestParams) {
        PaymentInitializer paymentInitializer = new PaymentInitializer((BaseBindingActivity) context, this, createActivityResultCallback());
        paymentFlowController.attachRequest(requestParams, paymentInitializer);
    }

    private CommonActivityResult.OnActivityResult<ActivityResult> createActivityResultCallback() {
        return this::handleActivityResult;
    }

    /**
     * Cancelled results and results without data are ignored; otherwise onPaymentStatusCheck picks
     * success or failure from the returned intent.
     */
    private void handleActivityResult(ActivityResult result) {
        if (result.getResultCode() == RESULT_OK && result.getData() != null) {
            Intent data = result.getData();
            PaymentUtilsKt.onPaymentStatusCheck(data, () -> handlePaymentSuccess(data), () -> handlePaymentFailure(data));
        }
    }

    /**
     * On success the selected answers are wrapped with the plan ID and stored on planDetail before
     * navigating on, using the HashMap carried in the hashmap_extra extra.
     */
    private void handlePaymentSuccess(Intent data) {
        List<ParcelableWrapperForQAList> answers = Flowable.fromIterable(questionController.getAnswersFor(questionController.getSelection()))
                .map(this::wrapAnswersForSelection)
                .toList()
                .blockingGet();

        Flowable.fromIterable(GeneralUtilsKt.singleElementAsArrayList(planDetail))
                .forEach(detail -> attachCustomPlanAnswers(answers, detail));

        PlanUtilsKt.navigateAfterPurchase(
                GeneralUtilsKt.getSerializableCompact(data, "hashmap_extra", HashMap.class),
                this);
    }

    private ParcelableWrapperForQAList wrapAnswersForPayment(List<QuestionAnswer> answers) {
        return new ParcelableWrapperForQAList(answers, planDetail.getPlanID());
    }

    private void handlePaymentFailure(Intent data) {
        String errorMsg = data.getStringExtra("payment_failure_reason");
        showToastMessage(errorMsg, true);
    }

    @Override
    public void onPayableAmountReceived(ConsumerPayableAmount amount, HashMap<String, Object> payableRequest) {
        if (paymentFlowController != null) {
            paymentFlowController.onPayableAmountReceived(amount, payableRequest);
        }
    }

    /**
     * Entry point once questions load: the controller has to be built before showStep, which reads
     * questionController and reviewStepIndex.
     */
    @Override
    public void showPlanQuestions(PlanQuestionsResponse data) {
        questionsResponse = data;

        setupQuestions();
        currentStep = 1;
        showStep(currentStep, true);

    }

    @Override
    public void onLocationSelected(State state, String zip) {
        // A null state is passed on as state code -1, together with the zip.
        paymentFlowController.setLocation(state != null ? state.getStateCode() : -1, zip);
    }

    @Override
    public void showError(String msg) {
        // Used by the presenter when the questions cannot be loaded; the sheet's OK button opens
        // the home screen.
        alrelioBottomSheet("", msg, getString(R.string.ok), this::openHome, false);
    }

    /**
     * Confirm stays disabled until a step validates; currencyCode is cached here for
     * updateTotalAmount.
     */
    @Override
    public void initView() {
        binding.confirmButton.setEnabled(false);
        currencyCode = planDetail.getCurrencyCode();
        presenter.fetchPlanQuestions(quanoLio, quanoLio.getDateOfPurchase(), planDetail.getPlanID());
        binding.confirmButton.setOnClickListener(this::onNextClicked);
    }

    private void onNextClicked(View view) {
        handleNext(view);
    }

    /**
     * Going back renders with forward false, so a step that renders nothing keeps stepping back.
     * At step 1, or before questions load (-1), the default back handling runs.
     */
    @Override
    public void onBackPressed() {
        if (currentStep > 1) {
            showStep(--currentStep, false);
        } else
            super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // readIntentExtras must run before initView, which dereferences planDetail and
        // quanoLio.
        super.onCreate(savedInstanceState);
        setupToolbar(getString(R.string.customise_your_coverage), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);
        readIntentExtras();
        initView();
    }



    /**
     * Re-evaluates the current step after an answer. The step's controller supplies the running
     * amount and its selection, which is merged into questionController. When the merge reports a
     * change, the step is re-rendered. Next is enabled only if the step is valid and is either
     * last or the next step's controller is ready.
     */
    @Override
    public void onQuestionAnswered(int step) {
        QuestionController controller = answerControllers.get(currentStep);
        updateTotalAmount(controller.getAmount(currentStep));
        boolean allowNext;
        boolean canChange = questionController.setSelection(controller.getSelection(), currentStep);
        questionController.refresh();

        if (canChange) {
            controller.render(binding.dialogContainer, currentStep, currentStep > reviewStepIndex);
        }
        if (controller.isValid(currentStep, controller.getStateFor(currentStep)) &&
                (controller.isLast(currentStep) || answerControllers.get(currentStep + 1).isReady(currentStep + 1)))
            allowNext = true;
        else
            allowNext = false;
        binding.confirmButton.setEnabled(allowNext);

    }


    /**
     * The toolbar title and button label depend on where step lies relative to reviewStepIndex.
     * For example, with reviewStepIndex 3, step 2 shows Next, step 3 shows Proceed, and step 4
     * shows Confirm and pay under the review title. Up to the review step, that step's own
     * selection is copied into the main controller before rendering.
     */
    private void showStep(int step, boolean forward) {
        getToolbarTitle().setText(step > reviewStepIndex ? R.string.review_your_purchase : R.string.customise_your_coverage);
        binding.confirmButton.setText(step < reviewStepIndex ? R.string.next : step > reviewStepIndex ? R.string.confirm_and_pay : R.string.proceed);
        updateTotalAmount(questionController.getAmount(step));
        if (step <= reviewStepIndex) {
            questionController.setSelection(answerControllers.get(currentStep).getSelection(), currentStep);
        }
        questionController.refresh();
        questionController.render(binding.dialogContainer, step, step > reviewStepIndex);
        binding.confirmButton.setEnabled(questionController.isValid(step, questionController.getStateFor(step)));
        // A step that renders no views is skipped in the direction of travel, by recursing through
        // goNextStep or onBackPressed.
        if (binding.dialogContainer.getChildCount() <= 0) {
            if (forward)
                goNextStep();
            else
                onBackPressed();
        }

    }

    /**
     * The keys here must match those read by readIntentExtras and the deeplinkData lookups in
     * deliverResult. The intent is wrapped by SecurityUtilsKt and unwrapped again in
     * readIntentExtras.
     */
    public static Intent createIntent(Context context, PlanGroup planGroup, PlanDetail planDetail, QuanoLio quanoLio, String flow, HashMap<String, String> dpDetails) {
        Intent intent = new Intent(context, PlanCustomizationActivity.class);
        intent.putExtra("planGroup", planGroup);
        intent.putExtra("planDetail", planDetail);
        intent.putExtra("QuanoLio", quanoLio);
        intent.putExtra("flow", flow);
        intent.putExtra("deeplinkData", dpDetails);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Keeps only the wrapped answer lists whose plan ID equals the detail's, and stores their
     * unwrapped answers on it.
     */
    private static void attachCustomPlanAnswers(List<ParcelableWrapperForQAList> answers, PlanDetail detail) {
        List filteredAnswers = Flowable.fromIterable(answers)
                .filter(answer -> matchesPlan(detail, answer))
                .map(ParcelableWrapperForQAList::unwrap)
                .toList()
                .blockingGet();
        detail.setCustomPlanAnswers(filteredAnswers);
    }

    private static boolean matchesPlan(PlanDetail detail, ParcelableWrapperForQAList answer) {
        return answer.getPlanId() == detail.getPlanID();
    }

    private ParcelableWrapperForQAList wrapAnswersForSelection(List<QuestionAnswer> answers) {
        return new ParcelableWrapperForQAList(answers, planDetail.getPlanID());
    }

    /**
     * Width is the screen width minus the left and right list margins; for example, 1080 px minus
     * 32 and 32 gives 1016.
     */
    private void setupQuestions() {
        questionController = QuestionControllerFactory.create(this, this, questionsResponse.getQuestionsArrayList(), this);
        questionController.setDependencies(questionsResponse.getDependenciesArrayList());
        questionController.refresh();
        int paddingLeftRight = getResources().getDimensionPixelSize(R.dimen.margin_right_rv) + getResources().getDimensionPixelSize(R.dimen.margin_left_rv);
        questionController.setWidth(ActivityUtilsKt.getScreenWidth() - paddingLeftRight);
    }

    /**
     * Past the review step the purchase controller already exists and advances its own flow;
     * before that, the next question step is shown.
     */
    void handleNext(View v) {
        sessionManager.trackClick(v, getScreenName(), flow);
        if (currentStep > reviewStepIndex) {
            paymentFlowController.proceedToNextStep();

        } else
            goNextStep();
    }

    /**
     * Advances by one; the payment flow starts once the new step lies past the review step. The
     * purchase date is passed only when isDopExists is false, matching the presenter's question
     * request.
     */
    private void goNextStep() {
        int step = ++currentStep;
        showStep(step, true);
        // A step that renders nothing has already moved on through a nested call, which starts
        // the payment flow itself when it passes the review step.
        if (step == currentStep && currentStep > reviewStepIndex) {
            paymentFlowController = new PlanPurchasePresenter(quanoLio, this, this, planGroup, planDetail);
            paymentFlowController.setPurchaseCost(String.valueOf(quanoLio.getProductPurchaseCost()));

            if (!quanoLio.isDopExists()) {
                paymentFlowController.setPurchaseDate(quanoLio.getDateOfPurchase());
            }

            paymentFlowController.fetchPaymentParams();
        }
    }

    /**
     * With no intent the three fields stay null, yet initView reads planDetail and quanoLio right
     * after this.
     */
    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            planDetail = intent.getParcelableExtra("planDetail");
            quanoLio = intent.getParcelableExtra("QuanoLio");
            planGroup = intent.getParcelableExtra("planGroup");
        }
    }

    /**
     * Zero or negative amounts hide the total. Positive ones are rounded to a whole number before
     * formatting, so 1499.6 shows as 1500 in the plan's currency.
     */
    private void updateTotalAmount(double amount) {
        binding.messageText.setVisibility(amount > 0 ? View.VISIBLE : View.GONE);
        if (amount > 0) {
            binding.messageText.setText(CurrencyFormatHelper.formatCurrency(context, planDetail.getCountryID(), currencyCode, Math.round(amount)));
        }
    }

    private void openHome() {
        startActivity(HomeActivity.newIntentForFragment(context, R.id.navHome));
        overridePendingTransition(R.anim.fadein, R.anim.stay);
    }

    /**
     * Callbacks from the purchase controller arrive here by key; an empty key returns at once, and
     * an unlisted key matches no case and does nothing.
     */
    @Override
    public void deliverResult(String callbackKey, HashMap<String, Object> params) {
        if (TextUtils.isEmpty(callbackKey))
            return;
        switch (callbackKey) {
            case "getPayableAmountForPlan":
                // The review is tracked before the null check, so it is logged even when there are
                // no params to fill in.
                presenter.trackPlanReviewed(GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class), planDetail, quanoLio, paymentFlowController.resolveZipcode());
                if (params == null)
                    return;
                params.put("PaymentDescription", "Service Request - " + quanoLio.getQuanoLioName());
                params.put("StateCode", paymentFlowController.getStateCode());
                params.put("Zipcode", paymentFlowController.getZipcode());
                params.put("CountryID", planDetail.getCountryID());
                params.put("CurrencyID", planDetail.getCurrencyID());
                params.put("CurrencyCode", planDetail.getCurrencyCode());
                // A currency already in the params is kept; only a missing or empty one falls back
                // to the plan's code.
                if (TextUtils.isEmpty((String) params.get("currency")))
                    params.put("currency", planDetail.getCurrencyCode());

                // The selected answers go into the request wrapped with this plan's ID.
                List<ParcelableWrapperForQAList> answers = Flowable.fromIterable(questionController.getAnswersFor(questionController.getSelection()))
                        .map(this::wrapAnswersForPayment)
                        .toList()
                        .blockingGet();

                params.put("CustomPlanAnswer", answers);
                params.put("deepLinkdetails", GeneralUtilsKt.getSerializableCompact(getIntent(), "deeplinkData", HashMap.class));
                params.put("PlanArray", GeneralUtilsKt.singleElementAsArrayList(planDetail));

                // An unparsable PaymentAmount is logged and leaves amount at 0, so the zero check
                // below stops the request and shows a generic error.
                double amount = 0;
                try {
                    String requestAmount = Optional.orElse((String) params.get("PaymentAmount"), "0").get();
                    amount = Double.parseDouble(requestAmount);
                } catch (NumberFormatException ex) {
                    Logger.error(ex.getMessage(), ex);
                }

                if (amount == 0) {
                    showToastMessage(getString(R.string.something_went_wrong), true);
                    return;
                }

                // country 105 amounts are scaled down by 100 for display
                if (planDetail.getCountryID() == 105)
                    amount /= 100;

                // For example, a PaymentAmount of "149950" with country 105 becomes 1499.5 and
                // displays as 1500; the forwarded params keep the original string.
                updateTotalAmount(amount);
                paymentFlowController.forwardRequest(params);
                break;
            case "getRequiredPaymentParams":
                // Flattens the per-question answer lists into one list for the plan update; the
                // presenter hands the built request back through showQuestionAnswers.
                presenter.updatePlan(planDetail.getPlanID(), GeneralUtilsKt.convertCollectionOfListsToSingularLists(questionController.getAnswerMap().values()), alrelioPref.getConsumerID(),
                        paymentFlowController.getZipcode(), paymentFlowController.getStateCode(), planDetail.getCountryID(), questionController.getTotalAmount());
                break;
            case "custom_group_request":
                // Confirm is enabled only when the current step is already past the review step.
                binding.confirmButton.setEnabled(currentStep > reviewStepIndex);
                break;
        }
    }
}
