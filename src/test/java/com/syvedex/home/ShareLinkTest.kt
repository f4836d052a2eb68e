package com.syvedex.home

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.awaitResource
import com.syvedex.goOnline
import com.syvedex.groups.data.GroupChatResponse
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.groups.viewmodel.GroupViewModel
import com.syvedex.onboard.ui.activity.SplashActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import stubs.backend.BackendServer
import java.time.Duration

/** A shared chat message's link (J48): the link the backend makes opens, through the launcher, the group it came from. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["com.syvedex.home.share"])
class ShareLinkTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aSharedMessageLinkOpensItsGroup() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        val groups = GlobalContext.get().get<GroupViewModel>()
        groups.shareMessage(GroupChatResponse.ChatItem(channelUrl = "grp_o100a", _id = "m1"), "u1")
        val link = awaitResource { groups.deeplinkCreateLiveData.value }.data!!.data!!.deeplink!!

        val view = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(SplashActivity::class.java.name, app.packageManager.resolveActivity(view, 0)!!.activityInfo.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, view).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_DURATION_MS))
        val homeIntent = shadowOf(splash).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, homeIntent.component?.className)
        ShadowChoreographer.setPaused(true)
        val home = Robolectric.buildActivity(HomeActivity::class.java, homeIntent).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.positive_cta)?.text?.toString() != "Open group") {
            check(System.currentTimeMillis() < deadline) { "no popup for the shared link" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.positive_cta)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val group = generateSequence { shadowOf(home).nextStartedActivity }.first { it.component?.className == GroupDetailActivity::class.java.name }
        assertEquals("grp_o100a", group.getStringExtra("channelUrl"))
    }
}
