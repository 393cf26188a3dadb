/*
 * Fills a card for one plan under review and reports taps on its second row. bind keeps the item
 * in plan, sets the review note, product and brand texts, and loads the subcategory icon through
 * the shared Glide RequestManager. The click lambda reads plan when tapped, so it reports the plan
 * from the latest bind together with that bind's position. The note and icon are cleared when
 * absent, so a reused holder does not keep them from an earlier plan.
 */
package devices

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.binding.CardItemBinding2
import app.common.getSubcategoryIconUrl
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import app.address2.OnPositionClickListener
import oneplus.consumer.android.R
import alrelio.android.consumer.android.AlrelioApp
import alrelio.android.consumer.data.models.SoldPlanUnderReview
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder
import alrelio.base.sdk.util.WordUtils
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class UnderReviewViewHolder(binding: CardItemBinding2, private val clickListener: OnPositionClickListener,
        private val glide: RequestManager)
    : AbstractBetterViewHolder<SoldPlanUnderReview, CardItemBinding2>(binding) {
    /**
     * Views are filled only when quanoLioID is nonzero. Otherwise they keep what they
     * already showed.
     */
    override fun bind(item: SoldPlanUnderReview?, sizeOfData: Int, position: Int) {
        super.bind(item, sizeOfData, position)
        // The cast throws on a null item.
        this.plan = item as SoldPlanUnderReview
        if (item?.quanoLioID != 0) {
            // Only status 13 has a review note. Any other status clears it, so a reused holder
            // does not show the previous plan's note.
            if (plan?.status == 13) {
                val resId = context.getString(R.string.plan_is_currently_under_review)
                val formattedString = String.format(resId, plan?.planName)
                binding.detailText.text = WordUtils.fromHtml(formattedString)
            } else {
                binding.detailText.text = null
            }

            // A null or empty productName leaves the subtitle as an earlier bind set it.
            if (!plan?.productName.isNullOrEmpty()) {
                binding.subtitleText.text = plan?.productName
                binding.subtitleText.maxLines = 1
            }
            binding.titleText.text = plan?.brandName
            // CENTER_INSIDE applies to the placeholder and error drawables. onResourceReady
            // switches to FIT_CENTER once the icon itself arrives.
            binding.icon.scaleType = ImageView.ScaleType.CENTER_INSIDE
            val iconUrl = plan?.productSubCategoryID?.let { getSubcategoryIconUrl(it) }
            if (!iconUrl.isNullOrEmpty()) {
                glide.load(iconUrl)
                        .placeholder(R.drawable.loading_animation)
                        .error(R.drawable.bg_border_dark_gray)
                        .listener(object : RequestListener<Drawable> {
                            override fun onLoadFailed(e: GlideException?, model: Any, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                AlrelioApp.logException(e)
                                // Returning false lets Glide go on and show the error drawable.
                                return false
                            }

                            override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable>, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                binding.icon.scaleType = ImageView.ScaleType.FIT_CENTER
                                // Returning false lets Glide put the drawable into the view
                                // itself.
                                return false
                            }
                        })
                        .into(binding.icon)
            } else {
                // Clearing cancels any pending load and empties the view, so a reused holder drops
                // the previous icon.
                glide.clear(binding.icon)
            }
            binding.secondRow.setOnClickListener { v -> clickListener.onPositionClick(v, plan, position) }
        }
    }

    /**
     * Binding without a position leaves the views as they are.
     */
    override fun bind(item: SoldPlanUnderReview?, sizeOfData: Int) {}

    private val context = binding.root.context
    private var plan: SoldPlanUnderReview? = null
}
