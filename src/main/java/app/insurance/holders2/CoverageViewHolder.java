/*
 * Binds one coverage entry into the shared details row layout. The coverage name goes into
 * dateText with an asterisk appended, and the benefits string goes into priceText. The status,
 * title and icon views are always hidden. Each text view is shown only when its string is
 * non-empty.
 */
package app.insurance.holders2;

import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.RequestManager;

import app.binding.DetailsBinding;

import alrelio.android.consumer.data.models.SoldPlanCoverageDetails;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class CoverageViewHolder extends AbstractBetterViewHolder<SoldPlanCoverageDetails, DetailsBinding> {
    @Override
    public void bind(SoldPlanCoverageDetails coverageDetail, int position) {
        // Every visibility is set on each bind because a recycled row would otherwise keep the
        // views shown for its previous item.
        binding.statusText.setVisibility(View.GONE);
        binding.titleText.setVisibility(View.GONE);

        boolean hasCoverageName = !TextUtils.isEmpty(coverageDetail.getPlanCoverageDisplayName());
        boolean hasCoverageValue = !TextUtils.isEmpty(coverageDetail.getCoverageBenefitsString());

        binding.dateText.setVisibility(hasCoverageName ? View.VISIBLE : View.GONE);
        binding.priceText.setVisibility(hasCoverageValue ? View.VISIBLE : View.GONE);

        if (hasCoverageName) {
            // A display name of "Theft" is shown as "Theft*".
            binding.dateText.setText(String.format("%s*", coverageDetail.getPlanCoverageDisplayName()));
        }

        if (hasCoverageValue) {
            binding.priceText.setText(coverageDetail.getCoverageBenefitsString());
        }

        binding.rightIcon.setVisibility(View.GONE);
    }

    public CoverageViewHolder(DetailsBinding binding, RequestManager imageLoader, String tag) {
        super(binding);
    }
}
