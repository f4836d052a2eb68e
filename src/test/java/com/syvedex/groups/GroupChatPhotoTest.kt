package com.syvedex.groups

import com.syvedex.screens.photo
import com.syvedex.screens.saveScreen
import com.syvedex.screens.shownTexts
import com.syvedex.screens.waitUntil
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.view.View
import android.widget.ImageView
import androidx.core.content.FileProvider
import com.syvedex.Backend
import com.syvedex.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File

/** A photo in the group chat: a member picks a photo from the gallery; it goes up to the image host and shows in her group's chat as a photo row. */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["sandbox.groups.groupphoto"], qualifiers = "w360dp-h720dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GroupChatPhotoTest {

    @get:Rule
    val backend = Backend()

    @After
    fun tearDown() { System.clearProperty("image_upload_url") }

    @Test
    fun aMemberSendsAPhotoFromTheGallery() {
        val group = openGroup(backend, "9000000001") { System.setProperty("image_upload_url", backend.base + "image/upload") }
        waitUntil(group) { shownTexts(group.window.decorView).find { it.text.toString() == "Welcome! Bring a chef's knife and an onion." } }
        shadowOf(group.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES) // as she allowed the app her photos
        click(group.findViewById<View>(R.id.galley_button)!!)

        // The system picker opens; she picks a photo of hers.
        val pick = waitUntil(group) { shadowOf(group).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // Her photo (kept outside the app's cache, where the chat copies it to), as the gallery's provider hands it.
        val photo = FileProvider.getUriForFile(group, "com.syvedex.provider", File(photo(group, "board").path!!).let { it.copyTo(File(group.filesDir, it.name)) })
        shadowOf(group).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(photo))

        // The backend keeps her photo message, whose url serves the uploaded photo; the chat shows it as a photo row.
        val messages = BackendServer.store.group("grp_o100a").getAsJsonArray("messages")
        val sent = waitUntil(group) { messages.last().asJsonObject.takeIf { it.get("type")?.asString == "FILE" && it.get("sender").asString == "u1" } }
        val uploaded = BackendServer.store.files.getValue(sent.get("message").asString.substringAfterLast("files/"))
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size).let { assertEquals(60 to 80, it.width to it.height) }
        waitUntil(group) { shown<ImageView>(group.window.decorView).find { inList(it) && it.drawable != null && it.width > 100 && it.height > 100 } }
        saveScreen(group, "group-photo")
    }
}
