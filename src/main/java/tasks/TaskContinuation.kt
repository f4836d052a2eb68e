package tasks

/**
 * Continuation that turns a [Task2] into a result.
 * @param TTaskResult The type the task returns.
 * @param TContinuationResult The type the continuation returns.
 */
interface TaskContinuation<TTaskResult, TContinuationResult> {
    /**
     * Handles the given task.
     *
     * @return the continuation's result.
     */
    @Throws(Exception::class)
    fun then(task: Task2<TTaskResult>): TContinuationResult
}
