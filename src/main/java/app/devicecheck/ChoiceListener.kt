package app.devicecheck

/**
 * Listens to the button clicks
 */
interface ChoiceListener {
    /**
     *
     * @param choice
     * 2 - positive button when a next step is available
     * 1 - positive button otherwise
     * 0 - negative button
     */
    fun onChoiceSelected(choice: Int)
}
