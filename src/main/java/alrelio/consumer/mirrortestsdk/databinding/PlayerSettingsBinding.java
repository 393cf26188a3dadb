/*
 * Gives the two-device intro screen typed access to its views. Twelve ids are mapped to array
 * slots; the first three are grouped into the Toolbar object and the rest become fields for the
 * instruction list, the video preview and its controls. The binding holds no variables, so it
 * never has pending work to run.
 */
package alrelio.consumer.mirrortestsdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import oneplus.consumer.android.R;

/**
 * Binding of activity_tdd_intro (the two-device check's intro: instructions, video preview, start).
 */
public class PlayerSettingsBinding extends ViewDataBinding {
    /**
     * Each id's number is the array slot its field reads below. Slots 1 to 3 must stay the toolbar
     * views, because the Toolbar is built from exactly those.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.llToolbar, 1);
        VIEWS_WITH_IDS.put(R.id.backButton, 2);
        VIEWS_WITH_IDS.put(R.id.tvTitle, 3);
        VIEWS_WITH_IDS.put(R.id.imageThumb, 4);
        VIEWS_WITH_IDS.put(R.id.ivPlay, 5);
        VIEWS_WITH_IDS.put(R.id.rvInstructions, 6);
        VIEWS_WITH_IDS.put(R.id.linearControls, 7);
        VIEWS_WITH_IDS.put(R.id.buttonAction, 8);
        VIEWS_WITH_IDS.put(R.id.llVideoPreview, 9);
        VIEWS_WITH_IDS.put(R.id.rlVideoContainer, 10);
        VIEWS_WITH_IDS.put(R.id.videoPlayer, 11);
        VIEWS_WITH_IDS.put(R.id.buttonPlay, 12);
    }

    /** The screen's own toolbar (an include in the original layout). */
    public static final class Toolbar {
        @NonNull
        public final LinearLayout llToolbar;
        @NonNull
        public final ImageView backButton;
        @NonNull
        public final TextView tvTitle;

        /**
         * This constructor is package-private, so a Toolbar is created from within this package
         * only; its three views arrive already cast.
         */
        Toolbar(LinearLayout llToolbar, ImageView backButton, TextView tvTitle) {
            this.llToolbar = llToolbar;
            this.backButton = backButton;
            this.tvTitle = tvTitle;
        }
    }

    @NonNull
    public final Toolbar tbDeviceToolbar;
    @NonNull
    public final ImageView imageThumb;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final RecyclerView rvInstructions;
    @NonNull
    public final LinearLayout linearControls;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final LinearLayout llVideoPreview;
    @NonNull
    public final RelativeLayout rlVideoContainer;
    @NonNull
    public final VideoView videoPlayer;
    @NonNull
    public final Button buttonPlay;

    public PlayerSettingsBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // The highest slot is 12, so the array holds 13 entries and slot 0, which is not mapped,
        // stays null. A missing id leaves its field null despite @NonNull.
        this(component, root, mapBindings(component, root, 13, null, VIEWS_WITH_IDS));
    }

    private PlayerSettingsBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0);
        // The argument order matches the Toolbar constructor: container, back button, then title.
        tbDeviceToolbar = new Toolbar((LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        imageThumb = (ImageView) bindings[4];
        ivPlay = (ImageView) bindings[5];
        rvInstructions = (RecyclerView) bindings[6];
        linearControls = (LinearLayout) bindings[7];
        buttonAction = (Button) bindings[8];
        llVideoPreview = (LinearLayout) bindings[9];
        rlVideoContainer = (RelativeLayout) bindings[10];
        videoPlayer = (VideoView) bindings[11];
        buttonPlay = (Button) bindings[12];
        // The root's plain tag is cleared, and setRootTag then records this binding on the root so
        // it can be looked up from that view.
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
        // Any variable id is refused and false is returned, so setting a variable on this binding
        // has no effect.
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
