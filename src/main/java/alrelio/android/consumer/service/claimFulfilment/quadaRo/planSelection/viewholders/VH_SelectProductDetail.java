/*
 * Renders a product or plan row from the ProductDetails carried in a ListItem. The name, HTML
 * description and image each appear only when present, and the name gets a claim prefix when the
 * holder was built for the claim flow. The image loads from a URL through the Glide request
 * manager. Failing that, it comes from a local drawable at a smaller height, and otherwise it is
 * hidden.
 */
package alrelio.android.consumer.service.claimFulfilment.quadaRo.planSelection.viewholders;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.base.adapter.BaseViewHolder;

import oneplus.consumer.android.R;

import listing.ListItem;

import config.AppConfig;

import alrelio.android.consumer.data.models.ProductDetails;
import alrelio.base.sdk.util.WordUtils;

public class VH_SelectProductDetail extends BaseViewHolder<ListItem> {

  @BindView(R.id.tvPlanName) TextView tvPlanName;

  @BindView(R.id.tvPlanDescription) TextView tvPlanDescription;

  @BindView(R.id.ivPlan) ImageView ivPlan;

  @BindView(R.id.tvPlanDuration) TextView tvPlanDuration;

  @BindView(R.id.tvPlanPrice) TextView tvPlanPrice;

  @BindView(R.id.ivChevron) ImageView ivChevron;

  private Context context;
  private RequestManager imageLoader;
  private boolean underClaim;

  public VH_SelectProductDetail(View itemView, RequestManager imageLoader, boolean isUnderClaim) {
    super(itemView);
    this.context = itemView.getContext();
    this.imageLoader = imageLoader;
    this.underClaim = isUnderClaim;
  }

  @Override public void bind(ListItem item, int position) {
    // Casts the ListItem data to ProductDetails, so other data types throw ClassCastException.
    final ProductDetails data = (ProductDetails) item.getData();
    tvPlanDuration.setVisibility(View.GONE);
    tvPlanPrice.setVisibility(View.GONE);
    final boolean shouldShowImage = !TextUtils.isEmpty(data.getPlanImage());
    final boolean shouldShowName = !TextUtils.isEmpty(data.getPlanName());
    final boolean shouldShowDescription = !TextUtils.isEmpty(data.getPlanDescription());
    tvPlanName.setVisibility(shouldShowName ? View.VISIBLE : View.GONE);
    tvPlanDescription.setVisibility(shouldShowDescription ? View.VISIBLE : View.GONE);
    ivPlan.setVisibility(shouldShowImage ? View.VISIBLE : View.GONE);
    if (shouldShowName) {
      // The claim_under prefix needs both underClaim and a non-zero planID. Otherwise the plain
      // name is shown.
      tvPlanName.setText(underClaim && data.getPlanID() != 0 ? String.format(context.getString(R.string.claim_under), data.getPlanName()) : data.getPlanName());
    }
    if (shouldShowDescription) {
      // The description is parsed as HTML, so markup in it is rendered rather than shown as text.
      tvPlanDescription.setText(WordUtils.fromHtml(data.getPlanDescription()));
    }
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ivPlan.getLayoutParams();
    // Height is reset to plan_img_size on every bind, so a recycled row that used the smaller
    // local-image height starts again from the default.
    params.height = context.getResources().getDimensionPixelOffset(R.dimen.plan_img_size);
    if (shouldShowImage) {
      imageLoader.load(data.getPlanImage())
          .placeholder(R.drawable.loading_animation)
          .into(ivPlan);
    } else if (data.getLocalImage() > 0 && !AppConfig.isDemo) {
      // A positive local drawable id is used only outside demo builds, with a _40dp height. The
      // image was set GONE above when the URL was empty, so it is made visible here.
      params.height = context.getResources().getDimensionPixelOffset(R.dimen._40dp);
      ivPlan.setVisibility(View.VISIBLE);
      ivPlan.setImageResource(data.getLocalImage());
    } else {
      ivPlan.setVisibility(View.GONE);
    }
  }

}
