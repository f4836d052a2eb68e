package app.workshop.continuation

import com.syvedex.data.BaseModel

/**
 * Delegates to workshopApi.postUrl with no body argument.
 */
suspend fun WorkShopRepo.hitApiPut(
    url: String
): BaseModel =
    workshopApi.postUrl(url)
