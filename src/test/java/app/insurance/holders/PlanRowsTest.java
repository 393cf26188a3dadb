/*
 * Inflates three of the app's row layouts with the application context, wraps each in its
 * generated binding, and checks what a view holder's bind writes into the views. No activity or
 * adapter is involved: each test builds one holder and calls bind on it one or more times, as a
 * recycled row would be rebound. The tests cover three cases: an activation step hides its
 * description when it has none; a FAQ opens and closes on a tap while its open state stays on the
 * FAQData model; a benefit joins its name and description.
 */
package app.insurance.holders;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import alrelio.android.consumer.data.models.BenefitDetails;
import alrelio.android.consumer.data.models.FAQData;
import alrelio.android.consumer.insurance.models.ActivationStep;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import app.binding.BenefitItemBinding;
import app.binding.FeatureItemBinding;
import app.binding.StepBinding;
import oneplus.consumer.android.R;
import viewholder.ActivationStepViewHolder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The plan screens' rows, inflated from the app's layouts: the activation steps of the intro, and
 * a plan's FAQ and benefits on the enrollment plan detail.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlanRowsTest {
    private Context context;
    /**
     * The models are built from JSON strings, so the keys Title, Body, BenefitName and
     * BenefitDescription must match how the model classes are serialized.
     */
    private final Gson gson = new Gson();

    @Before
    public void setUp() {
        context = RuntimeEnvironment.getApplication();
    }

    private View inflate(int layout) {
        // With a null parent and attachToRoot false, the inflated root view itself is returned,
        // ready to be passed to a binding's constructor.
        return LayoutInflater.from(context).inflate(layout, null, false);
    }

    @Test
    public void anActivationStepShowsItsTitleAndItsDescriptionOnlyWhenItHasOne() {
        // The binding is built directly from the inflated view, with null as its first argument.
        StepBinding binding = new StepBinding(null, inflate(R.layout.activation_step));
        ActivationStepViewHolder holder = new ActivationStepViewHolder(binding);

        holder.bind(new ActivationStep("Keep the bill ready", "A photo of the purchase bill is asked for"), 0);
        assertEquals("Keep the bill ready", binding.primaryText.getText().toString());
        assertEquals(View.VISIBLE, binding.secondaryText.getVisibility());
        assertEquals("A photo of the purchase bill is asked for", binding.secondaryText.getText().toString());

        // The same holder is rebound, so this bind must hide the description that the previous
        // bind showed; otherwise it would stay VISIBLE.
        holder.bind(new ActivationStep("Enter the activation code", null), 1);
        assertEquals("Enter the activation code", binding.primaryText.getText().toString());
        assertEquals(View.GONE, binding.secondaryText.getVisibility());
    }

    @Test
    public void aFaqOpensAndClosesOnTapAndTheItemKeepsItsState() {
        FeatureItemBinding binding = new FeatureItemBinding(null, inflate(R.layout.item_faq));
        FaqViewHolder holder = new FaqViewHolder(binding);
        FAQData faq = gson.fromJson("{\"Title\":\"Is theft covered?\",\"Body\":\"No, only damage.\"}", FAQData.class);

        holder.bind(new ItemEncapsulator(0, faq), 0);
        assertEquals("Is theft covered?", binding.tvTitle.getText().toString());
        assertEquals(View.GONE, binding.tvTitleValue.getVisibility());

        binding.llContainer.performClick();
        // The tap records the open state on the FAQData itself, not only in the views.
        assertTrue(faq.isExpanded());
        assertEquals(View.VISIBLE, binding.tvTitleValue.getVisibility());
        assertEquals("No, only damage.", binding.tvTitleValue.getText().toString());

        // A new ItemEncapsulator around the same faq still shows the answer, because the state is
        // read back from the model. The next tap then closes it.
        holder.bind(new ItemEncapsulator(0, faq), 0);
        assertEquals(View.VISIBLE, binding.tvTitleValue.getVisibility());
        binding.llContainer.performClick();
        assertEquals(View.GONE, binding.tvTitleValue.getVisibility());
    }

    @Test
    public void aBenefitShowsItsNameAndDescription() {
        BenefitItemBinding binding = new BenefitItemBinding(null, inflate(R.layout.item_subscription_benefit_row));
        // The second constructor argument is null; this test only calls bind.
        SubscriptionBenefitViewHolder holder = new SubscriptionBenefitViewHolder(binding, null);

        holder.bind(new ItemEncapsulator(0, gson.fromJson(
                "{\"BenefitName\":\"Screen repair\",\"BenefitDescription\":\"twice a year\"}", BenefitDetails.class)), 0);
        // The name and the description are joined with " - ": "Screen repair" and "twice a year"
        // give "Screen repair - twice a year".
        assertEquals("Screen repair - twice a year", binding.labelText.getText().toString());

        // When BenefitDescription is absent, only the name is shown, with no trailing separator.
        holder.bind(new ItemEncapsulator(0, gson.fromJson("{\"BenefitName\":\"Pickup and drop\"}", BenefitDetails.class)), 1);
        assertEquals("Pickup and drop", binding.labelText.getText().toString());
    }
}
