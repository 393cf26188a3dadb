/*
 * A final trade-in screen that inflates its layout through view binding and offers one way out.
 * Both tapping the title text and pressing back start the home activity in a cleared task, wrapped
 * with wrapIntentForSecurity, and then finish this activity.
 */
package alrelio.android.consumer.diagnosis.tradeIn;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.binding.TradeInHandoverBinding;

import oneplus.consumer.android.R;

import alrelio.android.consumer.home.HomeActivity;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class TradeInHandoverDeviceActivity extends AppCompatActivity {
    TradeInHandoverBinding binding;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = TradeInHandoverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The title text serves as the button that returns home.
        binding.titleText.setOnClickListener(this::onHomeButtonClick);
    }
    private void onHomeButtonClick(View view) {
        returnHome();
    }

    public void returnHome() {
        navigateToHome();
    }
    public void navigateToHome() {
        Intent mainIntent = new Intent(this, HomeActivity.class);
        // With a new, cleared task, home replaces the whole back stack, so this screen cannot be
        // reached again with back.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(SecurityUtilsKt.wrapIntentForSecurity(mainIntent));
        overridePendingTransition(R.anim.fadein, R.anim.stay);
        finish();
    }
    @Override
    public void onBackPressed() {
        navigateToHome();

    }
}
