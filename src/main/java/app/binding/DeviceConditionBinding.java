/*
 * Exposes five views of the device-condition layout (a FrameLayout, two LinearLayouts, a
 * RecyclerView and a TextView) as final fields, set once by the protected constructor that
 * DeviceConditionBindingImpl calls.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeviceConditionBinding extends ViewDataBinding {
    public final FrameLayout diagnosisContainer;

    public final LinearLayout llCondition;

    public final LinearLayout llMain;

    public final RecyclerView rvDeviceCondition;

    public final TextView tvConditionQuestion;

    /**
     * No field here holds the root RelativeLayout; DeviceConditionBindingImpl keeps it privately.
     */
    protected DeviceConditionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout diagnosisContainer, LinearLayout llCondition, LinearLayout llMain,
            RecyclerView rvDeviceCondition, TextView tvConditionQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diagnosisContainer = diagnosisContainer;
        this.llCondition = llCondition;
        this.llMain = llMain;
        this.rvDeviceCondition = rvDeviceCondition;
        this.tvConditionQuestion = tvConditionQuestion;
    }
}
