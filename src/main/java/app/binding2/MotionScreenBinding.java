/*
 * Holds final, typed references to the views of one screen layout. Among them are two
 * MotionLayouts, a CameraX PreviewView, a Material FloatingActionButton, a ProgressBar and a
 * VerticalTextView title. It only stores these references and binds no data. A subclass locates
 * the views and passes them to the protected constructor. That constructor calls ViewDataBinding
 * with the binding component, root and observed-field count, then assigns each field once.
 * MotionScreenBindingImpl is the subclass in this document that does this.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import alrelio.base.sdk.common.customViews.VerticalTextView;

public abstract class MotionScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cameraBtn;

  @NonNull
  public final ImageView cameraViewGuide;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView continueBtn;

  /**
   * Receives slot 0 in MotionScreenBindingImpl, which is the root view, so this layout's root is a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentPanel;

  @NonNull
  public final FloatingActionButton cropImage;

  @NonNull
  public final ImageView flashBtn;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final MotionLayout headerMotionLayout;

  @NonNull
  public final MotionLayout mainLayout;

  @NonNull
  public final ImageView navImage;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final TextView tvInstruction;

  /**
   * Typed as VerticalTextView rather than TextView, so the view found for tvTitle must be a
   * VerticalTextView or the cast in MotionScreenBindingImpl fails.
   */
  @NonNull
  public final VerticalTextView tvTitle;

  @NonNull
  public final TextView txtDuplicate;

  /**
   * Arguments are positional and must match the cast order in MotionScreenBindingImpl. Reordering
   * one side alone would put views in the wrong fields or fail a cast.
   */
  protected MotionScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cameraBtn, ImageView cameraViewGuide, ImageView closeButton,
      ImageView continueBtn, RelativeLayout contentPanel, FloatingActionButton cropImage,
      ImageView flashBtn, RelativeLayout headerLayout, LinearLayout infoLayout,
      MotionLayout headerMotionLayout, MotionLayout mainLayout, ImageView navImage,
      PreviewView previewView, ProgressBar progressBar, RelativeLayout relativeLayout2,
      RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, TextView tvInstruction,
      VerticalTextView tvTitle, TextView txtDuplicate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraBtn = cameraBtn;
    this.cameraViewGuide = cameraViewGuide;
    this.closeButton = closeButton;
    this.continueBtn = continueBtn;
    this.contentPanel = contentPanel;
    this.cropImage = cropImage;
    this.flashBtn = flashBtn;
    this.headerLayout = headerLayout;
    this.infoLayout = infoLayout;
    this.headerMotionLayout = headerMotionLayout;
    this.mainLayout = mainLayout;
    this.navImage = navImage;
    this.previewView = previewView;
    this.progressBar = progressBar;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.tvInstruction = tvInstruction;
    this.tvTitle = tvTitle;
    this.txtDuplicate = txtDuplicate;
  }
}
