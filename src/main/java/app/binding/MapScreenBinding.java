/*
 * Base binding for a map screen that exposes a MapView, its RelativeLayout container and an
 * address text view. It also exposes overlayView, which is a whole ServiceCenterItemBinding rather
 * than a view, so the overlay's views are reached through that binding's fields. A subclass sets
 * all four once through the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;

public abstract class MapScreenBinding extends ViewDataBinding {
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ServiceCenterItemBinding overlayView;

  @NonNull
  public final TextView addressText;

  protected MapScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView, RelativeLayout mapContainer, ServiceCenterItemBinding overlayView,
      TextView addressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.mapContainer = mapContainer;
    this.overlayView = overlayView;
    this.addressText = addressText;
  }
}
