package alrelio.android.consumer.user.profile;

import android.os.Bundle;
import android.widget.Toast;

import app.about.AboutUsFragment;
import app.binding.ContentFrameBinding;
import app.di2.ActivityComponent;
import app.map.BaseMvpActivity;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;

/**
 * The About screen that home opens (HomeFragment.openAboutUs): it hosts AboutUsFragment, which
 * reads the description and the contact items from the app config when it gets no arguments.
 */
public class AboutUsActivity extends BaseMvpActivity<ContentFrameBinding> implements BaseView {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar(getString(R.string.about_alrelio_tab), R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        if (savedInstanceState == null) {
            showFragment(new AboutUsFragment());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    @Override
    public void initView() {
        // The fragment builds the whole screen.
    }

    @Override
    public void showProgress() {
        showLoadingDialog(getString(R.string.processing), false);
    }

    @Override
    public void hideProgress() {
        dismissLoadingDialog();
    }

    @Override
    public void showToastMessage(String message, boolean isError) {
        alrelioToast(message, Toast.LENGTH_SHORT, isError);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectAboutUsActivity(this);
    }
}
