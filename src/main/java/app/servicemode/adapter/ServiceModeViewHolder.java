/*
 * Binds one ServiceMode row: type, description and remark text, colours and an icon that depend on
 * availability and on AppConfig.alternateLayout, plus a centre-count line for certain service type
 * ids. The two centre counts come from the constructor and are the same for every row this holder
 * binds.
 */
package app.servicemode.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ServiceModeBindingBase;

import java.util.Locale;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.service.models.serviceMode.ServiceMode;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;

public class ServiceModeViewHolder extends AbstractBetterViewHolder<ServiceMode, ServiceModeBindingBase> {

    private final Context context;
    private final int nearbyCenterCount;
    private final int dropOffCenterCount;

    public ServiceModeViewHolder(ServiceModeBindingBase binding, int nearbyCenterCount, int dropOffCenterCount) {
        super(binding);
        context = binding.getRoot().getContext();
        this.nearbyCenterCount = nearbyCenterCount;
        this.dropOffCenterCount = dropOffCenterCount;
    }

    @Override
    public void bind(ServiceMode selectedObject, int viewHolderPosition) {

        // Under the alternate layout the badge is hidden. Nothing here makes it visible again, so
        // with the flag off it keeps its layout or earlier state.
        boolean enabled = AppConfig.alternateLayout;
        if (enabled) binding.badgeView.setVisibility(View.GONE);

        String type = selectedObject.getType();
        binding.typeText.setText(type);
        binding.descriptionText.setText(selectedObject.getDescription());

        // The remark set here is replaced below by the unavailability remark when the mode is
        // unavailable.
        if (!TextUtils.isEmpty(selectedObject.getRemark())) {
            binding.remarkText.setVisibility(View.VISIBLE);
            binding.remarkText.setText(selectedObject.getRemark());
        } else {
            binding.remarkText.setVisibility(View.GONE);
        }

        if (selectedObject.isAvailable()) {
            // Available rows use the general text colour, except that under the alternate layout
            // the type text uses the clickable colour.
            if (enabled) {
                binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.clickable));
            } else {
                binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            }
            binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.remarkText.setTextColor(ContextCompat.getColor(context, R.color.general_text));
            binding.centersText.setTextColor(ContextCompat.getColor(context, R.color.general_text));

            if (!enabled) {
                // This path only ever makes the icon visible, never hides it. Under the alternate
                // layout the icon keeps whatever visibility the layout or a recycled row left.
                binding.iconView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.typeText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.centersText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
            binding.remarkText.setTextColor(ContextCompat.getColor(context, R.color.faded_text));

            binding.remarkText.setText(selectedObject.getUnavailabilityRemark());
            binding.remarkText.setVisibility(View.VISIBLE);

            // Unavailable rows hide the icon: GONE under the alternate layout, otherwise INVISIBLE
            // so it still takes up its space.
            binding.iconView.setVisibility(enabled ? View.GONE : View.INVISIBLE);
        }

        // Service type id 2 uses the nearby count, ids 23 and 17 use the drop-off count, and every
        // other id hides the count line.
        if (selectedObject.getServiceTypeID() == 2) {
            if (nearbyCenterCount == 0) {
                binding.centersText.setVisibility(View.GONE);
            } else {
                binding.centersText.setVisibility(View.VISIBLE);
                // Example: a count of 1 picks the singular string and 3 picks the plural,
                // formatted with Locale.ENGLISH. A negative count passes neither check, so the
                // line stays visible with its previous text.
                if (nearbyCenterCount == 1) {
                    binding.centersText.setText(String.format(Locale.ENGLISH, context.getString(R.string.service_center_near_you), nearbyCenterCount));
                } else if (nearbyCenterCount > 1) {
                    binding.centersText.setText(String.format(Locale.ENGLISH, context.getString(R.string.service_centers_near_you), nearbyCenterCount));
                }
            }
        } else if (selectedObject.getServiceTypeID() == 23 || selectedObject.getServiceTypeID() == 17) {
            if (this.dropOffCenterCount == 0) {
                binding.centersText.setVisibility(View.GONE);
            } else {
                binding.centersText.setVisibility(View.VISIBLE);
                // Same singular and plural choice as above, applied to the drop-off count.
                if (this.dropOffCenterCount == 1) {
                    binding.centersText.setText(String.format(Locale.ENGLISH, context.getString(R.string.drop_off_center_near_you), this.dropOffCenterCount));
                } else if (this.dropOffCenterCount > 1) {
                    binding.centersText.setText(String.format(Locale.ENGLISH, context.getString(R.string.drop_off_centers_near_you), this.dropOffCenterCount));
                }
            }
        } else {
            binding.centersText.setVisibility(View.GONE);
        }
    }
}
