/*
 * Inflates two layouts through DataBindingUtil with no parent. It then checks the concrete binding
 * class the generated mapper chose for each, and that the binding's fields point at views in its
 * own tree, including those of an included layout.
 */
package app.binding;

import android.app.Application;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import oneplus.consumer.android.R;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * DataBindingUtil finds the app's mapper (registered in androidx.databinding.DataBinderMapperImpl), and
 * the mapper gives each layout the binding its screen declares: the login form binds the mobile number
 * input it includes with that input's own binding.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginBindingImplTest {

    /**
     * The generic return type lets each test assign the result to the binding type it expects; a
     * mismatch shows up as a ClassCastException at that assignment.
     */
    private static <T extends ViewDataBinding> T inflate(int layout) {
        Context context = RuntimeEnvironment.getApplication();
        return DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
    }

    @Test
    public void theAppMapperBindsTheLoginFormAndItsIncludedInput() {
        ViewDataBinding binding = inflate(R.layout.activity_login);

        assertTrue(binding instanceof LoginBindingImpl);
        LoginBinding login = (LoginBinding) binding;
        assertNotNull(login.btnContinue);
        // assertSame proves the included layout's binding wraps the very view found by ID in the
        // parent tree, not a second copy.
        assertSame(login.getRoot().findViewById(R.id.mobileInputLayout), login.mobileInputLayout.getRoot());
        assertSame(login.mobileInputLayout.getRoot().findViewById(R.id.etMobileNumber),
                login.mobileInputLayout.etMobileNumber);
        // Runs any pending binding expressions once, so the test fails if evaluating them throws.
        login.executePendingBindings();
    }

    @Test
    public void theProfileFormGetsItsPhoneNumberFields() {
        // Assigning to PhoneNumberFormBinding relies on the class the mapper gives this layout
        // being one.
        PhoneNumberFormBinding form = inflate(R.layout.activity_edit_profile);

        assertTrue(form instanceof ProfileFormBindingImpl);
        assertNotNull(form.phoneNumberInput);
        assertNotNull(form.secondPhoneInput);
        assertSame(form.getRoot().findViewById(R.id.submitButton), form.submitButton);
    }
}
