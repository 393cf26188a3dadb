package app.binding;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import oneplus.consumer.android.R;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

/**
 * The login binding finds the mobile number input the login layout includes and binds it with its
 * own binding, so the screen reaches the input's views through mobileInputLayout.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginBindingImplTest {

    private static <T extends View> T add(LinearLayout parent, T view, int id) {
        view.setId(id);
        parent.addView(view);
        return view;
    }

    @Test
    public void bindsTheIncludedMobileInputAndTheFormViews() {
        Context context = RuntimeEnvironment.getApplication();
        LinearLayout root = new LinearLayout(context);
        root.setTag("layout/activity_login_0");
        TextView title = add(root, new TextView(context), R.id.tvTitle);
        add(root, new TextView(context), R.id.tvOtpInfo);
        add(root, new TextView(context), R.id.languageButton);
        add(root, new TextView(context), R.id.tvLanguage);
        add(root, new LinearLayout(context), R.id.countrySection);
        add(root, new LinearLayout(context), R.id.countryPickerButton);
        add(root, new LinearLayout(context), R.id.globalInputLayout);
        add(root, new ImageView(context), R.id.ivGlobalFlag);
        add(root, new TextView(context), R.id.tvGlobalCountry);
        add(root, new ImageView(context), R.id.emailIconView);
        add(root, new TextView(context), R.id.emailLabelView);
        add(root, new EditText(context), R.id.etEmailOrMobile);
        // What <include android:id="@+id/mobileInputLayout" layout="@layout/layout_mobile_number_input"/> gives.
        View included = LayoutInflater.from(context).inflate(R.layout.layout_mobile_number_input, root, false);
        included.setId(R.id.mobileInputLayout);
        root.addView(included);
        add(root, new LinearLayout(context), R.id.consentLayout);
        add(root, new CheckBox(context), R.id.cbConsent);
        add(root, new TextView(context), R.id.tvConsentTerms);
        add(root, new TextView(context), R.id.tvLoginConsent);
        Button next = add(root, new Button(context), R.id.btnContinue);

        LoginBinding binding = new LoginBindingImpl(null, root);

        assertSame(root, binding.getRoot());
        assertSame(title, binding.tvTitle);
        assertSame(next, binding.btnContinue);
        assertSame(included, binding.mobileInputLayout.mobileContainer);
        assertSame(included, binding.mobileInputLayout.getRoot());
        assertSame(included.findViewById(R.id.etMobileNumber), binding.mobileInputLayout.etMobileNumber);
        assertSame(included.findViewById(R.id.countrySelector), binding.mobileInputLayout.countrySelector);
        assertNotSame(binding.tvTitle, binding.tvOtpInfo);
        binding.executePendingBindings();
    }
}
