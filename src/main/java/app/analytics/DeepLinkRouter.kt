/*
 * Turns an incoming link into a started Android screen. route logs the link, reads the shared
 * source and clubType query values, asks getDeepLinkDestination for a destination name, then
 * builds an Intent for that name with extras copied from query parameters. Most branches start it
 * through startWithFallback, which can put HomeActivity underneath so that back navigation lands
 * on home. A few branches call context.startActivity directly and so ignore withBackStack. A
 * recognized link with an unknown destination is handed to ClipboardHelper.openLink with true, and
 * a link that is not recognized at all gets false; the object keeps no state between calls.
 */
package app.analytics

import android.content.Context
import android.content.Intent
import android.net.Uri
import app.util2.logMessage
import app.clubs.ClubTypes
import com.syvedex.HomeActivity
import com.syvedex.assignment.ui.activity.AllAssignmentActivity
import com.syvedex.assignment.ui.activity.AssignmentExpertMembersActivity
import com.syvedex.assignment.ui.activity.AssignmentFeedbackActivity
import com.syvedex.assignment.ui.activity.AssignmentReviewActivity
import com.syvedex.assignment.ui.activity.MyAssignmentsActivity
import com.syvedex.assignment.ui.activity.ViewAssignmentActivity
import com.syvedex.base.ui.TwoVideoActivity
import com.syvedex.feed.ui.MyFeaturedShowcaseActivity
import com.syvedex.lorlezo.ui.FormActivity
import com.syvedex.groups.ui.AllShowcaseActivity
import com.syvedex.groups.ui.GroupDetailActivity
import com.syvedex.home.ui.ThirdPartyActivity
import com.syvedex.membership.ui.MembershipWebActivity
import com.syvedex.onboard.ui.activity.OnBoardQuestionnaireActivity
import com.syvedex.onboard.ui.activity.OnBoardingStoryActivity
import com.syvedex.payment.ui.ProductDetailActivity
import com.syvedex.profile.ui.activity.BecomeMemberActivity
import com.syvedex.profile.ui.activity.ClubSwitchActivity
import com.syvedex.profile.ui.activity.DeliveryAddressActivity
import com.syvedex.profile.ui.activity.DownloadCertificateActivity
import com.syvedex.profile.ui.activity.ImagePickerActivity
import com.syvedex.profile.ui.activity.MyMembershipActivity
import com.syvedex.profile.ui.activity.ProfileDetailActivity
import com.syvedex.profile.ui.activity.SupportActivity
import com.syvedex.profile.ui.activity.ViewProfileActivity
import com.syvedex.referral.ui.activities.ReferralActivity
import com.syvedex.workshop.ui.CourseCriteriaActivity
import com.syvedex.workshop.ui.ExamStatusActivity
import com.syvedex.workshop.ui.ProgramActivity
import com.syvedex.workshop.ui.SessionsDetailsNewActivity
import com.syvedex.workshop.ui.WorkshopActivity
import com.syvedex.workshop.ui.activity.ReadAllReviewActivity
import com.syvedex.workshop.ui.activity.SyllabusActivity
import com.syvedex.workshop.ui.activity.ViewFreeWorkshopsActivity
import com.syvedex.workshop.ui.activity.WorkshopDetailActivity
import java.io.Serializable

/**
 * Resolves a deep link to its destination screen and starts it.
 */
object DeepLinkRouter {

    /**
     * Query values are read by exact key names, so each spelling used below, including
     * "occurenceId" and "influncer_id", is part of the link format, and links using any other
     * spelling would no longer be read. The code argument is forwarded only by the onboarding,
     * image_picker and profile branches.
     */
    fun route(
        context: Context,
        uri: Uri?,
        withBackStack: Boolean = false,
        external: Boolean,
        code: String? = null,
    ) {
        // A null uri is logged as an empty string; the null case itself is handled below.
        val link: String = uri?.toString() ?: ""
        logMessage("deeplink", link)

        // An absent or empty source becomes "Deeplink": both ?source= and no source give
        // "Deeplink", while ?source=push gives "push". Most branches reuse this value as their
        // "source" extra.
        val source = uri?.getQueryParameter("source")?.takeIf { it.isNotEmpty() } ?: "Deeplink"
        // Read once here and used by the home, syllabus, product, viewAssignments, viewAssignment
        // and milestone branches; other branches re-read the same key into locals, which yields
        // the same value.
        val clubType = uri?.getQueryParameter("clubType") // Get clubType for routing

        // With no link there is nothing to parse, so home opens with source necessarily
        // "Deeplink", because source was derived from the null uri, and with no back-stack
        // handling.
        if (uri == null) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(
                "source",
                source,
            )
            context.startActivity(intent)
            return
        }

        // A null destination means the link matches none of the recognized forms; it then falls to
        // the external-link branch at the end.
        val destination = getDeepLinkDestination(uri)
        if (destination != null) {
            when (destination) {
                "home" -> {
                    // Home is started directly, not through startWithFallback, so withBackStack
                    // has no effect here; the full link travels as the "deeplink" extra.
                    val homeIntent = Intent(context, HomeActivity::class.java)
                    homeIntent.putExtra("source", source)
                    // When present, default_selected must be an integer string:
                    // ?default_selected=3 sends 3 and a missing value sends 0, while a non-numeric
                    // value makes toInt throw out of route.
                    val defaultSelectedStr = uri.getQueryParameter("default_selected")
                    homeIntent.putExtra(
                        "defaultSelected",
                        defaultSelectedStr?.toInt() ?: 0,
                    )
                    homeIntent.putExtra("clubType", clubType)
                    homeIntent.putExtra(
                        "deeplink",
                        uri.toString(),
                    )
                    context.startActivity(homeIntent)
                }

                "course" -> {
                    // Copies courseType, title, batchCode and clubType through unchanged; any
                    // missing one is put as a null String extra.
                    val intent = Intent(context, CourseCriteriaActivity::class.java)

                    val courseType = uri.getQueryParameter("courseType")
                    val title = uri.getQueryParameter("title")
                    val batchCode = uri.getQueryParameter("batchCode")
                    val clubType5 = uri.getQueryParameter("clubType")

                    intent.putExtra("courseType", courseType)
                    intent.putExtra("title", title)
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType5)
                    intent.putExtra("batchCode", batchCode)

                    val deepLink = uri.toString()
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = deepLink)
                }

                "examStatus" -> {
                    // Same extras and keys as course, aimed at ExamStatusActivity.
                    val intent = Intent(context, ExamStatusActivity::class.java)

                    val courseType = uri.getQueryParameter("courseType")
                    val title = uri.getQueryParameter("title")
                    val batchCode = uri.getQueryParameter("batchCode")
                    val clubType5 = uri.getQueryParameter("clubType")

                    intent.putExtra("courseType", courseType)
                    intent.putExtra("title", title)
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType5)
                    intent.putExtra("batchCode", batchCode)

                    val deepLink = uri.toString()
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = deepLink)
                }

                "workshop" -> {
                    val intent = Intent(context, WorkshopActivity::class.java)

                    // The query key here is workshop_type, not the courseType used by course, and
                    // it is forwarded under the same name.
                    val workshopType = uri.getQueryParameter("workshop_type")
                    val title = uri.getQueryParameter("title")
                    val batchCode = uri.getQueryParameter("batchCode")
                    val clubType5 = uri.getQueryParameter("clubType")
                    val isLocked = uri.getQueryParameter("isLocked")

                    intent.putExtra("workshop_type", workshopType)
                    intent.putExtra("title", title)
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType5)
                    intent.putExtra("batchCode", batchCode)
                    // isLocked is true only for the text "true" in any letter case; a missing or
                    // any other value gives false.
                    intent.putExtra("isLocked", isLocked.toBoolean())

                    val deepLink = uri.toString()
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = deepLink)
                }

                "workshopDetails" -> {
                    // Missing string values become empty strings so the factory always receives
                    // non-null arguments.
                    val itemCode = uri.getQueryParameter("itemCode") ?: ""
                    val occurenceId = uri.getQueryParameter("occurenceId") ?: ""
                    val autoBooking = uri.getQueryParameter("autoBooking") ?: ""
                    val title = uri.getQueryParameter("title") ?: ""
                    // Numeric values default to "0" so a missing parameter parses to 0;
                    // ?scrollToPosition=5 gives 5, while a non-numeric value throws from toInt.
                    val defaultSelected = uri.getQueryParameter("default_selected") ?: "0"
                    val scrollToPosition = uri.getQueryParameter("scrollToPosition") ?: "0"
                    val clubType5 = uri.getQueryParameter("clubType")
                    val scrollPosition = scrollToPosition.toInt()
                    // autoBooking follows the same true-only-for-"true" rule, so its empty default
                    // means false.
                    val intent =
                        WorkshopDetailActivity.createIntent(
                            context,
                            itemCode,
                            occurenceId,
                            title,
                            defaultSelected.toInt(),
                            scrollPosition,
                            source,
                            autoBooking.toBoolean(),
                            clubType5,
                        )
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "syllabus" -> {
                    val intent = Intent(context, SyllabusActivity::class.java)
                    val courseType = uri.getQueryParameter("courseType")
                    // Unlike course, the title falls back to "Syllabus", and clubType comes from
                    // the value read at the top.
                    val title =
                        uri.getQueryParameter("title") ?: "Syllabus"
                    val batchCode = uri.getQueryParameter("batchCode")

                    intent.putExtra("courseType", courseType)
                    intent.putExtra("title", title)
                    intent.putExtra("clubType", clubType)
                    intent.putExtra("batchCode", batchCode)
                    intent.putExtra("source", source)
                    val deepLink = uri.toString()
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = deepLink)
                }

                "product" -> {
                    // productId and title default to empty strings for the factory.
                    val productId = uri.getQueryParameter("productId") ?: ""
                    val title = uri.getQueryParameter("title") ?: ""
                    val intent =
                        ProductDetailActivity.newIntent(
                            context,
                            productId,
                            productType = "deal",
                            title = title,
                            clubType = clubType,
                        )
                    // newIntent sets "deal" as the product type and no "source" extra, so the
                    // link's source is what the screen receives.
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "program" -> {
                    val intent = Intent(context, ProgramActivity::class.java)

                    val programType = uri.getQueryParameter("programType")
                    val title = uri.getQueryParameter("title")
                    val batchCode = uri.getQueryParameter("batchCode")
                    val clubType5 = uri.getQueryParameter("clubType")
                    // programType is stored under the "courseType" extra key, so ProgramActivity
                    // receives it by that name.
                    intent.putExtra("courseType", programType)
                    intent.putExtra("title", title)
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType5)
                    intent.putExtra("batchCode", batchCode)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "launchGroup" -> {
                    val channelUrl = uri.getQueryParameter("channelUrl")
                    // A missing default_selected gives null, and a non-numeric one throws from
                    // toInt.
                    val defaultSelected = uri.getQueryParameter("default_selected")?.toInt()
                    val showcaseId = uri.getQueryParameter("showcaseId")
                    val clubType5 = uri.getQueryParameter("clubType")
                    val intent = Intent(context, GroupDetailActivity::class.java)
                    intent.putExtra("channelUrl", channelUrl)
                    // The cast selects the Serializable putExtra overload, which accepts the
                    // nullable Int, so a missing value puts a null extra.
                    intent.putExtra(
                        "default_selected",
                        defaultSelected as Serializable?,
                    )
                    intent.putExtra("showcaseId", showcaseId)
                    intent.putExtra("clubType", clubType5)
                    intent.putExtra("source", source)
                    // The value 1 applies only to the HomeActivity placed behind when
                    // withBackStack is true; the group screen's own selection comes from the
                    // default_selected extra above.
                    startWithFallback(
                        intent = intent,
                        context = context,
                        addBackStack = withBackStack,
                        deepLinkLabel = uri.toString(),
                        defaultSelected = 1,
                    )
                }

                "thirdParty" -> {
                    val thirdPartyTypeStr = uri.getQueryParameter("type")
                    val titleStr = uri.getQueryParameter("title")
                    // The type must match a ThirdPartyType constant name exactly. A missing or
                    // unmatched type opens nothing.
                    val thirdPartyType = ThirdPartyActivity.ThirdPartyType.values()
                        .firstOrNull { it.name == thirdPartyTypeStr } ?: return
                    // The matched enum constant itself is passed as the extra, not the original
                    // string.
                    val intent = Intent(context, ThirdPartyActivity::class.java)
                    intent.putExtra("type", thirdPartyType)
                    intent.putExtra("source", source)
                    intent.putExtra("title", titleStr)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "feed" -> {
                    // id and type default to empty strings.
                    val id = uri.getQueryParameter("id") ?: ""
                    val type = uri.getQueryParameter("type") ?: ""
                    val intent = Intent(context, MyFeaturedShowcaseActivity::class.java)
                    intent.putExtra("source", source)
                    intent.putExtra("id", id)
                    intent.putExtra("type", type)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "membership" -> {
                    val intent = Intent(context, MyMembershipActivity::class.java)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "bmart" -> {
                    // bmart and membershipPoints open the same web screen and differ only in the
                    // "BMART" or "POINTS" argument.
                    val intent =
                        MembershipWebActivity.createIntent(
                            context,
                            "BMART",
                        )
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "membershipPoints" -> {
                    val intent =
                        MembershipWebActivity.createIntent(
                            context,
                            "POINTS",
                        )
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "referrals" -> {
                    // referrals, referralInfo and videoScreen call startActivity directly, so
                    // withBackStack is ignored for them.
                    val intent = Intent(context, ReferralActivity::class.java)
                    intent.putExtra("source", source)
                    context.startActivity(intent)
                }

                "referralInfo" -> {
                    // referralInfo and videoScreen are handled identically: infoType is copied as
                    // is and may be null.
                    val intent = Intent(context, TwoVideoActivity::class.java)
                    intent.putExtra("infoType", uri.getQueryParameter("infoType"))
                    intent.putExtra("source", source)
                    context.startActivity(intent)
                }

                "videoScreen" -> {
                    val intent = Intent(context, TwoVideoActivity::class.java)
                    intent.putExtra("infoType", uri.getQueryParameter("infoType"))
                    intent.putExtra("source", source)
                    context.startActivity(intent)
                }

                "reviewAssignment" -> {
                    val assignmentId = uri.getQueryParameter("assignmentId")
                    val occurenceId = uri.getQueryParameter("occurenceId")
                    // Checks run in priority order: a non-empty assignmentId wins, then a
                    // non-empty occurenceId, otherwise the full list. For example,
                    // ?assignmentId=&occurenceId=7 opens the expert-members screen for 7 because
                    // the empty assignmentId is skipped.
                    if (!assignmentId.isNullOrEmpty()) {
                        val reviewIntent = AssignmentReviewActivity.createIntent(context, assignmentId, "")
                        // Every assignment review path passes 2 as the home index used when
                        // withBackStack places HomeActivity behind the target.
                        startWithFallback(
                            reviewIntent,
                            context,
                            withBackStack,
                            2,
                            deepLinkLabel = uri.toString(),
                        )
                    } else if (!occurenceId.isNullOrEmpty()) {
                        val intent = Intent(context, AssignmentExpertMembersActivity::class.java)
                        intent.putExtra("occurenceId", occurenceId)
                        intent.putExtra("source", source)
                        startWithFallback(intent, context, withBackStack, 2, deepLinkLabel = uri.toString())
                    } else {
                        val intent = Intent(context, AllAssignmentActivity::class.java)
                        intent.putExtra("source", source)
                        startWithFallback(intent, context, withBackStack, 2, deepLinkLabel = uri.toString())
                    }
                }

                "viewAssignments" -> {
                    val batchCode = uri.getQueryParameter("batchCode")
                    val title = uri.getQueryParameter("title")

                    // batchCode defaults to an empty string and title to "My Assignments".
                    val intent = Intent(context, MyAssignmentsActivity::class.java)
                    intent.putExtra("batchCode", batchCode ?: "")
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType)
                    intent.putExtra("title", title ?: "My Assignments")
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "viewAssignment" -> {
                    val occurenceId = uri.getQueryParameter("occurenceId")
                    // isReviewed=true in any letter case opens the feedback screen, and a missing
                    // or other value opens the plain assignment view. Both receive an empty
                    // occurenceId when it is missing and "BEAUTY" when clubType is missing.
                    val isReviewed = uri.getQueryParameter("isReviewed").toBoolean()
                    val intent = if (isReviewed) {
                        AssignmentFeedbackActivity.createIntent(context, occurenceId ?: "", source, clubType ?: "BEAUTY")
                    } else {
                        ViewAssignmentActivity.createIntent(context, occurenceId ?: "", source, clubType ?: "BEAUTY")
                    }
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "readReview" -> {
                    // The query key is read as "influncer_id"; when it is absent an empty id is
                    // passed to the factory.
                    val influencerId = uri.getQueryParameter("influncer_id")
                    val intent =
                        ReadAllReviewActivity.createIntent(
                            context,
                            influencerId ?: "",
                            source,
                            uri.getQueryParameter("clubType"),
                        )
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "onboarding" -> {
                    val intent = Intent(context, OnBoardQuestionnaireActivity::class.java)
                    // This branch and image_picker forward the caller-supplied code rather than
                    // source.
                    intent.putExtra("code", code)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "support" -> {
                    val intent = Intent(context, SupportActivity::class.java)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "image_picker" -> {
                    val intent = Intent(context, ImagePickerActivity::class.java)
                    intent.putExtra("code", code)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "chatIntro" -> {
                    val type = uri.getQueryParameter("type")
                    val intent = Intent(context, OnBoardingStoryActivity::class.java)
                    intent.putExtra("type", type)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "viewShowcases" -> {
                    val intent = Intent(context, AllShowcaseActivity::class.java)
                    // source is fixed to "My Profile" here, and the link's own source parameter is
                    // not used.
                    intent.putExtra("source", "My Profile")
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "viewProfile" -> {
                    val influencerId = uri.getQueryParameter("influncer_id") ?: ""
                    // getBooleanQueryParameter returns the default false when the key is absent,
                    // false for "false" or "0" in any letter case, and true for any other value.
                    val redirectToCertificates = uri.getBooleanQueryParameter("redirectToCertificates", false)
                    val clubType5 = uri.getQueryParameter("clubType")
                    val intent =
                        ViewProfileActivity.newIntent(
                            context,
                            influencerId,
                            source = source,
                            redirectToCertificates = redirectToCertificates,
                            clubType = clubType5,
                        )
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "switchClub" -> {
                    val toClubType = uri.getQueryParameter("toClubType")
                    // Starts directly, ignoring withBackStack; a missing toClubType is converted
                    // from "BEAUTY".
                    context.startActivity(
                        ClubSwitchActivity.createIntent(
                            context,
                            ClubTypes.fromString(toClubType ?: "BEAUTY"),
                        ),
                    )
                }

                "addMemberToGroup" -> {
                    val channelUrl = uri.getQueryParameter("channelUrl")
                    // markAttendance is true only for "true" in any letter case.
                    val markAttendance = uri.getQueryParameter("markAttendance").toBoolean()
                    val clubType5 = uri.getQueryParameter("clubType")
                    val intent = Intent(context, GroupDetailActivity::class.java)
                    intent.putExtra("channelUrl", channelUrl)
                    // Always true for this destination; apart from this flag and markAttendance,
                    // it opens the same group screen as launchGroup, also with home index 1 behind
                    // it.
                    intent.putExtra("shouldAddMember", true)
                    intent.putExtra("markAttendance", markAttendance)
                    intent.putExtra("source", source)
                    intent.putExtra("clubType", clubType5)
                    startWithFallback(
                        intent = intent,
                        context = context,
                        addBackStack = withBackStack,
                        defaultSelected = 1,
                        deepLinkLabel = uri.toString(),
                    )
                }

                "sharedFromChatGroup" -> {
                    // Opens home directly with the full link as the "deeplink" extra, ignoring
                    // withBackStack.
                    val intent = Intent(context, HomeActivity::class.java)
                    intent.putExtra("source", source)
                    intent.putExtra("deeplink", uri.toString())
                    context.startActivity(intent)
                }

                "batchSessions" -> {
                    val intent =
                        Intent(
                            context,
                            SessionsDetailsNewActivity::class.java,
                        )
                    // Unlike sessions, no batchCode or default_selected is forwarded, and
                    // hideFilters is always set.
                    val category = uri.getQueryParameter("category")
                    val batchType = uri.getQueryParameter("batchType")
                    val clubType4 = uri.getQueryParameter("clubType")
                    intent.putExtra("source", source)
                    intent.putExtra("hideFilters", true) // Add hideFilters parameter
                    intent.putExtra("category", category)
                    intent.putExtra("batchType", batchType)
                    intent.putExtra("clubType", clubType4)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "sessions" -> {
                    val intent =
                        Intent(
                            context,
                            SessionsDetailsNewActivity::class.java,
                        )

                    // default_selected is passed here as a String extra, whereas the home branch
                    // converts it to an Int.
                    val defaultSelected = uri.getQueryParameter("default_selected")
                    val category = uri.getQueryParameter("category")
                    val categoryLabel = uri.getQueryParameter("category_label")
                    val batchCode = uri.getQueryParameter("batchCode") ?: ""
                    val batchType = uri.getQueryParameter("batchType")
                    // This local shadows the clubType read at the top; both read the same key.
                    val clubType = uri.getQueryParameter("clubType")

                    intent.putExtra("default_selected", defaultSelected)
                    intent.putExtra("source", source)
                    intent.putExtra("category", category)
                    intent.putExtra("category_label", categoryLabel)
                    intent.putExtra("batchCode", batchCode)
                    intent.putExtra("batchType", batchType)
                    intent.putExtra("clubType", clubType)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "milestone" -> {
                    val milestoneId = uri.getQueryParameter("milestoneId") ?: ""
                    val title = uri.getQueryParameter("title") ?: ""
                    // Uses the same product factory as the product branch, with milestoneId as the
                    // id and "milestone" as the type.
                    val intent =
                        ProductDetailActivity.newIntent(
                            context,
                            milestoneId,
                            "milestone",
                            title,
                            clubType = clubType,
                        )
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "addAddress" -> {
                    val isConfirm = uri.getQueryParameter("isConfirm")
                    val productId = uri.getQueryParameter("productId")
                    val flowStr = uri.getQueryParameter("addressFlow")
                    // A missing addressFlow, or one that matches no DeliveryFlow constant,
                    // passes a null flow.
                    val flow = DeliveryAddressActivity.DeliveryFlow.values().firstOrNull { it.name == flowStr }
                    // Starts directly, ignoring withBackStack. isConfirm is true only for "true"
                    // in any letter case, and productId may be null.
                    context.startActivity(
                        DeliveryAddressActivity.createIntent(
                            context,
                            source,
                            isConfirm.toBoolean(),
                            productId,
                            flow,
                        ),
                    )
                }

                "claimFreeOffering" -> {
                    // This branch reads "influencerId", while readReview and viewProfile read
                    // "influncer_id".
                    val influencerId = uri.getQueryParameter("influencerId")
                    // The occurenceId parameter is held in a local named videoId and forwarded
                    // under the "occurenceId" key.
                    val videoId = uri.getQueryParameter("occurenceId")
                    val intent = Intent(context, ViewFreeWorkshopsActivity::class.java)
                    intent.putExtra("occurenceId", videoId)
                    intent.putExtra("influencerId", influencerId)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "becomeMember" -> {
                    val intent = Intent(context, BecomeMemberActivity::class.java)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "form" -> {
                    val courseType = uri.getQueryParameter("courseType")
                    val formId = uri.getQueryParameter("formId")
                    val intent = Intent(context, FormActivity::class.java)
                    intent.putExtra("courseType", courseType)
                    intent.putExtra("formId", formId)
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "featuredShowcase" -> {
                    val showcaseId = uri.getQueryParameter("showcaseId")
                    // A missing showcaseId becomes an empty string.
                    val intent = MyFeaturedShowcaseActivity.createIntent(context, showcaseId ?: "", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "viewCertificate" -> {
                    // Title, date and URL are passed to the factory as nullable values, without
                    // defaults.
                    val certificateURL = uri.getQueryParameter("certificateUrl")
                    val certificateTitle = uri.getQueryParameter("title")
                    val certificateCreation = uri.getQueryParameter("date")
                    val intent =
                        DownloadCertificateActivity.createIntent(
                            context,
                            certificateTitle,
                            certificateCreation,
                            certificateURL,
                            clubType = uri.getQueryParameter("clubType"),
                        )
                    intent.putExtra("source", source)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "profile" -> {
                    val intent = Intent(context, ProfileDetailActivity::class.java)
                    intent.putExtra("source", source)
                    // Receives both the link's source and the caller's code.
                    intent.putExtra("code", code)
                    startWithFallback(intent, context, withBackStack, deepLinkLabel = uri.toString())
                }

                "rateus" -> {
                    // No intent is built here. ClipboardHelper.openPlayStore handles it, so
                    // withBackStack has no effect.
                    ClipboardHelper.openPlayStore(context)
                }

                "shareApp" -> {
                    // Nothing is opened for this link
                }

                else -> {
                    // Reached for a recognized app link whose destination matches none of the
                    // names above, including an empty name. The link is passed with true, while
                    // unrecognized links below pass false.
                    ClipboardHelper.openLink(context, uri.toString(), true)
                }
            }
        } else {
            // external links
            ClipboardHelper.openLink(context, uri.toString(), false)
        }
    }

    /**
     * Returns the destination name of an app-scheme or web deep link, or null if the link is not one.
     */
    private fun getDeepLinkDestination(uri: Uri): String? {
        // For the two custom schemes with host deeplink.example, the destination is the path with
        // every slash removed: path /course gives "course" and /a/b gives "ab". With any other
        // host, the host itself is the destination, and no host gives "home".
        if (uri.scheme == "syvedex" || uri.scheme == "com.syvedex") {
            return if (uri.host == "deeplink.example") {
                uri.path?.replace("/", "")
            } else {
                uri.host ?: "home"
            }
        }
        // Scheme-less text containing deeplink.example parses as a relative path whose first
        // segment is the domain, so the second segment is the destination. For example,
        // deeplink.example/course gives "course", and deeplink.example alone gives "home".
        if (uri.scheme == null && uri.toString().contains("deeplink.example")) {
            return if ((uri.pathSegments?.size ?: 0) > 1) {
                uri.pathSegments?.get(1) ?: ""
            } else {
                "home"
            }
        }
        val checkHttpsOrHttp =
            (
                uri.host?.endsWith("deeplink.example", true) == true ||
                    uri.host?.contains("test.deeplink.example", true) == true
            ) &&
                uri.scheme?.contains("http") == true

        if (checkHttpsOrHttp) {
            return if ((uri.pathSegments?.size ?: 0) <= 0) {
                "home"
            } else {
                uri.pathSegments?.get(0) ?: ""
            }
        }
        // Any other link, such as a web link on another host, returns null, and route then opens
        // it as external.
        return null
    }

    /**
     * Starts the target intent. When [addBackStack] is set, HomeActivity is placed
     * behind the target so that pressing back returns home, opened on [defaultSelected]
     * and carrying the deep link that triggered it.
     */
    fun startWithFallback(
        intent: Intent,
        context: Context,
        addBackStack: Boolean,
        defaultSelected: Int = 0,
        deepLinkLabel: String?,
    ) {
        val homeIntent = Intent(context, HomeActivity::class.java)
        // CLEAR_TASK with NEW_TASK makes home begin a fresh task, removing activities already in
        // it, so that behind the target only home remains.
        homeIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        // Defaults to 0; launchGroup and addMemberToGroup pass 1, and the assignment review paths
        // pass 2.
        homeIntent.putExtra("defaultSelected", defaultSelected)
        homeIntent.putExtra("deeplink", deepLinkLabel)
        // startActivities stacks the array so that the last intent ends up on top, so home must
        // come first to sit behind the target.
        val intents = if (addBackStack) arrayOf(homeIntent, intent) else arrayOf(intent)
        context.startActivities(intents)
    }
}
