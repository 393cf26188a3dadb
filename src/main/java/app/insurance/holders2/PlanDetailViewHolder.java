/*
 * Fills a plan list row from a PlanDetail: a background color from the repairs-exhausted check, a
 * header, a colored status line chosen by status code, and optional description and
 * display-information texts. The context taken from the binding root in the constructor is reused
 * for every color and string lookup. setStatusText sets the color and the text together, so each
 * status branch updates both.
 */
package app.insurance.holders2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.AbstractPlanItemBinding;

import app.common.PlanUtilsKt;
import app.common.DateUtils2;

import config.AppConfig;

import oneplus.consumer.android.R;

import alrelio.android.consumer.insurance.models.PlanDetail;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class PlanDetailViewHolder extends AbstractBetterViewHolder<PlanDetail, AbstractPlanItemBinding> {
    /**
     * Context of the row's root view, captured once at construction; every resource lookup in bind
     * goes through it.
     */
    private Context context;

    public PlanDetailViewHolder(AbstractPlanItemBinding binding) {
        super(binding);

        context = binding.getRoot().getContext();
    }

    /**
     * color is a color resource ID that ContextCompat resolves, not a packed ARGB value.
     */
    private void setStatusText(String text, int color) {
        binding.statusText.setTextColor(ContextCompat.getColor(context, color));
        binding.statusText.setText(text);
    }

    @Override
    public void bind(PlanDetail planDetail, int position) {
        // White when isRepairsExhausted returns true and disable_color otherwise; it is set on
        // every bind so a recycled row does not keep the previous plan's color.
        binding.planContainer.setBackgroundColor(ContextCompat.getColor(context, PlanUtilsKt.isRepairsExhausted(planDetail)
                ? R.color.white : R.color.disable_color));
        // A nonzero plan ID formats the header into the repair_under string, while plan ID 0 shows
        // the header unchanged.
        binding.planHeaderText.setText(planDetail.getPlanID() != 0 ? String.format(
                context.getString(R.string.repair_under), planDetail.getPlanHeader()) :
                planDetail.getPlanHeader());

        // Status codes: -2 and 0 mean not active, 1 and 2 show the validity date, and -7 means not
        // eligible for claim. Any other code clears statusText.
        int status = PlanUtilsKt.getStatusOrDefault(planDetail);
        switch (status) {
            case -2:
            case 0:
                setStatusText(context.getString(R.string.plan_not_active), R.color.red);
                break;
            case 1:
            case 2:
                // The pattern gives a two-digit day, an abbreviated month name and a four-digit
                // year.
                String validity = DateUtils2.formatDate(planDetail.getValidityDate(),
                        "dd MMM yyyy", context);
                // Color priority is the minimal theme first, then the primary color, and otherwise
                // alrelioGreen.
                int statusColor = AppConfig.isMinimalTheme ? R.color.unselect_color :
                        AppConfig.usePrimaryColor ? R.color.colorPrimary : R.color.alrelioGreen;

                setStatusText(context.getString(R.string.valid_till, validity), statusColor);
                break;
            case -7:
                setStatusText(context.getString(R.string.plan_not_eligible_for_claim), R.color.red);
                break;
            default:
                // Only the text is cleared here; the color from an earlier status stays on the
                // view until another branch sets it.
                binding.statusText.setText("");
                break;
        }

        // Visibility is set in both branches so a recycled row hides text left from an earlier
        // plan.
        if (!TextUtils.isEmpty(planDetail.getPlanDescription())) {
            binding.descriptionText.setText(planDetail.getPlanDescription());
            binding.descriptionText.setVisibility(View.VISIBLE);
        } else {
            binding.descriptionText.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(planDetail.getPlanDisplayInformation())) {
            binding.displayInfoText.setText(planDetail.getPlanDisplayInformation());

            binding.displayInfoText.setVisibility(View.VISIBLE);
        } else {
            binding.displayInfoText.setVisibility(View.GONE);
        }
    }
}
