package com.syvedex

import android.os.Parcel
import android.os.Parcelable
import android.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.button.MaterialButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Temporary: proves the resource package, the R classes, the framework supplement (android:lStar) and parcelize. */
@RunWith(RobolectricTestRunner::class)
class BuildSmokeTest {
    @kotlinx.parcelize.Parcelize
    data class New(val name: String) : Parcelable

    @Suppress("DEPRECATION")
    @kotlinx.android.parcel.Parcelize
    data class Old(val count: Int) : Parcelable

    @Test
    fun inflatesMaterialButton() {
        val context = ContextThemeWrapper(
            ApplicationProvider.getApplicationContext(),
            com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
        )
        val button = MaterialButton(context)
        button.text = "ok"
        assertEquals("ok", button.text.toString())
        assertTrue(button.textColors.defaultColor != 0)
        assertEquals("com.syvedex", BuildConfig.APPLICATION_ID)
    }

    @Test
    fun parcelizeWritesAndReads() {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(New("a"), 0)
        parcel.writeParcelable(Old(2), 0)
        parcel.setDataPosition(0)
        val loader = javaClass.classLoader
        assertEquals(New("a"), parcel.readParcelable<New>(loader))
        assertEquals(Old(2), parcel.readParcelable<Old>(loader))
        parcel.recycle()
    }
}
