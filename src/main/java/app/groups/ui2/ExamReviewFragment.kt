package app.groups.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.ViewUtils
import app.analytics.hide
import app.analytics.show
import app.common.resource.Resource
import app.databinding2.ToolbarListBinding2
import app.dialog.DateUtils
import app.groups.ui.ExamReviewAdapter
import app.listeners.BaseMediaFragment
import com.syvedex.R
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.viewmodel.ExamViewModel
import com.syvedex.groups.viewmodel.GroupViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * The exam's review before submitting: every question with its answered mark, the time left, and
 * a submit action in the toolbar. The exam comes under the "data" argument (the view model's
 * current exam when absent). Tapping a question goes back to it; a successful submit closes the
 * review.
 */
class ExamReviewFragment : BaseMediaFragment() {

    var binding: ToolbarListBinding2? = null
        private set

    val examViewModel: ExamViewModel by sharedViewModel()
    val groupViewModel: GroupViewModel by sharedViewModel()
    private var countDownTimer: ExamCountdownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exam_review, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val examData = arguments?.getParcelable<GroupChatResponse.ExamData>("data") ?: examViewModel.examData
        binding?.toolbar?.apply {
            setTitle(examData?.title ?: "")
            setBackClickListener { activity?.onBackPressed() }
            setToolbarCta(getString(R.string.submit))
            setToolbarCtaListener(SubmitExamAction(this@ExamReviewFragment))
        }
        setupAdapter(examData)
        examData?.endTime?.let {
            val remaining = DateUtils.toMillis(it) - System.currentTimeMillis()
            countDownTimer = ExamCountdownTimer(remaining, this).also { timer -> timer.start() }
        }
    }

    private fun setupAdapter(examData: GroupChatResponse.ExamData?) {
        binding?.recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerView?.adapter = ExamReviewAdapter(examData?.questions.orEmpty()) { pos ->
            // Back on the question screen, at the tapped question.
            examViewModel.postMoveToQuestion(pos)
            parentFragmentManager.popBackStack()
        }
        examViewModel.updateExamLiveData.observe(viewLifecycleOwner) { onExamUpdated(it) }
    }

    /** The submit's result: loading shows progress, success closes the review, an error is told. */
    fun onExamUpdated(resource: Resource<ExamDataResponse>) {
        if (!isAdded) return
        when (resource.status) {
            Resource.Status.LOADING -> binding?.progressView?.show()
            Resource.Status.SUCCESS -> {
                binding?.progressView?.hide()
                parentFragmentManager.popBackStack()
            }
            else -> {
                binding?.progressView?.hide()
                ViewUtils.showToast(requireContext(), resource.throwable?.message ?: getString(R.string.something_went_wrong))
            }
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        countDownTimer = null
        binding = null
        super.onDestroyView()
    }
}
