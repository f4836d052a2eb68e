/*
 * Runs a timed multiple-choice exam screen that shows one question at a time. onViewCreated
 * requests the questions for the exam id passed under "data" and observes three streams from a
 * view model shared through Koin's sharedViewModel. handleExamState handles the load result: it
 * resumes at the last answered question and wires the arrows, the question-number strip, the
 * countdown and the submit control. Every move ends in showQuestion, which writes
 * examViewModel.currentIndex; the arrow handlers read that index to pick their target, so it has
 * to stay in step with what is on screen.
 */
package app.groups.ui2

import android.graphics.PorterDuff
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsTracker
import app.analytics.LogUtils
import app.analytics.ViewUtils
import androidx.core.content.ContextCompat
import app.common.resource.Resource
import app.databinding2.ReviewListBinding
import app.feed2.FeatureClickListener
import app.groups.ui.ExamOptionAdapter
import app.groups.ui.QuestionCountAdapter
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.uikit.views.ABEmptyView
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

class ExamMcqFragment : BaseMediaFragment() {

    /**
     * Assigned in onCreateView and only readable from outside; every access below uses safe calls,
     * so handlers that run without a view do nothing.
     */
    var binding: ReviewListBinding? = null
        private set

    companion object {
        const val START_INDEX: Int = 0
    }

    /**
     * Keeps the strip adapter built on a successful load so that showQuestion can move its
     * highlight with selectItem.
     */
    private var adapter: QuestionCountAdapter? = null
    val examViewModel: ExamViewModel by sharedViewModel()
    val groupViewModel: GroupViewModel by sharedViewModel()
    /**
     * Only one countdown may run at a time; a reload cancels the previous timer before it starts a
     * new one, and onDestroyView cancels it too.
     */
    private var countDownTimer: CountDownTimer? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater,
            R.layout.fragment_exam_mcq,container,false,
                DataBindingUtil.getDefaultComponent())
    return binding?.root
    }
    override fun onStop() {
        super.onStop()
        // Leaving the screen while the exam is still open runs the same answerQuestion call that
        // tapping the footer text does.
        if(examViewModel.examSubmitted.not()){
        examViewModel.answerQuestion()}
    }

    override fun onDestroyView() {
        // Cancelling the timer here stops it from ticking into a fragment whose views are gone.
        countDownTimer?.cancel()
        countDownTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no argument the request below goes out with an empty id, and the toolbar falls back
        // to "Exam".
        val examData = arguments?.getParcelable<GroupChatResponse.ExamData>("data")
        examViewModel.getExamQuestions(
            examData?._id ?: "",
        )
        binding?.toolbar?.setTitle(examData?.title ?: "Exam")
        // Reset on every view creation so that handleQuestionUpdateState does not close this
        // screen when an update arrives from an earlier, already submitted exam.
        examViewModel.examSubmitted = false
        // These observers are bound to the fragment's view lifecycle. Each handler also checks
        // isAdded first.
        examViewModel.questionsListLiveData.observe(viewLifecycleOwner, ::handleExamState)
        examViewModel.updateExamLiveData.observe(viewLifecycleOwner, ::handleQuestionUpdateState)
        examViewModel.moveToQuestionLiveData.observe(viewLifecycleOwner){
            if (isAdded) showQuestion(it)
        }
    }

    private fun handleExamState(resource: Resource<ExamDataResponse>) {
        if (isAdded.not()) return
        when (resource.status) {
            Resource.Status.ERROR -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                binding?.emptyView?.let { errorView ->
                    ABEmptyView.applyStateWithNetworkCheck(errorView, requireContext(), 2)
                    ViewUtils.show(errorView)
                    errorView.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                        override fun onClick() {
                            ViewUtils.hide(errorView)
                            examViewModel.getExamQuestions(
                                arguments?.getParcelable<GroupChatResponse.ExamData>("data")?._id
                                    ?: "",
                            )
                        }

                    })
                }
            }

            Resource.Status.SUCCESS -> {
                binding?.progressView?.let { ViewUtils.hide(it) }
                if(resource.data?.isSuccess == true){
                    // Resumes at the last question marked answered. indexOfLast gives -1 when
                    // nothing is answered, and the check below turns that into 0; for example,
                    // answers on questions 0 and 2 resume at 2.
                    var currentPosition =  examViewModel.questionData?.questions?.let {
                        it.indexOfLast { it.isAnswered == true }
                    } ?: 0
                    showQuestion(if(currentPosition>=0) currentPosition else 0)
            binding?.let {
                // The arrows only ask the view model for a neighbouring index. showQuestion
                // ignores out-of-range targets, such as -1 on the first question.
                it.heroImage.setOnClickListener {
                    // navigate to prev question
                    examViewModel.getQuestionAtIndex(
                            examViewModel.currentIndex + -1,
                        )
                    }
                it.badgeImage.setOnClickListener {
                    examViewModel.getQuestionAtIndex(
                            examViewModel.currentIndex + 1,
                        )
                    }
            }
           // The strip shows one cell per question index. showQuestion has already set
           // currentIndex, so the new adapter starts with the resumed question selected.
           val size = examViewModel.questionData?.questions?.size ?: 0
            binding?.let {
                it.secondaryList.adapter = QuestionCountAdapter(
                    (List<Int>(size) { i -> i }),
                        examViewModel.currentIndex,
                    ExamFooterClickHandler(this@ExamMcqFragment))
                    .apply {
                        adapter = this
                    }
            }
                binding?.actionRow?.let { ViewUtils.show(it) }
                    // The end time is read as UTC in the form yyyy-MM-dd'T'HH:mm:ss.SSS'Z'. An
                    // empty or malformed value throws ParseException, and the fallback of "now"
                    // gives a remaining time of about zero. An end time already in the past gives
                    // a negative remaining time.
                    val endTimeIso = examViewModel.questionData?.endTime ?: ""

                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
                    sdf.timeZone = TimeZone.getTimeZone("UTC")

                    val endTimeMillis = try {
                        sdf.parse(endTimeIso)?.time ?: 0L
                    } catch (e: ParseException) {
                        e.printStackTrace()
                        System.currentTimeMillis()
                    }

                    // For example, an end time 90,000 ms from now passes 90,000 to the timer.
                    val remainingTime = endTimeMillis - System.currentTimeMillis()

                    countDownTimer?.cancel()
                    countDownTimer = ExamCountdownTimer2(
                        remainingTime,
                        this
                    ).start()


                    binding?.let { it1 ->
                        it1.toolbar.setToolbarCta(getString(R.string.review))
                        // The review screen lists every question with its answered state.
                        it1.toolbar.setToolbarCtaListener(ReviewExamAction(this@ExamMcqFragment))
                    }

            // The primary button acts as the submit control. showQuestion and updateActionButtons
            // decide when it is visible.
            binding?.primaryButton?.setOnClickListener {
                // submit API
                FeatureClickListener(this@ExamMcqFragment, 3).onClick(it)
            }

            binding?.footerText?.setOnClickListener {
                examViewModel.answerQuestion()

            }
            }else{
                    // A response that arrives but is not marked successful shows the same retry
                    // view as a network error.
                    binding?.emptyView?.let {
                        ABEmptyView.applyStateWithNetworkCheck(it, requireContext(), 2)
                        ViewUtils.show(it)
                        it.setCtaClickListener(object : ABEmptyView.OnCtaClickListener {
                            override fun onClick() {
                                ViewUtils.hide(it)
                                examViewModel.getExamQuestions(
                                    arguments?.getParcelable<GroupChatResponse.ExamData>("data")?._id
                                        ?: "",
                                )
                            }
                        })

                    }
                }
    }

            Resource.Status.LOADING -> {
                binding?.progressView?.let { ViewUtils.show(it) }
            }

            else -> {
            }
        }

    }

    private fun handleQuestionUpdateState(state: Any?) {
        if (isAdded.not()) return
        // A submitted exam's screen closes, so the chat's exam row shows the score.
        if (examViewModel.examSubmitted && (state as? Resource<*>)?.status == Resource.Status.SUCCESS) parentFragmentManager.popBackStack()
        showQuestion(examViewModel.currentIndex)
    }

    fun showQuestion(position: Int) {
        // Guards both an out-of-range index and missing data. With no questions the size counts as
        // 0, so every position returns here, and the division by totalQuestions below can never be
        // by zero.
        if (position < 0 || position >= (examViewModel.questionData?.questions?.size ?: 0)){
            return
        }

        // Dims the previous arrow on the first question, and the block below dims the next arrow
        // on the last, to show there is nowhere further to go.
        if(position == 0){
            binding?.heroImage?.setColorFilter(
                ContextCompat.getColor(
                    requireContext(), R.color.light_trans_color
                ), PorterDuff.Mode.SRC_IN
            )
        }else{
            binding?.heroImage?.setColorFilter(null)
        }

         val currentQuestion = examViewModel.questionData?.questions?.get(position)
        // True once the number of selected options equals maxAnswers. For example, with maxAnswers
        // 2 and one option ticked, it stays false and the next button stays hidden.
        val answeredAllQuestions = (currentQuestion?.options?.count { it.isSelected == true } ?: 0) == (currentQuestion?.maxAnswers ?: 0)

        if(position == (examViewModel.questionData?.questions?.size?.minus(1) ?: 0))
        {
            binding?.badgeImage?.setColorFilter(ContextCompat.getColor(requireContext(),R.color.light_trans_color), PorterDuff.Mode.SRC_IN)
            binding?.primaryButton?.let { ViewUtils.show(it) }
            binding?.primaryButton?.isEnabled = true
            binding?.secondaryButton?.let { ViewUtils.hide(it) }
        }
        else {
            binding?.primaryButton?.let { ViewUtils.hide(it) }
            binding?.badgeImage?.setColorFilter(null)
            if(answeredAllQuestions){
                binding?.secondaryButton?.let { ViewUtils.show(it) }
            }else{
            binding?.secondaryButton?.let { ViewUtils.hide(it) }
            }
        }
        // Runs after the visibility set above and overrides it. On a question that is not the
        // last, the submit button still appears once every question is answered.
        updateActionButtons(answeredAllQuestions,position == (examViewModel.questionData?.questions?.size?.minus(1) ?: 0))

// Progress bar update
        val answeredCount = examViewModel.questionData?.questions?.count { it.isAnswered == true }?.toFloat() ?: 0f
        val totalQuestions = examViewModel.questionData?.questions?.size ?: 0
        // The bar counts answered questions across the whole exam. For example, 3 answered out of
        // 8 gives 37.5, which truncates to 37.
        binding?.loadingBar?.progress = ((answeredCount / totalQuestions) * 100).toInt()

// Sync currentIndex
        examViewModel.currentIndex = position

// Bind question details to UI
        binding?.let {
            it.captionText.text = currentQuestion?.title
            // Shows a one-based counter, so position 2 of 10 reads "3/10".
            it.footerText.text = "${position + 1}/${examViewModel.questionData?.questions?.size ?: 0}"

            // A new option adapter is built on every visit. Selections are then read back from the
            // question objects rather than from an old adapter.
            currentQuestion?.let { question ->
                it.listView.adapter = ExamOptionAdapter(question, ExamAnswerAction(this))
            }
        }

// Update adapter selection
        adapter?.selectItem(position)

// Action hint text
        binding?.timeText?.let{
            ViewUtils.show(it)
        }
        // Only exactly one answer takes the singular wording; any other value gives "answers".
        if (currentQuestion?.maxAnswers == 1) {
            binding?.timeText?.text = "Select ${currentQuestion?.maxAnswers} answer"
        }else {
            binding?.timeText?.text = "Select ${currentQuestion?.maxAnswers} answers"

        }

// Scroll the question list so the current question stays visible
        val layoutManager = binding?.secondaryList?.layoutManager as LinearLayoutManager
        val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
        val firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
        context?.let { LogUtils.logWithTag(it, "last position" , lastVisiblePosition.toString()) }
        // Scrolls the strip only when the current cell is off screen. A visible cell leaves the
        // scroll position as it is.
        if (position > lastVisiblePosition) {
            binding?.secondaryList?.layoutManager?.scrollToPosition(position)
        }
        if (position < firstVisiblePosition) {
            binding?.secondaryList?.layoutManager?.scrollToPosition(position)
        }

// Set navigation button actions
        binding?.secondaryButton?.setOnClickListener {
            examViewModel.setOptions()
            showQuestion(position + 1)
        }
    }

    /**
     * Decides which button to show, in this order: submit when every question is answered or this
     * is the last question, otherwise next when this question's answer set is complete, otherwise
     * neither. For example, with 10 of 10 answered, submit shows on any question.
     */
    fun updateActionButtons(answeredAllQuestions: Boolean , isLastQuestion : Boolean) {
        val answeredQuestions = examViewModel.questionData?.questions?.count { it.isAnswered == true }
        val totalQuestions = examViewModel.questionData?.questions?.size

        when {
            // AllQuestions answered → show submit
            answeredQuestions ==  totalQuestions  || isLastQuestion -> {
                binding?.primaryButton?.let { ViewUtils.show(it) }
                binding?.secondaryButton?.let { ViewUtils.hide(it) }
            }

            // interim answer set → show next
            answeredAllQuestions -> {
                binding?.secondaryButton?.let { ViewUtils.show(it) }
                binding?.primaryButton?.let { ViewUtils.hide(it) }
            }

            // no answer → hide all
            else -> {
                binding?.primaryButton?.let { ViewUtils.hide(it) }
                binding?.secondaryButton?.let { ViewUtils.hide(it) }
            }
        }
    }

    /**
     * Sends an "EXAM NAVIGATED" event with the exam id, channel URL, course id of the selected
     * group and the given type. A missing value is sent as an empty string rather than dropped.
     */
    fun logExamNavigation(type: String) {
        val map = HashMap<String, String>()
        map["examId"] = examViewModel.questionData?._id ?: ""
        map["channelUrl"] = groupViewModel.selectedGroup?.channelUrl ?: ""
        map["batchCode"] = groupViewModel.selectedGroup?.parseData()?.courseId ?: ""
        map["type"] = type
        eventTracker.trackEvent("EXAM NAVIGATED", map)
    }

}
