package alrelio.base.sdk.common;

import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityOptionsCompat;

/**
 * An activity-result launcher registered once, when the screen is made, whose result handler can be
 * set (and changed) each time just before it is launched.
 */
public class CommonActivityResult<I, O> {
    private final ActivityResultLauncher<I> launcher;
    private OnActivityResult<O> onActivityResult;

    private CommonActivityResult(ActivityResultCaller caller, ActivityResultContract<I, O> contract) {
        launcher = caller.registerForActivityResult(contract, result -> {
            if (onActivityResult != null) onActivityResult.onActivityResult(result);
        });
    }

    /** For starting another screen and reading the result it sets. */
    public static CommonActivityResult<Intent, ActivityResult> registerActivityForResult(ActivityResultCaller caller) {
        return registerForActivityResult(caller, new ActivityResultContracts.StartActivityForResult());
    }

    public static <I, O> CommonActivityResult<I, O> registerForActivityResult(ActivityResultCaller caller,
                                                                              ActivityResultContract<I, O> contract) {
        return new CommonActivityResult<>(caller, contract);
    }

    public void setOnActivityResult(OnActivityResult<O> onActivityResult) {
        this.onActivityResult = onActivityResult;
    }

    public void launch(I input) {
        launcher.launch(input);
    }

    /** Launches with a transition (or other launch options). */
    public void launch(I input, ActivityOptionsCompat options) {
        launcher.launch(input, options);
    }

    /** Sets the handler for this launch's result, then launches. */
    public void launch(I input, OnActivityResult<O> onActivityResult) {
        setOnActivityResult(onActivityResult);
        launcher.launch(input);
    }

    /** Told the result of the last launch. */
    public interface OnActivityResult<O> {
        void onActivityResult(O result);
    }
}
