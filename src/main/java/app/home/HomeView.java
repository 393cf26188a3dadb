/*
 * Screen contract that HomePresenter drives: banners (possibly null), a no-banner fallback, and
 * the count of recent diagnoses with status 2.
 */
package app.home;

import java.util.ArrayList;

import alrelio.android.consumer.data.models.Banner;
import alrelio.base.sdk.base.contract.BaseView;

public interface HomeView extends BaseView {
    void showBanners(ArrayList<Banner> banners);

    void showNoBanners();

    void showDiagnosisStatus(boolean isDiagnosisRecent, int noOfDiagnosis);
}
