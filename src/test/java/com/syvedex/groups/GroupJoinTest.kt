package com.syvedex.groups

import com.syvedex.screens.shownView
import com.syvedex.screens.saveScreen
import com.syvedex.screens.waitUntil
import com.syvedex.Backend
import org.junit.Rule
import com.syvedex.screens.start
import com.syvedex.screens.routeLink
import com.google.gson.JsonPrimitive
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.signIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import stubs.backend.BackendServer

/** Joining a group by its link: the link adds the member at the backend and opens the group's chat. */
// Its own sandbox, as the other backend tests (ApiServiceFactory and NetworkMonitor keep their first Retrofit and prefs).
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.join"], qualifiers = "w360dp-h720dp")
class GroupJoinTest {

    @get:Rule
    val backend = Backend()

    @Test
    fun aLinkAddsTheMemberAndOpensTheGroup() {
        val app = backend.start()
        val members = BackendServer.store.group("grp_o100a").getAsJsonArray("members")
        members.remove(JsonPrimitive("u1")) // Asha is not in the group yet
        signIn(backend.base, "9000000001")
        keepUser(backend.base)
        ShadowChoreographer.setPaused(true)

        val group = start(routeLink(app, "syvedex://addMemberToGroup?channelUrl=grp_o100a"), GroupDetailActivity::class.java)
        waitUntil(group) { shownView(group.window.decorView, "Welcome! Bring a chef's knife and an onion.") }
        saveScreen(group, "joined")
        assertTrue("the member is in the group", members.contains(JsonPrimitive("u1")))
        assertEquals(3, members.size())
    }
}
