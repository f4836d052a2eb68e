/*
 * Holds a nullable, mutable TwoVideoScreen payload in its data property.
 */
package app.dto

import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse

data class TwoVideoScreenResponse(

    var data: HomeBaseResponse.TapAction.TwoVideoScreen? = null
) : BaseModel()
