/*
 * Turns one JSON card object into a HomeBaseResponse whose data field holds a model class picked
 * by the card's "type" string. deserialize reads the envelope fields, then hands the whole object
 * to parseData and parseTapAction, which both parse with the Gson returned by
 * JsonConverter.getGson() rather than the deserialization context passed in. parseData maps the
 * lower-cased type through a fixed table to one of the private TypeToken subclasses at the end,
 * and any type not in the table falls back to Empty. Several type strings share one model class,
 * so the table is many-to-one.
 */
package app.dialog

import android.util.Log
import com.syvedex.uikit.data.AboutExpertCard
import com.syvedex.uikit.data.AboutSection
import com.syvedex.uikit.data.Announce
import com.syvedex.uikit.data.Anchor
import com.syvedex.uikit.data.BasicInfoKeyValue
import com.syvedex.uikit.data.BenefitsCard
import com.syvedex.uikit.data.BubbleViewData
import com.syvedex.uikit.data.CommunityCard
import com.syvedex.uikit.data.CourseCard
import com.syvedex.uikit.data.CourseCompletionCard
import com.syvedex.uikit.data.DateTime
import com.syvedex.uikit.data.Detail
import com.syvedex.uikit.data.DetailPopupContent
import com.syvedex.uikit.data.Divider
import com.syvedex.uikit.data.DotList
import com.syvedex.uikit.data.Empty
import com.syvedex.uikit.data.ExpertCard
import com.syvedex.uikit.data.ExpertImageCard
import com.syvedex.uikit.data.ExploreCourseCard
import com.syvedex.uikit.data.Faq
import com.syvedex.uikit.data.Header
import com.syvedex.uikit.data.HomeBaseResponse
import com.syvedex.uikit.data.HorizontalAnchors
import com.syvedex.uikit.data.IconLabel
import com.syvedex.uikit.data.Image
import com.syvedex.uikit.data.ImageCard
import com.syvedex.uikit.data.ImageVideo
import com.syvedex.uikit.data.InfoCardResponse
import com.syvedex.uikit.data.LabelTextCtaCard
import com.syvedex.uikit.data.LearnCard
import com.syvedex.uikit.data.LinearLayoutCard
import com.syvedex.uikit.data.LottiePopupContent
import com.syvedex.uikit.data.MemberCard
import com.syvedex.uikit.data.MiddleText
import com.syvedex.uikit.data.OBBanner
import com.syvedex.uikit.data.OfferingPopupContent
import com.syvedex.uikit.data.OngoingCourseCard
import com.syvedex.uikit.data.ProgressCertificateCard
import com.syvedex.uikit.data.RatingText
import com.syvedex.uikit.data.RecyclerViewObj
import com.syvedex.uikit.data.RectangleBubbleCard
import com.syvedex.uikit.data.RightCtaBanner
import com.syvedex.uikit.data.SpaceData
import com.syvedex.uikit.data.TitleSubtitleCard
import com.syvedex.uikit.data.TitleSubtitleImageCard
import com.syvedex.uikit.data.TopRating
import com.syvedex.uikit.data.ViewPager
import com.syvedex.uikit.data.ViewPagerStory
import com.syvedex.uikit.data.WorkShopCard
import com.syvedex.uikit.data.WorkShopDetailCard
import com.syvedex.uikit.data.WorkShopDetailCardNew
import com.syvedex.uikit.data.WorkshopContentItem
import com.syvedex.uikit.data.WorkshopFooter
import com.syvedex.uikit.data.form.ConfirmInfoModel
import com.syvedex.uikit.data.form.FormMultiple
import com.syvedex.uikit.data.form.InputModel
import com.syvedex.uikit.data.form.MultipleImages
import com.syvedex.uikit.data.form.RatingModel
import com.newrelic.agent.android.instrumentation.Instrumented
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import java.util.Locale

@Instrumented
class HomeCardDeserializer : JsonDeserializer<Any> {
    /**
     * Expects the element to be a JSON object, since asJsonObject throws IllegalStateException for
     * arrays, primitives or JSON null. Missing envelope fields get defaults, but a field present
     * as JSON null is a JsonNull, and calling asString or asInt on it throws.
     */
    override fun deserialize(
        json: JsonElement,
        type: Type,
        context: JsonDeserializationContext
    ): Any {
        val jsonObject = json.asJsonObject


        // An absent "type" gives an empty string, which matches no branch in parseData and so
        // yields Empty data.
        val cardType = jsonObject.get("type")?.asString ?: ""
        // id and next default to empty strings and are passed through without any checks.
        val id = jsonObject.get("id")?.asString ?: ""
        val next = jsonObject.get("next")?.asString ?: ""
        // asInt also accepts a numeric string and truncates fractions, so "progress": "40" and
        // "progress": 40.9 both give 40.
        val progress = jsonObject.get("progress")?.asInt ?: 0

        // getAsJsonObject returns null only when "data" is absent. A data value that is an array,
        // a primitive or JSON null fails the cast and throws ClassCastException. With data absent,
        // the stored type becomes "empty", while id, next, progress and tapAction are kept.
        // parseData still runs with the real card type but gets a null data object, and Gson's
        // fromJson returns null for a null element.
        return if (jsonObject.getAsJsonObject("data") == null) {
            Log.d("jsondata", "null")
            HomeBaseResponse(
                type = "empty",
                next = next,
                data = parseData<Any>(cardType, jsonObject),
                tapAction = parseTapAction(jsonObject),
                id = id,
                progress = progress
            )
        } else {
            // On this path the type string is stored as written, not lower-cased, even though
            // parseData matches it case-insensitively.
            HomeBaseResponse(
                type = cardType,
                next = next,
                data = parseData<Any>(cardType, jsonObject),
                tapAction = parseTapAction(jsonObject),
                id = id,
                progress = progress

            )
        }
    }

    // Parses the "data" object into the model class that matches the card type
    fun <T> parseData(cardType: String, jsonObject: JsonObject): T {
        // The same absent-versus-cast rules as in deserialize apply, because the data object is
        // looked up again here instead of being passed in.
        val dataObject = jsonObject.getAsJsonObject("data")
        // Lower-casing makes the match ignore case, so "FAQ" and "Faq" both pick FaqToken. Some
        // keys are aliases: "recyclerview", "list_card" and "section_detail" all give
        // RecyclerViewObj; "display_text" and "ongoing_course_card" give OngoingCourseCard;
        // "rectangle_cta_card" and "notification_card" give MemberCard; "sloting" and
        // "workshop_footer" give WorkshopFooter; "multiple_selection_image" and
        // "multiple_selection_image_static" give MultipleImages. Adding a card type needs both a
        // branch here and a token class below.
        val type = when (cardType.toLowerCase(Locale.getDefault())) {
            "offering_popup" -> OfferingPopupToken().type
            "lottie_popup" -> LottiePopupToken().type
            "title_subtitle_card" -> TitleSubtitleCardToken().type
            "space_view" -> SpaceViewToken().type
            "recyclerview" -> RecyclerViewToken().type
            "progress_card" -> ProgressCardToken().type
            "rating_text" -> RatingTextToken().type
            "benefits_card" -> BenefitsCardToken().type
            "expert_card" -> ExpertCardToken().type
            "bubble_view" -> BubbleViewToken().type
            "image_header_desc1" -> ImageHeaderDesc1Token().type
            "list_card" -> ListCardToken().type
            "learn_expert_card" -> LearnExpertCardToken().type
            "display_text" -> DisplayTextToken().type
            "ongoing_course_card" -> OngoingCourseCardToken().type
            "view_pager" -> ViewPagerToken().type
            "sloting" -> SlotingToken().type
            "faq" -> FaqToken().type
            "section_detail" -> SectionDetailToken().type
            "workshop_card_type_1" -> WorkshopCardType1Token().type
            "workshop_card_home_screen" -> WorkshopCardHomeScreenToken().type
            "workshop_footer" -> WorkshopFooterToken().type
            "workshop_content_item" -> WorkshopContentItemToken().type
            "pager_image_video" -> PagerImageVideoToken().type
            "middle_text_view" -> MiddleTextViewToken().type
            "course_description_card" -> CourseDescriptionCardToken().type
            "course_completion_card" -> CourseCompletionCardToken().type
            "rectangle_triangle_card" -> RectangleTriangleCardToken().type
            "key_value" -> KeyValueToken().type
            "detail" -> DetailToken().type
            "label_cta_text" -> LabelCtaTextToken().type
            "notification_card" -> NotificationCardToken().type
            "image_card" -> ImageCardToken().type
            "divider" -> DividerToken().type
            "confirm_info" -> ConfirmInfoToken().type
            "dot_list" -> DotListToken().type
            "multiple_selection" -> MultipleSelectionToken().type
            "announce" -> AnnounceToken().type
            "icon_label" -> IconLabelToken().type
            "rating" -> RatingToken().type
            "rectangle_top_icon_card" -> RectangleTopIconCardToken().type
            "linear_items_card" -> LinearItemsCardToken().type
            "image_view" -> ImageViewToken().type
            "round_image_title_card" -> RoundImageTitleCardToken().type
            "rectangle_cta_card" -> RectangleCtaCardToken().type
            "input_screen" -> InputScreenToken().type
            "explore_course_card" -> ExploreCourseCardToken().type
            "horizontal_anchors" -> HorizontalAnchorsToken().type
            "title_subtitle_image" -> TitleSubtitleImageToken().type
            "anchor" -> AnchorToken().type
            "multiple_selection_image_static" -> MultipleSelectionImageStaticToken().type
            "header" -> HeaderToken().type
            "discover_communities" -> DiscoverCommunitiesToken().type
            "rectangle_bubble_card" -> RectangleBubbleCardToken().type
            "onboarding_banner" -> OnboardingBannerToken().type
            "view_pager_story" -> ViewPagerStoryToken().type
            "detail_popup" -> DetailPopupToken().type
            "banner_title_subtitle_right_cta" -> BannerTitleSubtitleRightCtaToken().type
            "top_review" -> TopReviewToken().type
            "multiple_selection_image" -> MultipleSelectionImageToken().type
            "date_time" -> DateTimeToken().type
            "about_expert_card" -> AboutExpertCardToken().type
            else -> DefaultCardToken().type
        }


        // Gson's fromJson is generic in its return value, so its result takes this function's T
        // with no runtime check that the parsed model class matches it. The deserialize method
        // always asks for Any, so nothing is checked there either. For an unlisted type the data
        // is read as Empty.
        return JsonConverter.getGson().fromJson(dataObject, type)
    }

    /**
     * Returns null when the key is absent. has() is also true for "tapAction": null, and
     * getAsJsonObject then throws ClassCastException, as it does for any value that is not an
     * object.
     */
    fun parseTapAction(jsonObject: JsonObject): HomeBaseResponse.TapAction? {
        return if (jsonObject.has("tapAction"))
            JsonConverter.getGson().fromJson(
                jsonObject.getAsJsonObject("tapAction"),
                HomeBaseResponse.TapAction::class.java
            )
        else
            null
    }


    // Token definitions
    private class SlotingToken : TypeToken<WorkshopFooter>()
    /**
     * Each subclass fixes its generic argument when it is compiled, which is what lets TypeToken
     * read the full type back through .type. parseData builds a fresh instance of the chosen token
     * on every call.
     */
    private class RoundImageTitleCardToken : TypeToken<ExpertImageCard>()
    private class MiddleTextViewToken : TypeToken<MiddleText>()
    private class OfferingPopupToken : TypeToken<OfferingPopupContent>()
    private class LottiePopupToken : TypeToken<LottiePopupContent>()
    private class TitleSubtitleCardToken : TypeToken<TitleSubtitleCard>()
    private class RectangleTopIconCardToken : TypeToken<InfoCardResponse>()
    private class SpaceViewToken : TypeToken<SpaceData>()
    private class RecyclerViewToken : TypeToken<RecyclerViewObj>()
    private class ProgressCardToken : TypeToken<ProgressCertificateCard>()
    private class RatingTextToken : TypeToken<RatingText>()
    private class BenefitsCardToken : TypeToken<BenefitsCard>()
    private class ExpertCardToken : TypeToken<ExpertCard>()
    private class BubbleViewToken : TypeToken<BubbleViewData>()
    private class ImageHeaderDesc1Token : TypeToken<AboutSection>()
    private class ListCardToken : TypeToken<RecyclerViewObj>()
    private class LearnExpertCardToken : TypeToken<LearnCard>()
    private class DisplayTextToken : TypeToken<OngoingCourseCard>()
    private class OngoingCourseCardToken : TypeToken<OngoingCourseCard>()
    private class ViewPagerToken : TypeToken<ViewPager>()
    private class FaqToken : TypeToken<Faq>()
    private class SectionDetailToken : TypeToken<RecyclerViewObj>()
    private class WorkshopCardType1Token : TypeToken<WorkShopDetailCard>()
    private class WorkshopCardHomeScreenToken : TypeToken<WorkShopDetailCardNew>()
    private class WorkshopFooterToken : TypeToken<WorkshopFooter>()
    private class WorkshopContentItemToken : TypeToken<WorkshopContentItem>()
    private class PagerImageVideoToken : TypeToken<ImageVideo>()
    private class CourseDescriptionCardToken : TypeToken<CourseCard>()
    private class CourseCompletionCardToken : TypeToken<CourseCompletionCard>()
    private class RectangleTriangleCardToken : TypeToken<WorkShopCard>()
    private class KeyValueToken : TypeToken<BasicInfoKeyValue>()
    private class DetailToken : TypeToken<Detail>()
    private class LabelCtaTextToken : TypeToken<LabelTextCtaCard>()
    private class RectangleBubbleCardToken : TypeToken<RectangleBubbleCard>()
    private class ImageCardToken : TypeToken<ImageCard>()
    private class DividerToken : TypeToken<Divider>()
    private class ConfirmInfoToken : TypeToken<ConfirmInfoModel>()
    private class DotListToken : TypeToken<DotList>()
    private class MultipleSelectionToken : TypeToken<FormMultiple>()
    private class AnnounceToken : TypeToken<Announce>()
    private class RatingToken : TypeToken<RatingModel>()
    private class ImageViewToken : TypeToken<Image>()
    private class RectangleCtaCardToken : TypeToken<MemberCard>()
    private class TitleSubtitleImageToken : TypeToken<TitleSubtitleImageCard>()
    private class InputScreenToken : TypeToken<InputModel>()
    private class ExploreCourseCardToken : TypeToken<ExploreCourseCard>()
    private class HorizontalAnchorsToken : TypeToken<HorizontalAnchors>()
    private class AnchorToken : TypeToken<Anchor>()
    private class MultipleSelectionImageStaticToken : TypeToken<MultipleImages>()
    private class HeaderToken : TypeToken<Header>()
    private class DiscoverCommunitiesToken : TypeToken<CommunityCard>()
    private class OnboardingBannerToken : TypeToken<OBBanner>()
    private class ViewPagerStoryToken : TypeToken<ViewPagerStory>()
    private class DetailPopupToken : TypeToken<DetailPopupContent>()
    private class BannerTitleSubtitleRightCtaToken : TypeToken<RightCtaBanner>()
    private class TopReviewToken : TypeToken<TopRating>()
    private class MultipleSelectionImageToken : TypeToken<MultipleImages>()
    private class DateTimeToken : TypeToken<DateTime>()
    private class AboutExpertCardToken : TypeToken<AboutExpertCard>()
    /**
     * This is the target for every card type that parseData does not list, so unrecognised cards
     * parse without failing.
     */
    private class DefaultCardToken : TypeToken<Empty>()
    private class NotificationCardToken : TypeToken<MemberCard>()
    private class LinearItemsCardToken : TypeToken<LinearLayoutCard>()
    private class IconLabelToken : TypeToken<IconLabel>()
}
