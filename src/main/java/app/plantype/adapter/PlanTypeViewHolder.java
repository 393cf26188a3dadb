/*
 * Binds one PlanTypeWrapper into an icon-and-label row: the plan type picks the label text, and
 * the injected Glide RequestManager loads the wrapper's thumbnail.
 */
package app.plantype.adapter;

import com.bumptech.glide.RequestManager;

import app.binding.IconTextBinding;

import app.common.PlanUtilsKt;

import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class PlanTypeViewHolder extends AbstractBetterViewHolder<PlanTypeWrapper, IconTextBinding> {

    private final RequestManager imageLoader;

    public PlanTypeViewHolder(IconTextBinding binding, RequestManager imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(PlanTypeWrapper itemT, int position, int itemCount) {
        super.bind(itemT, position, itemCount);
        // The label comes from mapping the plan type through PlanUtilsKt.getTabTitleRes, not from
        // text held on the wrapper.
        binding.labelText.setText(PlanUtilsKt.getTabTitleRes(itemT.getPlanType()));
        // Loads the group thumbnail into the icon view
        imageLoader.load(itemT.getGroupThumbNailImage()).into(binding.iconView);
    }

    /**
     * This overload is empty, so callers using it leave both views unchanged.
     */
    @Override
    public void bind(PlanTypeWrapper itemT, int position) {

    }
}
