package com.syvedex.groups

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.di.networkModule
import app.groups.di.groupModule
import com.syvedex.awaitResource
import com.syvedex.goOnline
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.BackendServer

/** The groups list (J20): GroupViewModel loads the member's groups from the backend stand-in, and a search narrows them. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.groups"])
class GroupViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun listsTheMembersGroupsAndSearchesThem() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        stopKoin() // the App has started Koin with all modules
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, groupModule)
        }
        signIn(base, "9000000001")
        val viewModel = GlobalContext.get().get<GroupViewModel>()

        viewModel.loadGroupsList()
        val groups = awaitResource { viewModel.groupLiveData.value }
        assertEquals(groups.throwable?.toString(), listOf("grp_o100a"), groups.data!!.data!!.items!!.map { it.channelUrl })

        viewModel.searchText = "no such group"
        viewModel.loadGroupsList()
        assertEquals(emptyList<String>(), awaitResource { viewModel.groupLiveData.value }.data!!.data!!.items!!.map { it.channelUrl })
    }
}
