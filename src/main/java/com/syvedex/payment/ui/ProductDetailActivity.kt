/*
 * Hosts the product detail screen. onCreate goes fullscreen and reads the title, source, product
 * id and type from the launch Intent. It places a ProductDetailFragment built from those values,
 * turning nulls into "", and logs a landing event. For deal products it may also play a promo
 * video once: it reads a deal config from Firebase Remote Config, falling back to the bundled
 * default, and shows the popup only when showDealVideo is true. It then stores a flag so later
 * visits skip the video. newIntent builds the matching launch Intent.
 */
package com.syvedex.payment.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.listeners.BaseActivity
import app.listeners.PopupVideoFragment
import com.syvedex.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.newrelic.agent.android.instrumentation.GsonInstrumentation
import app.databinding2.ProgressOverlayBinding
import app.deal.DealConfig
import app.callbacks2.ProductDetailFragment
import app.remoteconfig.RemoteConfigFetchListener
import app.remoteconfig.RemoteConfigs

class ProductDetailActivity : BaseActivity() {

    private lateinit var binding: ProgressOverlayBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, which is why this comes before
        // setContentView. FLAG_FULLSCREEN hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_activity)
        val title = intent?.getStringExtra("title")
        val source = intent?.getStringExtra("source")
        val productId = intent?.getStringExtra("product_id")
        val productType = intent?.getStringExtra("product_type")
        // The fragment's argument keys differ from the Intent's: product_id becomes "id" and
        // product_type becomes "productType".
        addFragment(
            R.id.fragment_container,
            ProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("title", title ?: "")
                    putString("id", productId ?: "")
                    putString("productType", productType ?: "")
                }
            },
            "Payment Detail Fragment"
        )
        eventTracker.logEvent(
            "LANDED ON DEAL PRODUCT DETAIL", hashMapOf(
                "source" to (source ?: "Deeplink"),
                "productId"  to (productId ?: ""),
                "productName" to (title ?: ""),
                "productType" to (productType ?: "")
            )
        )
        // This branch runs only for types containing "deal", so "daily_deal" matches, and only
        // until "deal_video" has been stored as true. A null type skips it.
        if(productType?.contains("deal") == true
            && !userManager.getBoolean("deal_video", false)) {
            val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
            // 3600 * 3 gives a minimum fetch interval of 10800 seconds, which is three hours.
            val configSettings: FirebaseRemoteConfigSettings = FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600 * 3.toLong())
                .build()
            firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
            firebaseRemoteConfig.setDefaultsAsync(RemoteConfigs.configMap)
            firebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigFetchListener)
            // fetchAndActivate completes asynchronously, so this read sees whatever values are
            // active now: an earlier activation or the defaults. An empty string falls back to the
            // deal config's own default value.
            val config: String = firebaseRemoteConfig.getString(RemoteConfigs.getDealConfig().key ?: "")
            val dealConfigJson: String =
                if (config.isEmpty()) RemoteConfigs.getDealConfig().value.toString() else config
            // Malformed JSON yields null, which skips the video instead of crashing the screen.
            val dealConfig: DealConfig? = try {
                GsonInstrumentation.fromJson(Gson(), dealConfigJson, DealConfig::class.java)
            } catch (e: JsonParseException) {
                null
            }
            if(dealConfig?.showDealVideo == true)
            {
                PopupVideoFragment.newInstance(
                    "https://sprites.example/Deal+of+the+Day+Video+Oct+10.mp4",
                    0L,
                    null,
                    "",
                    "https://sprites.example/Deal+of+the+Day+Video+Oct+10.mp4",
                    "633fd97f0000f26dd5e2437b",
                    false,
                    "Product Deal Screen"
                ).show(supportFragmentManager, "")
                // The flag is set right after show is called, so the video is offered only once,
                // whether or not it was watched.
                userManager.putBoolean2("deal_video", true)
            }
        }
    }

    companion object {
        fun newIntent(
            context: Context?,
            product_id: String?,
            productType: String?,
            title: String?,
            clubType: String?,
        ) = Intent(
            context, ProductDetailActivity::class.java
        ).apply {
            putExtra("clubType", clubType)
            putExtra("product_id", product_id)
            putExtra("product_type", productType)
            putExtra("title", title)
        }
    }
}
