package alrelio.android.consumer.service.claimFulfilment.claimIntroduction;

/**
 * The claim introduction screen, as its instruction pages load and hide.
 */
public interface ClaimIntroductionView {

    void onPageLoaded();

    void onPageHidden();
}
