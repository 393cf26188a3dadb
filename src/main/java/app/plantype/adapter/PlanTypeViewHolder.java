package app.plantype.adapter;

import com.bumptech.glide.j_2;

import app.binding.IconTextBinding;

import app.common.ActivationUtils;

import alrelio.android.consumer.insurance.models.PlanTypeWrapper;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

/**
 * Binds one plan type item to the icon and label layout.
 */
public class PlanTypeViewHolder extends AbstractBetterViewHolder<PlanTypeWrapper, IconTextBinding> {

    /**
     * Supplied by the caller, so every bind reuses this one loader.
     */
    private final j_2 imageLoader;

    public PlanTypeViewHolder(IconTextBinding binding, j_2 imageLoader) {
        super(binding);
        this.imageLoader = imageLoader;
    }

    @Override
    public void bind(PlanTypeWrapper itemT, int position, int itemCount) {
        // Base bind runs before this holder sets its own views.
        super.bind(itemT, position, itemCount);
        binding.labelText.setText(ActivationUtils.getTabTitleRes(itemT.getPlanType()));
        // Loads the group thumbnail into the icon view
        imageLoader.w(itemT.getGroupThumbNailImage()).L0(binding.iconView);
    }

    @Override
    public void bind(PlanTypeWrapper itemT, int position) {

    }
}
