package ui.question

/** Hears that the answers picked for a question changed (its id, or -1 with no question). */
fun interface QuestionChangeListener {
    fun onSelectionChanged(questionId: Int)
}
