package ui.question

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.binding.HeadingListLayoutBinding
import alrelio.android.consumer.data.models.QuestionAnswer
import alrelio.android.consumer.data.models.QuestionModel

/**
 * One question of a plan's customisation, shown as its layout: the subclass binds the answers; this
 * keeps the question, its number on screen and the answers picked so far.
 */
abstract class QuestionBaseField(
    protected val dynamicFieldIntf: QuestionController,
    var question: QuestionModel?,
    protected val context: Context,
    private val layoutRes: Int,
    val changeListener: QuestionChangeListener
) {
    lateinit var binding: HeadingListLayoutBinding
    val selectedAnswers: ArrayList<QuestionAnswer> = ArrayList()
    var fieldNumber: Int = 1

    /** The answers offered, in the server's order. */
    val items: List<QuestionAnswer>
        get() = question?.answers ?: emptyList()

    /** Lays the field out for the given number of answer columns. */
    abstract fun onColumnCountChanged(count: Int)

    /** Inflates the field into the parent and binds it (as a question, or as a review line). */
    fun createView(parent: ViewGroup, isReview: Boolean): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, parent, false)
        return bindFieldView(binding.root, isReview)
    }

    open fun bindFieldView(fieldView: View, isReview: Boolean): View? = fieldView
}
