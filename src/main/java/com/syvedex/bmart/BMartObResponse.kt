/*
 * Moshi model of the BMart Ob response: an optional Data block with a ticker, the current step,
 * whether the BMart contact was saved, the state and a milestone popup.
 */
package com.syvedex.bmart

import com.squareup.moshi.Json
import com.syvedex.data.BaseModel
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.MilestonePopupContent

data class BMartObResponse(
    @Json(name = "data") val data: Data? = null,
) : BaseModel() {
    /**
     * The JSON key "steps" holds a single step object, which is read into currentStep.
     */
    data class Data(
        @Json(name = "ticker") val ticker: String?,
        @Json(name = "steps") val currentStep: BMartObStep?,
        @Json(name = "bmartContactSaved") val bmartContactSaved: Boolean,
        @Json(name = "state") val state: BMartObState?,
        @Json(name = "popup") val popup: MilestonePopupContent?,
    )

    /**
     * Display fields for one step; tapAction is the only field here declared non-null.
     */
    data class BMartObStep(
        @Json(name = "step") val step: BMartObSteps?,
        @Json(name = "title") val title: String?,
        @Json(name = "subtitle") val subtitle: String?,
        @Json(name = "image") val image: String?,
        @Json(name = "stepCountIndicatorUrl") val stepCountIndicatorUrl: String?,
        @Json(name = "headerImage") val headerImage: String?,
        @Json(name = "formId") val formId: String?,
        @Json(name = "tapAction") val tapAction: HomeBaseResponse.TapAction,
    )

}
