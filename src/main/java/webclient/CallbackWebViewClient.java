/*
 * Forwards a WebView's URL-loading decision and its page start and finish events to a PageCallback
 * given at construction, so the screen that owns the view handles them. The load decision is the
 * callback's result alone, while the page events run the WebViewClient base handling first and
 * then the callback.
 */
package webclient;

import android.graphics.Bitmap;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/** A web client that hands the page's events to the screen's own callback. */
public class CallbackWebViewClient extends WebViewClient {

    public interface PageCallback {
        boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request);

        void onPageStarted(WebView view, String url, Bitmap favicon);

        void onPageFinished(WebView view, String url);
    }

    private final PageCallback callback;

    public CallbackWebViewClient(PageCallback callback) {
        this.callback = callback;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true here keeps the WebView from loading the URL itself, and false lets it
        // load.
        return callback.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        callback.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        callback.onPageFinished(view, url);
    }
}
