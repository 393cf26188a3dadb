package alrelio.android.consumer.faqs;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import oneplus.consumer.android.R;

import api.DataManager;
import app.common.AlrelioApi;
import app.common.AppUtils;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.faqs.models.FAQTopic;
import alrelio.android.consumer.faqs.models.GuideCategory;
import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.android.consumer.webservice.model.AlrelioResponse;
import alrelio.base.sdk.android.qualifiers.BaseSdkApplicationContext;
import alrelio.base.sdk.android.scopes.BaseSdkActivityScope;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.base.schedulers.SchedulerProvider;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

/**
 * Presenter of the FAQ module; loads FAQs and guide items and hands them to the view.
 */
@BaseSdkActivityScope
public class FaqPresenter extends FAQBasePresenter {

    /**
     * Set from the constructor argument cast to FaqView, so a view that is not a FaqView fails at
     * construction rather than on the first callback.
     */
    private final FaqView view;

    /**
     * Sent as "GuideItemType". Topic requests send 1, category requests send this value (2) and
     * post requests send guidePostType (3).
     */
    private final int faqItemType = 2;
    private final int guidePostType = 3;

    FaqPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                 BaseView view, @BaseSdkApplicationContext Context context) {
        super(dataManager, schedulerProvider, view, context);

        this.view = (FaqView) view;
    }

    /**
     * Loading FaqItems from webservice.
     *
     * @param consumerID ID for identifying consumer.
     */
    public void loadFaqs(int consumerID) {
        // Progress is shown before the request. onRequestFinished hides it again on success,
        // failure and error alike.
        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);

        // The request name must match a case in onSuccess, or the response only hides progress and
        // is otherwise ignored.
        compositeDisposable.add(AlrelioApi.request("getFAQs", dataManager.getFaqCategories(params), schedulerProvider, this));
    }

    /**
     * Load all guide categories of a topic, for the product they belong to.
     *
     * @param consumerID              ID for identifying consumer.
     * @param quanoLioDetail   Product of consumer the categories belong to.
     * @param previousGuideSubCategory Guide topic whose categories are loaded.
     */
    void loadGuideCategories(int consumerID, QuanoLio quanoLioDetail,
                             GuideTopic previousGuideSubCategory) {

        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);

        // The registered product ID takes precedence, and the unregistered ID is sent only when
        // the registered one is 0. With both at 0, no request is made and the empty state is
        // shown. A null product sends the request without either ID.
        if (quanoLioDetail != null) {
            if (quanoLioDetail.getQuanoLioID() != 0) {
                params.put("QuanoLioID", quanoLioDetail.getQuanoLioID());
            }
            else if (quanoLioDetail.getConsumerUnregisteredProductID() != 0) {
                params.put("ConsumerUnregisteredProductID", quanoLioDetail.getConsumerUnregisteredProductID());
            } else {
                view.hideProgress();
                view.setEmptyState(true);
                return;
            }
        }
        // The GuideTopic object itself is put in the params, not an ID.
        params.put("PostTopic", previousGuideSubCategory);
        params.put("GuideItemType", faqItemType);

        compositeDisposable.add(AlrelioApi.request("getGuideCategory", dataManager.getGuideCategories(params), schedulerProvider, this));
    }

    /**
     * Load all guide topics, for the product they belong to.
     *
     * @param consumerID              ID for identifying consumer.
     * @param selectedQuanoLio Product of consumer the topics belong to.
     */
    void loadGuideTopics(int consumerID, QuanoLio selectedQuanoLio) {
        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);

        if (selectedQuanoLio != null) {

            if (selectedQuanoLio.getQuanoLioID() != 0) {
                params.put("QuanoLioID", selectedQuanoLio.getQuanoLioID());
            }
            else if (selectedQuanoLio.getConsumerUnregisteredProductID() != 0) {
                params.put("ConsumerUnregisteredProductID", selectedQuanoLio.getConsumerUnregisteredProductID());
            } else {
                view.hideProgress();
                view.setEmptyState(true);
                return;
            }
        }
        // Topic requests use GuideItemType 1, unlike categories (2) and posts (3).
        params.put("GuideItemType", 1);

        compositeDisposable.add(AlrelioApi.request("getGuideTopic", dataManager.getGuideTopics(params), schedulerProvider, this));
    }

    /**
     * Loading {@link GuidePost} objects for a guide topic. Without a product, the posts of the given
     * category are sent along with the request.
     *
     * @param consumerID              ID for identifying consumer.
     * @param quanoLioDetail   device to find from.
     * @param previousGuideSubCategory guide topic the posts belong to.
     * @param previousGuideTopic      category whose posts are sent when no product is given.
     **/
    void loadGuidePosts(int consumerID, QuanoLio quanoLioDetail,
                        GuideTopic previousGuideSubCategory, GuideCategory previousGuideTopic) {

        view.showProgress();

        HashMap<String, Object> params = new HashMap<>();
        params.put("ConsumerID", consumerID);

        // With a product, only its ID is sent. Without one, the category's posts go with the
        // request instead, so previousGuideTopic must be non-null in that case.
        if (quanoLioDetail != null) {
            if (quanoLioDetail.getQuanoLioID() != 0) {
                params.put("QuanoLioID", quanoLioDetail.getQuanoLioID());
            }
            else if (quanoLioDetail.getConsumerUnregisteredProductID() != 0) {
                params.put("ConsumerUnregisteredProductID", quanoLioDetail.getConsumerUnregisteredProductID());
            } else {
                view.hideProgress();
                view.setEmptyState(true);
                return;
            }
        } else
            params.put("posts", previousGuideTopic.getPosts());

        params.put("PostTopic", previousGuideSubCategory);
        params.put("GuideItemType", guidePostType);

        compositeDisposable.add(AlrelioApi.request("getGuidePost", dataManager.getGuidePosts(params), schedulerProvider, this));
    }

    /**
     * This method takes list, compares some parameter of models with query and calls view to update items
     * accordingly.
     *
     * @param type         instance of current type being shown to user.
     * @param query        keyword entered by user in search box.
     * @param allItemsList list contains all items.
     */
    void filterItems(String type, String query, List<ItemEncapsulator> allItemsList) {
        // A null list leaves the view as it is.
        if (allItemsList != null) {
            ArrayList<ItemEncapsulator> filteredList = new ArrayList<>();
            for (ItemEncapsulator itemEncapsulator : allItemsList) {
                if (itemEncapsulator.getItem() instanceof GuideCategory) {
                    GuideCategory guideCategory = (GuideCategory) itemEncapsulator.getItem();
                    // Case-insensitive substring match using the default locale. An empty query
                    // keeps every item whose title is non-empty. Items of any other model type,
                    // such as GuideTopic or FAQTopic, are always dropped.
                    if (!TextUtils.isEmpty(guideCategory.getSubCategory())
                            && guideCategory.getSubCategory().toLowerCase().contains(query.toLowerCase()))
                        filteredList.add(itemEncapsulator);
                } else if (itemEncapsulator.getItem() instanceof GuidePost) {
                    GuidePost guidePost = (GuidePost) itemEncapsulator.getItem();
                    if (!TextUtils.isEmpty(guidePost.getPostTitle())
                            && guidePost.getPostTitle().toLowerCase().contains(query.toLowerCase()))
                        filteredList.add(itemEncapsulator);
                }
            }

            // Only GuideCategory.TYPE and GuidePost.TYPE update the view. Any other type string
            // computes the filtered list and discards it.
            if (view != null)
                switch (type) {
                    case GuideCategory.TYPE:
                    case GuidePost.TYPE:
                        // Unlike showItems below, filtering does not call showSelectedItems.
                        view.showItems(filteredList);
                        // The empty state is shown when nothing matches, e.g. query "zz" against
                        // titles "Battery" and "Screen".
                        view.setEmptyState(filteredList.isEmpty());
                        break;
                }
        }
    }

    /**
     * This method is called from base class when some response is successfully returned from web service
     * All cases below are different type of webservice.
     *
     * @param name   name of web-service executed.
     * @param result alrelioResponse object received from web-service
     */
    @Override
    public void onSuccess(String name, AlrelioResponse result, HashMap<String, Object> failedParams) {
        // Progress is hidden first for every successful response, including names with no case
        // below.
        onRequestFinished(false);

        // Cases must match the names passed to RequestUtils.createRequest in the load methods.
        switch (name) {
            case "getGuideCategory":
                handleGuideCategories(result);
                break;

            case "getGuidePost":
                handleGuidePosts(result);
                break;

            case "getGuideTopic":
                handleGuideTopics(result);
                break;

            case "getFAQs":
                handleFaqTopics(result);
                break;
        }
    }

    /**
     * This method works on response of web-service getGuideTopic, which was serviced successfully.
     *
     * @param result {@link AlrelioResponse} object received from web service.
     */
    private void handleGuideTopics(AlrelioResponse<ArrayList<GuideTopic>> result) {
        // Null data leaves the previous items and loading state in place, and no empty state is
        // shown.
        if (result.getData() != null)
            showItems(AppUtils.toItemList(AppUtils.getClassHash(GuideTopic.class), result.getData()));
    }

    /**
     * This method works on response of web-service getGuidePost, which was serviced successfully.
     *
     * @param result {@link AlrelioResponse} object received from web service.
     */
    private void handleGuidePosts(AlrelioResponse<ArrayList<GuidePost>> result) {
        if (result.getData() != null)
            showItems(AppUtils.toItemList(AppUtils.getClassHash(GuidePost.class), result.getData()));
    }

    /**
     * This method works on response of web-service getGuideCategory, which was serviced successfully.
     *
     * @param result {@link AlrelioResponse} object received from web service.
     */
    private void handleGuideCategories(AlrelioResponse<ArrayList<GuideCategory>> result) {
        if (result.getData() != null)
            showItems(AppUtils.toItemList(AppUtils.getClassHash(GuideCategory.class), result.getData()));
    }

    /**
     * This method works on response of web-service getFAQs, which was serviced successfully.
     *
     * @param result {@link AlrelioResponse} object received from web service.
     */
    private void handleFaqTopics(AlrelioResponse<ArrayList<FAQTopic>> result) {
        if (result.getData() != null)
            showItems(AppUtils.toItemList(AppUtils.getClassHash(FAQTopic.class), result.getData()));
    }

    /**
     * This method is invoked when some web-service call failed.
     * It will cause view to hide progress and show an error message.
     *
     * @param name   name of web-service
     * @param result {@link AlrelioResponse} object from web-service
     */
    @Override
    public void onFailure(String name, AlrelioResponse result, HashMap<String, Object> failedParams) {
        // A failure response and a thrown error lead to the same generic toast.
        onRequestFinished(true);
    }

    /**
     * Called automatically when error occurred while executing request.
     *
     * @param requestName name of request executed.
     * @param throwable   actual throwable responsible for this error.
     */
    @Override
    public void onError(String requestName, Throwable throwable, HashMap<String, Object> failedParams) {
        // The base class handles the error before the progress is hidden and the toast is shown.
        super.onError(requestName, throwable, failedParams);
        onRequestFinished(true);
    }

    /**
     * Called when some request finishes executing.
     * It will turn off progress from view and, on error, shows an error message from resources.
     *
     * @param hadError request returned with success or failure.
     */
    private void onRequestFinished(boolean hadError) {
        view.hideProgress();

        if (hadError) {
            // Only the generic string resource is shown, never a message from the response or
            // throwable.
            view.showToastMessage(context.getString(R.string.something_went_wrong), true);
        }
    }

    /**
     * this method will cause view to show items.
     *
     * @param data objects to show.
     */
    private void showItems(List<ItemEncapsulator> data) {
        view.showItems(data);
        // The same list is passed both as items and as selected items.
        view.setAllItems(data);
        // An empty result sets the same flag used when a product has neither ID.
        view.setEmptyState(data.isEmpty());
    }
}
