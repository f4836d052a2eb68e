package app.observers

import androidx.lifecycle.Observer
import app.common.resource.Resource
import app.groups.ui2.GroupChatFragment2
import com.syvedex.groups.data.ExamDataResponse

/**
 * Hands an observed value to the screen [target] chosen by [kind]: 2, GroupChatFragment2's
 * answered exam.
 */
class FlowRouterObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            2 -> (target as GroupChatFragment2).onExamAnswerResult(value as Resource<ExamDataResponse>)
        }
    }
}
