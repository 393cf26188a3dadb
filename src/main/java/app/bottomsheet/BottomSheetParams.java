package app.bottomsheet;

import android.content.Context;

import com.bumptech.glide.RequestManager;

import alrelio.android.consumer.common.bottomSheet.models.BottomSheetInfo;

/** What an ActionBottomSheetDialog is made from (ActionBottomSheetBuilder fills it). */
public class BottomSheetParams {
    Context context;
    BottomSheetInfo info;
    boolean showAppIcon;
    ActionBottomSheetDialog.ActionClickListener listener;
    RequestManager imageLoader;
    boolean hideIcon;
}
