/*
 * Immutable item pairing an image string and text with an optional heading and image type.
 */
package onboard.login

import app.model2.JourneyResponse
import com.syvedex.uikit.data.TextCommon

data class JourneyItem(
    val image: String,
    val heading: TextCommon?,
    val text: String,
    val imageType: JourneyResponse.Journey.ImageType?
)
