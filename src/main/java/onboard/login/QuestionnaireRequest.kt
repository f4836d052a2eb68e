/*
 * Request body holding a list of Response entries, each with mutable nullable fields defaulting to
 * null so any subset may be set.
 */
package onboard.login

import com.syvedex.onboard.data.ClaimWorkshop
import com.syvedex.onboard.data.MediaState

data class QuestionnaireRequest(val responses: List<Response>) {
    data class Response(
        var fields: List<Field>? = null,
        var mediaState: MediaState? = null,
        var screenType: String? = null,
        var selectedOption: SelectedOption? = null,
        var tabId: Int? = null,
        var claimWorkshop: ClaimWorkshop?=null,
        var instaFields: InstaFields?=null
    )

    /**
     * Key and value are both non-null strings.
     */
    data class Field(val key: String, val value: String)

    /**
     * Both id and text may be absent.
     */
    data class SelectedOption(val id: Int? = null, val text: String? = null)

    /**
     * All four values are nullable and default to null.
     */
    data class InstaFields(
       var profileImg: String? = null,
       var profileImgSrc: String? = null,
       var instaAccessToken: String? = null,
       var instaUsername: String? = null
    )

}
