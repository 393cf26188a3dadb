/*
 * Shows one level of a help browser: FAQ topics, FAQ questions, guide topics, guide categories or
 * guide posts, picked by the faqType string in the launch intent. onCreate reads the extras and
 * calls initView, which either asks FaqPresenter to load items or, for FAQQuestion, lists the
 * questions carried in the intent. Results come back through showItems, setAllItems and
 * setEmptyState. A tap is routed by faqType: deeper levels start a new FAQActivity with the next
 * faqType and the chosen parent, questions open in a custom tab and posts open through AppUtils2.
 * Row layouts and view holders are picked by the class hash used as view type, and a
 * "postLikeDislike" subscription swaps an updated post into the list.
 */
package alrelio.android.consumer.faqs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.RequestManager;

import app.binding.RecyclerSearchBinding;
import app.binding.FaqItemBindingBase;
import app.binding.InfoBannerBase;

import app.map.BaseBindingActivity;

import app.di2.ActivityComponent;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.DisposableManager;

import java.util.ArrayList;
import java.util.List;

import oneplus.consumer.android.R;

import logging.Logger;

import alrelio.android.consumer.base.adapter.TypeNotSupportedException;
import alrelio.android.consumer.data.models.QuanoLio;
import alrelio.android.consumer.faqs.models.FAQQuestion;
import alrelio.android.consumer.faqs.models.FAQTopic;
import alrelio.android.consumer.faqs.models.GuideCategory;
import alrelio.android.consumer.faqs.models.GuidePost;
import alrelio.android.consumer.faqs.models.GuideTopic;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.base.contract.BaseView;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;
import alrelio.base.sdk.common.adapters.genericadapters.GenericAdapterBuilder;
import alrelio.base.sdk.common.adapters.genericadapters.GenericRecyclerViewAdapter;
import alrelio.base.sdk.common.customtabs.CustomTabsHelper;
import alrelio.base.sdk.util.Optional;
import alrelio.base.sdk.util.SecurityUtilsKt;

import ui.faq.FaqQuestionViewHolder;
import ui.faq.FaqTopicViewHolder;
import ui.faq.GuideCategoryViewHolder;
import ui.faq.GuidePostViewHolder;
import ui.faq.GuideTopicViewHolder;

public class FAQActivity extends BaseBindingActivity<RecyclerSearchBinding> implements FaqView, GenericAdapterBuilder.GetViewHolder {

    /**
     * Glide request manager passed to the topic and category view holders; injected through
     * FAQActivityInjector.
     */
    RequestManager imageLoader;

    FaqPresenter faqPresenter;

    /**
     * One of "FAQTopic", "FAQQuestion", "GuideTopic", "GuideCategory" or "GuidePost"; it selects
     * the load, the title, the click route and whether search filters.
     */
    private String faqType;
    /**
     * Every child screen started from here passes true; it picks the back icon and the exit
     * animation.
     */
    private boolean pushed;
    private String faqTopicName;
    private GenericRecyclerViewAdapter adapter;
    /**
     * List stored by setAllItems; search hands it to filterItems and updatePost replaces entries
     * in it, using the same index for the adapter row, so it is expected to line up with the shown
     * rows.
     */
    private List<ItemEncapsulator> items;
    /**
     * guideTopic, guideCategory and product come from the intent and are passed on to presenter
     * loads and to child intents.
     */
    private GuideTopic guideTopic;
    private GuideCategory guideCategory;
    private QuanoLio product;

    private void onItemClicked(int position, Object item) {
        // The adapter hands over the wrapper, so the model is unwrapped before routing.
        dispatchItemClick(((ItemEncapsulator) item).getItem());
    }

    /**
     * The keys written here are the ones readIntentExtras reads; the question list is added only
     * when non-null and the topic name only when non-empty, so otherwise the reader gets null.
     */
    public static Intent createFaqIntent(Context context, String faqType, String topic, ArrayList<FAQQuestion> faqs, boolean pushed, String from) {
        Intent intent = new Intent(context, FAQActivity.class);
        intent.putExtra("faqType", faqType);
        intent.putExtra("isPushed", pushed);
        intent.putExtra("flow", from);

        if (faqs != null) {
            intent.putExtra("faqList", faqs);
        }
        if (!TextUtils.isEmpty(topic)) {
            intent.putExtra("faqTopicName", topic);
        }
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }

    /**
     * Adds the guide topic, category and product parcels on top of the createFaqIntent extras; any
     * of them may be null and then reads back as null.
     */
    public static Intent createGuideIntent(Context context, String type, String topic, ArrayList<FAQQuestion> faqs,
                                           boolean pushed, QuanoLio product,
                                           GuideTopic topicGuide, GuideCategory category, String from) {
        Intent intent = createFaqIntent(context, type, topic, faqs, pushed, from);
        intent.putExtra("guideTopic", topicGuide);
        intent.putExtra("guideCategory", category);
        intent.putExtra("QuanoLio", product);
        return SecurityUtilsKt.wrapIntentForSecurity(intent);
    }


    /**
     * If the intent has no extras, initView never runs and only an error toast is shown.
     */
    private void readIntentExtras() {
        SecurityUtilsKt.unwrapSecureIntent(getIntent(), this);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            // A missing faqType becomes "" so the string switches below have a value to match.
            faqType = extras.getString("faqType", "");
            faqTopicName = extras.getString("faqTopicName");
            pushed = extras.getBoolean("isPushed", false);
            guideTopic = extras.getParcelable("guideTopic");
            guideCategory = extras.getParcelable("guideCategory");
            product = extras.getParcelable("QuanoLio");
            initView();

        } else
            showToastMessage(getString(R.string.something_went_wrong), true);

    }

    @Override
    protected String getScreenName() {
        // Empty or unknown types give ""; FAQQuestion and GuideTopic both map to "Select Topic".
        if (TextUtils.isEmpty(faqType)) return "";
        switch (faqType) {
            case "FAQTopic":
                return "Select Category";
            case "FAQQuestion":
                return "Select Topic";
            case "GuideTopic":
                return "Select Topic";
            case "GuideCategory":
                return "Select Category";
            case "GuidePost":
                return "Select Article";
            default:
                return "";
        }
    }

    private void openFaqQuestion(Object item) {
        // Each open method checks the item's type first, so an item that does not fit the current
        // level is ignored.
        if (item instanceof FAQQuestion) {
            FAQQuestion question = (FAQQuestion) item;
            new CustomTabsHelper(context, question.getUrl(), question.getName(), true, null).launchCustomTab();
        }
    }

    private void openFaqTopic(Object item) {
        if (item instanceof FAQTopic) {
            FAQTopic topic = (FAQTopic) item;
            // A topic with null content opens nothing; its questions are copied into an ArrayList
            // so they travel as the "faqList" extra and are shown without a load.
            if (topic.getContent() != null) {
                ArrayList<FAQQuestion> questions = new ArrayList<>(topic.getContent());
                startActivity(createFaqIntent(context, "FAQQuestion", topic.getName(), questions, true, flow));
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            }
        }
    }

    private void openGuideCategory(Object item) {
        if (item instanceof GuideCategory) {
            GuideCategory guideCategory = (GuideCategory) item;
            // A category with null posts opens nothing; the posts themselves are not sent, the
            // child screen loads them with the category, current guide topic and product.
            if (guideCategory.getPosts() != null) {
                startActivity(createGuideIntent(context, "GuidePost", "Select Article", null, true, product, guideTopic, guideCategory, flow));
                overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
            }
        }
    }

    private void openGuidePost(Object item) {
        if (item instanceof GuidePost) {
            GuidePost guidePost = (GuidePost) item;
            AppUtils2.openGuidePost(guidePost, context);
        }
    }

    private void openGuideTopic(Object item) {
        if (item instanceof GuideTopic) {
            GuideTopic guideTopic = (GuideTopic) item;

            // Without a product the next level is GuideCategory; with one it goes straight to
            // GuidePost with a null category, titled "Select Article".
            startActivity(createGuideIntent(context, product == null ? "GuideCategory" : "GuidePost",
                    product == null ? "Select Category" : "Select Article", null, true, product, guideTopic, null, flow));
            overridePendingTransition(R.anim.enter_from_right, R.anim.stay);
        }
    }

    private void dispatchItemClick(Object item) {
        Logger.debug("Type : " + faqType);
        // A switch on a null String throws NullPointerException; initView sets faqType to "" to
        // avoid that.
        switch (faqType) {
            case "FAQTopic":
                openFaqTopic(item);
                break;
            case "FAQQuestion":
                openFaqQuestion(item);
                break;

            case "GuideTopic":
                openGuideTopic(item);
                break;

            case "GuideCategory":
                openGuideCategory(item);
                break;

            case "GuidePost":
                openGuidePost(item);
                break;
            default:
                break;
        }
    }

    /**
     * Receives "postLikeDislike" events; items that are not posts, or any event before a list
     * adapter exists, change nothing.
     */
    private void onPostLiked(Object item) {
        if (item instanceof GuidePost) {
            GuidePost post = (GuidePost) item;

            if (adapter != null) {
                updatePost(post);
            }
        }
    }

    /**
     * Replaces the first row whose post has the same ID with a new wrapper of the event's post,
     * keyed by the GuidePost class hash so the view type stays the same, and refreshes only that
     * row.
     */
    void updatePost(GuidePost post) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                ItemEncapsulator itemEncapsulator = items.get(i);
                if (itemEncapsulator.getItem() instanceof GuidePost) {
                    GuidePost guidePost = (GuidePost) itemEncapsulator.getItem();
                    if (isSamePost(guidePost, post)) {
                        items.set(i, AppUtils.wrapItem(AppUtils.getClassHash(GuidePost.class), post));
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void setEmptyState(boolean shouldShow) {
        // The empty text and the list are always shown one at a time.
        binding.tvEmpty.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
        binding.rvFAQs.setVisibility(shouldShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showItems(List<ItemEncapsulator> items) {
        // A null or empty list leaves the current adapter in place; the empty text comes from
        // setEmptyState instead.
        if (items != null && !items.isEmpty()) {
            // Each non-empty call builds a new adapter and layout manager, replacing every row at
            // once.
            adapter = new GenericAdapterBuilder<>(context, this)
                    .setItems(items)
                    .setClickable(true)
                    .setOnItemClicked((position, item) -> onItemClicked(position, item))
                    .buildRecyclerViewAdapter();

            binding.rvFAQs.setAdapter(adapter);
            binding.rvFAQs.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public ViewDataBinding getView(ViewGroup viewGroup, int viewType) {
        // The view type is the class hash given when items were wrapped; FAQQuestion and GuidePost
        // share the question layout and the other three share the topic layout, while any other
        // type throws.
        if (viewType == AppUtils.getClassHash(FAQQuestion.class)) {
            return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_faq_question, viewGroup, false);
        } else if (viewType == AppUtils.getClassHash(FAQTopic.class)) {
            return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_faq_topic, viewGroup, false);
        } else if (viewType == AppUtils.getClassHash(GuideCategory.class)) {
            return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_faq_topic, viewGroup, false);
        } else if (viewType == AppUtils.getClassHash(GuidePost.class)) {
            return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_faq_question, viewGroup, false);
        } else if (viewType == AppUtils.getClassHash(GuideTopic.class)) {
            return DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.item_faq_topic, viewGroup, false);
        } else {
            throw TypeNotSupportedException.create("Layout type : " + viewType);
        }
    }

    @Override
    public AbstractBetterViewHolder getViewHolder(ViewDataBinding viewDataBinding, int viewType) {
        // Must mirror getView: each cast expects the binding type of the layout inflated there, so
        // changing one without the other ends in a ClassCastException.
        if (viewType == AppUtils.getClassHash(FAQQuestion.class)) {
            return new FaqQuestionViewHolder((InfoBannerBase) viewDataBinding);
        } else if (viewType == AppUtils.getClassHash(FAQTopic.class)) {
            return new FaqTopicViewHolder((FaqItemBindingBase) viewDataBinding, imageLoader);
        } else if (viewType == AppUtils.getClassHash(GuideCategory.class)) {
            return new GuideCategoryViewHolder((FaqItemBindingBase) viewDataBinding, imageLoader);
        } else if (viewType == AppUtils.getClassHash(GuidePost.class)) {
            return new GuidePostViewHolder((InfoBannerBase) viewDataBinding);
        } else if (viewType == AppUtils.getClassHash(GuideTopic.class)) {
            return new GuideTopicViewHolder((FaqItemBindingBase) viewDataBinding, imageLoader);
        } else {
            throw TypeNotSupportedException.create("Layout type : " + viewType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_faq;
    }

    @Override
    public void initView() {
        String title = "";

        // Also covers a direct call with a null faqType.
        faqType = Optional.orElse(faqType, "").get();
        switch (faqType) {
            case "FAQTopic":
                title = "Frequently Asked Questions";
                // FAQTopic, GuideCategory, GuidePost and GuideTopic load through the presenter,
                // which reports back via showItems and setEmptyState.
                faqPresenter.loadFaqs(alrelioPref.getConsumerID());
                binding.tvEmpty.setText(getString(R.string.no_topic_available));
                break;
            case "FAQQuestion":
                title = getString(R.string.frequently_asked_questions);
                if (!TextUtils.isEmpty(faqTopicName))
                    title = faqTopicName;
                // FAQQuestion needs no load: it shows the list from the intent, and an empty list
                // leaves only the empty text visible.
                Bundle extras = getIntent().getExtras();
                ArrayList<FAQQuestion> faqs = new ArrayList<>();
                if (extras != null) {
                    ArrayList<FAQQuestion> fs = extras.getParcelableArrayList("faqList");
                    if (fs != null) {
                        faqs.addAll(fs);
                    }
                }
                binding.tvEmpty.setText(getString(R.string.no_question_available));
                showItems(AppUtils.toItemList(AppUtils.getClassHash(FAQQuestion.class), faqs));
                setEmptyState(faqs.isEmpty());
                break;

            case "GuideCategory":
                title = getString(R.string.select_category);
                binding.tvEmpty.setText(getString(R.string.no_guide_category_available));
                if (!TextUtils.isEmpty(faqTopicName))
                    title = faqTopicName;
                // The search bar is shown only for the two types that the text watcher filters.
                binding.rlSearchArea.setVisibility(View.VISIBLE);
                faqPresenter.loadGuideCategories(alrelioPref.getConsumerID(), product, guideTopic);
                break;

            case "GuidePost":
                title = getString(R.string.select_article);
                binding.tvEmpty.setText(getString(R.string.no_guide_post_available));
                if (!TextUtils.isEmpty(faqTopicName))
                    title = faqTopicName;
                binding.rlSearchArea.setVisibility(View.VISIBLE);
                faqPresenter.loadGuidePosts(alrelioPref.getConsumerID(), product, guideTopic, guideCategory);
                break;

            case "GuideTopic":
                title = getString(R.string.select_topic);
                binding.tvEmpty.setText(getString(R.string.no_guide_topic_available));
                faqPresenter.loadGuideTopics(alrelioPref.getConsumerID(), product);
                break;
            default:
                break;
        }
        // The watcher is attached for every type but filters only GuideCategory and GuidePost.
        addSearchListener();
        // A pushed screen shows a back arrow and slides out right; a top-level one shows a cross
        // and slides down, matching onBackPressed.
        setupToolbar(title, R.color.toolbar_text, R.color.toolbar, pushed ? R.drawable.ic_back
                : R.drawable.ic_back_cross);
        AppUtils2.makeEditTextFocusable(binding.etSearchView, binding.llSearchAddress);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (pushed) {
            overridePendingTransition(R.anim.stay, R.anim.exit_to_right);
        } else {
            overridePendingTransition(R.anim.stay, R.anim.slide_down_bottom);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readIntentExtras();

        // Registered after readIntentExtras, so like events reach a screen that already knows its
        // type.
        DisposableManager.subscribe("postLikeDislike", this, item -> onPostLiked(item));
    }

    @Override
    protected void onDestroy() {
        if (faqPresenter != null) {
            // The presenter may be null if injection never ran, so it is checked before detaching.
            faqPresenter.detachView();
        }

        super.onDestroy();
    }

    @Override
    public void showProgress() {
        // Hides the list and empty text while loading; hideProgress only hides the loader, so the
        // list stays hidden until setEmptyState(false) shows it again.
        binding.llLoader.setVisibility(View.VISIBLE);
        binding.rvFAQs.setVisibility(View.GONE);
        binding.tvEmpty.setVisibility(View.GONE);
    }

    @Override
    public void hideProgress() {
        binding.llLoader.setVisibility(View.GONE);
    }

    @Override
    public void showToastMessage(String msg, boolean isError) {
        alrelioToast(msg, Toast.LENGTH_SHORT, isError);
    }

    @Override
    protected void callDependencyInjector(ActivityComponent activityComponent) {
        activityComponent.injectFAQActivity(this);
    }

    @Override
    protected BaseView getBaseView() {
        return this;
    }

    private void addSearchListener() {
        binding.etSearchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int befor, int count) {

                // Input containing HTML tags is dropped without filtering.
                if (SecurityUtilsKt.hasHTMLTags(s.toString(), FAQActivity.this)) return;

                switch (faqType) {
                    case "GuideCategory":
                    case "GuidePost":
                        // Filters from the stored full list and the current field text; the
                        // presenter's result comes back through the view callbacks.
                        faqPresenter.filterItems(faqType, binding.etSearchView.getText().toString(), items);
                        break;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int befor, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isSamePost(GuidePost a, GuidePost b) {
        // Null posts never match, so updatePost skips them.
        return a != null && b != null && a.getID() == b.getID();
    }

    @Override
    public void setAllItems(List<ItemEncapsulator> items) {
        this.items = items;
    }

    @Override
    protected String getBrand() {
        // Both getBrand and getCategory return null when no product was passed in the intent.
        return product != null ? product.getBrandName() : null;
    }

    @Override
    protected String getCategory() {
        return product != null ? product.getProductSubcategoryName() : null;
    }
}
