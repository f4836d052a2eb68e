package com.syvedex

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.net.Uri
import android.os.Build
import app.analytics.DeepLinkRouter
import app.assignment.di.getAssignmentModule
import app.di.appModule
import app.di.networkModule
import app.feed.feedModule
import app.groups.di.groupModule
import app.home.di.HomeModule
import app.inappreview.inAppReviewModule
import app.insta.di.InstaModules
import app.onboard.onBoardModule
import app.profile.di.profileModule
import app.referral.referralModule
import com.facebook.FacebookSdk
import com.google.firebase.FirebaseApp
import com.syvedex.uikit.listerner.ModuleCallback
import io.intercom.android.sdk.Intercom
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import payment.paymentModule

/**
 * The application (AndroidManifest's android:name): sets up Firebase, Facebook (analytics) and
 * Intercom (support chat), creates the push notification channel and starts Koin with every
 * module of the app. Links and deep links that views hand to the application open through
 * DeepLinkRouter.
 */
class App : Application(), ModuleCallback {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id))
        FacebookSdk.setClientToken(getString(R.string.facebook_client_token))
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(this)
        Intercom.initialize(this, getString(R.string.intercom_api_key), getString(R.string.intercom_app_id))
        // Pushes post to this channel (MyFirebaseMessagingService); on API 26+ an unknown channel drops them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getSystemService(NotificationManager::class.java).createNotificationChannel(NotificationChannel(
                getString(R.string.firebase_notification_channel_id),
                getString(R.string.firebase_notification_channel_name), NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A test runner makes a new Application for each test while Koin's context is global.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(
                networkModule,
                appModule,
                profileModule,
                getAssignmentModule(),
                HomeModule.homeModule,
                feedModule,
                InstaModules.getInstaModule(),
                groupModule,
                inAppReviewModule,
                paymentModule,
                onBoardModule,
                referralModule,
            )
        }
    }

    /** A link from a view: the app's own links open their screen, others the browser. */
    override fun openLink(context: Context, url: String) {
        DeepLinkRouter.route(context, Uri.parse(url), external = true)
    }

    /** A deep link from a server-driven action opens its screen. */
    override fun openDeepLink(context: Context, url: String) {
        DeepLinkRouter.route(context, Uri.parse(url), external = false)
    }
}
