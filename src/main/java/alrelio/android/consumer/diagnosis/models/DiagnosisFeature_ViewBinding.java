/*
 * Fills DiagnosisFeature's view fields from a layout root and clears them again. Every lookup is
 * optional, so the same feature class can bind to layouts holding any subset of these ids, and a
 * missing id just leaves its field null. unbind() must come after the constructor and can run only
 * once.
 */
package alrelio.android.consumer.diagnosis.models;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import oneplus.consumer.android.R;

public class DiagnosisFeature_ViewBinding implements Unbinder {
    private DiagnosisFeature target;

    public DiagnosisFeature_ViewBinding(DiagnosisFeature target, View source) {
        this.target = target;

        // findOptionalViewAsType returns null for a missing id but throws if the view it finds is
        // not of the requested type.
        target.tvFeatureSkip = Utils.findOptionalViewAsType(source, R.id.tvFeatureSkip, "field 'tvFeatureSkip'", TextView.class);
        // The field is a plain View, so no type check is needed and findViewById is used directly;
        // the field is null when the view is absent.
        target.vfeatureStatus = source.findViewById(R.id.vfeatureStatus);
        target.tvFeatureName = Utils.findOptionalViewAsType(source, R.id.tvFeatureName, "field 'tvFeatureName'", TextView.class);
        target.tvFeatureStatus = Utils.findOptionalViewAsType(source, R.id.tvFeatureStatus, "field 'tvFeatureStatus'", TextView.class);
        target.llFeatureDetails = Utils.findOptionalViewAsType(source, R.id.llFeatureDetails, "field 'llFeatureDetails'", LinearLayout.class);
        // Layout ids and field names differ in places: rlfeatureNameStatus, ivFeatureIcon and
        // rvEventInfo bind to rlFeatureNameStatus, ivIconImage and rvFeatureInfo.
        target.rlFeatureNameStatus = Utils.findOptionalViewAsType(source, R.id.rlfeatureNameStatus, "field 'rlFeatureNameStatus'", RelativeLayout.class);
        target.ivFeatureImage = Utils.findOptionalViewAsType(source, R.id.ivFeatureImage, "field 'ivFeatureImage'", ImageView.class);
        target.ivIconImage = Utils.findOptionalViewAsType(source, R.id.ivFeatureIcon, "field 'ivIconImage'", ImageView.class);
        target.btnDone = Utils.findOptionalViewAsType(source, R.id.btnDone, "field 'btnDone'", Button.class);
        target.rlRecordingRed = Utils.findOptionalViewAsType(source, R.id.rlRecordingRed, "field 'rlRecordingRed'", RelativeLayout.class);
        target.llInfoDetails = Utils.findOptionalViewAsType(source, R.id.llInfoDetails, "field 'llInfoDetails'", LinearLayout.class);
        target.tvCompletionHeaderBottom = Utils.findOptionalViewAsType(source, R.id.tvCompletionHeaderBottom, "field 'tvCompletionHeaderBottom'", TextView.class);
        target.llFeatureLoader = Utils.findOptionalViewAsType(source, R.id.llFeatureLoader, "field 'llFeatureLoader'", LinearLayout.class);
        target.tvRecordingRed = Utils.findOptionalViewAsType(source, R.id.tvRecordingRed, "field 'tvRecordingRed'", TextView.class);
        target.rvFeatureInfo = Utils.findOptionalViewAsType(source, R.id.rvEventInfo, "field 'rvFeatureInfo'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DiagnosisFeature target = this.target;
        // A second unbind finds the target already null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the feature's references to the views. No listeners were set
        // here, so nothing else needs detaching.
        target.tvFeatureSkip = null;
        target.vfeatureStatus = null;
        target.tvFeatureName = null;
        target.tvFeatureStatus = null;
        target.llFeatureDetails = null;
        target.rlFeatureNameStatus = null;
        target.ivFeatureImage = null;
        target.ivIconImage = null;
        target.btnDone = null;
        target.rlRecordingRed = null;
        target.llInfoDetails = null;
        target.tvCompletionHeaderBottom = null;
        target.llFeatureLoader = null;
        target.tvRecordingRed = null;
        target.rvFeatureInfo = null;
    }
}
