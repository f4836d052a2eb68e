package app.model

import com.google.gson.annotations.SerializedName

/**
 * Body of WorkshopApi.updateSlotBooking: books or cancels (actionStatus) the occurrence
 * bookedOccurenceId of the workshop itemCode.
 */
data class SessionUpdateRequest(
    @SerializedName("actionStatus")
    val actionStatus: String?,
    @SerializedName("category")
    val category: String?,
    @SerializedName("courseType")
    val courseType: String?,
    @SerializedName("itemCode")
    val itemCode: String?,
    @SerializedName("bookedOccurenceId")
    val bookedOccurenceId: String?
)
