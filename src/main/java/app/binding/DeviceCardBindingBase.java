/*
 * Keeps final references to a row's two text views and one image view, which a concrete binding
 * finds and passes once to the protected constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * A device row of res/layout/item_devices.xml: its name, brand and picture.
 */
public abstract class DeviceCardBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView deviceNameText;

    @NonNull
    public final TextView brandText;

    @NonNull
    public final ImageView deviceImage;

    /**
     * The two TextView parameters bind by position, so passing the brand view first would swap the
     * fields without a compile error.
     */
    protected DeviceCardBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            TextView deviceNameText, TextView brandText, ImageView deviceImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deviceNameText = deviceNameText;
        this.brandText = brandText;
        this.deviceImage = deviceImage;
    }
}
