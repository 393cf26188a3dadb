/*
 * Renders one question as a form field. In edit mode it shows a numbered title, an optional
 * description and a grid of selectable answers. In review mode it shows the question text and the
 * chosen answers joined together. The chosen answers live in selectedAnswers, which
 * onAnswerSelectionChanged updates whenever the adapter reports a change; changeListener is then
 * told the question ID. The column count arrives through onColumnCountChanged, which also sizes
 * each answer's span before the grid is built.
 */
package ui.question

import on.SelectableViewHolder
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.LabelRowBinding
import app.issue.IssueAdapter
import oneplus.consumer.android.R
import alrelio.android.consumer.data.models.QuestionAnswer
import alrelio.android.consumer.data.models.QuestionModel
import alrelio.base.sdk.base.adapter.AbstractBetterViewHolder
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericAdapterBuilder
import alrelio.base.sdk.common.adapters.genericadapters.SimpleGenericRecyclerViewAdapter

class QuestionAnswerField(
        question: QuestionModel,
        dynamicFieldIntf: QuestionController,
        context: Context,
        changeListener: QuestionChangeListener
) : QuestionBaseField(dynamicFieldIntf, question, context, R.layout.ser_item_plans_question_answer,
        changeListener) {

    private var adapter: SimpleGenericRecyclerViewAdapter<QuestionAnswer>? = null
    /**
     * Stays -1 until onColumnCountChanged runs. That call must come before setupRecycler, because
     * GridLayoutManager rejects a span count below 1.
     */
    private var columnCount = -1

    private fun setupRecycler() {
        if (adapter == null) {
            // The adapter is built once. Answers are single-select unless the question allows
            // multi-select, and the adapter caps the selection at 2.
            adapter = SimpleGenericAdapterBuilder(context,
                    QuestionAnswer::class.java,
                    R.layout.item_issue,
                    { binding: LabelRowBinding? -> createItemHolder(binding) }
            )
                    .setItems(items)
                    .setSelectable(true)
                    .setSingleSelection(
                            !(question?.isMultiSelectApplicable == true))
                    .setMaxSelection(2)
                    .setSetSelectionIndicator { holder: AbstractBetterViewHolder<*, *>?, selected: Boolean ->
                        setHolderSelected(
                                holder,
                                selected
                        )
                    }
                    .setOnItemSelectionChanged { pos: Int, item: Any?, selected: Boolean ->
                        onAnswerSelectionChanged(
                                this,
                                pos,
                                item,
                                selected
                        )
                    }
                    .buildRecyclerViewAdapter() as SimpleGenericRecyclerViewAdapter<QuestionAnswer>
        } else {
            // Later binds reuse the existing adapter: current selections are restored first, then
            // the items are republished.
            adapter!!.setSelected(selectedAnswers)
            adapter!!.publishItems(items)
        }
        // A fresh layout manager on each bind picks up the latest columnCount.
        val layoutManager = GridLayoutManager(context, columnCount)
        // An answer never spans more than the available columns
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Spans are read from question.answers by adapter position, so the items must be
                // in the same order as the answers. A span at or above columnCount is clamped:
                // with 3 columns, span 5 gives 3 and span 2 gives 2. A missing answer list gives
                // 0.
                if (question?.answers?.get(position)?.span ?: 0 >= columnCount) {
                    return columnCount
                }
                return question?.answers?.get(position)?.span ?: 0
            }

        })
        binding.listRecyclerView.setLayoutManager(layoutManager)
        binding.listRecyclerView.setAdapter(adapter)
        binding.listRecyclerView.setHasFixedSize(true)
    }

    override fun onColumnCountChanged(count: Int) {
        columnCount = count
        dynamicFieldIntf.onColumnCountChanged(count)
        // Each answer's span is recomputed from its text width for the new column count, and
        // setupRecycler reads it later.
        question?.answers?.forEach { answer ->
            answer.span = IssueAdapter.measureWidth(context, answer.toString(), count)
        }
    }

    override fun bindFieldView(fieldView: View, isReview: Boolean): View? {
        // With no question, the view is returned unchanged and the base binding is skipped.
        if (question == null) return fieldView
        binding.thirdText.setVisibility(if (isReview) View.GONE else View.VISIBLE)
        binding.secondText.setVisibility(if (isReview) View.VISIBLE else View.GONE)
        binding.headingText.setVisibility(if (isReview) View.VISIBLE else View.GONE)
        binding.listRecyclerView.setVisibility(if (isReview) View.GONE else View.VISIBLE)
        // The description line starts hidden and is shown only in edit mode when the description
        // is not empty.
        binding.firstText.setVisibility(View.GONE)
        if (isReview) {
            binding.secondText.setText(question!!.question)
            binding.headingText.setText(selectedAnswers.joinToString())
        } else {
            // For field 3 the title reads "3. " followed by the question text.
            binding.thirdText.setText(fieldNumber.toString() + ". " + question!!.question)
            if (question?.description?.isNotEmpty() == true) {
                binding.firstText.setVisibility(View.VISIBLE)
                binding.firstText.setText(question!!.description)
            }
            setupRecycler()
        }
        return super.bindFieldView(fieldView, isReview)
    }

    companion object {
        private fun createItemHolder(binding: LabelRowBinding?): SelectableViewHolder<LabelRowBinding?>? {
            return SelectableViewHolder(binding)
        }

        private fun setHolderSelected(holder: AbstractBetterViewHolder<*, *>?, selected: Boolean) {
            (holder as SelectableViewHolder<*>).setSelected(selected)
        }

        private fun onAnswerSelectionChanged(questionField: QuestionAnswerField, pos: Int, item: Any?, selected: Boolean) {
            if (selected) {
                // In single-select mode earlier answers are cleared, so the list holds only the
                // new one. Deselecting simply removes the item.
                if (!(questionField.question != null && questionField.question!!.isMultiSelectApplicable)) {
                    questionField.selectedAnswers.clear()
                }
                questionField.selectedAnswers.add(item as QuestionAnswer)
            } else {
                questionField.selectedAnswers.remove(item as QuestionAnswer)
            }
            // The listener gets -1 when there is no question.
            questionField.changeListener.onSelectionChanged(if (questionField.question != null) questionField.question!!.questionID else -1)
        }
    }
}
