/*
 * A Robolectric test walks the personal information screen, opened from the home account sheet. It
 * saves once with the network off, comes back online, fills the fields through a date picker and a
 * gender spinner, and saves again. It then checks the user the stub backend stored, and that
 * tapping the photo starts a gallery pick. The default time zone is moved for the test so that the
 * date of birth's conversion to UTC can be checked, and the After method puts it back.
 */
package com.syvedex.profile

import android.Manifest
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.widget.Spinner
import com.syvedex.Backend
import com.syvedex.HomeActivity
import com.syvedex.R
import com.syvedex.goOnline
import com.syvedex.profile.ui.activity.PersonalInfoActivity
import com.syvedex.screens.permissionScreens
import com.syvedex.screens.saveScreen
import com.syvedex.screens.tap
import com.syvedex.screens.waitForText
import com.syvedex.screens.waitUntil
import com.syvedex.uikit.views.ABEditText
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.backend.BackendServer
import java.util.TimeZone

/** Personal information: from the account sheet a member fills in his name, email, date of birth and gender and saves them to the backend. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = ["com.syvedex.account.personal"])
class PersonalInfoTest {

    @get:Rule
    val backend = Backend()

    /**
     * Setting null restores the JVM's own default zone, so the GMT-05:00 set below does not leak
     * into later tests in the same JVM.
     */
    @After
    fun zone() = TimeZone.setDefault(null)

    @Test
    fun aMemberSavesHisPersonalInformation() {
        TimeZone.setDefault(TimeZone.getTimeZone("GMT-05:00")) // he lives five hours behind UTC
        backend.startSignedIn("9000000002")
        ShadowChoreographer.setPaused(true) // the home shimmer animates for ever
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val screen = openAccountEntry(home, R.string.account_detail, PersonalInfoActivity::class.java)
        waitForText(screen.window.decorView, "Ravi Kumar")
        fun field(id: Int) = screen.findViewById<ABEditText>(id).editText

        field(R.id.fullName).setText("Ravi S Kumar")
        // Saved offline, his new name is still unsaved after he types in his email and takes it back.
        val email = field(R.id.emailAddress).text.toString()
        // Empty capabilities on the active network make the device look offline, so the save tap
        // that follows cannot reach the backend.
        val connectivity = screen.getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance())
        tap(screen.findViewById(R.id.save))
        // The email is typed one character longer and then restored, so its text ends as it began.
        // The save button must still show because the name change is unsaved.
        field(R.id.emailAddress).setText("$email.")
        field(R.id.emailAddress).setText(email)
        assertTrue(screen.findViewById<android.view.View>(R.id.save).isShown)
        goOnline(screen.application)
        field(R.id.emailAddress).setText("ravi@example.com")
        // DatePickerDialog months count from zero, so updateDate(1992, 0, 5) is 5 January 1992.
        tap(field(R.id.dateOfBirth))
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1992, 0, 5) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        tap(field(R.id.genderField))
        // The index is looked up in the gender array, so the test does not depend on the order of
        // its entries.
        screen.findViewById<Spinner>(R.id.spinner_gender).let { it.setSelection(screen.resources.getStringArray(R.array.gender).indexOf("Male")) }
        waitUntil { field(R.id.genderField).text.toString().takeIf { it == "Male" } }
        saveScreen(screen, "personal-info")
        tap(screen.findViewById(R.id.save))

        val me = BackendServer.store.user("u2")!!
        // Polls until the stored user has an email before the fields are compared.
        waitUntil { me.get("email")?.asString }
        // Midnight of 5 January 1992 in GMT-05:00 is 05:00 UTC, which is the stored dob. The typed
        // name is split at its first space: "Ravi" and "S Kumar".
        assertEquals(listOf("Ravi", "S Kumar", "ravi@example.com", "1992-01-05T05:00:00.000Z", "M"),
            listOf("firstName", "lastName", "email", "dob", "gender").map { me.get(it).asString })
        waitUntil { (!screen.findViewById<android.view.View>(R.id.save).isShown).takeIf { it } } // saved: nothing left to save
        // The field shows day/month/year with a zero-padded month, and still shows the 5th despite
        // the shifted zone.
        assertEquals("5/01/1992", field(R.id.dateOfBirth).text.toString())

        // Her photo changes from the gallery: a tap on it, once photos may be read, opens the gallery's pick.
        shadowOf(screen.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val photo = screen.findViewById<android.view.View>(R.id.ivUserImage)
        val touch = 48 * photo.resources.displayMetrics.density // a finger's size
        assertTrue("${photo.width}x${photo.height}", photo.width >= touch && photo.height >= touch)
        tap(photo)
        // Each poll passes the screen to permissionScreens, then reads the next activity started
        // for a result.
        val gallery = waitUntil { permissionScreens(screen); shadowOf(screen).nextStartedActivityForResult?.intent }
        // The pick is not the started intent itself; it is the intent carried in its EXTRA_INTENT.
        assertEquals(Intent.ACTION_PICK, gallery.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
    }
}
