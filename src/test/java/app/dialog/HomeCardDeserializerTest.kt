/*
 * Parses one home-feed JSON through JsonConverter's Gson into HomeApiResponse and checks which
 * card model each card's type maps to. "HEADER" becomes Header with its tag, text and deep-link
 * tap action, and "list_card" becomes RecyclerViewObj. An unknown type becomes Empty. A card with
 * no data keeps its other fields but has its type turned into "empty". A second test writes a Cta
 * to a Parcel and reads it back through its CREATOR.
 */
package app.dialog

import android.os.Parcel
import app.dto.HomeApiResponse
import com.syvedex.uikit.data.Cta
import com.syvedex.uikit.data.Empty
import com.syvedex.uikit.data.Header
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.data.TextCommon
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home feed's JSON read into the app's card models, as the app's own Gson reads it. */
@RunWith(RobolectricTestRunner::class)
class HomeCardDeserializerTest {

    @Test
    fun eachCardIsReadIntoTheModelItsTypeNames() {
        // Each of the four cards exercises one mapping case, checked in order below.
        val json = """{"isSuccess":true,"data":{"results":[
            {"type":"HEADER","id":"c1","data":{"tag":"top","text":{"text":"Hello"}},
             "tapAction":{"type":"deeplink","deeplink":{"deeplinkUrl":"app://workshop"}}},
            {"type":"list_card","data":{}},
            {"type":"a_kind_not_known_yet","data":{}},
            {"type":"divider","id":"d1","next":"p2","progress":3}]}}"""

        val response = JsonConverter.getGson().fromJson(json, HomeApiResponse::class.java)
        // The !! fails the test outright if data or results is missing.
        val cards = response.data!!.results!!

        assertTrue(response.isSuccess)
        val header = cards[0].data as Header
        assertEquals("HEADER", cards[0].type)
        assertEquals("top", header.tag)
        assertEquals("Hello", header.text?.text)
        // A tap action whose type is "deeplink" reports isDeepLinkType.
        assertTrue(cards[0].tapAction!!.isDeepLinkType)
        assertEquals("app://workshop", cards[0].tapAction!!.deeplink!!.deeplinkUrl)
        assertTrue(cards[1].data is RecyclerViewObj)
        // A type not known yet is not dropped; it gets an Empty data object.
        assertTrue(cards[2].data is Empty)
        // A card without data keeps its id, next page and progress but is marked empty.
        assertEquals(listOf("empty", "d1", "p2", 3), cards[3].let { listOf(it.type, it.id, it.next, it.progress) })
        assertNull(cards[3].data)
    }

    @Test
    fun aCtaSurvivesAParcelWithItsParcelizedText() {
        val cta = Cta(TextCommon(text = "Book"), HomeBaseResponse.TapAction(type = "action"))
        val parcel = Parcel.obtain()
        cta.writeToParcel(parcel, 0)
        // Rewinding is needed, or createFromParcel would start reading after the written data.
        parcel.setDataPosition(0)

        // The comparison relies on Cta's equals, covering the nested TextCommon and TapAction.
        assertEquals(cta, Cta.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
