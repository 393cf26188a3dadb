package webclient;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The web client of the app's web pages (about, plan documents, guide posts): the screen's progress
 * runs while a page loads. A tapped link opens in the phone's browser when openInBrowser is set,
 * stays in this WebView when redirectInsideApp is set, and otherwise goes wherever the WebView
 * sends it. (restyled: the page is fetched HTML restyled with the app's font and loaded as data;
 * its links behave the same.)
 */
public class AboutWebViewClient extends WebViewClient {

    private final Activity activity;
    private final BaseView view;
    private final boolean redirectInsideApp;
    private final boolean openInBrowser;

    public AboutWebViewClient(Activity activity, BaseView view, boolean redirectInsideApp,
                              boolean openInBrowser, boolean restyled) {
        this.activity = activity;
        this.view = view;
        this.redirectInsideApp = redirectInsideApp;
        this.openInBrowser = openInBrowser;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Uri url = request.getUrl();
        if (openInBrowser && activity != null) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, url));
                return true;
            } catch (ActivityNotFoundException e) {
                return false;
            }
        }
        if (redirectInsideApp) {
            webView.loadUrl(url.toString());
            return true;
        }
        return false;
    }

    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        super.onPageStarted(webView, url, favicon);
        if (view != null) view.showProgress();
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        super.onPageFinished(webView, url);
        if (view != null) view.hideProgress();
    }
}
