package app.res.ids;

import oneplus.consumer.android.R;

/**
 * Views of the base SDK's layouts that its code looks up.
 */
public final class ViewIds {
    public static final int loadingMessage = R.id.loadingMessage;

    private ViewIds() {
    }
}
