/*
 * Verifies an OTP: it marks the view model's state as loading, posts the request on the IO
 * dispatcher and publishes the response on the main dispatcher, also leaving it in the caller's
 * Ref.
 */
package app.onboard.async

import com.syvedex.onboard.data.VerifyOTPResponse
import com.syvedex.onboard.viewmodels.AuthViewModel
import app.dto.DeeplinkObj
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import onboard.login.CurrentContact
import onboard.login.VerifyOtpRequest
import app.common.resource.Resource

suspend fun postVerifyOtp(
    viewModel: AuthViewModel,
    result: Ref.ObjectRef<Resource<VerifyOTPResponse>?>,
    request: CurrentContact,
    utmParams: VerifyOTPResponse.Data.UtmParams,
    tracker: DeeplinkObj?
) {
    viewModel.otpVerifyLiveData.value = Resource(Resource.Status.LOADING, null, null)
    withContext(Dispatchers.IO) {
        // Without a tracker, the request's URL is null.
        result.element = viewModel.authRepo.postVerifyOTP(
            VerifyOtpRequest(
                request.contact,
                request.currentSelectedCountry.phone_code,
                request.otp, utmParams, tracker?.url
            )
        )
    }
    // A null response keeps the loading value.
    withContext(Dispatchers.Main) { result.element?.let { viewModel.otpVerifyLiveData.value = it } }
}
