package app.model

import com.google.gson.annotations.SerializedName
import com.syvedex.data.BaseModel

/**
 * Answer of a server-driven "hit api" call (WorkshopApi.getUrl). When data.url is set, it is a
 * page to open next, such as the payment page, under data.title.
 */
class HitApiResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseModel() {

    class Data(
        @SerializedName("url")
        val url: String? = null,
        @SerializedName("title")
        val title: String? = null
    )
}
