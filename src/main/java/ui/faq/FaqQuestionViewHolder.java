/*
 * Shows a FAQ question's name in the banner's message text when the bound item is a FAQQuestion,
 * and any other item leaves the view as it was.
 */
package ui.faq;

import app.binding.InfoBannerBase;

import alrelio.android.consumer.faqs.models.FAQQuestion;
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder;
import alrelio.base.sdk.common.adapters.ItemEncapsulator;

public class FaqQuestionViewHolder extends AbstractBetterViewHolder<ItemEncapsulator, InfoBannerBase> {
    public FaqQuestionViewHolder(InfoBannerBase binding) {
        super(binding);
    }

    @Override
    public void bind(ItemEncapsulator content, int size, int position) {
        super.bind(content, size, position);
        if (content.getItem() instanceof FAQQuestion) {
            FAQQuestion question = (FAQQuestion) content.getItem();
            binding.messageText.setText(question.getName());
        }
    }

    /**
     * The two-argument bind does nothing, because only the three-argument form fills the view.
     */
    @Override
    public void bind(ItemEncapsulator content, int position) {

    }
}
