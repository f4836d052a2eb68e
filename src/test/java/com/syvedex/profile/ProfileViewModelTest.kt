package com.syvedex.profile

import com.syvedex.awaitResource
import com.syvedex.KoinBackend
import app.common.resource.Resource
import app.profile.di.profileModule
import app.profile.model.ServiceType
import com.syvedex.profile.data.AddressData
import com.syvedex.profile.viewmodel.ProfileViewModel
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Delivery address: an address saved through ProfileViewModel is read back changed from the backend stand-in. */
// Its own sandbox (a config no other test has): ApiServiceFactory and NetworkMonitor keep the first
// Retrofit and prefs they are given for the life of their class loader, which another test's backend
// stand-in and sign-in would otherwise be.
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.profile.viewmodel"])
class ProfileViewModelTest {

    @get:Rule
    val backend = KoinBackend(profileModule)

    @Test
    fun savesTheResidentialAddressAndReadsItBack() {
        backend.startSignedIn("9000000002")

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
