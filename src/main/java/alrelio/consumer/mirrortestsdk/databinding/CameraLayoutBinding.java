/*
 * Gives the two-device capture screen typed access to its views. Fifteen ids are mapped to array
 * slots; slots 3 to 7 are grouped into the StepToolbar header object and the rest become fields.
 * With no variables or expressions, the binding never has pending work, so invalidateAll and
 * executeBindings do nothing.
 */
package alrelio.consumer.mirrortestsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import oneplus.consumer.android.R;

/**
 * Binding of activity_main_tdd (the two-device check's capture screen); views found by id.
 */
public class CameraLayoutBinding extends ViewDataBinding {
    /**
     * The slot numbers here decide which array entry each field reads in the private constructor.
     * Changing a slot means changing the matching index and cast there too.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.llTwoDeviceDetection, 1);
        VIEWS_WITH_IDS.put(R.id.relativeHeader, 2);
        VIEWS_WITH_IDS.put(R.id.ivBack, 3);
        VIEWS_WITH_IDS.put(R.id.tvStepNumber, 4);
        VIEWS_WITH_IDS.put(R.id.tvAnimation, 5);
        VIEWS_WITH_IDS.put(R.id.tvStepName, 6);
        VIEWS_WITH_IDS.put(R.id.tvStepDesc, 7);
        VIEWS_WITH_IDS.put(R.id.pbDiagnosis, 8);
        VIEWS_WITH_IDS.put(R.id.imageTop, 9);
        VIEWS_WITH_IDS.put(R.id.previewView, 10);
        VIEWS_WITH_IDS.put(R.id.tvResultText, 11);
        VIEWS_WITH_IDS.put(R.id.tvHelp, 12);
        VIEWS_WITH_IDS.put(R.id.ivCapture, 13);
        VIEWS_WITH_IDS.put(R.id.imageSwitch, 14);
        VIEWS_WITH_IDS.put(R.id.fragmentContainer, 15);
    }

    /** The step header (an include in the original layout). */
    public static final class StepToolbar {
        /**
         * These five views are reached only through tbDeviceToolbar. The class does no lookup of
         * its own and receives them already cast.
         */
        @NonNull public final ImageView ivBack;
        @NonNull public final TextView tvStepNumber;
        @NonNull public final LottieAnimationView tvAnimation;
        @NonNull public final TextView tvStepName;
        @NonNull public final TextView tvStepDesc;

        /**
         * This constructor is package-private, so a StepToolbar is created from within this
         * package only.
         */
        StepToolbar(ImageView ivBack, TextView tvStepNumber, LottieAnimationView tvAnimation, TextView tvStepName, TextView tvStepDesc) {
            this.ivBack = ivBack;
            this.tvStepNumber = tvStepNumber;
            this.tvAnimation = tvAnimation;
            this.tvStepName = tvStepName;
            this.tvStepDesc = tvStepDesc;
        }
    }

    @NonNull public final LinearLayout llTwoDeviceDetection;
    @NonNull public final RelativeLayout relativeHeader;
    @NonNull public final StepToolbar tbDeviceToolbar;
    @NonNull public final ProgressBar pbDiagnosis;
    /**
     * imageTop and previewView are kept as plain View, so their casts cannot fail whatever widget
     * the layout uses.
     */
    @NonNull public final View imageTop;
    @NonNull public final View previewView;
    @NonNull public final TextView tvResultText;
    @NonNull public final TextView tvHelp;
    @NonNull public final ImageView ivCapture;
    @NonNull public final ImageView imageSwitch;
    @NonNull public final FrameLayout fragmentContainer;

    public CameraLayoutBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The highest slot is 15, so mapBindings gets an array size of 16 and leaves slot 0 null.
        this(component, root, mapBindings(component, root, 16, null, VIEWS_WITH_IDS));
    }

    private CameraLayoutBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        llTwoDeviceDetection = (LinearLayout) bindings[1];
        relativeHeader = (RelativeLayout) bindings[2];
        // Builds the header from slots 3 to 7 in the order the StepToolbar constructor expects. A
        // layout view whose type differs from its cast here throws ClassCastException when the
        // binding is made.
        tbDeviceToolbar = new StepToolbar((ImageView) bindings[3], (TextView) bindings[4],
                (LottieAnimationView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
        pbDiagnosis = (ProgressBar) bindings[8];
        imageTop = (View) bindings[9];
        previewView = (View) bindings[10];
        tvResultText = (TextView) bindings[11];
        tvHelp = (TextView) bindings[12];
        ivCapture = (ImageView) bindings[13];
        imageSwitch = (ImageView) bindings[14];
        fragmentContainer = (FrameLayout) bindings[15];
        // Clears the root tag; setRootTag then records this binding on the root so it can be
        // looked up from that view later.
        root.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
