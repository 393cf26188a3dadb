/*
 * Renders one coverage row from SoldPlanCoverageDetails. It reuses the plan row layout but hides
 * the price, description and image, and shows only the name and the benefits text when they are
 * non-empty.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;

public class VH_SelectCoverage extends BaseViewHolder<SoldPlanCoverageDetails> {

  @BindView(R.id.tvPlanName) TextView tvPlanName;

  @BindView(R.id.tvPlanDescription) TextView tvPlanDescription;

  @BindView(R.id.ivPlan) ImageView ivPlan;

  @BindView(R.id.tvPlanDuration) TextView tvPlanDuration;

  @BindView(R.id.tvPlanPrice) TextView tvPlanPrice;

  @BindView(R.id.ivChevron) ImageView ivChevron;

  public VH_SelectCoverage(View itemView, RequestManager imageLoader,
                           String source) {
    super(itemView);
  }

  @Override
  public void bind(SoldPlanCoverageDetails item, int position) {
    // Price, description and image are hidden on every bind, so a recycled row never shows them
    // from another item.
    tvPlanPrice.setVisibility(View.GONE);
    tvPlanDescription.setVisibility(View.GONE);
    final boolean shouldShowName = !TextUtils.isEmpty(item.getPlanCoverageDisplayName());
    final boolean shouldShowDuration = !TextUtils.isEmpty(item.getCoverageBenefitsString());
    // An empty name or empty benefits text collapses its view with GONE.
    tvPlanName.setVisibility(shouldShowName ? View.VISIBLE : View.GONE);
    tvPlanDuration.setVisibility(shouldShowDuration ? View.VISIBLE : View.GONE);
    if (shouldShowName) {
      // The name gets an asterisk suffix, so Screen Damage becomes Screen Damage*.
      tvPlanName.setText(String.format("%s*", item.getPlanCoverageDisplayName()));
    }
    if (shouldShowDuration) {
      tvPlanDuration.setText(item.getCoverageBenefitsString());
    }
    ivPlan.setVisibility(View.GONE);
  }

}
