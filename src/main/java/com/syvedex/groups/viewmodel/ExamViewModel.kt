/*
 * Holds one exam attempt for the exam screens. It loads the attempt's questions, saves the answer
 * to the question at currentIndex, and sends either completion or end-of-exam updates through the
 * repository. getExamQuestions must run first, because answerQuestion and the question getters
 * read the questionData it fills. Each request posts a LOADING Resource, runs the repository call
 * on Dispatchers.IO, then posts a non-null result. Submitting and ending both report on
 * updateExamLiveData.
 */
package com.syvedex.groups.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.Resource
import app.groups.coroutines.updateAnswerCoroutine
import app.groups.repo.GroupRepo
import com.syvedex.groups.data.ExamDataResponse
import com.syvedex.groups.data.GroupChatResponse.AttemptStatus
import com.syvedex.groups.data.GroupChatResponse.ExamData
import com.syvedex.groups.data.GroupChatResponse.ExamStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExamViewModel(val repo: GroupRepo) : GroupViewModel(repo) {

    val questionsListLiveData = MutableLiveData<Resource<ExamDataResponse>>()
    val updateExamLiveData = MutableLiveData<Resource<ExamDataResponse>>()
    val updateAnswerLiveData = MutableLiveData<Resource<ExamDataResponse>>()
    private val stopExamLiveData = MutableLiveData<Boolean>()
    val moveToQuestionLiveData = MutableLiveData<Int>()
    /**
     * Set to true by a submit or by markReviewStarted, and never reset here.
     */
    var examSubmitted = false
    /**
     * answerQuestion reads the list with get, so this must be a valid index into questions or the
     * call throws.
     */
    var currentIndex: Int = 0
    var questionData: ExamData? = null

    fun postMoveToQuestion(index: Int) {
        moveToQuestionLiveData.value = index
    }

    fun answerQuestion() {
        questionData?.questions?.get(currentIndex)?.let { question ->
            val attemptId = questionData?._id ?: ""
            // answered once the number of selected options reaches the allowed maximum
            question.isAnswered =
                (question.options?.count {
                    it.isSelected == true
                } ?: 0) == question.maxAnswers
            viewModelScope.launch {
                updateAnswerCoroutine(
                    attemptId,
                    question = question
                )
            }
        }

    }

    fun updateExamWidgetAttemptStatus(attemptData: ExamData?) {
        viewModelScope.launch {
            updateExamLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) {
                // Set before the request returns, so it stays true even if the update fails.
                examSubmitted = true
                // An empty id is sent when attemptData is null.
                val examAttemptId = attemptData?._id ?: ""
                // Only the COMPLETED status and the current questions are sent.
                val dataToUpdate =
                    ExamData(
                        attemptStatus = AttemptStatus.COMPLETED,
                        questions = attemptData?.questions
                    )
                repo.updateExam(examAttemptId, dataToUpdate)
            }
            withContext(Dispatchers.Main) {
                if (result != null) updateExamLiveData.value = result!!
            }
        }
    }

    fun updateExamWidgetExamStatus(messageId: String, data: ExamData?) {
        viewModelScope.launch {
            updateExamLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) {
                val examAttemptId = data?._id ?: ""
                val dataToUpdate =
                    ExamData(
                        examStatus = ExamStatus.ENDED,
                    )
                val resource = repo.updateExam(examAttemptId, dataToUpdate)
                // The caller's messageId is written into the response before it is posted; nothing
                // is written when resource or its data is null.
                resource?.data?.messageId = messageId
                resource
            }
            withContext(Dispatchers.Main) {
                if (result != null) updateExamLiveData.value = result!!
            }
        }
    }

    fun getExamQuestions(attemptId: String?) {
        viewModelScope.launch {
            questionsListLiveData.value = Resource(Resource.Status.LOADING, null, null)
            val result = withContext(Dispatchers.IO) {
                val resource = repo.getExamData(attemptId)
                // Overwritten on every load, and it becomes null when the response carries no
                // data.
                questionData = resource?.data?.data
                resource
            }
            withContext(Dispatchers.Main) {
                if (result != null) questionsListLiveData.value = result!!
            }
        }
    }

    // The names the exam screens use.

    val examData: ExamData? get() = questionData

    fun getCurrentExamData(): ExamData? = questionData

    fun getCurrentQuestionIndex(): Int = currentIndex

    /**
     * Returns null for an index outside the list, unlike answerQuestion.
     */
    fun getQuestionAtIndex(index: Int) = questionData?.questions?.getOrNull(index)

    /** Stores the answer of the question on screen. */
    fun setOptions() = answerQuestion()

    fun submitExam(attemptData: ExamData?) = updateExamWidgetAttemptStatus(attemptData)

    fun endExam(messageId: String, data: ExamData?) = updateExamWidgetExamStatus(messageId, data)

    /** Once the review opens the exam is over, so leaving the questions screen saves no answer. */
    fun markReviewStarted() {
        // Sets the flag locally without any repository call.
        examSubmitted = true
    }
}
