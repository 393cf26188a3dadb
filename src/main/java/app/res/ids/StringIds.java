package app.res.ids;

import oneplus.consumer.android.R;

/**
 * The base SDK's messages, under the names BaseActivity uses.
 */
public final class StringIds {
    public static final int offlineMessage = R.string.please_connect_to_internet_to_contiue;
    public static final int restrictedMessage = R.string.refreshing_data_wait;

    private StringIds() {
    }
}
