/*
 * Shows a text screen for entering or viewing an issue description and returns the trimmed text to
 * the caller as an activity result. Callers build the launch intent with createIntent, and
 * onCreate unwraps it and reads its extras back. The read-only flag disables the input, and the
 * pushed flag picks the toolbar icon and the exit animation. A text watcher labels the button done
 * or save depending on whether the text still matches the stored description, and both the button
 * and a back press end in finishWithResult.
 */
package alrelio.android.consumer.service.issues.writeIssue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import app.binding.IssueDescriptionBinding;

import app.map.BaseBindingActivity;

import oneplus.consumer.android.R;

import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.util.SecurityUtilsKt;

import app.di2.ActivityComponent;

public class WriteIssueActivity extends BaseBindingActivity<IssueDescriptionBinding> {

    /**
     * Holds the description passed in and, after a save, the trimmed text to return. A back press
     * returns whatever it holds at that moment, which is the original value unless a save ran
     * first.
     */
    private String issueDescription = "";
    private boolean pushed;
    private boolean readOnly;

    /**
     * Sends result code 50 with the description under the same extra key that createIntent uses.
     * The animation is set right after finish so that it applies to this closing transition.
     */
    private void finishWithResult() {
        Intent intent = new Intent();
        intent.putExtra("IssueDescription", issueDescription);
        setResult(50, intent);
        finish();
        if(pushed)
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        else
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
    }


    private void setupTextWatcher() {
        showKeyboard(binding.descriptionInput);

        binding.descriptionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The trimmed text is compared against the stored value as stored, without
                // trimming it. So a stored "  crack " shows save even before any edit, because
                // "crack" differs from it.
                if (charSequence.toString()
                        .trim()
                        .equals(issueDescription)) {
                    binding.addButton.setText(getString(R.string.done));
                } else {
                    binding.addButton.setText(getString(R.string.save));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }
    /**
     * Extra keys are case-sensitive and must match readIntentExtras. isPushed starts with a
     * lowercase letter while the other two keys do not.
     */
    public static Intent createIntent(Context context, String issueDescription, boolean readOnly, boolean pushed) {
        final Intent intent = new Intent(context, WriteIssueActivity.class);
        intent.putExtra("IssueDescription", issueDescription);
        intent.putExtra("IsReadOnly", readOnly);
        intent.putExtra("isPushed", pushed);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }
    private void readIntentExtras() {

        Intent intent = getIntent();
        // Unwraps before any extra is read, mirroring the wrap in createIntent.
        SecurityUtilsKt.unwrapSecureIntent(intent, this);
        if (intent != null) {
            issueDescription = intent.getStringExtra("IssueDescription");
            readOnly = intent.getBooleanExtra("IsReadOnly", false);
            // A missing flag counts as pushed, which gives the back icon and the slide-right exit.
            pushed = intent.getBooleanExtra("isPushed", true);
        }
    }

    private void setupToolbar() {
        final String title = readOnly ? getString(R.string.issue_description) : getString(R.string.write_issue);
        if(pushed)
            setupToolbar(title, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back);
        else
            setupToolbar(title, R.color.toolbar_text, R.color.toolbar, R.drawable.ic_back_cross);

    }

    public void saveIssue() {
        String text = binding.descriptionInput.getText()
                .toString()
                .trim();

        // Non-empty text that hasHTMLTags flags keeps the screen open and saves nothing. Empty
        // text skips the check and is returned as an empty description.
        if(!TextUtils.isEmpty(text)
                && SecurityUtilsKt.hasHTMLTags(text, WriteIssueActivity.this))
            return;
        issueDescription = text;
        finishWithResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_write_issue;
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectWriteIssueActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        return null;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();
        setupToolbar();
        binding.descriptionInput.setEnabled(!readOnly);
        // The watcher is attached before the text is set, so setting the text fires onTextChanged
        // and gives the button its first label.
        setupTextWatcher();
        if (issueDescription != null) {
            binding.descriptionInput.setText(issueDescription);
        }
        binding.descriptionInput.setText(issueDescription);
        binding.addButton.setOnClickListener(this::onSaveClicked);
    }

    private void onSaveClicked(View view) {
        saveIssue();
    }

    @Override
    public void onBackPressed() {
        finishWithResult();
    }
}
