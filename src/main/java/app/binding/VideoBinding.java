/*
 * Holds final references to a layout's image, VideoView and container RelativeLayout, supplied by
 * a subclass constructor after the data binding library has located them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBinding extends ViewDataBinding {

  public final ImageView imageView;
  public final VideoView videoView;

  public final RelativeLayout containerLayout;


  protected VideoBinding(Object bindingComponent, View root, int localFieldCount
    , ImageView imageView, VideoView videoView, RelativeLayout containerLayout) {
    // Base setup runs first, as Java requires, before the final view fields are assigned.
    super(bindingComponent, root, localFieldCount);
	this.imageView = imageView;
	this.videoView = videoView;

	this.containerLayout = containerLayout;

  }


}
