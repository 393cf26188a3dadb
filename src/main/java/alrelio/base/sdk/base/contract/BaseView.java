package alrelio.base.sdk.base.contract;

import android.content.Context;

/**
 * What every presenter may ask of its screen: progress, messages, and the session ending.
 */
public interface BaseView {
    void showProgress();

    void hideProgress();

    void showToastMessage(String message, boolean isError);

    void accessTokenExpired();

    void initView();

    /**
     * A screen that uploads an image and is told where the upload went.
     */
    interface UploadImage {
        void updateImageAfterUpload(String documentId, String url);

        Context getAppContext();
    }
}
