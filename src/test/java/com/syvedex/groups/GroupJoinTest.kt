package com.syvedex.groups

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonPrimitive
import com.syvedex.base.ui.DeeplinkActivity
import com.syvedex.goOnline
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.signIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Joining a group by its link (J22): the link adds the member at the backend and opens the group's chat. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.join"], qualifiers = "w360dp-h720dp")
class GroupJoinTest {

    @After
    fun tearDown() {
        BackendServer.stop()
        System.clearProperty("base_url")
    }

    @Test
    fun aLinkAddsTheMemberAndOpensTheGroup() {
        val base = BackendServer.start()
        System.setProperty("base_url", base)
        val members = BackendServer.store.group("grp_o100a").getAsJsonArray("members")
        members.remove(JsonPrimitive("u1")) // Asha is not in the group yet
        val app = ApplicationProvider.getApplicationContext<Application>()
        goOnline(app)
        signIn(base, "9000000001")
        keepUser(base)
        ShadowChoreographer.setPaused(true)

        val link = Intent(app, DeeplinkActivity::class.java).setData(Uri.parse("syvedex://addMemberToGroup?channelUrl=grp_o100a"))
        val router = Robolectric.buildActivity(DeeplinkActivity::class.java, link).setup().get()
        val started = generateSequence { shadowOf(router).nextStartedActivity }.toList()
        val open = started.first { it.component?.className == GroupDetailActivity::class.java.name }
        val group = Robolectric.buildActivity(GroupDetailActivity::class.java, open).setup().get()
        await(group) { texts(group.window.decorView).find { it.text == "Welcome! Bring a chef's knife and an onion." } }
        save(group, "joined")
        assertTrue("the member is in the group", members.contains(JsonPrimitive("u1")))
        assertEquals(3, members.size())
    }
}
