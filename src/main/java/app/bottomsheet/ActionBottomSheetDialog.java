/*
 * A Material bottom sheet dialog that shows an optional image or icon, a title, two description
 * texts and up to two action buttons, all taken from the BottomSheetInfo in BottomSheetParams. The
 * constructor only stores parameters. onCreate inflates the layout, looks up the views in
 * initVariables, registers the behavior callback and fills the views. onStart expands the sheet,
 * and the callback returns it to expanded whenever it is dragged, collapsed or hidden. A button
 * click dismisses the dialog and reports the left or right choice to the listener, corrected for
 * swapped yes/no labels.
 */
package app.bottomsheet;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.io.File;

import app.common.AppUtils2;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;

public class ActionBottomSheetDialog extends BottomSheetDialog
        implements View.OnClickListener, ActionSheetView {

    private final ActionBottomSheetDialog self = this;
    private final Context context;
    private final Context appContext;

    private View rootView;
    private LinearLayout llImage, llActionButtons;
    private ImageView ivImage;
    private ImageView ivDNDImage, ivSmallIconOnLeft;
    private TextView tvDescription, tvTitle, tvAppName, tvDescription2;
    private Button btnRight;
    private Button btnLeft;
    private ActionClickListener listener;
    private BottomSheetBehavior.BottomSheetCallback behaviorCallback;
    private BottomSheetBehavior behavior;
    private boolean showAppIcon;
    private final BottomSheetInfo info;
    /**
     * Set in onCreate when the yes/no labels are exchanged. onClick uses it to map each physical
     * button back to the callback for its original side.
     */
    private boolean swapped;

    /**
     * Checkbox related views
     **/
    private LinearLayout llCheckbox;
    private AppCompatCheckBox checkbox1, checkbox2;
    private TextView tvCheckbox1Label, tvCheckbox2Label;

    private RequestManager imageLoader;
    /**
     * Matters only when there is no image path, the image resource id is -1 and showAppIcon is
     * false. In that case it shows the default icon and hides the app name.
     */
    private boolean hideIcon;

    /**
     * Only copies the parameters. No views exist until onCreate inflates the layout, so every view
     * field is null before then.
     */
    public ActionBottomSheetDialog(BottomSheetParams p) {
        super(p.context);
        context = p.context;
        appContext = context.getApplicationContext();

        this.info = p.info;
        this.showAppIcon = p.showAppIcon;
        this.listener = p.listener;
        this.imageLoader = p.imageLoader;
        this.hideIcon = p.hideIcon;
    }

    /**
     * Must run after setContentView, because every lookup goes through rootView. It also builds
     * behaviorCallback, which onCreate registers afterwards.
     */
    private void initVariables() {

        tvAppName = rootView.findViewById(R.id.tvAppName);

        llImage = rootView.findViewById(R.id.llBottomSheetImage);
        llActionButtons = rootView.findViewById(R.id.llActionButtons);

        ivImage = rootView.findViewById(R.id.ivBottomSheetImage);
        ivDNDImage = rootView.findViewById(R.id.ivDNDBottomSheetImage);
        ivSmallIconOnLeft = rootView.findViewById(R.id.ivSmallIconOnLeft);

        tvDescription = rootView.findViewById(R.id.tvBottomSheetDescription);
        tvTitle = rootView.findViewById(R.id.tvBottomSheetTitle);
        tvDescription2 = rootView.findViewById(R.id.tvBottomSheetDescription2);

        btnRight = rootView.findViewById(R.id.btnRight);
        btnLeft = rootView.findViewById(R.id.btnLeft);

        llCheckbox = rootView.findViewById(R.id.llCheckbox);
        checkbox1 = rootView.findViewById(R.id.checkbox1);
        checkbox2 = rootView.findViewById(R.id.checkbox2);

        tvCheckbox1Label = rootView.findViewById(R.id.tvCheckbox1Label);
        tvCheckbox2Label = rootView.findViewById(R.id.tvCheckbox2Label);

        // The behavior is looked up on the container the dialog places rootView into, not on
        // rootView itself.
        behavior = BottomSheetBehavior.from((View) rootView.getParent());

        initCallbackAndModifyBehavior();
    }

    /**
     * Runs after a button click when a listener is set. The result of delete is not checked, so a
     * missing file is ignored silently.
     */
    private void removeImageFile() {
        if (info.getImagePath() != null && !info.getImagePath().isEmpty()) {
            File file = new File(info.getImagePath());
            file.delete();
        }
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed before the listener check, so a click always closes it. The
        // image file is deleted and a callback is made only when a listener is set.
        self.dismiss();
        if (listener != null) {
            removeImageFile();
            // Example: labels yes on the left and no on the right get swapped in onCreate, so the
            // left button shows no. Tapping it calls onClickRight, the side that originally held
            // no.
            if (btnLeft.getId() == view.getId()) {
                if (swapped) {
                    listener.onClickRight(info.getData());
                } else {
                    listener.onClickLeft(info.getData());
                }
            } else if (btnRight.getId() == view.getId()) {
                if (swapped) {
                    listener.onClickLeft(info.getData());
                } else {
                    listener.onClickRight(info.getData());
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The assignment inside the call keeps rootView available for initVariables, which must
        // run after this line.
        setContentView(rootView = View.inflate(context, R.layout.bottom_sheet_diagnosis_actions, null));
        if (getWindow() != null)
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        initVariables();

        behavior = BottomSheetBehavior.from((View) rootView.getParent());
        // Registering the callback built in initVariables keeps the sheet pinned open (see
        // initCallbackAndModifyBehavior).
        behavior.addBottomSheetCallback(behaviorCallback);

        btnLeft.setOnClickListener(this);
        btnRight.setOnClickListener(this);

        // set image here
        if (!TextUtils.isEmpty(info.getImagePath())) {

            // Image sources are tried in order: file path, then resource id, then the showAppIcon
            // and hideIcon flags. The file is decoded by AppUtils2.loadScaledBitmap with the
            // argument 720, and a failed decode hides the whole image area.
            Bitmap bitmap = AppUtils2.loadScaledBitmap(info.getImagePath(), 720);
            if (bitmap != null) {
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivImage.setImageBitmap(bitmap);
            } else {
                ivImage.setVisibility(View.GONE);
                llImage.setVisibility(View.GONE);
            }

        } else if (info.getImageResId() != -1) {

            // Reached when there is no path and the resource id is not -1. A decoded resource
            // image gets full width, is center-cropped and hides the app name.
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), info.getImageResId());
            if (bitmap != null) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                llImage.setLayoutParams(params);
                tvAppName.setVisibility(View.GONE);
                ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ivImage.setImageBitmap(bitmap);
            } else {
                ivImage.setVisibility(View.GONE);
                llImage.setVisibility(View.GONE);
            }
        } else if (showAppIcon) {
            // With showAppIcon, the app name text and the default icon are both shown.
            tvAppName.setText(context.getString(com.razorpay.R.string.app_name));
            ivImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_dignose));
        } else if (hideIcon) {
            tvAppName.setVisibility(View.GONE);
            ivImage.setImageDrawable(androidx.appcompat.content.res.AppCompatResources.getDrawable(context, R.drawable.ic_dignose));
        } else {
            ivImage.setVisibility(View.GONE);
            llImage.setVisibility(View.GONE);
        }

        // The DND image is hidden in every case.
        ivDNDImage.setVisibility(View.GONE);

        // A positive small icon id shows that icon on the left and hides the whole image area,
        // overriding whatever the branches above chose.
        if (info.getSmallIconResId() > 0) {
            ivSmallIconOnLeft.setVisibility(View.VISIBLE);
            llImage.setVisibility(View.GONE);
            ivSmallIconOnLeft.setImageDrawable(ContextCompat.getDrawable(context, info.getSmallIconResId()));
        } else {
            ivSmallIconOnLeft.setVisibility(View.GONE);
        }


        // Set description2 text
        if (!TextUtils.isEmpty(info.getDescription2())) {
            // Each text field below follows the same rule: show the text if it is non-empty,
            // otherwise hide its view.
            tvDescription2.setText(info.getDescription2());
        } else {
            tvDescription2.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getTitle())) {
            tvTitle.setText(info.getTitle());
        } else {
            tvTitle.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getDescription())) {
            // The description is parsed as compact HTML, and LinkMovementMethod makes any links in
            // it tappable.
            tvDescription.setText(Html.fromHtml(info.getDescription(), Html.FROM_HTML_MODE_COMPACT));
            tvDescription.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            tvDescription.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getRightButtonText())) {
            // The button row becomes visible as soon as either button has text. A button without
            // text is hidden on its own.
            llActionButtons.setVisibility(View.VISIBLE);
            btnRight.setText(info.getRightButtonText());

            if (showAppIcon) {
                // With showAppIcon, the right button gets a primary-colour fill and white text.
                btnRight.setBackground(ContextCompat.getDrawable(context, R.color.colorPrimary));
                btnRight.setTextColor(ContextCompat.getColor(context, R.color.white));
            }
        } else {
            btnRight.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(info.getLeftButtonText())) {
            llActionButtons.setVisibility(View.VISIBLE);
            btnLeft.setText(info.getLeftButtonText());
        } else {
            btnLeft.setVisibility(View.GONE);
        }

        // When the left label equals the localized yes and the right equals no, ignoring case, the
        // labels are exchanged so no sits on the left and yes on the right, each with accent
        // styling. swapped records this so onClick can report the original sides.
        if ((!TextUtils.isEmpty(info.getRightButtonText())) && (!TextUtils.isEmpty(info.getLeftButtonText()))
                && info.getLeftButtonText().equalsIgnoreCase(context.getString(R.string.yes))
                && info.getRightButtonText().equalsIgnoreCase(context.getString(R.string.no))) {
            btnLeft.setText(context.getString(R.string.no));
            btnLeft.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_ripple));
            btnLeft.setTextColor(ContextCompat.getColor(context, R.color.colorAccentText));

            btnRight.setText(context.getString(R.string.yes));
            btnRight.setBackground(ContextCompat.getDrawable(context, R.drawable.accent_button_border_ripple));
            btnRight.setTextColor(ContextCompat.getColor(context, R.color.secondaryColor));

            swapped = true;
        }

        // The checkbox row is always hidden. Its views are looked up but never filled here.
        llCheckbox.setVisibility(View.GONE);

    }

    @Override
    protected void onStart() {
        super.onStart();
        // behavior is null only if onCreate has not run. Setting it to expanded here opens the
        // sheet fully as soon as the dialog starts.
        if (behavior != null) behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        Logger.log("onWindowFocusChanged hasFocus " + hasFocus);
    }

    /**
     * Only builds the callback; onCreate registers it. The callback reads behavior, which
     * initVariables assigns before calling this method.
     */
    private void initCallbackAndModifyBehavior() {
        behaviorCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Dragging, collapsing and hiding are all reverted to expanded, so swiping the
                // sheet down does not close it.
                if (newState == BottomSheetBehavior.STATE_DRAGGING || newState == BottomSheetBehavior.STATE_HIDDEN
                        || newState == BottomSheetBehavior.STATE_COLLAPSED)
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        };
    }

    @Override
    public void setClickListener(ActionClickListener listener) {
        // Replaces the listener given in the params. With null, a button click only dismisses the
        // dialog, without deleting the image or making a callback.
        this.listener = listener;
    }

    /**
     * Receives the info's data object on the side the user chose, after swap correction.
     */
    public interface ActionClickListener {
        void onClickLeft(Object data);

        void onClickRight(Object data);
    }


}
