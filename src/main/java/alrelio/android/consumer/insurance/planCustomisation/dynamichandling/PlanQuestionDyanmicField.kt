/*
 * Renders one plan question either as a selectable grid of answers or as a read-only summary in
 * review mode. setSpanCount sets the grid width and each answer's column span. applyReviewState
 * then switches the views and, outside review, builds or refreshes the answer list through
 * setupRecycler. Tapping answers edits the inherited selectedItems list and reports the question
 * ID to the change listener, and review mode prints that same list.
 */
package alrelio.android.consumer.insurance.planCustomisation.dynamichandling

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import alrelio.android.consumer.insurance.planCustomisation.dynamichandling.ChangeListener
import alrelio.android.consumer.insurance.planCustomisation.dynamichandling.DynamicFieldInterface
import genericadapters.GenericAdapterBuilder
import genericadapters.SimpleGenericRecyclerViewAdapter
import oneplus.consumer.android.R
import alrelio.android.consumer.common.adapters.VH_ItemIssue
import alrelio.android.consumer.data.models.QuestionAnswer
import alrelio.android.consumer.data.models.QuestionModel
import alrelio.android.consumer.service.issues.addIssue.IssuesAdapter

class PlanQuestionDyanmicField(
    question: QuestionModel,
    dynamicFieldIntf: DynamicFieldInterface,
    context: Context,
    changeListener: ChangeListener
) : BaseDynamicField(
    dynamicFieldIntf,
    question,
    context,
    R.layout.ser_item_plans_question_answer,
    changeListener
) {

    @BindView(R.id.rvPlanAnswerItems)
    lateinit var rvPlanAnswerItems: RecyclerView

    @BindView(R.id.tvTitle)
    lateinit var tvTitle: TextView

    @BindView(R.id.tvQuestionDescription)
    lateinit var tvQuestionDescription: TextView

    @BindView(R.id.tvAnswerDescription)
    lateinit var tvAnswerDescription: TextView

    @BindView(R.id.tvReviewTitle)
    lateinit var tvReviewTitle: TextView

    /**
     * Built on the first non-review pass and reused after that, so the selection callbacks are
     * wired only once.
     */
    private var adapter: SimpleGenericRecyclerViewAdapter<QuestionAnswer>? = null
    /**
     * Stays -1 until setSpanCount runs. GridLayoutManager rejects a span count below 1, so
     * setSpanCount must be called before the first non-review applyReviewState.
     */
    private var spanCount: Int = -1


    /**
     * Later calls keep the adapter and push the current selection and items into it. A new layout
     * manager is created on every call, so a changed spanCount takes effect.
     */
    private fun setupRecycler() {

        if (adapter == null) {
            // A null isMultiSelectApplicable counts as single selection.
            adapter =
                GenericAdapterBuilder(context, QuestionAnswer::class.java, R.layout.item_issue, ::VH_ItemIssue)
                    .setItems(items).setSelectionEnabled(true)
                    .setSingleSelection(!(question?.isMultiSelectApplicable ?: false)).setSelectionMode(2)
                    .setSelectionBinder { item, isSelected -> (item as VH_ItemIssue<*>).setSelected(isSelected) }
                    .setOnSelectionChangedListener { position, data, isSelected ->
                        if (isSelected) {

                            // Single-select keeps at most one answer, so picking a second one
                            // replaces the first.
                            if (question?.isMultiSelectApplicable != true) selectedItems.clear()

                            selectedItems.add(data as QuestionAnswer)

                        } else selectedItems.remove(data as QuestionAnswer)

                        // Fires for both select and deselect. A question without an ID reports -1.
                        changeListener.onValueChanged(question?.questionID ?: -1)
                    }
                    .build() as SimpleGenericRecyclerViewAdapter<QuestionAnswer>
        } else {
            // The adapter is not rebuilt, so the selection kept in selectedItems is restored onto
            // it here.
            adapter?.setSelected(selectedItems)
            adapter?.publishItems(items)
        }

        val layoutManager = GridLayoutManager(context, spanCount)
        // an answer never spans more columns than the grid has
        layoutManager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Reads the span that setSpanCount stored for the answer at the same position; a
                // missing question or answer gives 0. Example: with spanCount 3, a span of 5
                // becomes 3 and a span of 2 stays 2.
                val span = question?.answers?.get(position)?.span ?: 0
                return if (span >= spanCount) spanCount else span;
            }
        })
        rvPlanAnswerItems.layoutManager = layoutManager;
        rvPlanAnswerItems.adapter = adapter;
        rvPlanAnswerItems.setHasFixedSize(true);
    }

    /**
     * Each answer's span is recomputed from its text and the new column count, so the answers must
     * already be loaded when this runs. The new count is also passed up through dynamicFieldIntf.
     */
    override fun setSpanCount(n: Int) {
        spanCount = n
        dynamicFieldIntf.onSpanCountChanged(n)
        question?.answers?.forEach { it.span = IssuesAdapter.calculateSpan(context, it.toString(), spanCount) }
    }

    /**
     * A null question leaves the view untouched and skips the base-class call.
     */
    override fun applyReviewState(fieldView: View, isReview: Boolean): View {
        if (question == null) return fieldView

        tvTitle.visibility = if (isReview) View.GONE else View.VISIBLE
        tvReviewTitle.visibility = if (isReview) View.VISIBLE else View.GONE
        tvAnswerDescription.visibility = if (isReview) View.VISIBLE else View.GONE
        rvPlanAnswerItems.visibility = if (isReview) View.GONE else View.VISIBLE
        // Hidden on every pass and shown again below only in edit mode with a non-empty
        // description, so switching to review never leaves it visible.
        tvQuestionDescription.visibility = View.GONE
        if (isReview) {
            tvReviewTitle.text = question!!.reviewTitle
            // Joins the toString values of the selected answers with ", ". An empty selection
            // gives an empty string.
            tvAnswerDescription.text = selectedItems.joinToString()
        } else {
            // Example: headerNumber 3 and title "Cover" show "3. Cover".
            tvTitle.text = "${headerNumber}. ${question!!.title}"
            if (!question?.description.isNullOrEmpty()) {
                tvQuestionDescription.apply {
                    visibility = View.VISIBLE
                    text = question!!.description
                }
            }
            setupRecycler()
        }
        return super.applyReviewState(fieldView, isReview)
    }
}
