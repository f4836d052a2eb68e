package app.groups.ui2

/**
 * Lambda click callback for exam footer navigation items.
 * Answers the current question, shows the selected one and tracks the navigation.
 */
internal class ExamFooterClickHandler(
    private val examFragment: ExamMcqFragment,
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // Records the current question's answer before showQuestion switches to position.
        examFragment.examViewModel.answerQuestion()
        examFragment.showQuestion(position)
        examFragment.logExamNavigation("Footer")
    }
}
