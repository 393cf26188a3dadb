/*
 * Fills one service-center row with the name, address, firm, opening hours, distance, a strip of
 * seven weekday markers and optional map and call buttons. Because holders are recycled, the
 * constructor saves each weekday view's original background and text color. Every bind restores
 * those first, then marks the days taken from the center's working-days string or, if that is
 * empty, from its schedule. Map and call taps go to the adapter's SelectionListener. Taps on the
 * details view go to the OnPositionClickListener, and only when actions are hidden.
 */
package ui.servicecenter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.binding.ServiceCenterItemBinding;

import app.common.AppConfigHelper;
import app.common.DateUtils2;

import app.address2.OnPositionClickListener;

import oneplus.consumer.android.R;

import config.AppConfig;

import alrelio.android.consumer.service.models.schedule.ScheduleDate;
import alrelio.android.consumer.service.models.serviceLocations.ServiceCenter;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.util.ActivityUtilsKt;

public class ServiceCenterViewHolder extends AbstractBetterViewHolder<ServiceCenter, ServiceCenterItemBinding> {
    private boolean hideActions;
    private Context context;
    /**
     * The unit label and factor are read from AppConfigHelper once, when the holder is built, and
     * apply to every row it later binds.
     */
    private String distanceUnit;
    private float distanceMultiplier;
    private ServiceCenterAdapter.SelectionListener selectionListener;
    private OnPositionClickListener clickListener;
    /**
     * The three arrays are index-aligned, with Monday at 0 through Sunday at 6, and hold each day
     * view with its layout-defined background and text color.
     */
    private TextView[] dayViews;
    private Drawable[] dayBackgrounds;
    private ColorStateList[] dayTextColors;


    protected ServiceCenterViewHolder(ServiceCenterItemBinding binding
            , OnPositionClickListener listener, boolean hide, ServiceCenterAdapter.SelectionListener selectionListener) {
        super(binding);

        context = binding.getRoot().getContext();

        hideActions = hide;
        clickListener = listener;
        this.selectionListener = selectionListener;

        distanceMultiplier = AppConfigHelper.getDistanceMultiplier();
        distanceUnit = AppConfigHelper.getDistanceUnit();

        dayViews = new TextView[]{binding.monday, binding.tuesday, binding.wednesday, binding.thursday,
                binding.friday, binding.saturday, binding.sunday};
        dayBackgrounds = new Drawable[dayViews.length];
        dayTextColors = new ColorStateList[dayViews.length];
        // The styles are saved before any bind changes the views, so they are the ones from the
        // layout.
        for (int i = 0; i < dayViews.length; i++) {
            dayBackgrounds[i] = dayViews[i].getBackground();
            dayTextColors[i] = dayViews[i].getTextColors();
        }
    }

    @Override
    public void bind(ServiceCenter content, int size, int position) {
        super.bind(content, size, position);
        // With simple list items the divider is hidden up front and the selection indicator is
        // left alone; otherwise the indicator shows only when actions are hidden.
        if ((!AppConfig.simpleListItems)) {
            binding.selectionIndicator.setVisibility(hideActions ? View.VISIBLE : View.GONE);
        } else {
            binding.divider.setVisibility(View.GONE);
        }
        binding.locationName.setText(content.getServiceLocationName());
        binding.address.setText(content.getAddress());
        binding.firmName.setText(content.getNameOfFirm());
        binding.firmName.setVisibility(!TextUtils.isEmpty(content.getNameOfFirm()) ? View.VISIBLE : View.GONE);
        String timing = "";
        // Hours show only when both ends are present; with either missing, the text is empty and
        // the view is gone.
        if (!TextUtils.isEmpty(content.getWorkingFrom()) && !TextUtils.isEmpty(content.getWorkingTo())) {
            String start = DateUtils2.formatTime(content.getWorkingFrom(), context);
            String end = DateUtils2.formatTime(content.getWorkingTo(), context);
            timing = start + " to " + end;
        }
        binding.timings.setText(timing);
        binding.timings.setVisibility(!TextUtils.isEmpty(timing) ? View.VISIBLE : View.GONE);
        // The distance is rounded to two decimals before the unit factor is applied: 3.14159
        // becomes Math.round(314.159) = 314, then 3.14, which is then multiplied by
        // distanceMultiplier.
        double roundedDist = (double) Math.round(content.getDistance() * 100.0) / 100;
        binding.distance.setText(String.format(context.getString(R.string.some_km), (roundedDist * distanceMultiplier), distanceUnit));
        // Reset to visible because a recycled row may have hidden it for a center with no day
        // information.
        binding.workingDays.setVisibility(View.VISIBLE);
        // Undoes the previous center's marks so that only this center's days end up styled.
        for (int i = 0; i < dayViews.length; i++) {
            dayViews[i].setBackground(dayBackgrounds[i]);
            dayViews[i].setTextColor(dayTextColors[i]);
        }
        // Tokens are compared case-insensitively against three-letter names and are not trimmed,
        // so "mon,TUE" marks Monday and Tuesday, while "Mon, Tue" marks only Monday. Unknown
        // tokens are ignored.
        if (!TextUtils.isEmpty(content.getWorkingDays())) {
            for (String day : content.getWorkingDays().split(",")) {
                if (day.equalsIgnoreCase("Mon")) {
                    binding.monday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.monday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Tue")) {
                    binding.tuesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.tuesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Wed")) {
                    binding.wednesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.wednesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Thu")) {
                    binding.thursday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.thursday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Fri")) {
                    binding.friday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.friday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Sat")) {
                    binding.saturday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.saturday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                } else if (day.equalsIgnoreCase("Sun")) {
                    binding.sunday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                    binding.sunday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                }
            }
        } else if (content.getWorkingHours() != null && !content.getWorkingHours().isEmpty()) {
            for (ScheduleDate date : content.getWorkingHours()) {
                if (date.isAtleastOnSlotActive()) {
                    String day = date.getDayString();
                    if (day.equalsIgnoreCase("Mon")) {
                        binding.monday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.monday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Tue")) {
                        binding.tuesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.tuesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Wed")) {
                        binding.wednesday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.wednesday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Thu")) {
                        binding.thursday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.thursday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Fri")) {
                        binding.friday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.friday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Sat")) {
                        binding.saturday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.saturday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    } else if (day.equalsIgnoreCase("Sun")) {
                        binding.sunday.setBackground(ContextCompat.getDrawable(context, R.drawable.gray_circle_stroke));
                        binding.sunday.setTextColor(ContextCompat.getColor(context, R.color.faded_text));
                    }
                }
            }
        } else {
            // With neither source, the whole weekday strip is hidden.
            binding.workingDays.setVisibility(View.GONE);
        }

        if (!hideActions) {
            binding.actions.setVisibility(View.VISIBLE);
            // Both buttons are removed and re-added on each bind so that their order can change: a
            // visible map goes first, otherwise the call button leads. For example, no Google Maps
            // and a phone number give a visible call button followed by an invisible map.
            binding.actions.removeAllViews();

            if (ActivityUtilsKt.isGoogleMapsInstalled(context)) {
                binding.map.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the button's space in the row.
                binding.map.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(content.getContactNo())) {
                binding.call.setVisibility(View.VISIBLE);
            } else {
                binding.call.setVisibility(View.INVISIBLE);
            }

            if (binding.map.getVisibility() == View.VISIBLE) {
                binding.actions.addView(binding.map);
                binding.actions.addView(binding.call);
            } else {
                binding.actions.addView(binding.call);
                binding.actions.addView(binding.map);
            }
        } else {
            binding.actions.setVisibility(View.GONE);
        }

        // Listeners are set on every bind so that each lambda captures the current center and
        // position, replacing those of the row's previous item.
        binding.map.setOnClickListener(view -> onMapClick(content, view));
        binding.call.setOnClickListener(view -> onCallClick(content, view));
        binding.details.setOnClickListener(view -> onDetailsClick(content, position, view));

        // Only the last row hides its divider here, and size comes from the adapter's list.
        if (position == (size - 1)) {
            binding.divider.setVisibility(View.GONE);
        }
    }

    @Override
    public void bind(ServiceCenter content, int position) {

    }

    /**
     * Hands the tapped center to the selection listener, if one was given.
     */
    private void onMapClick(ServiceCenter serviceCenter, View view) {
        if (selectionListener != null) {
            selectionListener.onMap(serviceCenter);
        }
    }

    private void onCallClick(ServiceCenter serviceCenter, View view) {
        if (selectionListener != null) {
            selectionListener.onCall(serviceCenter);
        }
    }

    private void onDetailsClick(ServiceCenter serviceCenter, int position, View view) {
        // Details taps are forwarded only when actions are hidden; otherwise they do nothing.
        if (clickListener != null && hideActions) {
            clickListener.onPositionClick(view, serviceCenter, position);
        }
    }
}
