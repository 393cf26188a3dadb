package app.res.ids;

import oneplus.consumer.android.R;

/**
 * The base SDK's layouts, under the names its screens and binding mapper use.
 */
public final class LayoutIds {
    public static final int servBaseLayout = R.layout.serv_base_layout;
    public static final int servPartialToolbar = R.layout.serv_partial_toolbar;
    public static final int servFragmentAttentionConfirm = R.layout.serv_fragment_attention_confirm;
    public static final int servFragmentAttentionInstruction = R.layout.serv_fragment_attention_instruction;
    public static final int loading_dialog = R.layout.loading_dialog;

    private LayoutIds() {
    }
}
