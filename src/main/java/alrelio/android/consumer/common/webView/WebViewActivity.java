/*
 * Shows web content in a full-screen activity that hosts a WebViewFragment under a custom toolbar.
 * The static builders put display flags, a title and an optional guide post into an intent and
 * pass it through SecurityUtilsKt. At start-up, onCreate calls initView, which calls loadExtras.
 * loadExtras unwraps the intent, reads the flags, styles the toolbar, attaches the fragment and
 * wires the share and back buttons. The isPushed, guidePost and webViewFragment fields are shared
 * across methods. They decide the icons, the exit animation, whether sharing happens and whether a
 * back press moves through web history or closes the screen.
 */
package alrelio.android.consumer.common.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import app.binding.ProgressScreenBinding;

import app.map.BaseMvpActivity;

import oneplus.consumer.android.R;

import app.common.AppUtils2;

import app.di2.ActivityComponent;

import app.likes.WebViewFragment;

import config.AppConfig;

import logging.Logger;

import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.FragmentUtils;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class WebViewActivity extends BaseMvpActivity<ProgressScreenBinding> implements BaseView {
    /**
     * Returned by getScreenName, which shareArticle passes to click tracking.
     */
    private final String screenName = "Webview";
    /**
     * Set only when showWebViewFragment succeeds. onBackPressed checks it for null before using
     * the web view.
     */
    WebViewFragment webViewFragment;
    /**
     * Read from the "guidePost" extra. While it is null, the share icon is invisible and
     * shareArticle does nothing.
     */
    private GuidePost guidePost;
    /**
     * True selects the back-arrow icon and the slide-to-right exit. False selects the cross icon
     * and the slide-down exit.
     */
    private boolean isPushed = false;

    public WebViewActivity() {
    }

    /**
     * Each key here must match the string read in loadExtras exactly. A mismatched key silently
     * yields that flag's default. The intent is wrapped here, and loadExtras unwraps it before
     * reading any extra.
     */
    public static Intent createIntent(Context context, String url, String htmlContent, String title, boolean showToolbar, boolean showToolbarBottomDivider, boolean isPushed, boolean shouldRedirectUrl, boolean shouldOverrideFont) {
        Intent i = new Intent(context, WebViewActivity.class);
        i.putExtra("URL", url);
        i.putExtra("HtmlContent", htmlContent);
        i.putExtra("Title", title);
        i.putExtra("Toolbar", showToolbar);
        i.putExtra("ShouldOverrideFont", shouldOverrideFont);
        i.putExtra("Divider", showToolbarBottomDivider);
        i.putExtra("ShouldRedirectUrl", shouldRedirectUrl);
        i.putExtra("isPushed", isPushed);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Adds ShouldShowMargin on top of createIntent's extras and wraps the result again. Intents
     * built without this method get the margin default of true in loadExtras.
     */
    public static Intent createIntentWithMargin(Context context, String url, String htmlContent, String title, boolean showToolbar, boolean showToolbarBottomDivider, boolean isPushed, boolean shouldRedirectUrl, boolean shouldOverrideFont, boolean showMargin) {
        Intent i = createIntent(context, url, htmlContent, title, showToolbar, showToolbarBottomDivider, isPushed, shouldRedirectUrl, shouldOverrideFont);
        i.putExtra("ShouldShowMargin", showMargin);
        return SecurityUtilsKt.wrapIntentForSecurity(i);
    }

    /**
     * Adds helpful-content, open-in-browser and the guide post on top of createIntentWithMargin.
     * Passing a non-null guide post is what enables the share icon and the share action.
     */
    public static Intent createIntentWithGuidePost(Context context, String url, String htmlContent, String title, boolean shouldShowToolbar, boolean shouldShowToolbarBottomDivider, boolean isPushed, boolean shouldRedirectUrl, boolean shouldOpenInBrowser, boolean shouldShowMargin, boolean shouldShowHelpfulContent, boolean shouldOverrideFont, GuidePost guidePost) {
        Intent intent = createIntentWithMargin(context, url, htmlContent, title, shouldShowToolbar, shouldShowToolbarBottomDivider, isPushed, shouldRedirectUrl, shouldOverrideFont, shouldShowMargin);
        intent.putExtra("ShouldShowHelpfulContent", shouldShowHelpfulContent);
        intent.putExtra("shouldOpenInBrowser", shouldOpenInBrowser);
        intent.putExtra("guidePost", guidePost);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * The intent is unwrapped before any extra is read. isPushed and guidePost must be assigned
     * before setupToolbar, because it picks the icon from isPushed and the share icon's visibility
     * and layout from guidePost.
     */
    private void loadExtras() {
        Intent i = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(i, this);
        String url = i.getStringExtra("URL");
        String htmlContent = i.getStringExtra("HtmlContent");
        String title = i.getStringExtra("Title");
        isPushed = i.getBooleanExtra("isPushed", false);
        boolean showToolbar = i.getBooleanExtra("Toolbar", false);
        boolean showToolBarDivider = i.getBooleanExtra("Divider", false);
        // This flag and ShouldShowMargin default to true when absent; every other flag here
        // defaults to false.
        boolean shouldShowHelpfulContent = i.getBooleanExtra("ShouldShowHelpfulContent", true);
        boolean ifShouldRedirectUrl = i.getBooleanExtra("ShouldRedirectUrl", false);
        boolean shouldOvverrideFont = i.getBooleanExtra("ShouldOverrideFont", false);
        boolean shouldShowMargin = i.getBooleanExtra("ShouldShowMargin", true);
        boolean openInBrowser = i.getBooleanExtra("shouldOpenInBrowser", false);
        // None of this class's builders puts is_pdf, so it is false unless the caller adds that
        // extra itself.
        boolean isPdf = i.getBooleanExtra("is_pdf", false);
        this.guidePost = (GuidePost) i.getParcelableExtra("guidePost");
        setupToolbar(showToolbar, showToolBarDivider, title);
        setToolbarTitle(title);
        showWebViewFragment(url, htmlContent, shouldShowMargin, shouldShowHelpfulContent, openInBrowser, showToolBarDivider, ifShouldRedirectUrl, shouldOvverrideFont, guidePost, isPdf);
        // The overlay image acts as the share button, and the background image acts as the back or
        // close button.
        binding.overlayImage.setOnClickListener(this::shareArticle);
        // Goes through goBack2 to onBackPressed, so the toolbar button also steps back through web
        // history before closing the screen.
        binding.backgroundImage.setOnClickListener(view -> {
            onBackButtonClicked(view);
        });
    }

    private void setupToolbar(boolean shouldShowToolbar, boolean shouldShowToolbarDivider, String title) {
        // The system action bar is hidden because the binding's own toolbar layout takes its
        // place.
        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        if (isPushed) {
            binding.backgroundImage.setImageResource(R.drawable.ic_back);
            binding.backgroundImage.setColorFilter(ContextCompat.getColor(this.context, R.color.toolbar_back_2));
        } else {
            binding.backgroundImage.setImageResource(R.drawable.ic_back_cross);
            binding.backgroundImage.setColorFilter(ContextCompat.getColor(this.context, R.color.toolbar_cross_2));
        }

        // This only ever makes the toolbar visible. When the flag is false, the toolbar keeps the
        // visibility set by the layout.
        if (shouldShowToolbar) {
            binding.toolbarLayout.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE, so the share icon keeps its space in the row even when there
        // is no guide post.
        binding.overlayImage.setVisibility(guidePost == null ? View.INVISIBLE : View.VISIBLE);

        // With a toolbar but no divider, addRule with 0 removes CENTER_VERTICAL so the buttons
        // stop centring. The title is then left-aligned with extra padding and large text. The
        // share icon's params change only when it is showing.
        if (shouldShowToolbar && !shouldShowToolbarDivider) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.backgroundImage.getLayoutParams();
            params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
            binding.backgroundImage.setLayoutParams(params);
            if (guidePost != null) {
                params = (RelativeLayout.LayoutParams) binding.overlayImage.getLayoutParams();
                params.addRule(RelativeLayout.CENTER_VERTICAL, 0);
                binding.overlayImage.setLayoutParams(params);
            }
            binding.messageText.setGravity(Gravity.NO_GRAVITY);
            binding.messageText.setPadding(0, getResources().getDimensionPixelSize(R.dimen.toolbar_button_padding), 0, getResources().getDimensionPixelSize(R.dimen._5dp));
            binding.messageText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.text_large));
        }

        // The status bar takes the toolbar colour when AppConfig.useToolbarColorForStatusBar is
        // set, otherwise white.
        AppUtils2.setStatusBarStyle(ContextCompat.getColor(this.context, AppConfig.useToolbarColorForStatusBar ? R.color.toolbar : R.color.white), this);
    }

    /**
     * Builds the fragment with every display flag and places it in the container from
     * getFragmentContainerId. Any exception while building or placing it closes the activity. Only
     * messages containing "webview" are logged before that.
     */
    private void showWebViewFragment(String url, String htmlContent, boolean shouldShowTopMargin, boolean shouldShowHelpfulContent, boolean openInBrowser, boolean showToolBarDivider, boolean ifShouldRedirectUrl, boolean shouldOvverrideFont, GuidePost guidePost, boolean isPdf) {
        try {
            this.webViewFragment = WebViewFragment.newInstanceWithGuidePost(url, htmlContent, ifShouldRedirectUrl, shouldShowTopMargin, showToolBarDivider, openInBrowser, shouldOvverrideFont, shouldShowHelpfulContent, guidePost, isPdf);
            FragmentUtils.replaceFragment(getSupportFragmentManager(), getFragmentContainerId(), this.webViewFragment, true);
        } catch (Exception e) {
            if (e.getMessage() != null && e.getMessage().contains("webview")) {
                Logger.d("webview  not found: " + e.getLocalizedMessage());
            }
            finish();
        }

    }

    /**
     * Web history comes first: while the web view can go back, a back press navigates it instead
     * of closing the screen. overridePendingTransition runs after super.onBackPressed so that it
     * sets the closing animation, chosen by isPushed.
     */
    @Override
    public void onBackPressed() {
        if (this.webViewFragment != null && this.webViewFragment.getWebView() != null && this.webViewFragment.getWebView().canGoBack()) {
            this.webViewFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
            if (isPushed) {
                this.overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
            } else {
                this.overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // loadExtras writes to binding views, so it runs only after super.onCreate.
        this.initView();
    }

    /**
     * Records the click first, then shares only when a guide post exists. The text is "Product
     * Guide - " plus the guid, or the fixed guide address when the guid is null or empty. For
     * example, guid "abc" gives "Product Guide - abc". The text is offered through the system
     * chooser.
     */
    public void shareArticle(View view) {
        sessionManager.trackClick(view, getScreenName(), flow);
        if (guidePost != null) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, "Product Guide - " + (TextUtils.isEmpty(guidePost.getGuid()) ? "https://guide.example/" : guidePost.getGuid()));
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Product Guide");
            startActivity(Intent.createChooser(shareIntent, "Share"));
        }
    }

    private void onBackButtonClicked(View view) {
        this.goBack2();
    }

    /**
     * A null or empty title is shown as empty text.
     */
    private void setToolbarTitle(String title) {
        binding.messageText.setText(TextUtils.isEmpty(title) ? "" : title);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_webview;
    }

    @Override
    protected String getScreenName() {
        return this.screenName;
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void initView() {
        this.loadExtras();
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.fragment_container;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectWebViewActivity(this);
    }

    /**
     * Portrait is locked unless AppConfig.isLandscapeSupported is set.
     */
    @Override
    public boolean setPortraitOrientationOnly() {
        return !AppConfig.isLandscapeSupported;
    }

    @Override
    public void showProgress() {
    }

    /**
     * Shows a short toast and passes isErrorMessage straight through to alrelioToast.
     */
    @Override
    public void showToastMessage(String message, boolean isErrorMessage) {
        this.alrelioToast(message, Toast.LENGTH_SHORT, isErrorMessage);
    }

    /**
     * Public entry point that acts exactly like a hardware back press, including stepping back
     * through web history first.
     */
    public void goBack2() {
        this.onBackPressed();
    }
}
