/*
 * Hands the signed-in user over to a partner service. onCreate starts an IP config request, and
 * its result reaches onIpConfigResult, which calls sendClaim with a city or "unknown". sendClaim
 * builds an encrypted JWT from the stored profile with an RSA public key read from a class-path
 * resource, then asks the view model for authorization. onAuthResult opens the returned
 * redirection URL, or routes to the login screen on any failure. A missing "type" extra ends the
 * screen with a toast instead.
 */
package com.syvedex.home.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.browser.customtabs.CustomTabsIntent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import auth.ClaimApi
import app.listeners.BaseActivity
import claims.ClaimApiResult
import claims.ClaimRequest
import claims.ClaimResponse
import com.syvedex.R
import com.syvedex.base.ui.WebviewActivity
import com.syvedex.home.data.IpConfigResponse
import com.syvedex.home.data.SheroesAuthResponse
import com.syvedex.home.viewmodel.HomeViewModel
import com.google.gson.Gson
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import com.newrelic.agent.android.instrumentation.Instrumented
import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jwt.EncryptedJWT
import com.nimbusds.jwt.JWTClaimsSet
import app.databinding2.ProgressOverlayBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.common.resource.Resource
import app.analytics.LogUtils
import utils.RouteI
import app.analytics.gone
import app.analytics.show
import app.analytics.showToast
import java.io.ByteArrayOutputStream
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec

@Instrumented
class ThirdPartyActivity : BaseActivity() {
    enum class ThirdPartyType{
        SHEROES
    }
    private var binding: ProgressOverlayBinding? = null
    val homeViewModel: HomeViewModel by viewModel()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        // A missing extra casts to null and takes the toast-and-finish branch below.
        val type = intent?.getSerializableExtra("type") as ThirdPartyType?
        if (type != null) {
            when(type) {
                ThirdPartyType.SHEROES -> {homeViewModel.getIpConfig()}
            }
        } else {
            showToast("Please update your app.")
            finish()
        }
        // The observers are attached after the request has started; LiveData hands the latest
        // value to an observer once it becomes active, so an early result still arrives.
        homeViewModel.ipConfigLiveData.observe(this, Observer { it?.let { onIpConfigResult(it) } })
        homeViewModel.sheroesAuthLiveData.observe(this, Observer { onAuthResult(it) })
        eventTracker.trackEventOptional("THIRD PARTY SDK LANDED", intent?.getStringExtra("source"), type = type?.name)
    }

    private fun onIpConfigResult(ipConfigResponse: Resource<IpConfigResponse>) {
        when (ipConfigResponse.status) {
            // An error still continues with "unknown", so a failed IP lookup never blocks the
            // hand-off.
            Resource.Status.SUCCESS -> sendClaim(ipConfigResponse.data?.city ?: "unknown")
            Resource.Status.ERROR -> sendClaim("unknown")
            // The spinner shown here is hidden only in onAuthResult.
            Resource.Status.LOADING -> binding?.progressView?.show()
        }
    }

    fun onAuthResult(resource: Resource<SheroesAuthResponse>) {
        when (resource.status) {
            Resource.Status.SUCCESS -> {
                binding?.progressView?.gone()
                val redirectionUri = resource.data?.redirectionUrl ?: ""
                // A successful resource is not enough; the payload's own status must also be
                // "SUCCESS", otherwise its error message is logged and the user goes to login.
                if (resource.data?.status == "SUCCESS"){
                    try {
                        // The tab is pinned to one browser package. Assigning flags replaces any
                        // earlier ones before CLEAR_TOP is added, and NO_HISTORY keeps the
                        // launched page out of the back stack.
                        val customTabsIntent = CustomTabsIntent.Builder().build().apply {
                            intent.setPackage("com.android.chrome")
                            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }
                        customTabsIntent.launchUrl(this, Uri.parse(redirectionUri))
                    }catch (e:Exception){
                        val webViewIntent = Intent(this, WebviewActivity::class.java).apply {
                            putExtra("title", intent?.getStringExtra("title")?:"Women Will")
                            putExtra("url", redirectionUri)
                        }
                        startActivity(webViewIntent)
                    }
                    // Both launch paths finish this activity, so returning from the page does not
                    // land back on the spinner.
                    finish()
                }
                else{
                    eventTracker.logEvent("THIRD PARTY SDK LANDED",
                        mapOf("reason" to (resource.data?.errorMessage ?: "")))
                    RouteI.Base.conformLogin(this)
                }
            }
            Resource.Status.ERROR -> {
                binding?.progressView?.gone()
                RouteI.Base.conformLogin(this)
            }
            Resource.Status.LOADING -> binding?.progressView?.show()
        }
    }

    fun sendClaim(city: String) {
        binding?.progressView?.show()
        val requestObject = ClaimRequest()
        requestObject.setscopeKey(getString(R.string.partner_scope_key))
        requestObject.setFieldFilterValue(getString(R.string.partner_field_filter_value))
        requestObject.setNativeUserId(userManager.id)
        requestObject.setPhoneNumber(userManager.contact)
        requestObject.setUserName(userManager.name)
        requestObject.setUserLanguage("en")
        // Email and avatar are set only when non-empty; the other fields are always sent, even if
        // blank.
        if (userManager.email.isNotEmpty()) {
            requestObject.setEmail(userManager.email)
        }
        if (userManager.profileImage.isNotEmpty()) {
            requestObject.setUserAvatarUrl(userManager.profileImage)
        }
        // The JSON is used only for logging; the encrypted token is built from the request object
        // itself.
        val jsonObjectString: String = GsonInstrumentation.toJson(Gson(), requestObject)
        LogUtils.logWithTag(this, "sheros->claim object", jsonObjectString)
        val claimResponse = ClaimResponse()
        try {
            // A missing resource or a malformed key throws, and the catch below turns that into a
            // failed claim.
            val inputStream = ThirdPartyActivity::class.java.getResourceAsStream("/public")
            val outputStream = ByteArrayOutputStream()
            val buffer = ByteArray(1024)
            var length = 0
            inputStream.use { stream ->
                while (stream.read(buffer).also { length = it } != -1) {
                    outputStream.write(buffer, 0, length)
                }
            }
            val key: ByteArray = outputStream.toByteArray() // the key extracted above
            val x509publicKey = X509EncodedKeySpec(key)
            val kf = KeyFactory.getInstance("RSA")
            val publickey = kf.generatePublic(x509publicKey) as RSAPublicKey

            // Creating a JWT with specified parameters
            val result: ClaimApiResult = ClaimApi.validate(requestObject)
            // An invalid request produces a failed response carrying the validator's message, and
            // no token.
            if (result.isValid()) {
                val apiInfo: JWTClaimsSet.Builder = ClaimApi.buildClaims(requestObject)
                // With RSA-OAEP-256 the content key is wrapped with the public key, and A128GCM
                // encrypts the claims with that content key, so only the holder of the matching
                // private key can read them.
                val claimJwtParameters = JWEHeader(
                    JWEAlgorithm.RSA_OAEP_256,
                    EncryptionMethod.A128GCM
                )
                val claim: JWEObject = EncryptedJWT(claimJwtParameters, apiInfo.build())
                val publicKey = RSAEncrypter(publickey)
                claim.encrypt(publicKey)
                // serialize() produces the compact JWE form, five base64url parts joined by dots.
                val jwtToken = claim.serialize()
                claimResponse.setSuccess(true)
                claimResponse.setToken(jwtToken)
            } else {
                claimResponse.setErrorMessage(result.getMessage())
                claimResponse.setSuccess(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            claimResponse.setErrorMessage("Error Occured" + e.message)
            claimResponse.setSuccess(false)
        }

        LogUtils.logWithTag(this, "sheros->city",city )
        // Only a non-empty token triggers the authorization call. Every other outcome routes to
        // login without finishing this activity.
        if (claimResponse.isSuccess()) {
            val token = claimResponse.getToken()
            if (token.isNotEmpty()){
                homeViewModel.getSheroesAuthorization(token)
            }else{
                RouteI.Base.conformLogin(this)
            }
        } else RouteI.Base.conformLogin(this)

    }
}
