/*
 * Renders one group row of a vertical progress timeline: a name label, a circle marker, and
 * connector lines above and below it. setItem stores the group, and bind reads that stored group
 * for the label rather than its own data argument, so both calls must refer to the same item. bind
 * hides the upper connector on the first row and the lower one on the last row, then picks
 * connector colors and the circle image from the group's state, with the completed and current
 * states also switching between accent and primary color on the AppConfig theme flags. Only the
 * current state loads a typeface from the holder's context.
 */
package alrelio.android.consumer.service.track.trackRequest.holders;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import logging.Logger;

import oneplus.consumer.android.R;

import alrelio.android.consumer.base.adapter.BaseViewHolder;
import alrelio.android.consumer.base.adapter.ItemClickListener;
import config.AppConfig;
import alrelio.android.consumer.service.models.track.GroupDetail;
import alrelio.android.consumer.util.BitmapUtils;

public class TrackGroupsVH extends BaseViewHolder<GroupDetail> {

    private final Context context;

    @BindView(R.id.tvTrackGroup)
    TextView tvTrackGroup;
    @BindView(R.id.vUpper)
    View vUpper;
    @BindView(R.id.ivCircle)
    ImageView ivCircle;
    @BindView(R.id.vLower)
    View vLower;

    private GroupDetail group;
    private final ItemClickListener listener;

    /**
     * Reports a click on a view to the listener along with the group last stored by setItem, and
     * does nothing when the holder was built without a listener.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if(listener != null) {
                listener.onItemClick(view, group);
            }
        }
    };

    /**
     * The item view's context is kept so bind can load the typeface for the current-state row.
     */
    public TrackGroupsVH(View v, ItemClickListener itemClickListener) {
        super(v, itemClickListener);
        listener = itemClickListener;
        context = v.getContext();
    }

    @Override
    public void setItem(GroupDetail data) {
        this.group = data;
    }

    @Override
    public void bind(GroupDetail data, int size, int position) {
        super.bind(data, size, position);

        // Both connectors are made visible first because holders are recycled, and a row that was
        // once first or last would otherwise keep a hidden connector.
        vUpper.setVisibility(View.VISIBLE);
        vLower.setVisibility(View.VISIBLE);
        // With size 3, position 0 hides the upper line, position 2 hides the lower line, and
        // position 1 keeps both; with size 1 only the upper line is hidden, since the first branch
        // wins.
        if(position == 0) {
            vUpper.setVisibility(View.INVISIBLE);
        } else if(position == size-1) {
            vLower.setVisibility(View.INVISIBLE);
        } else {
            vUpper.setVisibility(View.VISIBLE);
        }

        tvTrackGroup.setText(group.getGroupName());

        // State 1: completed, 2: current, 3: pending.
        // Builds with any of these flags set draw the timeline in the primary color instead of the accent.
        if(data.getState() == 1) {
            if(!AppConfig.firstPrimaryThemeVariant && !AppConfig.secondPrimaryThemeVariant
                    && !AppConfig.thirdPrimaryThemeVariant && !AppConfig.fourthPrimaryThemeVariant
                    && !AppConfig.fifthPrimaryThemeVariant && !AppConfig.sixthPrimaryThemeVariant
                    && !AppConfig.seventhPrimaryThemeVariant && !AppConfig.eighthPrimaryThemeVariant) {
                // In the completed state both connectors get the same color, so the timeline looks
                // filled through this node.
                vUpper.setBackgroundResource(R.color.box_highlight_accent);
                ivCircle.setImageResource(R.drawable.track_completed_circle);
                vLower.setBackgroundResource(R.color.box_highlight_accent);
            } else {
                vUpper.setBackgroundResource(R.color.colorPrimary);
                ivCircle.setImageResource(R.drawable.track_completed_circle);
                vLower.setBackgroundResource(R.color.colorPrimary);
            }
        } else if(data.getState() == 2) {
            if(!AppConfig.firstPrimaryThemeVariant && !AppConfig.secondPrimaryThemeVariant
                    && !AppConfig.thirdPrimaryThemeVariant && !AppConfig.fourthPrimaryThemeVariant
                    && !AppConfig.fifthPrimaryThemeVariant && !AppConfig.sixthPrimaryThemeVariant
                    && !AppConfig.seventhPrimaryThemeVariant && !AppConfig.eighthPrimaryThemeVariant) {
                vUpper.setBackgroundResource(R.color.box_highlight_accent);
                ivCircle.setImageResource(R.drawable.track_selected_circle);
                // In the current state the lower connector is gray while the upper one is colored,
                // which marks this node as the point where progress stops.
                vLower.setBackgroundResource(R.color.divider_gray);
            } else {
                vUpper.setBackgroundResource(R.color.colorPrimary);
                ivCircle.setImageResource(R.drawable.track_selected_circle);
                vLower.setBackgroundResource(R.color.divider_gray);
            }
            // A missing resource or a null during lookup is only logged, and the label keeps the
            // typeface it already had.
            try {
                Typeface tf = BitmapUtils.getTypeface(this.context, 93);
                tvTrackGroup.setTypeface(tf);
            } catch (Resources.NotFoundException ex) {

                Logger.log((Object) "Resources Not Found Exception");
            } catch (NullPointerException n) {

                Logger.log((Object) "Resources Not Found Exception");
            }
        } else if(data.getState() == 3) {
            // The pending state ignores the theme flags and draws everything in gray. A state
            // other than 1, 2 or 3 changes no colors, so the row keeps whatever its recycled views
            // last showed.
            vUpper.setBackgroundResource(R.color.divider_gray);
            ivCircle.setImageResource(R.drawable.track_unselected_circle);
            vLower.setBackgroundResource(R.color.divider_gray);
        }
    }
}
