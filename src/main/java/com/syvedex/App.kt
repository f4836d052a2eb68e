package com.syvedex

import android.app.Application
import android.content.Context
import android.net.Uri
import app.analytics.DeepLinkRouter
import app.di.appModule
import app.di.networkModule
import app.home.listener.LinkOpener
import app.insta.di.InstaModules
import app.onboard.onBoardModule
import com.google.firebase.FirebaseApp
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

/**
 * The application (AndroidManifest's android:name): sets up Firebase and starts Koin with every
 * module of the app. Links that views hand to the application open through DeepLinkRouter.
 */
class App : Application(), LinkOpener {

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // A test runner makes a new Application for each test while Koin's context is global.
        stopKoin()
        startKoin {
            androidContext(this@App)
            modules(
                networkModule,
                appModule,
                onBoardModule,
                InstaModules.getInstaModule(),
            )
        }
    }

    override fun openLink(context: Context, url: String) {
        DeepLinkRouter.route(context, Uri.parse(url), external = false)
    }
}
