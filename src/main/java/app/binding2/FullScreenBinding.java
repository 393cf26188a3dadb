/*
 * Holds final, typed references to the views of one screen layout: image views, text views, nested
 * linear and relative layouts, a MotionLayout, a CameraX PreviewView and a ProgressBar. It only
 * stores these references and binds no data. A subclass finds the views and hands them to the
 * protected constructor. That constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then assigns each field once. FullScreenBindingImpl is
 * the subclass in this document that does this.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView cameraViewGuide;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView continueBtn;

  /**
   * Receives slot 0 of the bindings array in FullScreenBindingImpl, which is the root view, so
   * this layout's root is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final ImageView galleryBtn;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MotionLayout mainLayout;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * Typed as a plain View, so callers get no widget-specific methods on it.
   */
  @NonNull
  public final View separateView;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInstruction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtDuplicate;

  /**
   * Arguments are positional. FullScreenBindingImpl casts its array slots in exactly this order,
   * so changing the order or a type here without matching it there would put views in the wrong
   * fields or fail a cast.
   */
  protected FullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraBtn, ImageView cameraViewGuide, ImageView closeButton, ImageView continueBtn,
      RelativeLayout contentPanel, ImageView flashBtn, ImageView galleryBtn, ImageView headerImage,
      LinearLayout headerLayout, LinearLayout infoLayout, MotionLayout mainLayout,
      PreviewView previewView, ProgressBar progressBar, RelativeLayout relativeLayout1,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3,
      RelativeLayout relativeLayout4, View separateView, TextView tvDesc, TextView tvInstruction,
      TextView tvTitle, TextView txtDuplicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.cameraViewGuide = cameraViewGuide;
    this.closeButton = closeButton;
    this.continueBtn = continueBtn;
    this.contentPanel = contentPanel;
    this.flashBtn = flashBtn;
    this.galleryBtn = galleryBtn;
    this.headerImage = headerImage;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.mainLayout = mainLayout;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.separateView = separateView;
    this.tvDesc = tvDesc;
    this.tvInstruction = tvInstruction;
    this.tvTitle = tvTitle;
    this.txtDuplicate = txtDuplicate;
  }
}
