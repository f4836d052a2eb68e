package com.syvedex.profile

import com.syvedex.awaitResource
import com.syvedex.goOnline
import com.syvedex.signIn
import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.analytics.OnboardPrefs
import app.common.resource.Resource
import app.di.networkModule
import app.profile.di.profileModule
import app.profile.model.ServiceType
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.viewmodel.ProfileViewModel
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

/** Delivery address (J45): an address saved through ProfileViewModel is read back changed from the backend stand-in. */
// Its own sandbox (a config no other test has): ApiServiceFactory and NetworkMonitor keep the first
// Retrofit and prefs they are given for the life of their class loader, which another test's backend
// stand-in and sign-in would otherwise be.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["app.profile"])
class ProfileViewModelTest {

    @After
    fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test
    fun savesTheResidentialAddressAndReadsItBack() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        stopKoin() // the App has started Koin with all modules
        startKoin {
            androidContext(app)
            modules(module { single { OnboardPrefs(app) } }, networkModule, profileModule)
        }
        signIn(base, "9000000002")

        val viewModel = GlobalContext.get().get<ProfileViewModel>()
        viewModel.addAddress(AddressData(houseNo = "12B", area = "MG Road", pincode = 560001L, city = "Bengaluru",
            state = "Karnataka", country = "India", isResidentialAddress = true), "checkout-1")
        val saved = awaitResource { viewModel.addAddressLiveData.value }
        assertEquals(saved.throwable?.toString(), Resource.Status.SUCCESS, saved.status)

        viewModel.getAddress(ServiceType.RESIDENTIAL)
        val read = awaitResource { viewModel.addressLiveData.value }
        assertEquals(read.throwable?.toString(), Resource.Status.SUCCESS, read.status)
        assertEquals("12B", read.data!!.data!!.houseNo)
        assertEquals(true, read.data!!.data!!.isServiceable)
        assertEquals(0, viewModel.stackCount.get())
    }
}
