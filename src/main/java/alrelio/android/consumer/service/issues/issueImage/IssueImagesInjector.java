/*
 * Assigns a RequestManager and a ServicePresenter into IssueImagesActivity's package-private
 * fields, which is possible because both classes share the same package.
 */
package alrelio.android.consumer.service.issues.issueImage;

import com.bumptech.glide.RequestManager;

import app.presenter2.ServicePresenter;

public final class IssueImagesInjector {
    public static void injectRequestManager(IssueImagesActivity instance, RequestManager requestManager) {
        instance.requestManager = requestManager;
    }

    public static void injectDataHelper(IssueImagesActivity instance, ServicePresenter dataHelper) {
        instance.dataHelper = dataHelper;
    }
}
