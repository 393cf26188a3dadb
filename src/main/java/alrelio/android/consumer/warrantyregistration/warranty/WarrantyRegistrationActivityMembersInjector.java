/*
 * Writes the presenter and progressDialog fields of a WarrantyRegistrationActivity directly, by
 * assignment to its package-private fields from the same package.
 */
package alrelio.android.consumer.warrantyregistration.warranty;

import com.bumptech.glide.RequestManager;

public final class WarrantyRegistrationActivityMembersInjector {
  public static void injectProgressDialog(WarrantyRegistrationActivity instance,
      RequestManager progressDialog) {
    instance.progressDialog = progressDialog;
  }

  public static void injectPresenter(WarrantyRegistrationActivity instance,
      WarrantyRegistrationPresenter presenter) {
    instance.presenter = presenter;
  }

}
