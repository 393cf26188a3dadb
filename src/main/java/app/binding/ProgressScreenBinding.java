/*
 * Base binding for a loading screen that exposes a content FrameLayout, background and overlay
 * images, a circular progress indicator, a toolbar layout and a message text as public final
 * fields. A subclass passes these six views to the protected constructor. The constructor hands
 * component, root and local field count to ViewDataBinding and then stores each view unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public abstract class ProgressScreenBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final ImageView backgroundImage;

  @NonNull
  public final ImageView overlayImage;

  @NonNull
  public final CircularProgressIndicator loadingIndicator;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView messageText;

  protected ProgressScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentContainer, ImageView backgroundImage, ImageView overlayImage,
      CircularProgressIndicator loadingIndicator, RelativeLayout toolbarLayout, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.backgroundImage = backgroundImage;
    this.overlayImage = overlayImage;
    this.loadingIndicator = loadingIndicator;
    this.toolbarLayout = toolbarLayout;
    this.messageText = messageText;
  }
}
