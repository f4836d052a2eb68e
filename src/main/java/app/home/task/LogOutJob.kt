/*
 * Sends a logout request for the given user id and auth token through the view model's repository
 * on the IO dispatcher. Nothing is stored or published.
 */
package app.home.task

import app.home.repo.HomeRepo
import com.syvedex.home.viewmodel.HomeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class LogOutJob(
    private val viewModel: HomeViewModel,
    private val userId: String,
    private val authToken: String
) {
    suspend fun execute() {
        withContext(Dispatchers.IO) {
            LogOutRequestJob(viewModel, userId, authToken).run()
        }
    }

    private class LogOutRequestJob(
        private val viewModel: HomeViewModel,
        private val userId: String,
        private val authToken: String
    ) {
        suspend fun run() {
            val homeRepo: HomeRepo = viewModel.homeRepo
            // Any returned value is discarded, so execute only tells the caller that the call
            // finished.
            homeRepo.logOut(userId, authToken)
        }
    }
}
