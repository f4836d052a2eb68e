/*
 * Turns one home-screen component JSON object into a HomeBaseResponse. deserialize reads the
 * "type" string and hands it to deserializeData, which maps it to a model type through a TypeToken
 * and parses the "data" object with the Gson instance from GsonProvider. parseTapAction adds the
 * optional "tapAction" object. Both branches of deserialize run the same two helpers in the same
 * order. The class keeps no state between calls, so one instance can serve any number of elements.
 */
package com.syvedex.uikit.utils

import android.annotation.SuppressLint
import android.util.Log
import app.dialog.JsonConverter as GsonProvider
import com.syvedex.uikit.data.AboutSection
import com.syvedex.uikit.data.Announce
import com.syvedex.uikit.data.BasicInfoKeyValue
import com.syvedex.uikit.data.BenefitsCard
import com.syvedex.uikit.data.Detail
import com.syvedex.uikit.data.Divider
import com.syvedex.uikit.data.DateTime
import com.syvedex.uikit.data.DotList
import com.syvedex.uikit.data.Empty
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.Faq
import com.syvedex.uikit.data.Header
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.InfoCardResponse
import com.syvedex.uikit.data.LabelTextCtaCard
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.MiddleText
import com.syvedex.uikit.data.OBBanner
import com.syvedex.uikit.data.ProgressCertificateCard
import com.syvedex.uikit.data.RatingText
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.data.RectangleBubbleCard
import com.syvedex.uikit.data.SlotBooking
import com.syvedex.uikit.data.TitleSubtitleCard
import com.syvedex.uikit.data.TopRating
import com.syvedex.uikit.data.ViewPager
import com.syvedex.uikit.data.WorkShopCard
import com.syvedex.uikit.data.WorkShopDetailCard
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

/**
 * Declared as JsonDeserializer<Any>, but each return is a HomeBaseResponse whose payload is the
 * model chosen by the component type.
 */
class HomeJsonDeserializer : JsonDeserializer<Any> {

    /**
     * Each TypeToken subclass captures its model class so that `.type` gives Gson a concrete Type.
     * A fresh token is built on every call to deserializeData.
     */
    class WorkShopDetailCardType : TypeToken<WorkShopDetailCard>()
    class LabelTextCtaCardType : TypeToken<LabelTextCtaCard>()
    class LinearLayoutCardType : TypeToken<LinearLayoutCard>()
    class ExpertImageCardType : TypeToken<ExpertImageCard>()
    class TopRatingType : TypeToken<TopRating>()
    class TitleSubtitleCardType : TypeToken<TitleSubtitleCard>()
    class DividerType : TypeToken<Divider>()
    class RectangleBubbleCardType : TypeToken<RectangleBubbleCard>()
    class RecyclerViewObjType : TypeToken<RecyclerViewObj>()
    class ProgressCertificateCardType : TypeToken<ProgressCertificateCard>()
    class AboutSectionType : TypeToken<AboutSection>()
    class BasicInfoKeyValueType : TypeToken<BasicInfoKeyValue>()
    class ViewPagerType : TypeToken<ViewPager>()
    class HeaderType : TypeToken<Header>()
    class FaqType : TypeToken<Faq>()
    class MemberCardType : TypeToken<MemberCard>()
    class DateTimeType : TypeToken<DateTime>()
    class RatingTextType : TypeToken<RatingText>()
    class DetailType : TypeToken<Detail>()
    class ImageVideoType : TypeToken<ImageVideo>()
    class AnnounceType : TypeToken<Announce>()
    class DotListType : TypeToken<DotList>()
    class SlotBookingType : TypeToken<SlotBooking>()
    /**
     * Shares the MemberCard model with MemberCardType, so "notification_card" and
     * "rectangle_cta_card" parse into the same class.
     */
    class MemberCardNotificationType : TypeToken<MemberCard>()
    class MiddleTextType : TypeToken<MiddleText>()
    class OBBannerType : TypeToken<OBBanner>()
    class WorkShopCardType : TypeToken<WorkShopCard>()
    class BenefitsCardType : TypeToken<BenefitsCard>()
    class EmptyType : TypeToken<Empty>()
    /**
     * Same model as RecyclerViewObjType, so "list_card" and "recyclerview" yield identical
     * objects.
     */
    class ListCardType : TypeToken<RecyclerViewObj>()
    class InfoCardResponseType : TypeToken<InfoCardResponse>()

    // Picks the model for the component type and parses its "data" object into it.
    fun <T> deserializeData(
        type: String,
        jsonObject: JsonObject
    ): T {
        // Yields null when the "data" key is absent; Gson's fromJson then returns null instead of
        // a model.
        val jsonData = jsonObject.getAsJsonObject("data")
        // Matching ignores case in the input, so "Header" or "HEADER" selects HeaderType. Any
        // unlisted string, including the "" that deserialize uses for a missing type, falls back
        // to the Empty model.
        val modelType = when (type.lowercase(Locale.getDefault())) {
            "detail" -> DetailType().type
            "title_subtitle_card" -> TitleSubtitleCardType().type
            "header" -> HeaderType().type
            "recyclerview" -> RecyclerViewObjType().type
            "pager_image_video" -> ImageVideoType().type
            "benefits_card" -> BenefitsCardType().type
            "view_pager" -> ViewPagerType().type
            "round_image_title_card" -> ExpertImageCardType().type
            "key_value" -> BasicInfoKeyValueType().type
            "notification_card" -> MemberCardNotificationType().type
            "middle_text_view" -> MiddleTextType().type
            "image_header_desc1" -> AboutSectionType().type
            "announce" -> AnnounceType().type
            "date_time" -> DateTimeType().type
            "rating_text" -> RatingTextType().type
            "faq" -> FaqType().type
            "dot_list" -> DotListType().type
            "rectangle_cta_card" -> MemberCardType().type
            "rectangle_bubble_card" -> RectangleBubbleCardType().type
            "top_review" -> TopRatingType().type
            "sloting" -> SlotBookingType().type
            "rectangle_triangle_card" -> WorkShopCardType().type
            "workshop_card_type_1" -> WorkShopDetailCardType().type
            "onboarding_banner" -> OBBannerType().type
            "linear_items_card" -> LinearLayoutCardType().type
            "progress_card" -> ProgressCertificateCardType().type
            "divider" -> DividerType().type
            "list_card" -> ListCardType().type
            "label_cta_text" -> LabelTextCtaCardType().type
            "rectangle_top_icon_card" -> InfoCardResponseType().type
            else -> EmptyType().type
        }
        // The parsed object is returned as T without a runtime check. Callers here always ask for
        // Any, so no cast can fail at this point.
        return GsonProvider.getGson().fromJson(jsonData, modelType)
    }

    /**
     * Returns null when the object has no "tapAction" key, so the response's tap action is
     * optional.
     */
    fun parseTapAction(jsonObject: JsonObject) =
        if (jsonObject.has("tapAction")) {
            GsonProvider.getGson().fromJson(jsonObject.getAsJsonObject("tapAction"), HomeBaseResponse.TapAction::class.java)
        } else
            null

    @SuppressLint("LogNotTimber")
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        // A null element leaves jsonObject null; a non-object element makes asJsonObject throw.
        val jsonObject = json?.asJsonObject
        // A missing "type" becomes "", which deserializeData maps to Empty.
        val type = jsonObject?.get("type")?.asString ?: ""
        // The branch depends only on whether "data" exists. A "data" value of another JSON kind
        // throws inside getAsJsonObject.
        return when (jsonObject?.getAsJsonObject("data") == null) {
            false -> {
                val dat = deserializeData<Any>(type, jsonObject!!)
                // Keeps the incoming type string with its original casing, not the lowercased form
                // used for matching.
                HomeBaseResponse(
                    type,
                    dat,
                    parseTapAction(jsonObject)
                )
            }
            // Without "data", the response type is forced to "empty" while the model lookup still
            // uses the original type. Trace: {"type":"header"} gives HeaderType, null data, a null
            // model, and HomeBaseResponse("empty", null, null).
            true -> {
                Log.d("jsondata", "null")
                // Called only so this branch fills the model slot the same way as the other one;
                // with "data" absent the result is null.
                val dat = deserializeData<Any>(type, jsonObject!!)
                HomeBaseResponse(
                    "empty",
                    dat,
                    parseTapAction(jsonObject)
                )
            }
        }
    }
}
