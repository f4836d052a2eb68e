package com.syvedex.profile

import android.app.Activity
import android.os.Looper
import app.profile.ui.AccountFragment
import com.syvedex.HomeActivity
import com.syvedex.home.homeFeed
import com.syvedex.screens.nextScreen
import com.syvedex.screens.shown
import com.syvedex.screens.tap
import com.syvedex.screens.tapText
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Test support: from home's account header, the account sheet's [entry] (a string resource), and the screen of [type] it opens. */
fun <T : Activity> openAccountEntry(home: HomeActivity, entry: Int, type: Class<T>): T {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the header ignores taps within 600 ms of the last
    tap(waitUntil { homeFeed(home)?.binding?.headerView })
    val sheet = waitUntil { home.shown(AccountFragment::class.java) }
    tapText(sheet.requireView(), waitForText(sheet.requireView(), home.getString(entry)))
    return nextScreen(home, type)
}
