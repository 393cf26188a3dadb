/*
 * Fills the shared diagnosis-actions layout from a BottomSheetBuilder, hides the views of that
 * layout this sheet never uses, and sends the two button clicks to an optional listener.
 */
package alrelio.android.consumer.util;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.common.bottomSheet.model.BottomSheetBuilder;
import oneplus.consumer.android.R;

/**
 * The older generation's two-button bottom sheet: the builder's title and description, its primary
 * button (positive) and secondary button (negative), and its picture if it names one; an empty text hides
 * its view. Each click hands
 * the builder's tag to the listener and closes the sheet.
 */
public class BottomSheetDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {

    /**
     * Tells which button closed the sheet: the right button calls onPositiveClick and the left
     * calls onNegativeClick, each with the builder's tag.
     */
    public interface BottomSheetListener {
        void onPositiveClick(Object object);

        void onNegativeClick(Object object);
    }

    private final BottomSheetBuilder builder;
    /**
     * Set through setListener. While it is null, a click only closes the sheet.
     */
    private BottomSheetListener listener;

    public BottomSheetDialog(Activity activity, BottomSheetBuilder builder, boolean cancelable) {
        this(activity, null, builder, cancelable);
    }

    /** imageLoader: the caller's Glide; this sheet shows no picture. */
    public BottomSheetDialog(Activity activity, RequestManager imageLoader, BottomSheetBuilder builder, boolean cancelable) {
        super(activity);
        // A null builder is replaced by an empty one, so onCreate and the click handler need no
        // null check.
        this.builder = builder != null ? builder : new BottomSheetBuilder();
        setCancelable(cancelable);
    }

    public void setListener(BottomSheetListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bottom_sheet_diagnosis_actions);
        show(findViewById(R.id.tvBottomSheetTitle), builder.getTitle());
        show(findViewById(R.id.tvBottomSheetDescription), builder.getDescription());
        Button positive = findViewById(R.id.btnRight);
        Button negative = findViewById(R.id.btnLeft);
        show(positive, builder.getPrimaryButtonText());
        show(negative, builder.getSecondaryButtonText());
        positive.setOnClickListener(v -> onButton(true));
        negative.setOnClickListener(v -> onButton(false));
        // The layout also has an app name, extra images, a second description and a checkbox row;
        // this sheet does not use them, so it always hides them.
        for (int id : new int[]{R.id.tvAppName, R.id.ivDNDBottomSheetImage, R.id.ivSmallIconOnLeft,
                R.id.tvBottomSheetDescription2, R.id.llCheckbox}) {
            findViewById(id).setVisibility(View.GONE);
        }
        String imagePath = builder.getImagePath();
        // The image block shows only for a non-empty path. decodeFile reads the path as a local
        // file, and a file it cannot decode leaves the image view empty.
        findViewById(R.id.llBottomSheetImage).setVisibility(TextUtils.isEmpty(imagePath) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(imagePath)) {
            ((ImageView) findViewById(R.id.ivBottomSheetImage)).setImageBitmap(BitmapFactory.decodeFile(imagePath));
        }
    }

    /**
     * Sets the text and hides the view when the text is null or empty, so a builder with one
     * button text unset shows only one button.
     */
    private static void show(TextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    private void onButton(boolean positive) {
        // Dismisses before calling back, so the sheet is already closed when the listener runs.
        dismiss();
        if (listener == null) return;
        if (positive) listener.onPositiveClick(builder.getTag());
        else listener.onNegativeClick(builder.getTag());
    }
}
