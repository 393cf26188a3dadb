/*
 * Holds a final reference to a single WebView from an inflated layout, supplied by a subclass
 * through the constructor.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

public abstract class PaymentWebViewBinding extends ViewDataBinding {
    public final WebView wvPayment;

    protected PaymentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            WebView wvPayment) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wvPayment = wvPayment;
    }
}
