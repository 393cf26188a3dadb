/*
 * Displays a remote page, a PDF or an HTML snippet in one of two WebViews, and can ask whether a
 * guide post was helpful. onViewCreated calls readArguments, which picks the WebView, lays it out
 * through initView, and then either sends a plain http URL to an external app or calls
 * setupWebView. setupWebView sets up the settings and the chrome and web clients, then loads the
 * content directly, through an embedded PDF viewer, or through HtmlLoadTask, which downloads the
 * page and injects a custom font. The yes and no taps go to the like presenter, and submitFeedback
 * updates the post and shows a confirmation sheet. The window's soft-input mode is saved on
 * creation and restored on destroy.
 */
package app.likes;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import app.binding.FragmentWebViewBinding;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import app.map2.MapBaseFragment;

import app.common.AppUtils2;
import app.common.DisposableManager;
import app.common.PermissionUtils2;

import oneplus.consumer.android.R;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import webclient.AboutWebViewClient;
import webclient.CallbackWebViewClient;

import logging.Logger;

import alrelio.android.consumer.common.ImageUtility.ImageUtilityActivity;
import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.CommonActivityResult;
import alrelio.base.sdk.util.GeneralUtilsKt;

import app.di2.ActivityComponent;

import config.AppConfig;
import config.AppPermissions;

/**
 * Shows a URL or HTML content in a WebView and collects helpful/not helpful feedback for a guide post.
 */
public class WebViewFragment extends MapBaseFragment<FragmentWebViewBinding> implements FeedbackView {

    /**
     * Action values passed to submitLikeStatus by onYesClicked and onNoClicked.
     */
    private final int actionYes = 1;
    private final int actionNo = 2;

    /**
     * Points at binding.webView or binding.secondWebView, as chosen in readArguments. It stays
     * null if the fragment has no arguments, so getWebView returns null until then.
     */
    private WebView webView;
    private boolean showDivider;
    private boolean showMargin, showHelpfulContent;
    private GuidePost guidePost;
    /**
     * Together with a PDF URL, this selects the PDF web client and its loading dialog. On its own
     * it also makes the WebView non-clickable.
     */
    private boolean  isPdf;
    /**
     * The page's pending file-chooser callback. At most one is held at a time, and each is
     * answered once and then cleared.
     */
    private ValueCallback<Uri[]> filePathCallback;

    /**
     * Assigned through WebViewFragmentMembersInjector.injectPresenter.
     */
    LikePostPresenter presenter29;

    /**
     * Captured in onViewCreated and restored in onDestroy. This initial value is what gets
     * restored if nothing was captured.
     */
    private int originalSoftInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;

    /**
     * Launches the image activity for the file chooser and passes its result to
     * handleCameraResult.
     */
    private final CommonActivityResult<Intent, ActivityResult> activityLauncher;


    public WebViewFragment() {
        activityLauncher = CommonActivityResult.registerActivityForResult(this);
    }

    /**
     * Writes the options under the keys that readArguments reads. The helpful-content, guide post
     * and PDF keys are left out, so readArguments falls back to true, null and false for them.
     * With a null guide post the feedback panel stays hidden.
     */
    public static WebViewFragment newInstance(String urlPath, String htmlData, boolean shouldRedirectUrl, boolean shouldShowTextWithMargin, boolean showDivider, boolean shouldOpenInBrowser, boolean shouldOverrideFont) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle arguments = new Bundle();

        arguments.putString("URL", urlPath);
        arguments.putString("HtmlContent", htmlData);
        arguments.putBoolean("Divider", showDivider);
        arguments.putBoolean("ShouldShowMargin", shouldShowTextWithMargin);
        arguments.putBoolean("ShouldOverrideFont", shouldOverrideFont);
        arguments.putBoolean("ShouldRedirectUrl", shouldRedirectUrl);
        arguments.putBoolean("shouldOpenInBrowser", shouldOpenInBrowser);
        fragment.setArguments(arguments);

        return fragment;
    }

    /**
     * Builds the same bundle as newInstance, plus the feedback-panel flag, the guide post the
     * feedback refers to, and the PDF flag.
     */
    public static WebViewFragment newInstanceWithGuidePost(String htmlUrl, String htmlData, boolean shouldRedirectUrl, boolean shouldShowTextWithMargin, boolean showDivider, boolean shouldOpenInBrowser, boolean shouldOverrideFont, boolean showHelpfulContent, GuidePost guidePost, boolean isPdf) {
        WebViewFragment fragment = new WebViewFragment();

        Bundle arguments = new Bundle();

        arguments.putString("URL", htmlUrl);
        arguments.putString("HtmlContent", htmlData);
        arguments.putBoolean("Divider", showDivider);
        arguments.putBoolean("ShouldShowMargin", shouldShowTextWithMargin);
        arguments.putBoolean("ShouldOverrideFont", shouldOverrideFont);
        arguments.putBoolean("ShouldRedirectUrl", shouldRedirectUrl);
        arguments.putBoolean("shouldOpenInBrowser", shouldOpenInBrowser);
        arguments.putBoolean("ShouldShowHelpfulContent", showHelpfulContent);
        arguments.putParcelable("guidePost", guidePost);
        arguments.putBoolean("is_pdf", isPdf);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectMembers2(this);
    }

    public WebView getWebView() {
        return webView;
    }


    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_webview;
    }

    @Override
    protected String getScreenName() {
        return "WebView";
    }

    /**
     * Runs from onViewCreated, after the binding exists. A missing argument bundle only shows an
     * error toast and loads nothing.
     */
    private void readArguments() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            String htmlPath = arguments.getString("URL");
            String htmlData = arguments.getString("HtmlContent");
            boolean shouldRedirectUrlInsideApp = arguments.getBoolean("ShouldRedirectUrl", false);
            boolean shouldOpenInBrowser = arguments.getBoolean("shouldOpenInBrowser", false);
            boolean shouldOverrideFont = arguments.getBoolean("ShouldOverrideFont", false);
            // The fallbacks apply only when a key is absent: the divider, the margins and the
            // helpful panel all default to shown.
            showDivider = arguments.getBoolean("Divider", true);
            showMargin = arguments.getBoolean("ShouldShowMargin", true);
            showHelpfulContent = arguments.getBoolean("ShouldShowHelpfulContent", true);
            guidePost = arguments.getParcelable("guidePost");
            isPdf = arguments.getBoolean("is_pdf");
            // The font-override flag decides which WebView is both visible and used. This must
            // happen before initView and setupWebView, because both dereference webView.
            webView = shouldOverrideFont ? binding.webView : binding.secondWebView;
            binding.webView.setVisibility(shouldOverrideFont? View.VISIBLE : View.GONE);
            binding.secondWebView.setVisibility(shouldOverrideFont? View.GONE : View.VISIBLE);
            initView();
            // URLUtil.isHttpUrl matches only http, not https. Such a URL is handed to an external
            // app and the screen is popped at once, so setupWebView never runs for it.
            if(getActivity() != null && URLUtil.isHttpUrl(htmlPath)){
                openInExternalApp(Uri.parse(htmlPath));
                getActivity().onBackPressed();
                return;
            }

            setupWebView(htmlPath, htmlData, shouldRedirectUrlInsideApp, shouldOpenInBrowser, shouldOverrideFont);
        } else {
            showToastMessage(getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * Loads a URL into the chosen WebView. For PDF URLs the address is URL-encoded and placed in
     * the query of an embedded document viewer URL; for example, a.pdf?x=1 becomes a.pdf%3Fx%3D1.
     * Any other URL loads as it is.
     */
    private void openUrl(String url){
        // A URL matched by isFacebookUrl is first offered to an external viewing activity and the
        // host is finished. A failure to start that activity is only logged.
        if(isFacebookUrl(url)){
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                startActivity(intent);
                finish();
            } catch (Exception e) {
                Logger.logError("Exception");
            }
        }
        if (GeneralUtilsKt.isPdfUrl(url)) {
            try {
                String pdfUrl = "https://docs.google.com/gview?embedded=true&url=" + URLEncoder.encode(url, "UTF-8");

                webView.loadUrl(pdfUrl);
            } catch (UnsupportedEncodingException e) {
                Logger.logException(e.getLocalizedMessage());
            }
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Applies the WebView settings and clients, then picks how to load the content. A non-blank
     * htmlPath goes through HtmlLoadTask when the font is overridden, and through openUrl
     * otherwise. A null or blank path renders htmlData, wrapped by AppUtils2.buildHtmlBody.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(String htmlPath, String htmlData, boolean shouldRedirectUrlInsideApp, boolean shouldOpenInBrowser, boolean shouldOverrideFont) {

        WebSettings webSettings = webView.getSettings();

        // JavaScript is switched on or off by the app-wide config flag. The same flag decides
        // below whether the chrome client that handles file chooser requests is installed.
        boolean isJavascriptEnabled = AppConfig.javascriptEnabled;

        webSettings.setJavaScriptEnabled(isJavascriptEnabled);

        webSettings.setDomStorageEnabled(true);
        // No-cache mode together with clearCache(true) makes each load fetch fresh content instead
        // of reusing earlier responses.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        // A wide viewport combined with overview mode zooms the page out so its full width fits
        // the screen.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.clearCache(true);
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setClickable(!isPdf);
        if(!isJavascriptEnabled){
            // A plain chrome client leaves onShowFileChooser unhandled, so file inputs do nothing
            // while JavaScript is off.
            webView.setWebChromeClient(new WebChromeClient());
        }else{
            webView.setWebChromeClient(
                    new WebChromeClient() {

                        // Turns the image activity's result into the chooser's answer. On
                        // RESULT_OK with a bitmap in ImageUtilityActivity.resultBitmap, it writes
                        // a JPEG under the app's external DCIM/Camera folder and returns that
                        // file's Uri. Every failure path shows the same toast instead.
                        private void handleCameraResult(androidx.activity.result.ActivityResult result) {
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                if (ImageUtilityActivity.resultBitmap != null) {
                                    String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
                                    // The name prefix is JPEG_ followed by a yyyyMMdd_HHmmss
                                    // timestamp. createTempFile adds its own unique digits and the
                                    // .jpeg suffix, so two captures in the same second do not
                                    // collide.
                                    String imageFileName = "JPEG_" + timeStamp;

                                    File storageDir = new File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "Camera");
                                    if (!storageDir.exists()) {
                                        // The folder is created on first use; createTempFile would
                                        // throw IOException if it were missing.
                                        storageDir.mkdirs();
                                    }

                                    try {
                                        File image = File.createTempFile(imageFileName, ".jpeg", storageDir);

                                        alrelioPref.putImageWithFullPath(image.getAbsolutePath(), ImageUtilityActivity.resultBitmap);

                                        Uri[] uris = new Uri[]{Uri.fromFile(image)};
                                        if (filePathCallback != null) {
                                            filePathCallback.onReceiveValue(uris);
                                            // Cleared straight after answering, so the fallback
                                            // block at the end does not answer a second time.
                                            filePathCallback = null;
                                        }

                                    } catch (IOException e) {
                                        showToastMessage(context.getString(R.string.unable_to_get_image), true);
                                    }
                                } else {
                                    showToastMessage(context.getString(R.string.unable_to_get_image), true);
                                }
                            } else {
                                showToastMessage(context.getString(R.string.unable_to_get_image), true);
                            }
                            // If no Uri was delivered, the page still receives null. This closes
                            // the chooser request, so the WebView can open a new one.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                        }

                        @Override
                        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                            // Any chooser still pending from an earlier request is answered with
                            // null before the new callback replaces it.
                            if (filePathCallback != null) {
                                filePathCallback.onReceiveValue(null);
                                filePathCallback = null;
                            }
                            filePathCallback = valueCallback;

                            // The camera flow starts only from the callback passed to
                            // PermissionUtils2.requestPermissions.
                            PermissionUtils2.requestPermissions(activity, WebViewFragment.this, AppPermissions.IMAGE_PICKER, () -> {
                                launchCameraChooser();
                            });

                            // Returning true tells the WebView that this client will deliver the
                            // chooser's result itself.
                            return true;
                        }

                        private void launchCameraChooser() {
                            activityLauncher.launch(ImageUtilityActivity.createIntent(context), this::handleCameraResult);
                        }

                    }
            );
        }

        // The PDF client is used only when both the isPdf argument and the URL check agree. The
        // loading dialog shown here is dismissed by that client's onPageFinished.
        if (isPdf && GeneralUtilsKt.isPdfUrl(htmlPath)) {
            showLoadingDialog("", false);
            webView.setWebViewClient(createPdfViewClient(htmlPath));

        } else {
            // The last argument is true only for the HtmlLoadTask route, meaning a non-blank path
            // with the font overridden.
            webView.setWebViewClient(new AboutWebViewClient(getActivity(), this, shouldRedirectUrlInsideApp, shouldOpenInBrowser, htmlPath != null && !htmlPath.trim().isEmpty() && shouldOverrideFont));
        }

        if (htmlPath != null && !htmlPath.trim().isEmpty()) {
            if (shouldOverrideFont) {
                new HtmlLoadTask(this, htmlPath).execute();
            } else {
                openUrl(htmlPath);
            }
        } else {
            // A null base URL makes the WebView treat the snippet as coming from about:blank.
            webView.loadDataWithBaseURL(null, AppUtils2.buildHtmlBody(context, htmlData), "text/html", "UTF-8", null);
        }
    }

    /**
     * Starts whichever activity handles ACTION_VIEW for the Uri. If none can be started, the
     * exception is logged and nothing else happens.
     */
    private void openInExternalApp(Uri uri){
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(uri);
            activity.startActivity(intent);
        } catch (Exception e) {
            Logger.logError("Exception");
        }
    }

    /**
     * Hides the feedback panel at once, so it cannot be tapped again while the request runs. It
     * then submits action 2 for the current consumer, sending a missing guide post as ID 0.
     */
    public void onNoClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), toolbarTitle);
        binding.contentLayout.setVisibility(View.GONE);
        presenter29.submitLikeStatus(alrelioPref.getConsumerID(), guidePost == null ? 0 : guidePost.getID(), actionNo);
    }

    @Override
    public void hideProgress() {
        binding.progressIndicator.setVisibility(View.GONE);
        // The feedback panel appears only after loading ends, and only when a guide post exists
        // and helpful content is enabled.
        binding.contentLayout.setVisibility(guidePost != null && showHelpfulContent ? View.VISIBLE : View.GONE);
    }

    /**
     * Same flow as onNoClicked, but submits action 1.
     */
    public void onYesClicked(View view) {
        analyticsTracker.trackClick(view, getScreenName(), toolbarTitle);
        binding.contentLayout.setVisibility(View.GONE);
        presenter29.submitLikeStatus(alrelioPref.getConsumerID(), guidePost == null ? 0 : guidePost.getID(), actionYes);
    }

    /**
     * With margins on, existing MarginLayoutParams get margin_left on the left, top and right and
     * none at the bottom. With margins off, the WebView's params are replaced by fresh
     * match-parent RelativeLayout params with zero margins.
     */
    @Override
    public void initView() {
        binding.overlay.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        if (showMargin) {
            if (webView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) webView.getLayoutParams()).setMargins(getResources().getDimensionPixelSize(R.dimen.margin_left), getResources().getDimensionPixelSize(R.dimen.margin_left), getResources().getDimensionPixelSize(R.dimen.margin_left), 0);
                webView.requestLayout();
            }
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, 0, 0, 0);
            webView.setLayoutParams(params);
        }
        // iconView records a yes and imageView records a no.
        binding.iconView.setOnClickListener(this::onYesClicked);
        binding.imageView.setOnClickListener(this::onNoClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (getActivity() != null && getActivity().getWindow() != null) {
            getActivity().getWindow().setSoftInputMode(originalSoftInputMode);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read first, so the WebView is loading before the soft-input mode is
        // changed.
        readArguments();
        if (getActivity() != null && getActivity().getWindow() != null) {
            // The current mode is saved for onDestroy. Resize is then forced, so the keyboard
            // shrinks the page area instead of covering it.
            this.originalSoftInputMode = getActivity().getWindow().getAttributes().softInputMode;

            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }

    /**
     * Stores the answer on the guide post and publishes the post on the postLikeDislike channel,
     * then shows a single-button bottom sheet. A value of 1 gets the positive default texts, and
     * any other value, such as 2, gets the other pair. Non-empty String entries under Title and
     * Message in hashMap replace the defaults; a null map or non-String entries keep them.
     */
    @Override
    public void submitFeedback(int likeDisLikeValue, HashMap<String, Object> hashMap) {
        guidePost.setPostStatusID(likeDisLikeValue);
        DisposableManager.publish("postLikeDislike", guidePost);
        String title = "Super!";
        String message = "Thank you for your feedback.";
        if (likeDisLikeValue != 1) {
            title = "Noted!";
            message = "We'll come up with more helpful solutions.";
        }
        if (hashMap != null) {
            if (hashMap.containsKey("Title") && hashMap.get("Title") != null && hashMap.get("Title") instanceof String) {
                String titleFromApi = (String) hashMap.get("Title");
                if (!TextUtils.isEmpty(titleFromApi)) {
                    title = titleFromApi;
                }
            }
            if (hashMap.containsKey("Message") && hashMap.get("Message") != null && hashMap.get("Message") instanceof String) {
                String messageFromApi = (String) hashMap.get("Message");
                if (!TextUtils.isEmpty(messageFromApi)) {
                    message = messageFromApi;
                }
            }
        }
        // If the fragment is detached, only the sheet is skipped; the post has already been
        // updated and published.
        if (getActivity() == null) {
            return;
        }
        View view = LayoutInflater.from(context).inflate(R.layout.bottomsheet_single_action, null, false);
        TextView titleTextView = view.findViewById(R.id.tvBottomSheetTitle);
        titleTextView.setText(title);
        TextView descriptionTextView = view.findViewById(R.id.tvBottomSheetDescription);
        descriptionTextView.setText(message);
        Button submitButton = view.findViewById(R.id.btnDone);
        submitButton.setText(getString(R.string.okay));
        // The okay button only dismisses the sheet.
        submitButton.setOnClickListener(this::dismissBottomSheet);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
    }

    private void dismissBottomSheet(View view) {
        bottomSheetDialog.dismiss();
    }
    /**
     * A case-sensitive substring test, so the word appearing anywhere in the URL, even inside a
     * query, counts as a match.
     */
    private boolean isFacebookUrl(String url){
        return url.contains("facebook") || url.contains("fb://");
    }

    @Override
    public void showProgress() {
        binding.progressIndicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToastMessage(String message, boolean isErrorMessage) {
        alrelioToast(message, Toast.LENGTH_SHORT, isErrorMessage);
    }

    /**
     * The captured url is the original PDF address, not the viewer address the WebView actually
     * loads. The isPdfUrl check in onPageFinished is decided by this captured value.
     */
    private CallbackWebViewClient createPdfViewClient(String url) {
        return new CallbackWebViewClient(new CallbackWebViewClient.PageCallback() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning false lets the WebView follow every navigation itself.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String pageUrl, Bitmap favicon) {
                //this is call on page load get started
            }

            @Override
            public void onPageFinished(WebView view, String pageUrl) {
                //this is call on page get finish
                Logger.logDebug("url : " + pageUrl + " onPageFinished");
                if (GeneralUtilsKt.isPdfUrl(url)) {
                    // Hides the first element carrying these class names in the loaded viewer
                    // page. A javascript: URL only runs when JavaScript is enabled.
                    webView.loadUrl("javascript:(function() { " +
                            "document.getElementsByClassName('ndfHFb-c4YZDc-GSQQnc-LgbsSe ndfHFb-c4YZDc-to915-LgbsSe VIpgJd-TzA9Ye-eEGnhe ndfHFb-c4YZDc-LgbsSe')[0].style.display='none'; " +
                            "})()");
                    // An empty title means the viewer did not load the document, so it is requested again
                    if (view.getTitle().equals("")) {
                        openUrl(url);
                    } else {
                        dismissLoadingDialog();
                    }
                } else {
                    dismissLoadingDialog();
                }
            }
        });
    }

    private static class HtmlLoadTask extends AsyncTask<Void, Void, Document> {

        private final WeakReference<WebViewFragment> activityRef;
        private final String url;

        HtmlLoadTask(WebViewFragment activity, String htmlUrl) {
            this.activityRef = new WeakReference<>(activity);
            this.url = htmlUrl;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            WebViewFragment activity = activityRef.get();
            if (activity == null) {
                return;
            }
            activity.showProgress();
        }

        @Override
        protected Document doInBackground(Void... arg0) {
            try {
                // Performs a blocking GET and parses the response. Any failure is logged and
                // produces a null result.
                Document doc = Jsoup.connect(url).get();
                Element head = doc.head();
                if (activityRef.get() != null) {

                    Context context = activityRef.get().getContext();
                    if (context != null) {

                        // The font URL comes from AppUtils2.getFontUrl and the size from the
                        // fontSize string resource. The universal inherit rule carries class1's
                        // font from the top-level elements down to their descendants.
                        head.append("<style type=\"text/css\">\n" + "@font-face {\n" + "    font-family: MyFont;\n" + "    src: url(\"" + AppUtils2.getFontUrl(91, context) + "\")\n" + "}\n" + "*{\n" + "font-family: inherit;\n" + "}\n" + " .class1 {\n" + "    font-family: MyFont;\n" + "    font-size: " + context.getString(R.string.fontSize) + ";\n" + "}" + "</style>");
                        doc.body().children().addClass("class1");
                        return doc;
                    }
                }

            } catch (Exception e) {
                Logger.logError(e.getLocalizedMessage());
            }
            // Null is also returned when the fragment or its context has gone. onPostExecute then
            // only hides the progress indicator.
            return null;
        }

        @Override
        protected void onPostExecute(Document doc) {
            WebViewFragment activity = activityRef.get();
            if (activity != null) {
                if (doc != null) {
                    Logger.logDebug(doc.outerHtml());
                    activity.webView.loadDataWithBaseURL(null, doc.outerHtml(), "text/html", "UTF-8", null);
                }
                // Runs even when loading failed, which also lets hideProgress reveal the feedback
                // panel.
                activity.hideProgress();
            }
        }
    }
}
