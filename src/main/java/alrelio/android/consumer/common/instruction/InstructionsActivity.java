/*
 * Shows a list of instructions over the current screen and then either continues to a next screen
 * or returns RESULT_OK. Callers build the launch intent with createIntentWithNext or
 * createIntentWithTitle. onCreate reads it back in readIntentExtras, which calls initView to show
 * the optional title, fill the list and start the slide-up animation. The OK button starts the
 * stored next intent when one was given and otherwise reports success; tapping the outer dialog
 * area just closes the screen.
 */
package alrelio.android.consumer.common.instruction;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.ActivityInstructionBinding;

import app.binding.IconTextRowBinding;
import app.common.AppUtils2;
import app.di2.ActivityComponent;
import app.map.BaseBindingActivity;
import config.AppConfig;
import logging.Logger;

import java.util.ArrayList;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter;
import alrelio.base.sdk.util.SecurityUtilsKt;

public class InstructionsActivity extends BaseBindingActivity<ActivityInstructionBinding> {

    /**
     * Travels as a parcelable list extra; if the list is empty or missing, the screen closes right
     * away.
     */
    private ArrayList<Instruction> instructions;
    private Intent nextIntent;
    private String title;

    @Override
    protected BaseView getBaseView() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_instruction;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent component) {
        component.injectInstructionsActivity(this);
    }

    @Override
    public boolean setPortraitOrientationOnly() {
        return false;
    }

    private AbstractBetterViewHolder createViewHolder(ViewDataBinding viewDataBinding) {

        // No click handler is given, because the adapter marks rows as neither clickable nor
        // selectable.
        return new InstructionViewHolder((IconTextRowBinding) viewDataBinding, null, glide);
    }

    /**
     * The next intent travels as a parcelable extra and is launched only when the user presses OK.
     */
    public static Intent createIntentWithNext(Context context, ArrayList<Instruction> instructions, Intent nextIntent) {

        Intent intent = new Intent(context, InstructionsActivity.class);
        intent.putExtra("instructions", instructions);
        intent.putExtra("nextIntent", nextIntent);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Without a next intent, OK ends this screen with RESULT_OK so that the caller can react.
     */
    public static Intent createIntentWithTitle(Context context, ArrayList<Instruction> instructions, String title) {

        Intent intent = new Intent(context, InstructionsActivity.class);
        intent.putExtra("instructions", instructions);
        intent.putExtra("Title", title);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
        getToolbar().setVisibility(View.GONE);

        // Swallows clicks on the container so they don't reach the views behind it
        binding.llContainer.setOnClickListener(v -> ignoreClick(v));
        readIntentExtras();
    }

    private static void ignoreClick(View v) {
    }

    private void readIntentExtras() {
        Intent intent = getIntent();
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        // If there is no intent, the screen finishes without building any view.
        if (intent != null) {
            instructions = intent.getParcelableArrayListExtra("instructions");
            nextIntent = intent.getParcelableExtra("nextIntent");

            title = intent.getStringExtra("Title");
            initView();

        } else
            finish();
    }

    private void initView() {
        // With no title passed, the title view keeps the visibility set in its layout.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.setText(title);
            binding.tvTitle.setVisibility(View.VISIBLE);
        }

        if (instructions != null && !instructions.isEmpty()) {
            SimpleGenericRecyclerViewAdapter adapter = new SimpleGenericAdapterBuilder<>(context,
                    Instruction.class,
                    R.layout.item_instruction,
                    viewDataBinding -> createViewHolder(viewDataBinding))
                    .setItems(instructions)
                    .setClickable(false)
                    .setSelectable(false)
                    .buildRecyclerViewAdapter();
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            binding.rvInstructions.setLayoutManager(layoutManager);
            binding.rvInstructions.setAdapter(adapter);
            binding.rvInstructions.setHasFixedSize(true);
            if (!AppConfig.disableAnimations) {
                Animation animation = AnimationUtils.loadAnimation(context, R.anim.slide_up_bottom);
                binding.llContainer.setAnimation(animation);
                binding.llContainer.startAnimation(animation);
            }

        } else
            finish();

        Typeface typeface;
        try{
            // If the font lookup throws either caught exception, the button keeps its default
            // typeface.
            typeface = AppUtils2.getTypeface(context, 93);
            binding.btnOk.setTypeface(typeface);
        } catch (Resources.NotFoundException | NullPointerException e) {
            Logger.logError("Resources Not Found Exception");
        }

        binding.btnOk.setOnClickListener(this::clickedButton);
        binding.onePlusDialog.setOnClickListener(v -> onBackClicked(v));

    }

    private void onBackClicked(View v) {
        finishWithAnimation();
    }

    public void finishWithAnimation() {
        finish();
        // The fade is applied right after finish so it governs how this screen exits.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    public void clickedButton(View view) {
        // The click is tracked before navigating, so it is recorded in either branch.
        sessionManager.trackClick(view, getScreenName(), flow);
        if (nextIntent != null) {
            startActivity(nextIntent);
            // finish follows the launch, so the next screen replaces this one instead of stacking
            // on top of it, and back from there returns to the caller.
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            finish();
        } else {
            setResult(RESULT_OK);
            finishWithAnimation();
        }
    }

}
