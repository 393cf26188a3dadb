/*
 * Fills one claim plan row from a PlanDetail. The container background follows whether repairs are
 * exhausted, and the title gains a repair prefix for non-zero plan IDs. The status line's text and
 * color follow the plan's claim state, and the two optional descriptions appear only when they are
 * non-empty.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import app.common.DateUtils2;
import app.common.PlanUtilsKt;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.insurance.models.PlanDetail;

public class VH_ClaimPlan extends BaseViewHolder<PlanDetail> {

  @BindView(R.id.tvPlanName) TextView tvPlanName;

  @BindView(R.id.tvPlanDescription) TextView tvPlanDescription;

  @BindView(R.id.tvDescription) TextView tvDescription;

  @BindView(R.id.tvPlanStatus) TextView tvPlanStatus;

  @BindView(R.id.rlPlanContainer) RelativeLayout rlPlanContainer;

  private Context context;

  public VH_ClaimPlan(View itemView) {
    super(itemView);
    this.context = itemView.getContext();
  }

  private void setStatus(String status, int colorRes) {
    tvPlanStatus.setTextColor(ContextCompat.getColor(context, colorRes));
    tvPlanStatus.setText(status);
  }

  @Override
  public void bind(PlanDetail data, int position) {
    // Plan name with repair mark
    rlPlanContainer.setBackgroundColor(
        ContextCompat.getColor(
            context, PlanUtilsKt.isRepairsExhausted(data) ? R.color.white : R.color.disable_color));
    // A planID of 0 shows the bare header. Any other ID wraps the header in the repair_under
    // format string, so ID 5 with header H gives repair_under filled with H.
    tvPlanName.setText(
        data.getPlanID() != 0
            ? String.format(context.getString(R.string.repair_under), data.getPlanHeader())
            : data.getPlanHeader());

    // Plan status with color
    int claimState = PlanUtilsKt.getStatusOrDefault(data);
    // States 1 and 2 show the validity date formatted as dd MMM yyyy. The color depends on the
    // build flags: demo wins over staging, and otherwise the green brand color is used.
    if (claimState == 1 || claimState == 2) {
      setStatus(
          context.getString(
              R.string.valid_till,
              DateUtils2.formatDate(data.getValidityDate(), "dd MMM yyyy", context)),
          AppConfig.isDemo
              ? R.color.unselect_color
              : AppConfig.isStaging ? R.color.colorPrimary : R.color.alrelioGreen);
    } else if (claimState == -2 || claimState == 0) {
      setStatus(context.getString(R.string.plan_not_active), R.color.red);
    } else if (claimState == -7) {
      // State -7 marks the plan as not eligible for claims. Any other state value leaves the
      // status view's text and color unchanged.
      setStatus(context.getString(R.string.plan_not_eligible_for_claim), R.color.red);
    }

    // Plan description set if not empty
    if (!TextUtils.isEmpty(data.getPlanDescription())) {
      tvPlanDescription.setText(data.getPlanDescription());
      tvPlanDescription.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so an absent description takes no space in the row.
      tvPlanDescription.setVisibility(View.GONE);
    }

    // Display information set if not empty
    if (!TextUtils.isEmpty(data.getPlanDisplayInformation())) {
      tvDescription.setText(data.getPlanDisplayInformation());
      tvDescription.setVisibility(View.VISIBLE);
    } else {
      tvDescription.setVisibility(View.GONE);
    }
  }
}
