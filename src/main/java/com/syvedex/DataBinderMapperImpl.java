/*
 * Maps this module's inflated layouts to their ViewDataBinding classes for the data binding
 * library. A static block fills INTERNAL_LAYOUT_ID_LOOKUP, turning each registered R.layout id
 * into an internal number from 1 to 211. getDataBinder looks the id up, requires the root view's
 * tag to read "layout/<name>_0", and builds the binding class chosen for that number; numbers
 * above 100 go to one of three helper methods in blocks of 50. An id missing from the table yields
 * null, while a known id with a missing or wrong tag throws. getLayoutId goes the other way, from
 * a tag back to an R.layout id.
 */
package com.syvedex;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.databinding2.LottieViewBinding;
import app.databinding2.AssignmentBinding;
import app.databinding2.ChatMessageBindingImpl;
import app.databinding2.WebViewBinding;
import app.databinding2.ProfileBinding4;
import app.databinding2.PaymentHistoryBinding;
import app.databinding2.FragmentContainerBindingImpl;
import app.databinding2.FragmentHostBindingImpl;
import app.databinding2.VideoBinding;
import app.databinding2.GroupHeaderBinding;
import app.databinding2.SessionNavBinding;
import app.databinding2.TabPagerBinding;
import app.databinding2.FragmentContainerBinding4;
import app.databinding2.HomeRecyclerBinding;
import app.databinding2.SignupBinding;
import app.databinding2.LoaderTextBinding;
import app.databinding2.ItemMediaBinding;
import app.databinding2.SessionCompletionBinding;
import app.databinding2.SessionTabsBinding;
import app.databinding2.VideoPlayerBindingImpl;
import app.databinding2.ToolbarFragmentBinding2;
import app.databinding2.WebViewBinding3;
import app.databinding2.FragmentContainerOnlyBindingImpl;
import app.databinding2.DescriptionBinding;
import app.databinding2.ExpertReviewBinding;
import app.databinding2.ExpertSheetBinding;
import app.databinding2.ProfileBinding5;
import app.databinding2.RatingDialogBinding;
import app.databinding2.RatingDialogBinding2;
import app.databinding2.PortfolioItemBinding;
import app.databinding2.ImageTextBinding;
import app.databinding2.IconTitleBinding;
import app.databinding2.ListItemBindingImpl;
import app.databinding2.CenterProgressBindingImpl;
import app.databinding2.HeaderItemBindingImpl;
import app.databinding2.ImageLinearBindingImpl;
import app.databinding2.ProfileSettingsBinding;
import app.databinding2.FragmentContainerBinding3;
import app.databinding2.PortfolioBinding2;
import app.databinding2.AssignmentReviewBinding;
import app.databinding2.AssignmentBinding2;
import app.databinding2.ReviewAssignmentBinding;
import app.databinding2.OnboardingBinding2;
import app.databinding2.EmptyStateListBinding;
import app.databinding2.ChatSessionBinding;
import app.databinding2.SessionQueriesBindingImpl;
import app.databinding2.EditToolbarBindingImpl;
import app.databinding2.ToolbarBinding;
import app.databinding2.FreeWorkshopsBinding;
import app.databinding2.ClubPairBindingImpl;
import app.databinding2.WorkshopDetailBinding2;
import app.databinding2.CourseCertificateBinding2;
import app.databinding2.EditFormBinding;
import app.databinding2.NameEditBinding;
import app.databinding2.PollCreateBinding;
import app.databinding2.NameEditBinding2;
import app.databinding2.ShareSheetBinding;
import app.databinding2.OnboardingBinding3;
import app.databinding2.AddressFormBinding;
import app.databinding2.ExpertInfoSheetBinding;
import app.databinding2.CertificateWebBinding;
import app.databinding2.ExamBinding;
import app.databinding2.ExamTimerBinding;
import app.databinding2.ShowcaseShimmerBinding;
import app.databinding2.MyGroupFragment;
import app.databinding2.TabHeaderBinding;
import app.databinding2.ShareWidgetBinding;
import app.databinding2.FormWithHeaderBinding;
import app.databinding2.LottieCtaBinding;
import app.databinding2.FragmentContainerBinding5;
import app.databinding2.InstagramConnectBinding2;
import app.databinding2.GroupListBinding;
import app.databinding2.GroupChatBindingImpl;
import app.databinding2.GroupSessionBindingImpl;
import app.databinding2.ProfileBinding2;
import app.databinding2.PointsScrollBindingImpl;
import app.databinding2.InfluencerWorkshopBinding;
import app.databinding2.InputFormFragmentBinding;
import app.databinding2.InstaConnectBinding;
import app.databinding2.ChildFragmentBinding;
import app.databinding2.InstagramConnectBinding;
import app.databinding2.ProfilePicBinding;
import app.databinding2.ReferralPageBinding;
import app.databinding2.PublishFormBinding;
import app.databinding2.LoginSignupBinding;
import app.databinding2.CoursesPlanBinding;
import app.databinding2.FormWithCtaBinding;
import app.databinding2.PortfolioBinding;
import app.databinding2.ShowcasesBinding;
import app.databinding2.CertificateBinding;
import app.databinding2.ProgressPageBinding;
import app.databinding2.CtaImageBinding;
import app.databinding2.OptionsCtaBinding;
import app.databinding2.OnboardingBinding;
import app.databinding2.ProfileEditBinding4;
import app.databinding2.VideoCardBinding2;
import app.databinding2.OtpVerificationBinding;
import app.databinding2.PaymentHistoryBindingImpl;
import app.databinding2.ContinueCtaBinding;
import app.databinding2.EditProfileBinding;
import app.databinding2.PinnedListBinding;
import app.databinding2.CtaBindingImpl;
import app.databinding2.ProfilePictureBinding;
import app.databinding2.WorkshopListBinding;
import app.databinding2.IllustrationCtaBinding;
import app.databinding2.ProfileEditBinding3;
import app.databinding2.CoursesListBinding;
import app.databinding2.RatingItemBinding;
import app.databinding2.FeedbackFormBinding;
import app.databinding2.FormContinueBinding;
import app.databinding2.ListScreenBinding4;
import app.databinding2.PaymentHistoryBindingImpl2;
import app.databinding2.PollResultBindingImpl;
import app.databinding2.ShowcaseUploadBinding;
import app.databinding2.CommentsBinding;
import app.databinding2.CommentsBinding2;
import app.databinding2.GroupCommentBinding;
import app.databinding2.ShowcaseBinding;
import app.databinding2.SupportFaqBinding;
import app.databinding2.CriteriaBinding;
import app.databinding2.TestimonialListBinding;
import app.databinding2.TipsBinding;
import app.databinding2.InstaUsernameBinding;
import app.databinding2.UploadAssignmentBinding;
import app.databinding2.AssignmentDetailBindingImpl;
import app.databinding2.WorkshopDetailBinding;
import app.databinding2.ProfileBindingImpl;
import app.databinding2.InfluencerReferralBinding;
import app.databinding2.OnboardingCheckBinding;
import app.databinding2.WelcomeBinding;
import app.databinding2.WorkshopSimpleListBinding;
import app.databinding2.ToolbarRecyclerBinding;
import app.databinding2.SessionsBinding;
import app.databinding2.CongratsWorkshopBinding;
import app.databinding2.WorkshopBinding;
import app.databinding2.ReferralBonusPageBinding;
import app.databinding2.AddIconBinding;
import app.databinding2.AddressBinding;
import app.databinding2.SingleContainerBindingImpl;
import app.databinding2.ItemWorkshopStatusBinding;
import app.databinding2.MemberProfileBindingImpl;
import app.databinding2.SessionNotificationBinding;
import app.databinding2.PhotoCardBinding;
import app.databinding2.SingleImageBinding;
import app.databinding2.ChatMessageBinding;
import app.databinding2.ChatMessageBinding2;
import app.databinding2.ChatMessageBinding4;
import app.databinding2.GroupChatInfoBinding;
import app.databinding2.TextItemBinding3;
import app.databinding2.TextEditItemBinding;
import app.databinding2.CourseCardBinding2;
import app.databinding2.ImageCheckboxItemBindingImpl;
import app.databinding2.InputFieldBinding;
import app.databinding2.ShowcasePostBinding;
import app.databinding2.FooterBinding;
import app.databinding2.TitleBarBinding;
import app.databinding2.WorkshopCardBinding2;
import app.databinding2.PhotoCardBinding2;
import app.databinding2.MemberBinding;
import app.databinding2.SelectableImageBinding;
import app.databinding2.ReferralItemBinding;
import app.databinding2.CourseCardBinding;
import app.databinding2.InstructionsBinding;
import app.databinding2.ProfilePortfolioBinding;
import app.databinding2.EditTextBindingImpl;
import app.databinding2.ImageAddBindingImpl;
import app.databinding2.WorkshopCardBinding;
import app.databinding2.WorkshopCardBindingImpl;
import app.databinding2.UpcomingWorkshopBinding;
import app.databinding2.BeautyItemBinding;
import app.databinding2.PhotoItemBinding;
import app.databinding2.CheckboxItemBinding;
import app.databinding2.PostingProgressBinding;
import app.databinding2.ChatInfoBinding;
import app.databinding2.PollResultsBinding;
import app.databinding2.ProfileItemBinding2;
import app.databinding2.ProfileMenuBinding;
import app.databinding2.ProgressBindingImpl;
import app.databinding2.TextItemBinding;
import app.databinding2.CheckBoxItemBinding;
import app.databinding2.CrossTextBindingImpl;
import app.databinding2.RadioOptionBinding;
import app.databinding2.InstructorItemBinding;
import app.databinding2.DetailItemBinding;
import app.databinding2.KeyValueBinding;
import app.databinding2.QuestionItemBinding;
import app.databinding2.PostCardBinding;
import app.databinding2.TopCommentBinding;
import app.databinding2.SingleTextBinding4;
import app.databinding2.SingleTextBinding5;
import app.databinding2.ExpandableVideoItemBindingImpl;
import app.databinding2.LoadingBinding;
import app.databinding2.AnchorItemBindingImpl;
import app.databinding2.ThumbnailItemBinding;
import app.databinding2.TextItemBinding2;
import app.databinding2.MultiItemBinding;
import app.databinding2.ReferralBinding;
import app.databinding2.ButtonItemBinding;
import app.databinding2.StoryViewerBinding;
import app.databinding2.ViewPagerProgressBinding;
import app.databinding2.ShimmerItemBinding2;
import app.databinding2.TitleSubtitleCtaBinding;
import app.databinding2.CourseDetailBinding;
import app.databinding2.ViewPagerBinding3;
import app.databinding2.ExpandableItemBindingImpl;
import app.databinding2.NumberInputBinding;
import app.databinding2.FragmentProgressBinding;
import app.databinding2.AssignmentItemBinding;
import app.databinding2.PlainLinearBindingImpl;
import app.databinding2.SimpleContainerBinding;
import app.databinding2.DueDateItemBinding;

import app.callbacks.StringConcat;

/**
 * 根据布局 id 和 view 的 tag 创建对应的 ViewDataBinding
 */
public class DataBinderMapperImpl extends DataBinderMapper {
	/**
	 * Keyed by R.layout resource id, valued by an internal LAYOUT_ constant. SparseIntArray.get
	 * returns 0 for a key it lacks, which is why internal numbers start at 1: a result of 0 means
	 * the layout is not registered here. The initial capacity of 211 equals the number of entries
	 * the static block puts, so the array never grows while it is filled. Only the static
	 * initializer writes to it; every other use in this class is a read.
	 */
	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(211);

	/**
	 * Internal numbers run from 1 to 211 with no gaps. getDataBinder picks a helper method by
	 * (number - 1) / 50, so renumbering a layout can move it into a block whose helper has no case
	 * for it, and that helper then returns null.
	 */
	private static final int LAYOUT_ACTIVITYAUTH = 1;
	private static final int LAYOUT_ACTIVITYCLUBSWITCH = 2;
	private static final int LAYOUT_ACTIVITYGROUP = 3;
	private static final int LAYOUT_ACTIVITYGROUPDETAIL = 4;
	private static final int LAYOUT_ACTIVITYHOME = 5;
	private static final int LAYOUT_ACTIVITYIMAGEPICKER = 6;
	private static final int LAYOUT_ACTIVITYLIVECHAT = 7;
	private static final int LAYOUT_ACTIVITYMAIN = 8;
	private static final int LAYOUT_ACTIVITYONBOARDING = 9;
	private static final int LAYOUT_ACTIVITYPAYMENT = 10;
	private static final int LAYOUT_ACTIVITYPHOTOVIEWER = 11;
	private static final int LAYOUT_ACTIVITYSESSIONS = 12;
	private static final int LAYOUT_ACTIVITYSHOWCASEREVIEWED = 13;
	private static final int LAYOUT_ACTIVITYSPLASH = 14;
	private static final int LAYOUT_ACTIVITYSWITCHCLUB = 15;
	private static final int LAYOUT_ACTIVITYVIEWFREEWORKSHOPS = 16;
	private static final int LAYOUT_ACTIVITYWEBVIEW = 17;
	/**
	 * 18 is the last activity_ number; the next group continues at 19, so the sequence has no gap.
	 */
	private static final int LAYOUT_ACTIVITYWORKSHOP = 18;

	private static final int LAYOUT_ASSIGNMENTINFO = 19;
	private static final int LAYOUT_ASSIGNMENTREVIEWBY = 20;
	/**
	 * Values 19 to 21 sit between the activity_ group and the bottom_sheet_ group, and the static
	 * block puts them as a group of their own.
	 */
	private static final int LAYOUT_BOTTOMSHEETEXPERTINFO = 21;

	private static final int LAYOUT_BOTTOMSHEETMINIPROFILE = 22;
	private static final int LAYOUT_BOTTOMSHEETRATING = 23;
	private static final int LAYOUT_BOTTOMSHEETRATINGDETAIL = 24;
	private static final int LAYOUT_BOTTOMSHEETUSERINFO = 25;
	private static final int LAYOUT_DETAILCAPTURING = 26;
	private static final int LAYOUT_EMPTYPINNEDVIEW = 27;
	/**
	 * 28 is one of only two numbers whose binding is built from a View array; the View[] overload
	 * of getDataBinder has a case for it as well as the single-view overload.
	 */
	private static final int LAYOUT_EXPERTINFOBOTTOMSHEET = 28;
	private static final int LAYOUT_FEEDBACKACTIVITY = 29;
	private static final int LAYOUT_FORMHEADERITEM = 30;
	private static final int LAYOUT_FORMRATINGLOADER = 31;

	/**
	 * Fragment numbers run from 32 to 134, so they span getDataBinder's own switch (up to 100) and
	 * the first helper method (101 to 150).
	 */
	private static final int LAYOUT_FRAGMENTACCOUNT = 32;
	private static final int LAYOUT_FRAGMENTACTIVITY = 33;
	private static final int LAYOUT_FRAGMENTALLPORTFOLIO = 34;
	private static final int LAYOUT_FRAGMENTASSIGNMENTFEEDBACK = 35;
	private static final int LAYOUT_FRAGMENTASSIGNMENTMEMBERS = 36;
	private static final int LAYOUT_FRAGMENTASSIGNMENTREVIEW = 37;
	private static final int LAYOUT_FRAGMENTBMART = 38;
	private static final int LAYOUT_FRAGMENTCERTIFICATEEARNED = 39;
	private static final int LAYOUT_FRAGMENTCHATGROUP = 40;
	private static final int LAYOUT_FRAGMENTCHATROOMTEMPLATE = 41;
	private static final int LAYOUT_FRAGMENTCHATROOMTEMPLATEDETAIL = 42;
	private static final int LAYOUT_FRAGMENTCHOOSEOPTIONS = 43;
	private static final int LAYOUT_FRAGMENTCLAIMWORKSHOP = 44;
	private static final int LAYOUT_FRAGMENTCLUBSELECT = 45;
	private static final int LAYOUT_FRAGMENTCOMPLETEBOOKING = 46;
	private static final int LAYOUT_FRAGMENTCOURSECRITERIA = 47;
	private static final int LAYOUT_FRAGMENTCREATEEXAMWIDGET = 48;
	private static final int LAYOUT_FRAGMENTCREATEFEEDBACKWIDGET = 49;
	private static final int LAYOUT_FRAGMENTCREATEPOLL = 50;

	private static final int LAYOUT_FRAGMENTCREATESHOWCASEWIDGET = 51;
	private static final int LAYOUT_FRAGMENTCREATEWIDGET = 52;
	private static final int LAYOUT_FRAGMENTCURATEWORKSHOPS = 53;
	private static final int LAYOUT_FRAGMENTDELIVERYADDRESS = 54;
	private static final int LAYOUT_FRAGMENTDETAILFORMSUBMISSION = 55;
	private static final int LAYOUT_FRAGMENTDOWNLOADCERTIFICATE = 56;
	private static final int LAYOUT_FRAGMENTEXAMMCQ = 57;
	private static final int LAYOUT_FRAGMENTEXAMREVIEW = 58;
	private static final int LAYOUT_FRAGMENTFEATURED = 59;
	private static final int LAYOUT_FRAGMENTFEATUREDSINGLE = 60;
	private static final int LAYOUT_FRAGMENTFEED = 61;
	private static final int LAYOUT_FRAGMENTFEEDBACK = 62;
	private static final int LAYOUT_FRAGMENTFORMCENTERINFO = 63;
	private static final int LAYOUT_FRAGMENTFORMSUBMISSION = 64;
	private static final int LAYOUT_FRAGMENTFREEOFFERING = 65;
	private static final int LAYOUT_FRAGMENTGALLERYPICKER = 66;
	private static final int LAYOUT_FRAGMENTGROUP = 67;
	private static final int LAYOUT_FRAGMENTGROUPCHAT = 68;
	private static final int LAYOUT_FRAGMENTGROUPDETAIL = 69;
	private static final int LAYOUT_FRAGMENTHOME = 70;
	private static final int LAYOUT_FRAGMENTINCLUSIONS = 71;
	private static final int LAYOUT_FRAGMENTINFLUNCERBOOKING = 72;
	private static final int LAYOUT_FRAGMENTINPUTFORM = 73;
	private static final int LAYOUT_FRAGMENTINSTACONNECT = 74;
	private static final int LAYOUT_FRAGMENTINSTAFLOW = 75;
	private static final int LAYOUT_FRAGMENTINSTAPICKER = 76;
	private static final int LAYOUT_FRAGMENTINSTAVERIFIED = 77;
	private static final int LAYOUT_FRAGMENTLEADERREFERRAL = 78;
	private static final int LAYOUT_FRAGMENTLINKCREATION = 79;
	private static final int LAYOUT_FRAGMENTLOGIN = 80;

	private static final int LAYOUT_FRAGMENTMEMBERSHIP = 81;
	private static final int LAYOUT_FRAGMENTMEMBERSHIPPOINTS = 82;
	private static final int LAYOUT_FRAGMENTMULTIPLEFORM = 83;
	private static final int LAYOUT_FRAGMENTMYPORTFOLIO = 84;
	private static final int LAYOUT_FRAGMENTMYSHOWCASES = 85;
	private static final int LAYOUT_FRAGMENTONBOARDCERTIFIELDS = 86;
	private static final int LAYOUT_FRAGMENTONBOARDFIELDS = 87;
	private static final int LAYOUT_FRAGMENTONBOARDJOURNEY = 88;
	private static final int LAYOUT_FRAGMENTONBOARDMCQ = 89;
	private static final int LAYOUT_FRAGMENTONBOARDPAGERSCREEN = 90;
	private static final int LAYOUT_FRAGMENTONBOARDPROFILE = 91;
	private static final int LAYOUT_FRAGMENTONBOARDVIDEO = 92;
	private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 93;
	private static final int LAYOUT_FRAGMENTPAYMENTHISTORY = 94;
	private static final int LAYOUT_FRAGMENTPAYMENTSUCCESS = 95;
	private static final int LAYOUT_FRAGMENTPERSONALINFO = 96;
	private static final int LAYOUT_FRAGMENTPINNEDMESSAGES = 97;
	private static final int LAYOUT_FRAGMENTPLANS = 98;
	private static final int LAYOUT_FRAGMENTPORTFOLIOCREATED = 99;
	/**
	 * 100 is the last number handled inside getDataBinder's own switch; any higher number goes
	 * through the (number - 1) / 50 dispatch.
	 */
	private static final int LAYOUT_FRAGMENTPRODUCTDETAIL = 100;
	/**
	 * 101 is the first number of block (101 - 1) / 50 = 2, which bindFragmentProfileToItemClub
	 * handles.
	 */
	private static final int LAYOUT_FRAGMENTPROFILE = 101;
	private static final int LAYOUT_FRAGMENTPROFILECREATED = 102;
	private static final int LAYOUT_FRAGMENTPROFILEDETAIL = 103;
	private static final int LAYOUT_FRAGMENTPURCHASES = 104;
	private static final int LAYOUT_FRAGMENTRATING = 105;
	private static final int LAYOUT_FRAGMENTRATINGDETAIL = 106;
	private static final int LAYOUT_FRAGMENTRATINGFORM = 107;
	private static final int LAYOUT_FRAGMENTREADREVIEW = 108;
	private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 109;
	private static final int LAYOUT_FRAGMENTRESULTPOLL = 110;
	private static final int LAYOUT_FRAGMENTREVIEWSHOWCASE = 111;
	private static final int LAYOUT_FRAGMENTSHOWCASE = 112;
	private static final int LAYOUT_FRAGMENTSHOWCASECOMMENT = 113;
	private static final int LAYOUT_FRAGMENTSHOWCASEREVIEW = 114;
	private static final int LAYOUT_FRAGMENTSHOWCASESINGLECOMMENT = 115;
	private static final int LAYOUT_FRAGMENTSINGLESHOWCASE = 116;
	private static final int LAYOUT_FRAGMENTSUPPORT = 117;
	private static final int LAYOUT_FRAGMENTSYLLABUS = 118;
	private static final int LAYOUT_FRAGMENTTESTIMONIALS = 119;
	private static final int LAYOUT_FRAGMENTTIPS = 120;
	private static final int LAYOUT_FRAGMENTUNLOCKPORTFOLIO = 121;
	private static final int LAYOUT_FRAGMENTUPLOADASSIGNMENT = 122;
	private static final int LAYOUT_FRAGMENTVIEWASSIGNMENT = 123;
	private static final int LAYOUT_FRAGMENTVIEWMYASSIGNMENTS = 124;
	private static final int LAYOUT_FRAGMENTVIEWPROFILE = 125;
	private static final int LAYOUT_FRAGMENTWELCOMEBONUS = 126;
	private static final int LAYOUT_FRAGMENTWELCOMEONBOARD = 127;
	private static final int LAYOUT_FRAGMENTWELCOMESCREEN = 128;
	private static final int LAYOUT_FRAGMENTWORKSHOPLIST = 129;
	private static final int LAYOUT_FRAGMENTWORKSHOP = 130;
	private static final int LAYOUT_FRAGMENTWORKSHOPBINDING = 131;
	private static final int LAYOUT_FRAGMENTWORKSHOPCLAIMED = 132;
	private static final int LAYOUT_FRAGMENTWORKSHOPDETAIL = 133;
	private static final int LAYOUT_FRAGMENTZEROREFERRAL = 134;

	/**
	 * Item numbers run from 135 to 194, so they are split between block 2 (up to 150) and block 3
	 * (from 151).
	 */
	private static final int LAYOUT_ITEMADDOPTION = 135;
	private static final int LAYOUT_ITEMADDRESSLAYOUT = 136;
	private static final int LAYOUT_ITEMASSIGNMENTDETAIL = 137;
	private static final int LAYOUT_ITEMASSIGNMENTIMAGE = 138;
	private static final int LAYOUT_ITEMASSIGNMENTMEMBER = 139;
	private static final int LAYOUT_ITEMASSIGNMENTOVERVIEW = 140;
	private static final int LAYOUT_ITEMCAROUSELPHOTO = 141;
	private static final int LAYOUT_ITEMCHART = 142;
	private static final int LAYOUT_ITEMCHATOTHERIMAGE = 143;
	private static final int LAYOUT_ITEMCHATOTHERREPLYIMAGE = 144;
	private static final int LAYOUT_ITEMCHATOTHERTEXT = 145;
	private static final int LAYOUT_ITEMCHATWIDGET = 146;
	private static final int LAYOUT_ITEMCHOOSEEXAMOPTION = 147;
	private static final int LAYOUT_ITEMCHOOSEONBOARDINGOPTION = 148;
	private static final int LAYOUT_ITEMCLAIMEDWORKSHOP = 149;
	/**
	 * 150 is the last number of block 2: (150 - 1) / 50 = 2, while 151 gives (151 - 1) / 50 = 3.
	 */
	private static final int LAYOUT_ITEMCLUB = 150;
	/**
	 * 151 opens block 3, which bindItemCreatePollToOnboardingStory handles up to 200.
	 */
	private static final int LAYOUT_ITEMCREATEPOLL = 151;
	private static final int LAYOUT_ITEMEXAMWIDGET = 152;
	private static final int LAYOUT_ITEMFEED = 153;
	private static final int LAYOUT_ITEMFEEDFOOTER = 154;
	private static final int LAYOUT_ITEMFORMSUCCESS = 155;
	private static final int LAYOUT_ITEMFREEWORKSHOP = 156;
	private static final int LAYOUT_ITEMGRIDPHOTO = 157;
	private static final int LAYOUT_ITEMGROUPMEMBER = 158;
	private static final int LAYOUT_ITEMIMAGE = 159;
	private static final int LAYOUT_ITEMINFLUENCERREFERRAL = 160;
	private static final int LAYOUT_ITEMINFLUENCERWORKSHOP = 161;
	private static final int LAYOUT_ITEMINSTRUCTIONS = 162;
	private static final int LAYOUT_ITEMLINKWIDGET = 163;
	private static final int LAYOUT_ITEMMCQ = 164;
	private static final int LAYOUT_ITEMMEDIAPREVIEW = 165;
	private static final int LAYOUT_ITEMMYFEATUREDSHOWCASE = 166;
	private static final int LAYOUT_ITEMMYSHOWCASE = 167;
	private static final int LAYOUT_ITEMMYSHOWCASESEMPTY = 168;
	private static final int LAYOUT_ITEMPAGERJOURNEY = 169;
	private static final int LAYOUT_ITEMPHOTO = 170;
	private static final int LAYOUT_ITEMPLAN = 171;
	private static final int LAYOUT_ITEMPOLL = 172;
	private static final int LAYOUT_ITEMPOLLANSWER = 173;
	private static final int LAYOUT_ITEMPOLLRESULT = 174;

	private static final int LAYOUT_ITEMPOLLRESULTVOTER = 175;
	private static final int LAYOUT_ITEMPROFILE = 176;
	private static final int LAYOUT_ITEMPROGRESSBARSTORY = 177;
	private static final int LAYOUT_ITEMQUESCOUNT = 178;
	private static final int LAYOUT_ITEMQUESTIONPOLL = 179;
	private static final int LAYOUT_ITEMQUICKFILTERS = 180;
	private static final int LAYOUT_ITEMRADIOBUTTON = 181;
	private static final int LAYOUT_ITEMRATINGCAPSULE = 182;
	private static final int LAYOUT_ITEMREFERRALHISTORY = 183;
	private static final int LAYOUT_ITEMREFERRALITEM = 184;

	private static final int LAYOUT_ITEMREVIEWEXAM = 185;
	private static final int LAYOUT_ITEMSHOWCASE = 186;
	private static final int LAYOUT_ITEMSHOWCASECOMMENT = 187;
	private static final int LAYOUT_ITEMSHOWCASEFOOTER = 188;
	private static final int LAYOUT_ITEMSHOWCASEHEADER = 189;
	private static final int LAYOUT_ITEMSUPPORTFAQ = 190;
	private static final int LAYOUT_ITEMSUPPORTINTERCOM = 191;
	private static final int LAYOUT_ITEMSYLLABUSANCHOR = 192;
	private static final int LAYOUT_ITEMVIDEOFAQ = 193;
	private static final int LAYOUT_ITEMWORKSHOPFILTER = 194;

	/**
	 * 195 is the second number built from a View array, besides 28; both getDataBinder overloads
	 * have a case for it.
	 */
	private static final int LAYOUT_LAYOUTEXPERTINFOSHEET = 195;
	private static final int LAYOUT_LAYOUTREFERRALBONUS = 196;
	private static final int LAYOUT_NAVBMARTTAB = 197;
	private static final int LAYOUT_NPSACTIVITY = 198;
	private static final int LAYOUT_ONBOARDINGSTORYACTIVITY = 199;
	/**
	 * 200 closes block 3: (200 - 1) / 50 = 3.
	 */
	private static final int LAYOUT_ONBOARDINGSTORYFRAGMENT = 200;
	/**
	 * 201 opens block 4: (201 - 1) / 50 = 4, handled by bindOnboardingSuccessToViewReview.
	 */
	private static final int LAYOUT_ONBOARDINGSTORYSUCCESSFRAGMENT = 201;
	private static final int LAYOUT_PROGRAMFRAGMENT = 202;
	private static final int LAYOUT_QUESTIONNAIREACTIVITY = 203;
	private static final int LAYOUT_SUPPOTMESSAGELAYOUT = 204;
	private static final int LAYOUT_TESTACTIVITY = 205;
	private static final int LAYOUT_TRANSPARENTACTIVITY = 206;
	private static final int LAYOUT_VIEWASSIGNMENTEXPERT = 207;
	private static final int LAYOUT_VIEWASSIGNMENTFACE = 208;
	private static final int LAYOUT_VIEWASSIGNMENTIMAGES = 209;
	private static final int LAYOUT_VIEWASSIGNMENTINFO = 210;
	/**
	 * 211 is the highest number and equals the capacity of INTERNAL_LAYOUT_ID_LOOKUP. A new number
	 * from 212 to 250 still falls in block 4 and needs a case in
	 * bindOnboardingSuccessToViewReview, or that lookup returns null.
	 */
	private static final int LAYOUT_VIEWREVIEWASSIGNMENTEXPERT = 211;

	// 初始化
	static {
		// activity_
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
		// Each put pairs one R.layout id with one internal number. A key put twice keeps only the
		// last value. A value given to two keys sends both layouts to the same case, where the tag
		// test then rejects one of them.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_club_switch, LAYOUT_ACTIVITYCLUBSWITCH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group, LAYOUT_ACTIVITYGROUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_group_detail, LAYOUT_ACTIVITYGROUPDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_picker, LAYOUT_ACTIVITYIMAGEPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live_chat, LAYOUT_ACTIVITYLIVECHAT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_viewer, LAYOUT_ACTIVITYPHOTOVIEWER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sessions, LAYOUT_ACTIVITYSESSIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_showcase_reviewed, LAYOUT_ACTIVITYSHOWCASEREVIEWED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_club, LAYOUT_ACTIVITYSWITCHCLUB);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_free_workshops, LAYOUT_ACTIVITYVIEWFREEWORKSHOPS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
		// Entries 1 to 18 are now present. An activity layout left out of this group makes
		// getDataBinder return null for it instead of throwing.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_workshop, LAYOUT_ACTIVITYWORKSHOP);

		// assignment_ & bottom_sheet_expert_info
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_info, LAYOUT_ASSIGNMENTINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_review_by, LAYOUT_ASSIGNMENTREVIEWBY);
		// bottom_sheet_expert_info gets 21; expert_info_bottom_sheet (28) and
		// layout_expert_info_sheet (195) are separate layouts with their own entries.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_expert_info, LAYOUT_BOTTOMSHEETEXPERTINFO);

		// bottom_sheet_ & other
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_mini_profile, LAYOUT_BOTTOMSHEETMINIPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating, LAYOUT_BOTTOMSHEETRATING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_rating_detail, LAYOUT_BOTTOMSHEETRATINGDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_user_info, LAYOUT_BOTTOMSHEETUSERINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_capturing, LAYOUT_DETAILCAPTURING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_pinned_view, LAYOUT_EMPTYPINNEDVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.expert_info_bottom_sheet, LAYOUT_EXPERTINFOBOTTOMSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback_activity, LAYOUT_FEEDBACKACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_header_item, LAYOUT_FORMHEADERITEM);
		// Entries 22 to 31 end here; fragment_ entries continue from 32 with no gap.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.form_rating_loader, LAYOUT_FORMRATINGLOADER);

		// fragment_
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_activity, LAYOUT_FRAGMENTACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_port_folio, LAYOUT_FRAGMENTALLPORTFOLIO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_feedback, LAYOUT_FRAGMENTASSIGNMENTFEEDBACK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_members, LAYOUT_FRAGMENTASSIGNMENTMEMBERS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_assignment_review, LAYOUT_FRAGMENTASSIGNMENTREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bmart, LAYOUT_FRAGMENTBMART);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_certificate_earned, LAYOUT_FRAGMENTCERTIFICATEEARNED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_group, LAYOUT_FRAGMENTCHATGROUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_template, LAYOUT_FRAGMENTCHATROOMTEMPLATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_room_template_detail, LAYOUT_FRAGMENTCHATROOMTEMPLATEDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_choose_options, LAYOUT_FRAGMENTCHOOSEOPTIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_claim_workshop, LAYOUT_FRAGMENTCLAIMWORKSHOP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_club_select, LAYOUT_FRAGMENTCLUBSELECT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_complete_booking, LAYOUT_FRAGMENTCOMPLETEBOOKING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_criteria, LAYOUT_FRAGMENTCOURSECRITERIA);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_exam_widget, LAYOUT_FRAGMENTCREATEEXAMWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_feedback_widget, LAYOUT_FRAGMENTCREATEFEEDBACKWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_poll, LAYOUT_FRAGMENTCREATEPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_showcase_widget, LAYOUT_FRAGMENTCREATESHOWCASEWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_widget, LAYOUT_FRAGMENTCREATEWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_curate_workshops, LAYOUT_FRAGMENTCURATEWORKSHOPS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_delivery_address, LAYOUT_FRAGMENTDELIVERYADDRESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_form_submission, LAYOUT_FRAGMENTDETAILFORMSUBMISSION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_download_certificate, LAYOUT_FRAGMENTDOWNLOADCERTIFICATE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_mcq, LAYOUT_FRAGMENTEXAMMCQ);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_review, LAYOUT_FRAGMENTEXAMREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured, LAYOUT_FRAGMENTFEATURED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_featured_single, LAYOUT_FRAGMENTFEATUREDSINGLE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_center_info, LAYOUT_FRAGMENTFORMCENTERINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_form_submission, LAYOUT_FRAGMENTFORMSUBMISSION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_free_offering, LAYOUT_FRAGMENTFREEOFFERING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gallery_picker, LAYOUT_FRAGMENTGALLERYPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group, LAYOUT_FRAGMENTGROUP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_chat, LAYOUT_FRAGMENTGROUPCHAT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_detail, LAYOUT_FRAGMENTGROUPDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_inclusions, LAYOUT_FRAGMENTINCLUSIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_influncer_booking, LAYOUT_FRAGMENTINFLUNCERBOOKING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_form, LAYOUT_FRAGMENTINPUTFORM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insta_connect, LAYOUT_FRAGMENTINSTACONNECT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insta_flow, LAYOUT_FRAGMENTINSTAFLOW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insta_picker, LAYOUT_FRAGMENTINSTAPICKER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insta_verified, LAYOUT_FRAGMENTINSTAVERIFIED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_leader_referral, LAYOUT_FRAGMENTLEADERREFERRAL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_link_creation, LAYOUT_FRAGMENTLINKCREATION);
		// fragment_login gets 80, so its case is in getDataBinder's own switch and not in a
		// helper.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership, LAYOUT_FRAGMENTMEMBERSHIP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_points, LAYOUT_FRAGMENTMEMBERSHIPPOINTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_multiple_form, LAYOUT_FRAGMENTMULTIPLEFORM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_port_folio, LAYOUT_FRAGMENTMYPORTFOLIO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_showcases, LAYOUT_FRAGMENTMYSHOWCASES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_certi_fields, LAYOUT_FRAGMENTONBOARDCERTIFIELDS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_fields, LAYOUT_FRAGMENTONBOARDFIELDS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_journey, LAYOUT_FRAGMENTONBOARDJOURNEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_mcq, LAYOUT_FRAGMENTONBOARDMCQ);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_pager_screen, LAYOUT_FRAGMENTONBOARDPAGERSCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_profile, LAYOUT_FRAGMENTONBOARDPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_onboard_video, LAYOUT_FRAGMENTONBOARDVIDEO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_history, LAYOUT_FRAGMENTPAYMENTHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_success, LAYOUT_FRAGMENTPAYMENTSUCCESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pinned_messages, LAYOUT_FRAGMENTPINNEDMESSAGES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_plans, LAYOUT_FRAGMENTPLANS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_portfolio_created, LAYOUT_FRAGMENTPORTFOLIOCREATED);
		// fragment_product_detail gets 100, the last number that getDataBinder handles without a
		// helper.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product_detail, LAYOUT_FRAGMENTPRODUCTDETAIL);
		// fragment_profile gets 101, the first entry that getDataBinder hands to a helper method.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_created, LAYOUT_FRAGMENTPROFILECREATED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_detail, LAYOUT_FRAGMENTPROFILEDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchases, LAYOUT_FRAGMENTPURCHASES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating, LAYOUT_FRAGMENTRATING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_detail, LAYOUT_FRAGMENTRATINGDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rating_form, LAYOUT_FRAGMENTRATINGFORM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_read_review, LAYOUT_FRAGMENTREADREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recyclerview, LAYOUT_FRAGMENTRECYCLERVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_result_poll, LAYOUT_FRAGMENTRESULTPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_showcase, LAYOUT_FRAGMENTREVIEWSHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showcase, LAYOUT_FRAGMENTSHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showcase_comment, LAYOUT_FRAGMENTSHOWCASECOMMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showcase_review, LAYOUT_FRAGMENTSHOWCASEREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_showcase_single_comment, LAYOUT_FRAGMENTSHOWCASESINGLECOMMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_single_showcase, LAYOUT_FRAGMENTSINGLESHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_syllabus, LAYOUT_FRAGMENTSYLLABUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_testimonials, LAYOUT_FRAGMENTTESTIMONIALS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unlock_portfolio, LAYOUT_FRAGMENTUNLOCKPORTFOLIO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_assignment, LAYOUT_FRAGMENTUPLOADASSIGNMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_assignment, LAYOUT_FRAGMENTVIEWASSIGNMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_my_assignments, LAYOUT_FRAGMENTVIEWMYASSIGNMENTS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_view_profile, LAYOUT_FRAGMENTVIEWPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_bonus, LAYOUT_FRAGMENTWELCOMEBONUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_onboard, LAYOUT_FRAGMENTWELCOMEONBOARD);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_welcome_screen, LAYOUT_FRAGMENTWELCOMESCREEN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_work_shop_list, LAYOUT_FRAGMENTWORKSHOPLIST);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop, LAYOUT_FRAGMENTWORKSHOP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_binding, LAYOUT_FRAGMENTWORKSHOPBINDING);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_claimed, LAYOUT_FRAGMENTWORKSHOPCLAIMED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_detail, LAYOUT_FRAGMENTWORKSHOPDETAIL);
		// 134 ends the fragment_ entries; item_ entries continue from 135 with no gap.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_zero_referral, LAYOUT_FRAGMENTZEROREFERRAL);

		// item_
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_option, LAYOUT_ITEMADDOPTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address_layout, LAYOUT_ITEMADDRESSLAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_detail, LAYOUT_ITEMASSIGNMENTDETAIL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_image, LAYOUT_ITEMASSIGNMENTIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_member, LAYOUT_ITEMASSIGNMENTMEMBER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_overview, LAYOUT_ITEMASSIGNMENTOVERVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_photo, LAYOUT_ITEMCAROUSELPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chart, LAYOUT_ITEMCHART);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_other_image, LAYOUT_ITEMCHATOTHERIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_other_reply_image, LAYOUT_ITEMCHATOTHERREPLYIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_other_text, LAYOUT_ITEMCHATOTHERTEXT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_widget, LAYOUT_ITEMCHATWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_exam_option, LAYOUT_ITEMCHOOSEEXAMOPTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_choose_onboarding_option, LAYOUT_ITEMCHOOSEONBOARDINGOPTION);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_claimed_workshop, LAYOUT_ITEMCLAIMEDWORKSHOP);
		// item_club gets 150, the boundary value of block 2.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club, LAYOUT_ITEMCLUB);
		// item_create_poll gets 151, the first value of block 3.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_create_poll, LAYOUT_ITEMCREATEPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_widget, LAYOUT_ITEMEXAMWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed, LAYOUT_ITEMFEED);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_footer, LAYOUT_ITEMFEEDFOOTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_form_success, LAYOUT_ITEMFORMSUCCESS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_free_workshop, LAYOUT_ITEMFREEWORKSHOP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_grid_photo, LAYOUT_ITEMGRIDPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_member, LAYOUT_ITEMGROUPMEMBER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_influencer_referral, LAYOUT_ITEMINFLUENCERREFERRAL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_influencer_workshop, LAYOUT_ITEMINFLUENCERWORKSHOP);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_instructions, LAYOUT_ITEMINSTRUCTIONS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_link_widget, LAYOUT_ITEMLINKWIDGET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mcq, LAYOUT_ITEMMCQ);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_media_preview, LAYOUT_ITEMMEDIAPREVIEW);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_featured_showcase, LAYOUT_ITEMMYFEATUREDSHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_showcase, LAYOUT_ITEMMYSHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_showcases_empty, LAYOUT_ITEMMYSHOWCASESEMPTY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pager_journey, LAYOUT_ITEMPAGERJOURNEY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo, LAYOUT_ITEMPHOTO);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_plan, LAYOUT_ITEMPLAN);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll, LAYOUT_ITEMPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_answer, LAYOUT_ITEMPOLLANSWER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_result, LAYOUT_ITEMPOLLRESULT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_poll_result_voter, LAYOUT_ITEMPOLLRESULTVOTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile, LAYOUT_ITEMPROFILE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_progressbar_story, LAYOUT_ITEMPROGRESSBARSTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ques_count, LAYOUT_ITEMQUESCOUNT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_poll, LAYOUT_ITEMQUESTIONPOLL);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_quick_filters, LAYOUT_ITEMQUICKFILTERS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_radio_button, LAYOUT_ITEMRADIOBUTTON);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_capsule, LAYOUT_ITEMRATINGCAPSULE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_history, LAYOUT_ITEMREFERRALHISTORY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_referral_item, LAYOUT_ITEMREFERRALITEM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_review_exam, LAYOUT_ITEMREVIEWEXAM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase, LAYOUT_ITEMSHOWCASE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_comment, LAYOUT_ITEMSHOWCASECOMMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_footer, LAYOUT_ITEMSHOWCASEFOOTER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showcase_header, LAYOUT_ITEMSHOWCASEHEADER);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_faq, LAYOUT_ITEMSUPPORTFAQ);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_support_intercom, LAYOUT_ITEMSUPPORTINTERCOM);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_syllabus_anchor, LAYOUT_ITEMSYLLABUSANCHOR);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_faq, LAYOUT_ITEMVIDEOFAQ);
		// item_workshop_filter gets 194, the last item_ number; the remaining layouts take 195 to
		// 211.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workshop_filter, LAYOUT_ITEMWORKSHOPFILTER);

		// layout & nav & onboarding & other
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_expert_info_sheet, LAYOUT_LAYOUTEXPERTINFOSHEET);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_referral_bonus, LAYOUT_LAYOUTREFERRALBONUS);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nav_bmart_tab, LAYOUT_NAVBMARTTAB);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nps_activity, LAYOUT_NPSACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_story_activity, LAYOUT_ONBOARDINGSTORYACTIVITY);
		// onboarding_story_fragment gets 200, the last value of block 3;
		// onboarding_story_success_fragment on the next line starts block 4.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_story_fragment, LAYOUT_ONBOARDINGSTORYFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_story_success_fragment, LAYOUT_ONBOARDINGSTORYSUCCESSFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.program_fragment, LAYOUT_PROGRAMFRAGMENT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.questionnaire_activity, LAYOUT_QUESTIONNAIREACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.suppot_message_layout, LAYOUT_SUPPOTMESSAGELAYOUT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.transparent_activity, LAYOUT_TRANSPARENTACTIVITY);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assignment_expert, LAYOUT_VIEWASSIGNMENTEXPERT);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assignment_face, LAYOUT_VIEWASSIGNMENTFACE);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assignment_images, LAYOUT_VIEWASSIGNMENTIMAGES);
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_assignment_info, LAYOUT_VIEWASSIGNMENTINFO);
		// Last put: 211 entries in total, matching both the capacity and the highest LAYOUT_
		// value.
		INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_review_assignment_expert, LAYOUT_VIEWREVIEWASSIGNMENTEXPERT);
	}


	/**
	 * Returns a new list on each call, holding the base-adapters mapper of the data binding
	 * library and the mapper of com.syvedex.uikit, in that order. Layout ids not found in
	 * INTERNAL_LAYOUT_ID_LOOKUP get null from this mapper.
	 */
	@Override
	public List<DataBinderMapper> collectDependencies() {
		// Capacity 2 equals the two mappers added below, so the list never has to grow.
		ArrayList<DataBinderMapper> result = new ArrayList<>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		// The uikit mapper has the same simple name as this class, so it cannot be imported and is
		// written with its full package name.
		result.add(new com.syvedex.uikit.DataBinderMapperImpl());
		return result;
	}

	/**
	 * Builds the binding for one inflated root view. layoutId is an R.layout id, not an internal
	 * number: it is translated first, then the tag is checked, then the class is chosen. Trace:
	 * R.layout.fragment_home gives 70, the tag must equal "layout/fragment_home_0", and a
	 * ProfileBinding2 is returned. R.layout.fragment_profile gives 101, the first switch has no
	 * case for it, and (101 - 1) / 50 = 2 sends it to bindFragmentProfileToItemClub. An id with no
	 * entry returns null without reading the view's tag.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
		// 1. 通过 R.layout.xxx 资源 id 找到内部布局编号
		int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);

		// 2. 如果 localizedLayoutId 大于0，说明该布局属于本模块
		if (localizedLayoutId > 0) {

			// 3. 获取 view 的 tag，用于校验布局
			final Object tag = view.getTag();
			// The null check comes before the switch, so a registered layout whose root has no tag
			// fails with RuntimeException whichever case would have matched; unregistered ids
			// never get here. view itself must be non-null, since getTag is called on it before
			// any check.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}

			// This switch holds the cases for numbers 1 to 100. Each case either returns a new
			// binding or throws, so none falls through. For a number above 100 no case matches,
			// and control drops to the block dispatch after the switch.
			switch (localizedLayoutId) {
				// Number 1 is the lowest internal value; 0 is never used because SparseIntArray
				// returns it for a missing key. The test is written as literal.equals(tag), so a
				// tag of any type other than String fails the comparison and reaches the throw
				// instead of causing a cast error.
				case LAYOUT_ACTIVITYAUTH:
					if ("layout/activity_auth_0".equals(tag)) {
						return new FragmentHostBindingImpl(bindingComponent, view);
					}
					// A wrong tag is an error rather than null: the id is known to belong here, so
					// the tag shows the view was not inflated from activity_auth. The message
					// passed to StringConcat.concat names the expected layout and carries the tag
					// that was found.
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_auth is invalid. Received: ", tag));
				// Number 2. activity_club_switch and activity_switch_club (15) are different
				// layouts with different tags and bindings, and neither case accepts the other's
				// tag.
				case LAYOUT_ACTIVITYCLUBSWITCH:
					if ("layout/activity_club_switch_0".equals(tag)) {
						return new VideoBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_club_switch is invalid. Received: ", tag));
				// Number 3. activity_group_detail (4) needs its own full tag, because equals
				// compares whole strings and a shared prefix does not match.
				case LAYOUT_ACTIVITYGROUP:
					if ("layout/activity_group_0".equals(tag)) {
						return new FragmentContainerBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_group is invalid. Received: ", tag));
				// Number 4, kept apart from number 69 (fragment_group_detail), which has a
				// different tag and a different binding class.
				case LAYOUT_ACTIVITYGROUPDETAIL:
					if ("layout/activity_group_detail_0".equals(tag)) {
						return new GroupHeaderBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_group_detail is invalid. Received: ", tag));
				// Number 5. fragment_home is a different layout with number 70; the case is chosen
				// by the id, and the tag only confirms it.
				case LAYOUT_ACTIVITYHOME:
					if ("layout/activity_home_0".equals(tag)) {
						return new SessionNavBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_home is invalid. Received: ", tag));
				// Number 6. fragment_gallery_picker (66) and fragment_insta_picker (76) have their
				// own cases, so their tags are rejected here.
				case LAYOUT_ACTIVITYIMAGEPICKER:
					if ("layout/activity_image_picker_0".equals(tag)) {
						return new TabPagerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_image_picker is invalid. Received: ", tag));
				// Number 7. Like every case here it builds a new binding on each call, so two
				// views inflated from activity_live_chat get two separate binding objects.
				case LAYOUT_ACTIVITYLIVECHAT:
					if ("layout/activity_live_chat_0".equals(tag)) {
						return new FragmentContainerBinding4(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_live_chat is invalid. Received: ", tag));
				// Number 8. The _0 suffix marks the layout's root view in data binding's tagging
				// scheme, and only that exact suffix is accepted.
				case LAYOUT_ACTIVITYMAIN:
					if ("layout/activity_main_0".equals(tag)) {
						return new HomeRecyclerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_main is invalid. Received: ", tag));
				// Number 9. The fragment_onboard_* layouts (86 to 92) are separate entries with
				// their own numbers.
				case LAYOUT_ACTIVITYONBOARDING:
					if ("layout/activity_onboarding_0".equals(tag)) {
						return new SignupBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_onboarding is invalid. Received: ", tag));
				// Number 10. The payment history and payment success fragments are numbers 94 and
				// 95, each with its own case.
				case LAYOUT_ACTIVITYPAYMENT:
					if ("layout/activity_payment_0".equals(tag)) {
						return new LoaderTextBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_payment is invalid. Received: ", tag));
				// Number 11. A root tagged for item_photo (170) but passed with this layout id
				// fails the tag test and throws.
				case LAYOUT_ACTIVITYPHOTOVIEWER:
					if ("layout/activity_photo_viewer_0".equals(tag)) {
						return new ItemMediaBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_photo_viewer is invalid. Received: ", tag));
				// Number 12, activity_sessions.
				case LAYOUT_ACTIVITYSESSIONS:
					if ("layout/activity_sessions_0".equals(tag)) {
						return new SessionCompletionBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_sessions is invalid. Received: ", tag));
				// Number 13. Not to be confused with fragment_showcase_review (114) or
				// fragment_review_showcase (111), whose tags differ.
				case LAYOUT_ACTIVITYSHOWCASEREVIEWED:
					if ("layout/activity_showcase_reviewed_0".equals(tag)) {
						return new SessionTabsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_showcase_reviewed is invalid. Received: ", tag));
				// Number 14, activity_splash.
				case LAYOUT_ACTIVITYSPLASH:
					if ("layout/activity_splash_0".equals(tag)) {
						return new VideoPlayerBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_splash is invalid. Received: ", tag));
				// Number 15; see number 2 for the similarly named activity_club_switch.
				case LAYOUT_ACTIVITYSWITCHCLUB:
					if ("layout/activity_switch_club_0".equals(tag)) {
						return new LottieViewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_switch_club is invalid. Received: ", tag));
				// Number 16. item_free_workshop (156) is a separate row layout handled in block 3.
				case LAYOUT_ACTIVITYVIEWFREEWORKSHOPS:
					if ("layout/activity_view_free_workshops_0".equals(tag)) {
						return new ToolbarFragmentBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_view_free_workshops is invalid. Received: ", tag));
				// Number 17, activity_webview.
				case LAYOUT_ACTIVITYWEBVIEW:
					if ("layout/activity_webview_0".equals(tag)) {
						return new WebViewBinding3(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_webview is invalid. Received: ", tag));
				// Number 18 closes the activity_ range.
				case LAYOUT_ACTIVITYWORKSHOP:
					if ("layout/activity_workshop_0".equals(tag)) {
						return new FragmentContainerOnlyBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for activity_workshop is invalid. Received: ", tag));

				// Number 19. view_assignment_info (210) is a different layout, routed through
				// block 4.
				case LAYOUT_ASSIGNMENTINFO:
					if ("layout/assignment_info_0".equals(tag)) {
						return new DescriptionBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for assignment_info is invalid. Received: ", tag));
				// Number 20, assignment_review_by.
				case LAYOUT_ASSIGNMENTREVIEWBY:
					if ("layout/assignment_review_by_0".equals(tag)) {
						return new ExpertReviewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for assignment_review_by is invalid. Received: ", tag));
				// Number 21, one of three expert info layouts with numbers 21, 28 and 195; only 28
				// and 195 also take a View array.
				case LAYOUT_BOTTOMSHEETEXPERTINFO:
					if ("layout/bottom_sheet_expert_info_0".equals(tag)) {
						return new ExpertSheetBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_expert_info is invalid. Received: ", tag));
				// Number 22, bottom_sheet_mini_profile.
				case LAYOUT_BOTTOMSHEETMINIPROFILE:
					if ("layout/bottom_sheet_mini_profile_0".equals(tag)) {
						return new ProfileBinding5(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_mini_profile is invalid. Received: ", tag));
				// Number 23. bottom_sheet_rating and bottom_sheet_rating_detail (24) differ only
				// by a suffix, and the whole-string comparison keeps them apart.
				case LAYOUT_BOTTOMSHEETRATING:
					if ("layout/bottom_sheet_rating_0".equals(tag)) {
						return new RatingDialogBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_rating is invalid. Received: ", tag));
				// Number 24; its tag must include the _detail part before _0.
				case LAYOUT_BOTTOMSHEETRATINGDETAIL:
					if ("layout/bottom_sheet_rating_detail_0".equals(tag)) {
						return new RatingDialogBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_rating_detail is invalid. Received: ", tag));
				// Number 25, bottom_sheet_user_info.
				case LAYOUT_BOTTOMSHEETUSERINFO:
					if ("layout/bottom_sheet_user_info_0".equals(tag)) {
						return new PortfolioItemBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_user_info is invalid. Received: ", tag));
				// Number 26, detail_capturing.
				case LAYOUT_DETAILCAPTURING:
					if ("layout/detail_capturing_0".equals(tag)) {
						return new ImageTextBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for detail_capturing is invalid. Received: ", tag));
				// Number 27. fragment_pinned_messages is number 97, a separate case.
				case LAYOUT_EMPTYPINNEDVIEW:
					if ("layout/empty_pinned_view_0".equals(tag)) {
						return new IconTitleBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for empty_pinned_view is invalid. Received: ", tag));
				// Number 28: this binding's constructor takes a View array, so the single root
				// view is wrapped in a one-element array. For the same layout, the View[] overload
				// of getDataBinder passes the caller's array on unchanged.
				case LAYOUT_EXPERTINFOBOTTOMSHEET:
					if ("layout/expert_info_bottom_sheet_0".equals(tag)) {
						return new ListItemBindingImpl(bindingComponent, new View[]{view});
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for expert_info_bottom_sheet is invalid. Received: ", tag));
				// Number 29. fragment_feedback (62) and fragment_assignment_feedback (35) are
				// separate entries with their own tags.
				case LAYOUT_FEEDBACKACTIVITY:
					if ("layout/feedback_activity_0".equals(tag)) {
						return new CenterProgressBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for feedback_activity is invalid. Received: ", tag));
				// Number 30, form_header_item.
				case LAYOUT_FORMHEADERITEM:
					if ("layout/form_header_item_0".equals(tag)) {
						return new HeaderItemBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for form_header_item is invalid. Received: ", tag));
				// Number 31, form_rating_loader.
				case LAYOUT_FORMRATINGLOADER:
					if ("layout/form_rating_loader_0".equals(tag)) {
						return new ImageLinearBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for form_rating_loader is invalid. Received: ", tag));
				// Number 32 starts the fragment_ layouts, which continue past this switch into
				// block 2.
				case LAYOUT_FRAGMENTACCOUNT:
					if ("layout/fragment_account_0".equals(tag)) {
						return new ProfileSettingsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_account is invalid. Received: ", tag));
				// Number 33, fragment_activity.
				case LAYOUT_FRAGMENTACTIVITY:
					if ("layout/fragment_activity_0".equals(tag)) {
						return new FragmentContainerBinding3(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_activity is invalid. Received: ", tag));
				// Number 34. The resource name writes port and folio apart, and the tag must spell
				// it the same way.
				case LAYOUT_FRAGMENTALLPORTFOLIO:
					if ("layout/fragment_all_port_folio_0".equals(tag)) {
						return new PortfolioBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_all_port_folio is invalid. Received: ", tag));
				// Number 35, the first of three fragment_assignment_* layouts (35 to 37).
				case LAYOUT_FRAGMENTASSIGNMENTFEEDBACK:
					if ("layout/fragment_assignment_feedback_0".equals(tag)) {
						return new AssignmentReviewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_assignment_feedback is invalid. Received: ", tag));
				// Number 36, fragment_assignment_members.
				case LAYOUT_FRAGMENTASSIGNMENTMEMBERS:
					if ("layout/fragment_assignment_members_0".equals(tag)) {
						return new AssignmentBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_assignment_members is invalid. Received: ", tag));
				// Number 37. Tags for 35 and 36 share its prefix but not the whole string, so they
				// throw here.
				case LAYOUT_FRAGMENTASSIGNMENTREVIEW:
					if ("layout/fragment_assignment_review_0".equals(tag)) {
						return new ReviewAssignmentBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_assignment_review is invalid. Received: ", tag));
				// Number 38. nav_bmart_tab is number 197, handled in block 3.
				case LAYOUT_FRAGMENTBMART:
					if ("layout/fragment_bmart_0".equals(tag)) {
						return new OnboardingBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_bmart is invalid. Received: ", tag));
				// Number 39, fragment_certificate_earned.
				case LAYOUT_FRAGMENTCERTIFICATEEARNED:
					if ("layout/fragment_certificate_earned_0".equals(tag)) {
						return new EmptyStateListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_certificate_earned is invalid. Received: ", tag));
				// Number 40. fragment_group_chat (68) holds the same words in another order and
				// has its own case.
				case LAYOUT_FRAGMENTCHATGROUP:
					if ("layout/fragment_chat_group_0".equals(tag)) {
						return new ChatSessionBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_group is invalid. Received: ", tag));
				// Number 41. fragment_chat_room_template_detail (42) starts with this name, yet
				// its tag does not equal this one.
				case LAYOUT_FRAGMENTCHATROOMTEMPLATE:
					if ("layout/fragment_chat_room_template_0".equals(tag)) {
						return new SessionQueriesBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_room_template is invalid. Received: ", tag));
				// Number 42; the _detail part must be present in the tag.
				case LAYOUT_FRAGMENTCHATROOMTEMPLATEDETAIL:
					if ("layout/fragment_chat_room_template_detail_0".equals(tag)) {
						return new EditToolbarBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_chat_room_template_detail is invalid. Received: ", tag));
				// Number 43, fragment_choose_options.
				case LAYOUT_FRAGMENTCHOOSEOPTIONS:
					if ("layout/fragment_choose_options_0".equals(tag)) {
						return new ToolbarBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_choose_options is invalid. Received: ", tag));
				// Number 44. fragment_workshop_claimed (132) is handled in block 2.
				case LAYOUT_FRAGMENTCLAIMWORKSHOP:
					if ("layout/fragment_claim_workshop_0".equals(tag)) {
						return new FreeWorkshopsBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_claim_workshop is invalid. Received: ", tag));
				// Number 45, fragment_club_select.
				case LAYOUT_FRAGMENTCLUBSELECT:
					if ("layout/fragment_club_select_0".equals(tag)) {
						return new ClubPairBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_club_select is invalid. Received: ", tag));
				// Number 46, fragment_complete_booking.
				case LAYOUT_FRAGMENTCOMPLETEBOOKING:
					if ("layout/fragment_complete_booking_0".equals(tag)) {
						return new WorkshopDetailBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_complete_booking is invalid. Received: ", tag));
				// Number 47, fragment_course_criteria.
				case LAYOUT_FRAGMENTCOURSECRITERIA:
					if ("layout/fragment_course_criteria_0".equals(tag)) {
						return new CourseCertificateBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_course_criteria is invalid. Received: ", tag));
				// Numbers 48 to 52 are the fragment_create_* layouts, each with its own tag.
				case LAYOUT_FRAGMENTCREATEEXAMWIDGET:
					if ("layout/fragment_create_exam_widget_0".equals(tag)) {
						return new EditFormBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_exam_widget is invalid. Received: ", tag));
				// Number 49, fragment_create_feedback_widget.
				case LAYOUT_FRAGMENTCREATEFEEDBACKWIDGET:
					if ("layout/fragment_create_feedback_widget_0".equals(tag)) {
						return new NameEditBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_feedback_widget is invalid. Received: ", tag));
				// Number 50: (50 - 1) / 50 = 0, and block 0 has no helper, so this case must stay
				// in this switch.
				case LAYOUT_FRAGMENTCREATEPOLL:
					if ("layout/fragment_create_poll_0".equals(tag)) {
						return new PollCreateBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_poll is invalid. Received: ", tag));
				// Number 51 falls in block (51 - 1) / 50 = 1 by the arithmetic below. Block 1 has
				// no helper either, so numbers 51 to 100 rely on this switch alone.
				case LAYOUT_FRAGMENTCREATESHOWCASEWIDGET:
					if ("layout/fragment_create_showcase_widget_0".equals(tag)) {
						return new NameEditBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_showcase_widget is invalid. Received: ", tag));
				// Number 52, fragment_create_widget; the other create layouts' tags are longer and
				// fail here.
				case LAYOUT_FRAGMENTCREATEWIDGET:
					if ("layout/fragment_create_widget_0".equals(tag)) {
						return new ShareSheetBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_create_widget is invalid. Received: ", tag));
				// Number 53, fragment_curate_workshops.
				case LAYOUT_FRAGMENTCURATEWORKSHOPS:
					if ("layout/fragment_curate_workshops_0".equals(tag)) {
						return new OnboardingBinding3(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_curate_workshops is invalid. Received: ", tag));
				// Number 54. item_address_layout (136) is the row layout with its own case in
				// block 2.
				case LAYOUT_FRAGMENTDELIVERYADDRESS:
					if ("layout/fragment_delivery_address_0".equals(tag)) {
						return new AddressFormBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_delivery_address is invalid. Received: ", tag));
				// Number 55, fragment_detail_form_submission.
				case LAYOUT_FRAGMENTDETAILFORMSUBMISSION:
					if ("layout/fragment_detail_form_submission_0".equals(tag)) {
						return new ExpertInfoSheetBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_detail_form_submission is invalid. Received: ", tag));
				// Number 56, fragment_download_certificate.
				case LAYOUT_FRAGMENTDOWNLOADCERTIFICATE:
					if ("layout/fragment_download_certificate_0".equals(tag)) {
						return new CertificateWebBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_download_certificate is invalid. Received: ", tag));
				// Number 57. item_mcq (164) and fragment_onboard_mcq (89) are separate layouts.
				case LAYOUT_FRAGMENTEXAMMCQ:
					if ("layout/fragment_exam_mcq_0".equals(tag)) {
						return new ExamBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exam_mcq is invalid. Received: ", tag));
				// Number 58. item_review_exam (185) is the row layout in block 3.
				case LAYOUT_FRAGMENTEXAMREVIEW:
					if ("layout/fragment_exam_review_0".equals(tag)) {
						return new ExamTimerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exam_review is invalid. Received: ", tag));
				// Number 59. fragment_featured_single (60) needs the longer tag and does not match
				// here.
				case LAYOUT_FRAGMENTFEATURED:
					if ("layout/fragment_featured_0".equals(tag)) {
						return new ShowcaseShimmerBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_featured is invalid. Received: ", tag));
				// Number 60, fragment_featured_single.
				case LAYOUT_FRAGMENTFEATUREDSINGLE:
					if ("layout/fragment_featured_single_0".equals(tag)) {
						return new MyGroupFragment(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_featured_single is invalid. Received: ", tag));
				// Number 61. item_feed (153) and item_feed_footer (154) belong to block 3.
				case LAYOUT_FRAGMENTFEED:
					if ("layout/fragment_feed_0".equals(tag)) {
						return new TabHeaderBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_feed is invalid. Received: ", tag));
				// Number 62, fragment_feedback.
				case LAYOUT_FRAGMENTFEEDBACK:
					if ("layout/fragment_feedback_0".equals(tag)) {
						return new ShareWidgetBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_feedback is invalid. Received: ", tag));
				// Number 63, fragment_form_center_info.
				case LAYOUT_FRAGMENTFORMCENTERINFO:
					if ("layout/fragment_form_center_info_0".equals(tag)) {
						return new FormWithHeaderBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_form_center_info is invalid. Received: ", tag));
				// Number 64. fragment_detail_form_submission (55) ends with the same words but is
				// a different whole string.
				case LAYOUT_FRAGMENTFORMSUBMISSION:
					if ("layout/fragment_form_submission_0".equals(tag)) {
						return new LottieCtaBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_form_submission is invalid. Received: ", tag));
				// Number 65, fragment_free_offering.
				case LAYOUT_FRAGMENTFREEOFFERING:
					if ("layout/fragment_free_offering_0".equals(tag)) {
						return new FragmentContainerBinding5(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_free_offering is invalid. Received: ", tag));
				// Number 66, fragment_gallery_picker.
				case LAYOUT_FRAGMENTGALLERYPICKER:
					if ("layout/fragment_gallery_picker_0".equals(tag)) {
						return new InstagramConnectBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_gallery_picker is invalid. Received: ", tag));
				// Number 67. fragment_group_chat (68) and fragment_group_detail (69) extend this
				// name and need their own tags.
				case LAYOUT_FRAGMENTGROUP:
					if ("layout/fragment_group_0".equals(tag)) {
						return new GroupListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_group is invalid. Received: ", tag));
				// Number 68, fragment_group_chat.
				case LAYOUT_FRAGMENTGROUPCHAT:
					if ("layout/fragment_group_chat_0".equals(tag)) {
						return new GroupChatBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_group_chat is invalid. Received: ", tag));
				// Number 69, fragment_group_detail.
				case LAYOUT_FRAGMENTGROUPDETAIL:
					if ("layout/fragment_group_detail_0".equals(tag)) {
						return new GroupSessionBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_group_detail is invalid. Received: ", tag));
				// Number 70, the worked example: R.layout.fragment_home is looked up as 70 and
				// lands in this case.
				case LAYOUT_FRAGMENTHOME:
					if ("layout/fragment_home_0".equals(tag)) {
						return new ProfileBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_home is invalid. Received: ", tag));
				// Number 71, fragment_inclusions.
				case LAYOUT_FRAGMENTINCLUSIONS:
					if ("layout/fragment_inclusions_0".equals(tag)) {
						return new PointsScrollBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_inclusions is invalid. Received: ", tag));
				// Number 72. The resource name spells influncer this way, and the tag must match
				// that spelling exactly.
				case LAYOUT_FRAGMENTINFLUNCERBOOKING:
					if ("layout/fragment_influncer_booking_0".equals(tag)) {
						return new InfluencerWorkshopBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_influncer_booking is invalid. Received: ", tag));
				// Number 73, fragment_input_form.
				case LAYOUT_FRAGMENTINPUTFORM:
					if ("layout/fragment_input_form_0".equals(tag)) {
						return new InputFormFragmentBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_input_form is invalid. Received: ", tag));
				// Number 74, the first of four fragment_insta_* layouts (74 to 77).
				case LAYOUT_FRAGMENTINSTACONNECT:
					if ("layout/fragment_insta_connect_0".equals(tag)) {
						return new InstaConnectBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_insta_connect is invalid. Received: ", tag));
				// Number 75, fragment_insta_flow.
				case LAYOUT_FRAGMENTINSTAFLOW:
					if ("layout/fragment_insta_flow_0".equals(tag)) {
						return new ChildFragmentBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_insta_flow is invalid. Received: ", tag));
				// Number 76, fragment_insta_picker.
				case LAYOUT_FRAGMENTINSTAPICKER:
					if ("layout/fragment_insta_picker_0".equals(tag)) {
						return new InstagramConnectBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_insta_picker is invalid. Received: ", tag));
				// Number 77, fragment_insta_verified.
				case LAYOUT_FRAGMENTINSTAVERIFIED:
					if ("layout/fragment_insta_verified_0".equals(tag)) {
						return new ProfilePicBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_insta_verified is invalid. Received: ", tag));
				// Number 78, fragment_leader_referral.
				case LAYOUT_FRAGMENTLEADERREFERRAL:
					if ("layout/fragment_leader_referral_0".equals(tag)) {
						return new ReferralPageBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_leader_referral is invalid. Received: ", tag));
				// Number 79, fragment_link_creation.
				case LAYOUT_FRAGMENTLINKCREATION:
					if ("layout/fragment_link_creation_0".equals(tag)) {
						return new PublishFormBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_link_creation is invalid. Received: ", tag));
				// Number 80, fragment_login.
				case LAYOUT_FRAGMENTLOGIN:
					if ("layout/fragment_login_0".equals(tag)) {
						return new LoginSignupBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_login is invalid. Received: ", tag));
				// Number 81. fragment_membership_points (82) starts with this name but has a
				// different tag.
				case LAYOUT_FRAGMENTMEMBERSHIP:
					if ("layout/fragment_membership_0".equals(tag)) {
						return new CoursesPlanBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_membership is invalid. Received: ", tag));
				// Number 82, fragment_membership_points.
				case LAYOUT_FRAGMENTMEMBERSHIPPOINTS:
					if ("layout/fragment_membership_points_0".equals(tag)) {
						return new WebViewBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_membership_points is invalid. Received: ", tag));
				// Number 83, fragment_multiple_form.
				case LAYOUT_FRAGMENTMULTIPLEFORM:
					if ("layout/fragment_multiple_form_0".equals(tag)) {
						return new FormWithCtaBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_multiple_form is invalid. Received: ", tag));
				// Number 84. Like number 34, the name writes port and folio apart.
				case LAYOUT_FRAGMENTMYPORTFOLIO:
					if ("layout/fragment_my_port_folio_0".equals(tag)) {
						return new PortfolioBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_port_folio is invalid. Received: ", tag));
				// Number 85. item_my_showcase (167) and item_my_showcases_empty (168) are row
				// layouts in block 3.
				case LAYOUT_FRAGMENTMYSHOWCASES:
					if ("layout/fragment_my_showcases_0".equals(tag)) {
						return new ShowcasesBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_my_showcases is invalid. Received: ", tag));
				// Number 86, the first of the fragment_onboard_* layouts (86 to 92).
				case LAYOUT_FRAGMENTONBOARDCERTIFIELDS:
					if ("layout/fragment_onboard_certi_fields_0".equals(tag)) {
						return new CertificateBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_certi_fields is invalid. Received: ", tag));
				// Number 87. fragment_onboard_certi_fields (86) also ends in fields but is a
				// longer string.
				case LAYOUT_FRAGMENTONBOARDFIELDS:
					if ("layout/fragment_onboard_fields_0".equals(tag)) {
						return new ProgressPageBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_fields is invalid. Received: ", tag));
				// Number 88. item_pager_journey (169) is a separate row layout.
				case LAYOUT_FRAGMENTONBOARDJOURNEY:
					if ("layout/fragment_onboard_journey_0".equals(tag)) {
						return new CtaImageBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_journey is invalid. Received: ", tag));
				// Number 89, fragment_onboard_mcq.
				case LAYOUT_FRAGMENTONBOARDMCQ:
					if ("layout/fragment_onboard_mcq_0".equals(tag)) {
						return new OptionsCtaBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_mcq is invalid. Received: ", tag));
				// Number 90, fragment_onboard_pager_screen.
				case LAYOUT_FRAGMENTONBOARDPAGERSCREEN:
					if ("layout/fragment_onboard_pager_screen_0".equals(tag)) {
						return new OnboardingBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_pager_screen is invalid. Received: ", tag));
				// Number 91, fragment_onboard_profile.
				case LAYOUT_FRAGMENTONBOARDPROFILE:
					if ("layout/fragment_onboard_profile_0".equals(tag)) {
						return new ProfileEditBinding4(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_profile is invalid. Received: ", tag));
				// Number 92, the last fragment_onboard_* entry.
				case LAYOUT_FRAGMENTONBOARDVIDEO:
					if ("layout/fragment_onboard_video_0".equals(tag)) {
						return new VideoCardBinding2(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_onboard_video is invalid. Received: ", tag));
				// Number 93, fragment_otp_verification.
				case LAYOUT_FRAGMENTOTPVERIFICATION:
					if ("layout/fragment_otp_verification_0".equals(tag)) {
						return new OtpVerificationBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_otp_verification is invalid. Received: ", tag));
				// Number 94. fragment_recyclerview (109) and fragment_review_showcase (111) use
				// other classes whose names also start with PaymentHistory; keep the three apart
				// when editing.
				case LAYOUT_FRAGMENTPAYMENTHISTORY:
					if ("layout/fragment_payment_history_0".equals(tag)) {
						return new PaymentHistoryBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_payment_history is invalid. Received: ", tag));
				// Number 95, fragment_payment_success.
				case LAYOUT_FRAGMENTPAYMENTSUCCESS:
					if ("layout/fragment_payment_success_0".equals(tag)) {
						return new ContinueCtaBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_payment_success is invalid. Received: ", tag));
				// Number 96, fragment_personal_info.
				case LAYOUT_FRAGMENTPERSONALINFO:
					if ("layout/fragment_personal_info_0".equals(tag)) {
						return new EditProfileBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_personal_info is invalid. Received: ", tag));
				// Number 97, fragment_pinned_messages.
				case LAYOUT_FRAGMENTPINNEDMESSAGES:
					if ("layout/fragment_pinned_messages_0".equals(tag)) {
						return new PinnedListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_pinned_messages is invalid. Received: ", tag));
				// Number 98. item_plan (171) is the row layout in block 3.
				case LAYOUT_FRAGMENTPLANS:
					if ("layout/fragment_plans_0".equals(tag)) {
						return new CtaBindingImpl(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_plans is invalid. Received: ", tag));
				// Number 99, fragment_portfolio_created.
				case LAYOUT_FRAGMENTPORTFOLIOCREATED:
					if ("layout/fragment_portfolio_created_0".equals(tag)) {
						return new ProfilePictureBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_portfolio_created is invalid. Received: ", tag));
				// Number 100 is the last case of this switch; from 101 on, layouts go through the
				// block arithmetic.
				case LAYOUT_FRAGMENTPRODUCTDETAIL:
					if ("layout/fragment_product_detail_0".equals(tag)) {
						return new WorkshopListBinding(bindingComponent, view);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_product_detail is invalid. Received: ", tag));
			}

			// 编号 101 及以后的布局按每 50 个一组交给对应的方法
			switch ((localizedLayoutId - 1) / 50) {
				// Block 2 covers 101 to 150, since (101 - 1) / 50 and (150 - 1) / 50 both give 2.
				// Blocks 0 and 1 (numbers 1 to 100) need no case, because the switch above has
				// already returned or thrown for each of them.
				case 2:
					return bindFragmentProfileToItemClub(bindingComponent, view, localizedLayoutId, tag);
				// Block 3 covers 151 to 200.
				case 3:
					return bindItemCreatePollToOnboardingStory(bindingComponent, view, localizedLayoutId, tag);
				// Block 4 covers 201 to 250, of which only 201 to 211 exist.
				case 4:
					return bindOnboardingSuccessToViewReview(bindingComponent, view, localizedLayoutId, tag);
			}
		}
		// Reached for an unregistered layout id, when the lookup gave 0, and also when a helper
		// finds no case. A null result means this mapper has no binding for the layout.
		return null;
	}

	/**
	 * For layouts whose binding is built from several root views. Only numbers 28 and 195 have
	 * cases, so any other registered layout gets null here even though the single-view method
	 * knows it. internalId goes into the same lookup as the single-view method's layoutId, so
	 * callers pass an R.layout id here as well.
	 */
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int internalId) {
		// A null or empty array returns null before views[0] is read, so that index never throws.
		if (views == null || views.length == 0) {
			return null;
		}
		int code = INTERNAL_LAYOUT_ID_LOOKUP.get(internalId);
		if (code > 0) {
			final Object tag = views[0].getTag();
			// Only the first view's tag is read and checked, so later views in the array may carry
			// any tag.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			}
			switch (code) {
				// Number 28: the whole array, not just the first view, is handed to the binding
				// constructor.
				case LAYOUT_EXPERTINFOBOTTOMSHEET: {
					if ("layout/expert_info_bottom_sheet_0".equals(tag)) {
						return new ListItemBindingImpl(component, views);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for expert_info_bottom_sheet is invalid. Received: ", tag));
				}
				// Number 195 mirrors its case in bindItemCreatePollToOnboardingStory, which wraps
				// a single view into a one-element array instead.
				case LAYOUT_LAYOUTEXPERTINFOSHEET: {
					if ("layout/layout_expert_info_sheet_0".equals(tag)) {
						return new MultiItemBinding(component, views);
					}
					throw new IllegalArgumentException(StringConcat.concat("The tag for layout_expert_info_sheet is invalid. Received: ", tag));
				}
			}
		}
		// Reached for unregistered ids and for registered ids other than 28 and 195.
		return null;
	}

	/**
	 * Handles numbers 101 to 150 for the single-view getDataBinder, which has already checked that
	 * the tag is not null. When called directly, a number outside 101 to 150 returns null. A null
	 * tag fails the matching case's equals and throws IllegalArgumentException rather than
	 * RuntimeException.
	 */
	public final ViewDataBinding bindFragmentProfileToItemClub(DataBindingComponent mapper, View view,
														  int code, Object tag) {
		switch (code) {
			// 101: (101 - 1) / 50 = 2 brings fragment_profile here. Tags for
			// fragment_profile_created (102) and fragment_profile_detail (103) fail this
			// comparison.
			case LAYOUT_FRAGMENTPROFILE: {
				if ("layout/fragment_profile_0".equals(tag)) {
					return new ProfileBinding4(mapper, view);
				}
				// Same rule as the main switch: a recognized id with a foreign tag throws and
				// never returns null.
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile is invalid. Received: ", tag));
			}
			// 102, fragment_profile_created.
			case LAYOUT_FRAGMENTPROFILECREATED: {
				if ("layout/fragment_profile_created_0".equals(tag)) {
					return new IllustrationCtaBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_created is invalid. Received: ", tag));
			}
			// 103, fragment_profile_detail.
			case LAYOUT_FRAGMENTPROFILEDETAIL: {
				if ("layout/fragment_profile_detail_0".equals(tag)) {
					return new ProfileEditBinding3(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_profile_detail is invalid. Received: ", tag));
			}
			// 104: (104 - 1) / 50 = 2, still block 2.
			case LAYOUT_FRAGMENTPURCHASES: {
				if ("layout/fragment_purchases_0".equals(tag)) {
					return new CoursesListBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_purchases is invalid. Received: ", tag));
			}
			// 105. fragment_rating, fragment_rating_detail and fragment_rating_form take 105 to
			// 107 and are told apart only by their full tags.
			case LAYOUT_FRAGMENTRATING: {
				if ("layout/fragment_rating_0".equals(tag)) {
					return new RatingItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_rating is invalid. Received: ", tag));
			}
			// 106, fragment_rating_detail. bottom_sheet_rating_detail (24) is a separate layout
			// handled in the main switch.
			case LAYOUT_FRAGMENTRATINGDETAIL: {
				if ("layout/fragment_rating_detail_0".equals(tag)) {
					return new FeedbackFormBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_rating_detail is invalid. Received: ", tag));
			}
			// 107, fragment_rating_form.
			case LAYOUT_FRAGMENTRATINGFORM: {
				if ("layout/fragment_rating_form_0".equals(tag)) {
					return new FormContinueBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_rating_form is invalid. Received: ", tag));
			}
			// 108, fragment_read_review.
			case LAYOUT_FRAGMENTREADREVIEW: {
				if ("layout/fragment_read_review_0".equals(tag)) {
					return new ListScreenBinding4(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_read_review is invalid. Received: ", tag));
			}
			// 109. Its binding class differs from the one for fragment_payment_history (94),
			// despite the similar names.
			case LAYOUT_FRAGMENTRECYCLERVIEW: {
				if ("layout/fragment_recyclerview_0".equals(tag)) {
					return new PaymentHistoryBindingImpl2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_recyclerview is invalid. Received: ", tag));
			}
			// 110. item_poll_result (174) and item_poll_result_voter (175) are row layouts in
			// block 3.
			case LAYOUT_FRAGMENTRESULTPOLL: {
				if ("layout/fragment_result_poll_0".equals(tag)) {
					return new PollResultBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_result_poll is invalid. Received: ", tag));
			}
			// 111. Compare fragment_showcase_review at 114, whose words run in the other order.
			case LAYOUT_FRAGMENTREVIEWSHOWCASE: {
				if ("layout/fragment_review_showcase_0".equals(tag)) {
					return new PaymentHistoryBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_review_showcase is invalid. Received: ", tag));
			}
			// 112. Four longer names, 113 to 116, contain this one, and none of their tags equals
			// it.
			case LAYOUT_FRAGMENTSHOWCASE: {
				if ("layout/fragment_showcase_0".equals(tag)) {
					return new ShowcaseUploadBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_showcase is invalid. Received: ", tag));
			}
			// 113. fragment_showcase_single_comment (115) contains this name with an extra word.
			case LAYOUT_FRAGMENTSHOWCASECOMMENT: {
				if ("layout/fragment_showcase_comment_0".equals(tag)) {
					return new CommentsBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_showcase_comment is invalid. Received: ", tag));
			}
			// 114; see 111 for the name with the words reversed.
			case LAYOUT_FRAGMENTSHOWCASEREVIEW: {
				if ("layout/fragment_showcase_review_0".equals(tag)) {
					return new CommentsBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_showcase_review is invalid. Received: ", tag));
			}
			// 115: (115 - 1) / 50 = 2.
			case LAYOUT_FRAGMENTSHOWCASESINGLECOMMENT: {
				if ("layout/fragment_showcase_single_comment_0".equals(tag)) {
					return new GroupCommentBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_showcase_single_comment is invalid. Received: ", tag));
			}
			// 116, fragment_single_showcase.
			case LAYOUT_FRAGMENTSINGLESHOWCASE: {
				if ("layout/fragment_single_showcase_0".equals(tag)) {
					return new ShowcaseBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_single_showcase is invalid. Received: ", tag));
			}
			// 117. item_support_faq (190) and item_support_intercom (191) are row layouts in block
			// 3.
			case LAYOUT_FRAGMENTSUPPORT: {
				if ("layout/fragment_support_0".equals(tag)) {
					return new SupportFaqBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_support is invalid. Received: ", tag));
			}
			// 118. item_syllabus_anchor (192) is the row layout in block 3.
			case LAYOUT_FRAGMENTSYLLABUS: {
				if ("layout/fragment_syllabus_0".equals(tag)) {
					return new CriteriaBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_syllabus is invalid. Received: ", tag));
			}
			// 119, fragment_testimonials.
			case LAYOUT_FRAGMENTTESTIMONIALS: {
				if ("layout/fragment_testimonials_0".equals(tag)) {
					return new TestimonialListBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_testimonials is invalid. Received: ", tag));
			}
			// 120, fragment_tips.
			case LAYOUT_FRAGMENTTIPS: {
				if ("layout/fragment_tips_0".equals(tag)) {
					return new TipsBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_tips is invalid. Received: ", tag));
			}
			// 121, fragment_unlock_portfolio.
			case LAYOUT_FRAGMENTUNLOCKPORTFOLIO: {
				if ("layout/fragment_unlock_portfolio_0".equals(tag)) {
					return new InstaUsernameBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_unlock_portfolio is invalid. Received: ", tag));
			}
			// 122, fragment_upload_assignment.
			case LAYOUT_FRAGMENTUPLOADASSIGNMENT: {
				if ("layout/fragment_upload_assignment_0".equals(tag)) {
					return new UploadAssignmentBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_upload_assignment is invalid. Received: ", tag));
			}
			// 123. The view_assignment_* layouts (207 to 210) are separate and handled in block 4.
			case LAYOUT_FRAGMENTVIEWASSIGNMENT: {
				if ("layout/fragment_view_assignment_0".equals(tag)) {
					return new AssignmentDetailBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_view_assignment is invalid. Received: ", tag));
			}
			// 124, fragment_view_my_assignments.
			case LAYOUT_FRAGMENTVIEWMYASSIGNMENTS: {
				if ("layout/fragment_view_my_assignments_0".equals(tag)) {
					return new WorkshopDetailBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_view_my_assignments is invalid. Received: ", tag));
			}
			// 125, fragment_view_profile.
			case LAYOUT_FRAGMENTVIEWPROFILE: {
				if ("layout/fragment_view_profile_0".equals(tag)) {
					return new ProfileBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_view_profile is invalid. Received: ", tag));
			}
			// 126, the first of three fragment_welcome_* layouts (126 to 128).
			case LAYOUT_FRAGMENTWELCOMEBONUS: {
				if ("layout/fragment_welcome_bonus_0".equals(tag)) {
					return new InfluencerReferralBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_welcome_bonus is invalid. Received: ", tag));
			}
			// 127, fragment_welcome_onboard.
			case LAYOUT_FRAGMENTWELCOMEONBOARD: {
				if ("layout/fragment_welcome_onboard_0".equals(tag)) {
					return new OnboardingCheckBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_welcome_onboard is invalid. Received: ", tag));
			}
			// 128, fragment_welcome_screen.
			case LAYOUT_FRAGMENTWELCOMESCREEN: {
				if ("layout/fragment_welcome_screen_0".equals(tag)) {
					return new WelcomeBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_welcome_screen is invalid. Received: ", tag));
			}
			// 129. The name writes work and shop apart, unlike fragment_workshop (130).
			case LAYOUT_FRAGMENTWORKSHOPLIST: {
				if ("layout/fragment_work_shop_list_0".equals(tag)) {
					return new WorkshopSimpleListBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_work_shop_list is invalid. Received: ", tag));
			}
			// 130. fragment_workshop_binding, fragment_workshop_claimed and
			// fragment_workshop_detail (131 to 133) extend this name and need their own tags.
			case LAYOUT_FRAGMENTWORKSHOP: {
				if ("layout/fragment_workshop_0".equals(tag)) {
					return new ToolbarRecyclerBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_workshop is invalid. Received: ", tag));
			}
			// 131. The word binding is part of the layout name itself, so the tag carries it too.
			case LAYOUT_FRAGMENTWORKSHOPBINDING: {
				if ("layout/fragment_workshop_binding_0".equals(tag)) {
					return new SessionsBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_workshop_binding is invalid. Received: ", tag));
			}
			// 132; fragment_claim_workshop (44) is a different layout in the main switch.
			case LAYOUT_FRAGMENTWORKSHOPCLAIMED: {
				if ("layout/fragment_workshop_claimed_0".equals(tag)) {
					return new CongratsWorkshopBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_workshop_claimed is invalid. Received: ", tag));
			}
			// 133, fragment_workshop_detail.
			case LAYOUT_FRAGMENTWORKSHOPDETAIL: {
				if ("layout/fragment_workshop_detail_0".equals(tag)) {
					return new WorkshopBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_workshop_detail is invalid. Received: ", tag));
			}
			// 134, the last fragment_ layout.
			case LAYOUT_FRAGMENTZEROREFERRAL: {
				if ("layout/fragment_zero_referral_0".equals(tag)) {
					return new ReferralBonusPageBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_zero_referral is invalid. Received: ", tag));
			}
			// 135, the first item_ value: (135 - 1) / 50 = 2, so items up to 150 still belong to
			// this method.
			case LAYOUT_ITEMADDOPTION: {
				if ("layout/item_add_option_0".equals(tag)) {
					return new AddIconBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_add_option is invalid. Received: ", tag));
			}
			// 136, item_address_layout.
			case LAYOUT_ITEMADDRESSLAYOUT: {
				if ("layout/item_address_layout_0".equals(tag)) {
					return new AddressBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_address_layout is invalid. Received: ", tag));
			}
			// 137, the first of the item_assignment_* layouts (137 to 140).
			case LAYOUT_ITEMASSIGNMENTDETAIL: {
				if ("layout/item_assignment_detail_0".equals(tag)) {
					return new SingleContainerBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_assignment_detail is invalid. Received: ", tag));
			}
			// 138, item_assignment_image.
			case LAYOUT_ITEMASSIGNMENTIMAGE: {
				if ("layout/item_assignment_image_0".equals(tag)) {
					return new ItemWorkshopStatusBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_assignment_image is invalid. Received: ", tag));
			}
			// 139, item_assignment_member.
			case LAYOUT_ITEMASSIGNMENTMEMBER: {
				if ("layout/item_assignment_member_0".equals(tag)) {
					return new MemberProfileBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_assignment_member is invalid. Received: ", tag));
			}
			// 140, item_assignment_overview.
			case LAYOUT_ITEMASSIGNMENTOVERVIEW: {
				if ("layout/item_assignment_overview_0".equals(tag)) {
					return new SessionNotificationBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_assignment_overview is invalid. Received: ", tag));
			}
			// 141. item_grid_photo (157) and item_photo (170) are other photo rows, handled in
			// block 3.
			case LAYOUT_ITEMCAROUSELPHOTO: {
				if ("layout/item_carousel_photo_0".equals(tag)) {
					return new PhotoCardBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_carousel_photo is invalid. Received: ", tag));
			}
			// 142, item_chart.
			case LAYOUT_ITEMCHART: {
				if ("layout/item_chart_0".equals(tag)) {
					return new SingleImageBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_chart is invalid. Received: ", tag));
			}
			// 143, the first of three item_chat_other_* layouts (143 to 145).
			case LAYOUT_ITEMCHATOTHERIMAGE: {
				if ("layout/item_chat_other_image_0".equals(tag)) {
					return new ChatMessageBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_other_image is invalid. Received: ", tag));
			}
			// 144. It shares item_chat_other_ and _image with 143 but has reply in between, so the
			// two tags never match each other.
			case LAYOUT_ITEMCHATOTHERREPLYIMAGE: {
				if ("layout/item_chat_other_reply_image_0".equals(tag)) {
					return new ChatMessageBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_other_reply_image is invalid. Received: ", tag));
			}
			// 145, item_chat_other_text.
			case LAYOUT_ITEMCHATOTHERTEXT: {
				if ("layout/item_chat_other_text_0".equals(tag)) {
					return new ChatMessageBinding4(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_other_text is invalid. Received: ", tag));
			}
			// 146, item_chat_widget.
			case LAYOUT_ITEMCHATWIDGET: {
				if ("layout/item_chat_widget_0".equals(tag)) {
					return new GroupChatInfoBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_chat_widget is invalid. Received: ", tag));
			}
			// 147. item_choose_onboarding_option (148) has the same shape of name and a different
			// tag.
			case LAYOUT_ITEMCHOOSEEXAMOPTION: {
				if ("layout/item_choose_exam_option_0".equals(tag)) {
					return new TextItemBinding3(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_choose_exam_option is invalid. Received: ", tag));
			}
			// 148, item_choose_onboarding_option.
			case LAYOUT_ITEMCHOOSEONBOARDINGOPTION: {
				if ("layout/item_choose_onboarding_option_0".equals(tag)) {
					return new TextEditItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_choose_onboarding_option is invalid. Received: ", tag));
			}
			// 149, item_claimed_workshop.
			case LAYOUT_ITEMCLAIMEDWORKSHOP: {
				if ("layout/item_claimed_workshop_0".equals(tag)) {
					return new CourseCardBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_claimed_workshop is invalid. Received: ", tag));
			}
			// 150, the last number of block 2; (150 - 1) / 50 = 2.
			case LAYOUT_ITEMCLUB: {
				if ("layout/item_club_0".equals(tag)) {
					return new ImageCheckboxItemBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_club is invalid. Received: ", tag));
			}
		}
		// Reached only for a number outside 101 to 150, which getDataBinder never passes here.
		return null;
	}

	/**
	 * Handles numbers 151 to 200 on the same terms as bindFragmentProfileToItemClub: the tag is
	 * assumed non-null, and an unknown number returns null.
	 */
	public final ViewDataBinding bindItemCreatePollToOnboardingStory(DataBindingComponent mapper, View view,
																int code, Object tag) {
		switch (code) {
			// 151: (151 - 1) / 50 = 3 brings item_create_poll here. fragment_create_poll (50) is a
			// different layout in the main switch.
			case LAYOUT_ITEMCREATEPOLL: {
				if ("layout/item_create_poll_0".equals(tag)) {
					return new InputFieldBinding(mapper, view);
				}
				// Throwing rather than returning null stops a binding from being built on a view
				// of the wrong layout.
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_create_poll is invalid. Received: ", tag));
			}
			// 152. fragment_create_exam_widget (48) is a separate layout.
			case LAYOUT_ITEMEXAMWIDGET: {
				if ("layout/item_exam_widget_0".equals(tag)) {
					return new ChatMessageBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_exam_widget is invalid. Received: ", tag));
			}
			// 153. item_feed_footer (154) extends this name and needs its own tag.
			case LAYOUT_ITEMFEED: {
				if ("layout/item_feed_0".equals(tag)) {
					return new ShowcasePostBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_feed is invalid. Received: ", tag));
			}
			// 154, item_feed_footer.
			case LAYOUT_ITEMFEEDFOOTER: {
				if ("layout/item_feed_footer_0".equals(tag)) {
					return new FooterBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_feed_footer is invalid. Received: ", tag));
			}
			// 155, item_form_success.
			case LAYOUT_ITEMFORMSUCCESS: {
				if ("layout/item_form_success_0".equals(tag)) {
					return new TitleBarBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_form_success is invalid. Received: ", tag));
			}
			// 156, item_free_workshop.
			case LAYOUT_ITEMFREEWORKSHOP: {
				if ("layout/item_free_workshop_0".equals(tag)) {
					return new WorkshopCardBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_free_workshop is invalid. Received: ", tag));
			}
			// 157, item_grid_photo.
			case LAYOUT_ITEMGRIDPHOTO: {
				if ("layout/item_grid_photo_0".equals(tag)) {
					return new PhotoCardBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_grid_photo is invalid. Received: ", tag));
			}
			// 158, item_group_member.
			case LAYOUT_ITEMGROUPMEMBER: {
				if ("layout/item_group_member_0".equals(tag)) {
					return new MemberBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_group_member is invalid. Received: ", tag));
			}
			// 159. item_image is a plain name, and item_assignment_image (138) does not match it.
			case LAYOUT_ITEMIMAGE: {
				if ("layout/item_image_0".equals(tag)) {
					return new SelectableImageBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_image is invalid. Received: ", tag));
			}
			// 160. item_influencer_workshop (161) shares the prefix and has its own case.
			case LAYOUT_ITEMINFLUENCERREFERRAL: {
				if ("layout/item_influencer_referral_0".equals(tag)) {
					return new ReferralItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_influencer_referral is invalid. Received: ", tag));
			}
			// 161, item_influencer_workshop.
			case LAYOUT_ITEMINFLUENCERWORKSHOP: {
				if ("layout/item_influencer_workshop_0".equals(tag)) {
					return new CourseCardBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_influencer_workshop is invalid. Received: ", tag));
			}
			// 162, item_instructions.
			case LAYOUT_ITEMINSTRUCTIONS: {
				if ("layout/item_instructions_0".equals(tag)) {
					return new InstructionsBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_instructions is invalid. Received: ", tag));
			}
			// 163, item_link_widget.
			case LAYOUT_ITEMLINKWIDGET: {
				if ("layout/item_link_widget_0".equals(tag)) {
					return new ProfilePortfolioBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_link_widget is invalid. Received: ", tag));
			}
			// 164, item_mcq.
			case LAYOUT_ITEMMCQ: {
				if ("layout/item_mcq_0".equals(tag)) {
					return new EditTextBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_mcq is invalid. Received: ", tag));
			}
			// 165, item_media_preview.
			case LAYOUT_ITEMMEDIAPREVIEW: {
				if ("layout/item_media_preview_0".equals(tag)) {
					return new ImageAddBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_media_preview is invalid. Received: ", tag));
			}
			// 166. item_my_showcase (167) is a shorter name, and neither tag equals the other.
			case LAYOUT_ITEMMYFEATUREDSHOWCASE: {
				if ("layout/item_my_featured_showcase_0".equals(tag)) {
					return new WorkshopCardBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_featured_showcase is invalid. Received: ", tag));
			}
			// 167. item_my_showcases_empty (168) adds s_empty and must not match here.
			case LAYOUT_ITEMMYSHOWCASE: {
				if ("layout/item_my_showcase_0".equals(tag)) {
					return new WorkshopCardBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_showcase is invalid. Received: ", tag));
			}
			// 168, item_my_showcases_empty.
			case LAYOUT_ITEMMYSHOWCASESEMPTY: {
				if ("layout/item_my_showcases_empty_0".equals(tag)) {
					return new UpcomingWorkshopBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_showcases_empty is invalid. Received: ", tag));
			}
			// 169, item_pager_journey.
			case LAYOUT_ITEMPAGERJOURNEY: {
				if ("layout/item_pager_journey_0".equals(tag)) {
					return new BeautyItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_pager_journey is invalid. Received: ", tag));
			}
			// 170, item_photo.
			case LAYOUT_ITEMPHOTO: {
				if ("layout/item_photo_0".equals(tag)) {
					return new PhotoItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_photo is invalid. Received: ", tag));
			}
			// 171, item_plan.
			case LAYOUT_ITEMPLAN: {
				if ("layout/item_plan_0".equals(tag)) {
					return new CheckboxItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_plan is invalid. Received: ", tag));
			}
			// 172, the first of four item_poll* layouts (172 to 175).
			case LAYOUT_ITEMPOLL: {
				if ("layout/item_poll_0".equals(tag)) {
					return new ChatInfoBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_poll is invalid. Received: ", tag));
			}
			// 173, item_poll_answer.
			case LAYOUT_ITEMPOLLANSWER: {
				if ("layout/item_poll_answer_0".equals(tag)) {
					return new PostingProgressBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_poll_answer is invalid. Received: ", tag));
			}
			// 174. item_poll_result_voter (175) extends this name and needs its own tag.
			case LAYOUT_ITEMPOLLRESULT: {
				if ("layout/item_poll_result_0".equals(tag)) {
					return new PollResultsBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_poll_result is invalid. Received: ", tag));
			}
			// 175: (175 - 1) / 50 = 3.
			case LAYOUT_ITEMPOLLRESULTVOTER: {
				if ("layout/item_poll_result_voter_0".equals(tag)) {
					return new ProfileItemBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_poll_result_voter is invalid. Received: ", tag));
			}
			// 176. fragment_profile (101) is a different layout in block 2.
			case LAYOUT_ITEMPROFILE: {
				if ("layout/item_profile_0".equals(tag)) {
					return new ProfileMenuBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile is invalid. Received: ", tag));
			}
			// 177, item_progressbar_story.
			case LAYOUT_ITEMPROGRESSBARSTORY: {
				if ("layout/item_progressbar_story_0".equals(tag)) {
					return new ProgressBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_progressbar_story is invalid. Received: ", tag));
			}
			// 178, item_ques_count.
			case LAYOUT_ITEMQUESCOUNT: {
				if ("layout/item_ques_count_0".equals(tag)) {
					return new TextItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_ques_count is invalid. Received: ", tag));
			}
			// 179. item_poll (172) is a separate layout whose tag does not match.
			case LAYOUT_ITEMQUESTIONPOLL: {
				if ("layout/item_question_poll_0".equals(tag)) {
					return new CheckBoxItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_question_poll is invalid. Received: ", tag));
			}
			// 180, item_quick_filters.
			case LAYOUT_ITEMQUICKFILTERS: {
				if ("layout/item_quick_filters_0".equals(tag)) {
					return new CrossTextBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_quick_filters is invalid. Received: ", tag));
			}
			// 181, item_radio_button.
			case LAYOUT_ITEMRADIOBUTTON: {
				if ("layout/item_radio_button_0".equals(tag)) {
					return new RadioOptionBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_radio_button is invalid. Received: ", tag));
			}
			// 182, item_rating_capsule.
			case LAYOUT_ITEMRATINGCAPSULE: {
				if ("layout/item_rating_capsule_0".equals(tag)) {
					return new InstructorItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_rating_capsule is invalid. Received: ", tag));
			}
			// 183. item_referral_item (184) shares the prefix and has its own case.
			case LAYOUT_ITEMREFERRALHISTORY: {
				if ("layout/item_referral_history_0".equals(tag)) {
					return new DetailItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_referral_history is invalid. Received: ", tag));
			}
			// 184, item_referral_item.
			case LAYOUT_ITEMREFERRALITEM: {
				if ("layout/item_referral_item_0".equals(tag)) {
					return new KeyValueBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_referral_item is invalid. Received: ", tag));
			}
			// 185, item_review_exam.
			case LAYOUT_ITEMREVIEWEXAM: {
				if ("layout/item_review_exam_0".equals(tag)) {
					return new QuestionItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_review_exam is invalid. Received: ", tag));
			}
			// 186. Three longer item_showcase_* names (187 to 189) follow, and none of them
			// matches this tag.
			case LAYOUT_ITEMSHOWCASE: {
				if ("layout/item_showcase_0".equals(tag)) {
					return new PostCardBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_showcase is invalid. Received: ", tag));
			}
			// 187, item_showcase_comment.
			case LAYOUT_ITEMSHOWCASECOMMENT: {
				if ("layout/item_showcase_comment_0".equals(tag)) {
					return new TopCommentBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_showcase_comment is invalid. Received: ", tag));
			}
			// 188, item_showcase_footer.
			case LAYOUT_ITEMSHOWCASEFOOTER: {
				if ("layout/item_showcase_footer_0".equals(tag)) {
					return new SingleTextBinding4(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_showcase_footer is invalid. Received: ", tag));
			}
			// 189, item_showcase_header.
			case LAYOUT_ITEMSHOWCASEHEADER: {
				if ("layout/item_showcase_header_0".equals(tag)) {
					return new SingleTextBinding5(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_showcase_header is invalid. Received: ", tag));
			}
			// 190. item_support_intercom (191) shares the prefix and has its own case.
			case LAYOUT_ITEMSUPPORTFAQ: {
				if ("layout/item_support_faq_0".equals(tag)) {
					return new ExpandableVideoItemBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_support_faq is invalid. Received: ", tag));
			}
			// 191, item_support_intercom.
			case LAYOUT_ITEMSUPPORTINTERCOM: {
				if ("layout/item_support_intercom_0".equals(tag)) {
					return new LoadingBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_support_intercom is invalid. Received: ", tag));
			}
			// 192, item_syllabus_anchor.
			case LAYOUT_ITEMSYLLABUSANCHOR: {
				if ("layout/item_syllabus_anchor_0".equals(tag)) {
					return new AnchorItemBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_syllabus_anchor is invalid. Received: ", tag));
			}
			// 193, item_video_faq.
			case LAYOUT_ITEMVIDEOFAQ: {
				if ("layout/item_video_faq_0".equals(tag)) {
					return new ThumbnailItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_video_faq is invalid. Received: ", tag));
			}
			// 194, the last item_ layout.
			case LAYOUT_ITEMWORKSHOPFILTER: {
				if ("layout/item_workshop_filter_0".equals(tag)) {
					return new TextItemBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for item_workshop_filter is invalid. Received: ", tag));
			}
			// 195: this binding's constructor takes a View array, so the single view is wrapped.
			// For the same layout, the View[] overload of getDataBinder passes the caller's array
			// on unchanged.
			case LAYOUT_LAYOUTEXPERTINFOSHEET: {
				if ("layout/layout_expert_info_sheet_0".equals(tag)) {
					return new MultiItemBinding(mapper, new View[]{view});
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for layout_expert_info_sheet is invalid. Received: ", tag));
			}
			// 196, layout_referral_bonus.
			case LAYOUT_LAYOUTREFERRALBONUS: {
				if ("layout/layout_referral_bonus_0".equals(tag)) {
					return new ReferralBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for layout_referral_bonus is invalid. Received: ", tag));
			}
			// 197, nav_bmart_tab.
			case LAYOUT_NAVBMARTTAB: {
				if ("layout/nav_bmart_tab_0".equals(tag)) {
					return new ButtonItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for nav_bmart_tab is invalid. Received: ", tag));
			}
			// 198, nps_activity.
			case LAYOUT_NPSACTIVITY: {
				if ("layout/nps_activity_0".equals(tag)) {
					return new StoryViewerBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for nps_activity is invalid. Received: ", tag));
			}
			// 199. onboarding_story_fragment (200) and onboarding_story_success_fragment (201) are
			// separate layouts with their own tags.
			case LAYOUT_ONBOARDINGSTORYACTIVITY: {
				if ("layout/onboarding_story_activity_0".equals(tag)) {
					return new ViewPagerProgressBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_story_activity is invalid. Received: ", tag));
			}
			// 200, the last number of block 3: (200 - 1) / 50 = 3.
			case LAYOUT_ONBOARDINGSTORYFRAGMENT: {
				if ("layout/onboarding_story_fragment_0".equals(tag)) {
					return new ShimmerItemBinding2(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_story_fragment is invalid. Received: ", tag));
			}
		}
		// Reached only for a number outside 151 to 200, which getDataBinder never passes here.
		return null;
	}

	/**
	 * Handles 201 to 211. The block arithmetic would also send 212 to 250 here, but those numbers
	 * have no case and return null.
	 */
	public final ViewDataBinding bindOnboardingSuccessToViewReview(DataBindingComponent mapper, View view,
															  int code, Object tag) {
		switch (code) {
			// 201: (201 - 1) / 50 = 4. onboarding_story_fragment (200) does not match this longer
			// tag.
			case LAYOUT_ONBOARDINGSTORYSUCCESSFRAGMENT: {
				if ("layout/onboarding_story_success_fragment_0".equals(tag)) {
					return new TitleSubtitleCtaBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_story_success_fragment is invalid. Received: ", tag));
			}
			// 202, program_fragment.
			case LAYOUT_PROGRAMFRAGMENT: {
				if ("layout/program_fragment_0".equals(tag)) {
					return new CourseDetailBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for program_fragment is invalid. Received: ", tag));
			}
			// 203, questionnaire_activity.
			case LAYOUT_QUESTIONNAIREACTIVITY: {
				if ("layout/questionnaire_activity_0".equals(tag)) {
					return new ViewPagerBinding3(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for questionnaire_activity is invalid. Received: ", tag));
			}
			// 204. The resource name spells suppot this way, and the tag must match that spelling.
			case LAYOUT_SUPPOTMESSAGELAYOUT: {
				if ("layout/suppot_message_layout_0".equals(tag)) {
					return new ExpandableItemBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for suppot_message_layout is invalid. Received: ", tag));
			}
			// 205, test_activity.
			case LAYOUT_TESTACTIVITY: {
				if ("layout/test_activity_0".equals(tag)) {
					return new NumberInputBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for test_activity is invalid. Received: ", tag));
			}
			// 206, transparent_activity.
			case LAYOUT_TRANSPARENTACTIVITY: {
				if ("layout/transparent_activity_0".equals(tag)) {
					return new FragmentProgressBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for transparent_activity is invalid. Received: ", tag));
			}
			// 207, the first of four view_assignment_* layouts (207 to 210).
			case LAYOUT_VIEWASSIGNMENTEXPERT: {
				if ("layout/view_assignment_expert_0".equals(tag)) {
					return new AssignmentItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for view_assignment_expert is invalid. Received: ", tag));
			}
			// 208, view_assignment_face.
			case LAYOUT_VIEWASSIGNMENTFACE: {
				if ("layout/view_assignment_face_0".equals(tag)) {
					return new PlainLinearBindingImpl(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for view_assignment_face is invalid. Received: ", tag));
			}
			// 209, view_assignment_images.
			case LAYOUT_VIEWASSIGNMENTIMAGES: {
				if ("layout/view_assignment_images_0".equals(tag)) {
					return new AssignmentBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for view_assignment_images is invalid. Received: ", tag));
			}
			// 210. assignment_info (19) and fragment_view_assignment (123) are different layouts
			// with their own cases.
			case LAYOUT_VIEWASSIGNMENTINFO: {
				if ("layout/view_assignment_info_0".equals(tag)) {
					return new SimpleContainerBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for view_assignment_info is invalid. Received: ", tag));
			}
			// 211, the highest number in the table; (211 - 1) / 50 = 4.
			case LAYOUT_VIEWREVIEWASSIGNMENTEXPERT: {
				if ("layout/view_review_assignment_expert_0".equals(tag)) {
					return new DueDateItemBinding(mapper, view);
				}
				throw new IllegalArgumentException(StringConcat.concat("The tag for view_review_assignment_expert is invalid. Received: ", tag));
			}
		}
		// Reached only for a number outside 201 to 211.
		return null;
	}

	/**
	 * Gives the R.layout id for a root tag "layout/<name>_0" of a layout registered in
	 * INTERNAL_LAYOUT_ID_LOOKUP, read from R.layout by name, or 0 for any other tag.
	 */
	@Override
	public int getLayoutId(String tag) {
		// A tag must start with "layout/" and end with "_0"; anything else, including null,
		// returns 0 before reflection runs. "layout/" ends in '/' and "_0" starts with '_', so the
		// two parts cannot overlap. A tag that passes both checks therefore has at least 9
		// characters, and the substring below stays in range.
		if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
			return 0;
		}
		try {
			// Strips the 7-character prefix and the 2-character suffix, so
			// "layout/fragment_home_0" becomes "fragment_home". That public static field of
			// R.layout is then read with getInt(null), which needs no instance because the field
			// is static.
			int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
			// A name that exists in R.layout but has no table entry still gives 0, so only the 211
			// registered layouts are claimed. For fragment_home the lookup gives 70, which is
			// above 0, so the R.layout id is returned.
			return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
		} catch (ReflectiveOperationException e) {
			// A name with no matching field (NoSuchFieldException) or with a field that cannot be
			// read lands here and is reported as 0, the same value as a malformed tag.
			return 0;
		}
	}

	/**
	 * The layouts of this mapper declare no binding variables, so no BR id has a name here.
	 */
	@Override
	public String convertBrIdToString(int localId) {
		// Whatever localId is passed, the result is null.
		return null;
	}
}
