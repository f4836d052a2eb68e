/*
 * Holds a workshop detail card as Gson reads it from JSON, with each property bound to its JSON
 * key through @SerializedName. Every property is nullable, so a key absent from the payload leaves
 * that property null and callers must check before use. The nested types group the header tags,
 * the price section with its popup call to action, and the expert row.
 */
package com.syvedex.uikit.data

import com.google.gson.annotations.SerializedName

data class WorkShopDetailCardNew(
    @SerializedName("cardType") val cardType:String?,
    @SerializedName("title") val title: TextCommon?,
    @SerializedName("image") val image: String?,
    @SerializedName("images") val images: List<String>?,
    @SerializedName("badge") val badge: Badge?,
    @SerializedName("top_tag") val topTag: TopTag?,
    @SerializedName("description") val description: TextCommon?,
    @SerializedName("topContainer") val topContainer:  TopContainer?,
    @SerializedName("priceContainer") val priceContainer: PriceContainer?,
    @SerializedName("expertContainer") val expertContainer: ExpertContainer?
    ) {
    data class TopContainer(
        @SerializedName("icon") val icon:String?,
        @SerializedName("typeTag") val typeTag: Tag?,
        @SerializedName("stateTag") val stateTag: Tag?
    )
    /**
     * Tag serves both typeTag and stateTag; isVisible is a nullable Boolean, so null is a third
     * case distinct from false.
     */
    data class Tag(
        @SerializedName("icon") val icon:String?,
        @SerializedName("isVisible") val isVisible:Boolean?,
        @SerializedName("text") val text:String?,
        @SerializedName("state") val state:String?
    )
    data class PriceContainer(
        @SerializedName("text") val text:TextCommon?,
        @SerializedName("cta") val cta: PopupCta?
    )
    data class ExpertContainer(
        @SerializedName("image") val image:String?,
        @SerializedName("name") val name: TextCommon?,
        @SerializedName("rightIcon") val rightIcon: String?
    )
}
