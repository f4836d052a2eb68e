package com.syvedex.groups

import app.groups.di.groupModule
import com.syvedex.awaitResource
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.KoinBackend
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The groups list: GroupViewModel loads the member's groups from the backend stand-in, and a search narrows them. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.viewmodel"])
class GroupViewModelTest {

    @get:Rule
    val backend = KoinBackend(groupModule)

    @Test
    fun listsTheMembersGroupsAndSearchesThem() {
        backend.startSignedIn("9000000001")
        val viewModel = GlobalContext.get().get<GroupViewModel>()

        viewModel.loadGroupsList()
        val groups = awaitResource { viewModel.groupLiveData.value }
        assertEquals(groups.throwable?.toString(), listOf("grp_o100a"), groups.data!!.data!!.items!!.map { it.channelUrl })

        viewModel.searchText = "no such group"
        viewModel.loadGroupsList()
        assertEquals(emptyList<String>(), awaitResource { viewModel.groupLiveData.value }.data!!.data!!.items!!.map { it.channelUrl })

        // The workshop's reviewed showcases stay listed once its to-be-reviewed ones load.
        viewModel.loadShowcaseData("W100", "o100a", 1, 10, true)
        awaitResource { viewModel.reviewedShowcaseLiveData.value }
        viewModel.loadShowcaseData("W100", "o100a", 1, 10, false)
        assertEquals(listOf("sc2"), awaitResource { viewModel.toBeReviewedShowcaseLiveData.value }.data!!.data!!.results!!.map { it._id })
        assertEquals(listOf("sc1"), viewModel.reviewedShowcaseLiveData.value?.data?.data?.results?.map { it._id })
    }
}
