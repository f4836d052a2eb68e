/*
 * Turns a layout id plus its inflated root view into the ViewDataBinding object for that layout,
 * for the 167 layouts listed in its lookup table. A static SparseIntArray, filled once when the
 * class loads, translates each R.layout id into a local id from 1 to 167. getDataBinder splits
 * those local ids into blocks of 50: it handles blocks 0 and 1 in its own switches and hands
 * blocks 2 and 3 to getItemLayoutBinding and getRemainingLayoutBinding. Every case compares the
 * view's tag with the exact string "layout/<name>_0" before constructing the binding, and throws
 * IllegalArgumentException for any other tag. getLayoutId works in the other direction, from such
 * a tag back to an R.layout id, while collectDependencies names one further mapper and the
 * View-array overload builds no binding.
 */
package com.syvedex.uikit;

import app.databinding.AboutBinding;
import app.databinding.AnchorNotificationBinding;
import app.databinding.AttendeesBubbleBindingImpl;
import app.databinding.BatchInfoImpl;
import app.databinding.BottomSheetBinding;
import app.databinding.ButtonBinding;
import app.databinding.CanvasCardImpl;
import app.databinding.CardBinding;
import app.databinding.CardItemBinding2;
import app.databinding.CardHeaderBindingImpl;
import app.databinding.CardItemBinding;
import app.databinding.CarouselBinding;
import app.databinding.CategoryItemBinding;
import app.databinding.CenterIconDialogBinding;
import app.databinding.CertificateBinding;
import app.databinding.ChatInputBindingImpl;
import app.databinding.CheckBoxBinding;
import app.databinding.CheckedItemBinding;
import app.databinding.CircleItemBinding;
import app.databinding.CloseChatBindingImpl;
import app.databinding.CountdownBinding;
import app.databinding.CountryItemBinding;
import app.databinding.CourseCardBinding;
import app.databinding.CourseCompletedBinding;
import app.databinding.CrossIconBinding;
import app.databinding.CtaButtonBinding;
import app.databinding.CtaButtonsImpl;
import app.databinding.DateTimeBinding;
import app.databinding.DetailBinding;
import app.databinding.DialogBinding;
import app.databinding.DialogBinding2;
import app.databinding.DialogCardBinding;
import app.databinding.DialogIconBinding;
import app.databinding.DividerItemBinding;
import app.databinding.DualCtaBinding;
import app.databinding.EditImageBinding;
import app.databinding.EventItemBinding;
import app.databinding.ExpandableStepsCardBinding;
import app.databinding.ExpertBinding;
import app.databinding.ExpertCardBinding;
import app.databinding.ExpertHeaderBinding;
import app.databinding.ExpertReviewBindingImpl;
import app.databinding.ExpertWorkshopCardBinding;
import app.databinding.ExoPlayerScreenBinding;
import app.databinding.FaqItemBinding;
import app.databinding.FeaturedCardImpl;
import app.databinding.FeedCardBinding;
import app.databinding.FeedCardBindingImpl;
import app.databinding.FeedbackSessionBinding;
import app.databinding.FilterBinding;
import app.databinding.FooterBindingImpl;
import app.databinding.GradientCardBinding;
import app.databinding.GroupCardBinding;
import app.databinding.HeaderItemBinding;
import app.databinding.HeaderListBinding;
import app.databinding.IconItemBinding;
import app.databinding.IconLabelBinding;
import app.databinding.IconTextBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTextBinding4;
import app.databinding.IconTextBinding5;
import app.databinding.IconTextDialogBinding;
import app.databinding.IconTitleBinding;
import app.databinding.IconTitleCtaBinding;
import app.databinding.IconTitleCtaBindingImpl;
import app.databinding.IconTitleRowBindingImpl;
import app.databinding.ImageCardBindingImpl;
import app.databinding.ImageItemBinding;
import app.databinding.ImageOnlyBinding;
import app.databinding.ImageOnlyImpl;
import app.databinding.ImageTextFooterBinding;
import app.databinding.ImageTextItemBinding;
import app.databinding.ImageTitleBinding;
import app.databinding.ImageTitleBindingImpl;
import app.databinding.ImageTitleDateBindingImpl;
import app.databinding.InvoiceItemBinding;
import app.databinding.ItemCtaBinding;
import app.databinding.ItemsListBinding;
import app.databinding.JoinGroupBottomSheetBinding;
import app.databinding2.KeyValueBinding;
import app.databinding.KeyValueBinding2;
import app.databinding.LinkDragItemBinding;
import app.databinding.LottieCardBindingImpl;
import app.databinding.LottieToolbarBinding;
import app.databinding.MediaCardBinding;
import app.databinding.MenuItemBinding;
import app.databinding.MiddleTitleBinding;
import app.databinding.NameRowImpl;
import app.databinding.NavCardBinding;
import app.databinding.NotificationCardBinding;
import app.databinding.NotificationItemBinding;
import app.databinding.NotificationRowBinding;
import app.databinding.OfferingPopupBinding;
import app.databinding.OnboardingBinding;
import app.databinding.OnboardingBinding2;
import app.databinding.OverviewTabsBinding;
import app.databinding.PointsBinding;
import app.databinding.PopupDialogBinding;
import app.databinding.PopupRecyclerBinding;
import app.databinding.PreviewCardBinding;
import app.databinding.ProductCardBindingImpl;
import app.databinding.ProfileCardBinding2;
import app.databinding.ProfileCardImpl;
import app.databinding.ProfileCompletionBindingImpl;
import app.databinding.PromoBannerBinding;
import app.databinding.PromoCardBinding;
import app.databinding.PromptDialogBinding;
import app.databinding.QuizResultBinding;
import app.databinding.RatingBinding;
import app.databinding.RatingDialogBinding;
import app.databinding.RatingGroupBinding;
import app.databinding.RatingRowBinding;
import app.databinding.RatingStatusBinding;
import app.databinding.RatingTitleBinding;
import app.databinding.ReactionBinding;
import app.databinding.ReactionItemBinding;
import app.databinding.ReasonSheetBindingImpl;
import app.databinding2.ReferralBonusPageBaseBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerListBindingImpl;
import app.databinding.RulerBinding;
import app.databinding.ServiceCardBinding;
import app.databinding.SearchBarBinding;
import app.databinding.SearchListBindingImpl;
import app.databinding.SectionHeaderBinding;
import app.databinding.SessionItemBinding;
import app.databinding.SessionItemBinding2;
import app.databinding.SessionItemBindingImpl;
import app.databinding.ShowcaseBindingImpl;
import app.databinding.SingleTextBinding;
import app.databinding.SlotPlanBinding;
import app.databinding.SmallCardBinding;
import app.databinding.TextBinding;
import app.databinding.TextCtaBindingImpl;
import app.databinding.TextIconBinding;
import app.databinding.TextItemBinding;
import app.databinding.TimerBinding;
import app.databinding.TimerCardImpl;
import app.databinding.TitleCtaDividerBinding;
import app.databinding.TitleDescRowImpl;
import app.databinding.TitleDescriptionBinding;
import app.databinding.TitleDescriptionBinding2;
import app.databinding.TitleSubtitleBinding;
import app.databinding.ToolbarBindingImpl;
import app.databinding.TopBottomLabelBindingImpl;
import app.databinding.TrackItemBinding;
import app.databinding.TutorialBinding;
import app.databinding.TutorialDateBinding;
import app.databinding.UpcomingSessionCardBindingImpl;
import app.databinding.UserCardBinding;
import app.databinding.UserImageBinding;
import app.databinding.UserListBindingImpl;
import app.databinding.UserProfileBindingImpl;
import app.databinding.UserRemoveBinding;
import app.databinding.VideoItemBinding;
import app.databinding.VideoPageBinding;
import app.databinding.MembersListFragment;
import app.databinding.VideoPlayerBinding3;
import app.databinding.VideoPopupBinding;
import app.databinding.VideoScreenBinding;
import app.databinding.ViewPagerBinding;
import app.databinding.VpImageBinding;
import app.databinding.WidgetListBinding;
import app.databinding.WorkShopBinding;
import app.databinding.WorkShopDialogBinding;
import app.databinding.WorkshopInfoBinding;
import app.databinding.ZoomCtaBindingImpl;
import app.callbacks.StringConcat;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvedex.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: its only field is the static lookup table, which the static initializer
 * writes and getDataBinder and getLayoutId only read, so every instance answers every call the
 * same way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and both
   * getDataBinder and getLayoutId treat 0 as "not registered"; a layout given local id 0 could
   * never be bound. Id 1 lands in block 0, since (1 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ABICONBUTTON = 1;

  /**
   * The constants run from 1 to 167 with no gaps or repeats, which lets the integer division (id -
   * 1) / 50 send each one to the switch that holds its case; two constants with the same value
   * inside one switch would not compile as case labels.
   */
  private static final int LAYOUT_ABICONBUTTONSMALL = 2;

  private static final int LAYOUT_ABSEARCHVIEW = 3;

  private static final int LAYOUT_ABTOOLBAR = 4;

  private static final int LAYOUT_ABUTILITYCARD = 5;

  /**
   * Ids 6 and 7 are neighbours in block 0, and each has its own case, tag string and binding class
   * in getDataBinder's first switch.
   */
  private static final int LAYOUT_ACTIVITYFULLSCREENVIDEO = 6;

  private static final int LAYOUT_ACTIVITYMULTILINGUALFULLSCREENVIDEO = 7;

  private static final int LAYOUT_ADDLOOKPORTFOLIOLAYOUT = 8;

  private static final int LAYOUT_BASEBOTTOMSHEET = 9;

  private static final int LAYOUT_BATCHCOMPLETIONCARD = 10;

  private static final int LAYOUT_BENEFITSCARD = 11;

  private static final int LAYOUT_BORDERCLUBCTA = 12;

  private static final int LAYOUT_BOTTOMSHEETCOMMUNITY = 13;

  private static final int LAYOUT_BOTTOMSHEETDELIVERY = 14;

  private static final int LAYOUT_BOTTOMSHEETFILTER = 15;

  private static final int LAYOUT_BOTTOMSHEETLIKES = 16;

  private static final int LAYOUT_BOTTOMSHEETREACTIONS = 17;

  private static final int LAYOUT_BOTTOMSHEETWIDGETS = 18;

  private static final int LAYOUT_BUBBLEVIEW = 19;

  private static final int LAYOUT_CERTIFICATECARD = 20;

  private static final int LAYOUT_CHATENDEDVIEW = 21;

  private static final int LAYOUT_CHATPOPUPLAYOUT = 22;

  private static final int LAYOUT_CHATROOMPOPUP = 23;

  /**
   * Id 24; it and the other slot layouts (32 for dialog_slot_booked, 123 for item_slot, 154 for
   * slot_not_book_dialog) fall into three different blocks, 0, 2 and 3, so their cases sit in
   * three different switches.
   */
  private static final int LAYOUT_CHOOSESLOTDIALOG = 24;

  private static final int LAYOUT_CLAIMWORKSHOPBOTTOMSHEET = 25;

  private static final int LAYOUT_COUNTRYPICKERLAYOUT = 26;

  private static final int LAYOUT_COURSECOMPLETIONCARD = 27;

  private static final int LAYOUT_DIALOGASSIGNMENTSUBMIT = 28;

  private static final int LAYOUT_DIALOGFEEDBACKCONFIRM = 29;

  private static final int LAYOUT_DIALOGSAVEDELIVERY = 30;

  private static final int LAYOUT_DIALOGSELECTREASON = 31;

  private static final int LAYOUT_DIALOGSLOTBOOKED = 32;

  private static final int LAYOUT_EMPTYGROUPSEARCH = 33;

  private static final int LAYOUT_EMPTYGROUPVIEW = 34;

  private static final int LAYOUT_EMPTYVIEW = 35;

  private static final int LAYOUT_FRAGMENTEXAMSCREEN = 36;

  private static final int LAYOUT_FRAGMENTGROUPOFFERINGPOPUP = 37;

  /**
   * Ids 38, 39 and 40 are consecutive and all in block 0: (38 - 1) / 50 = 0 and (40 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTTWOVIDEO = 38;

  private static final int LAYOUT_FRAGMENTVIDEO = 39;

  private static final int LAYOUT_FRAGMENTVIDEOPOPUP = 40;

  private static final int LAYOUT_FULLSCREENTEXTPOPUP = 41;

  private static final int LAYOUT_HEADERVIEW = 42;

  private static final int LAYOUT_ICONLABELVIEW = 43;

  private static final int LAYOUT_ICONTEXTVIEW = 44;

  private static final int LAYOUT_IMAGETITLEPOPUP = 45;

  private static final int LAYOUT_IMAGETOPTITLESUBTITLEPOPUP = 46;

  private static final int LAYOUT_INFOPOPUP = 47;

  private static final int LAYOUT_ITEMABOUTEXPERT = 48;

  private static final int LAYOUT_ITEMABOUTEXPERTSECTION = 49;

  /**
   * 50 is the last id of block 0: (50 - 1) / 50 = 0, so this layout is the final case of
   * getDataBinder's first switch.
   */
  private static final int LAYOUT_ITEMABOUTTUTORIALSECTION = 50;

  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, so this id and those up to 100 are matched in
   * getDataBinder's second switch rather than the first.
   */
  private static final int LAYOUT_ITEMANCHOR = 51;

  private static final int LAYOUT_ITEMANCHORSRECYCLERVIEW = 52;

  private static final int LAYOUT_ITEMANNOUNCESECTION = 53;

  private static final int LAYOUT_ITEMASSIGNMENTRATING = 54;

  private static final int LAYOUT_ITEMCAROUSELCOURSE = 55;

  private static final int LAYOUT_ITEMCATEGORYFILTER = 56;

  private static final int LAYOUT_ITEMCENTERCTATOPTEXT = 57;

  private static final int LAYOUT_ITEMCERTIFICATEEARNED = 58;

  private static final int LAYOUT_ITEMCERTIFICATEGRADUATION = 59;

  private static final int LAYOUT_ITEMCERTIFICATELOCKED = 60;

  private static final int LAYOUT_ITEMCERTIFICATEUNLOCKED = 61;

  private static final int LAYOUT_ITEMCHECKCOURSE = 62;

  private static final int LAYOUT_ITEMCHECKBOX = 63;

  private static final int LAYOUT_ITEMCOMMUNITY = 64;

  private static final int LAYOUT_ITEMCOUNTRATING = 65;

  private static final int LAYOUT_ITEMCOUNTRY = 66;

  private static final int LAYOUT_ITEMCOURSECARD = 67;

  private static final int LAYOUT_ITEMCOURSEDETAIL = 68;

  private static final int LAYOUT_ITEMCOURSESTEP = 69;

  private static final int LAYOUT_ITEMCOVERPHOTO = 70;

  private static final int LAYOUT_ITEMDATEFILTER = 71;

  private static final int LAYOUT_ITEMDETAIL = 72;

  private static final int LAYOUT_ITEMDIVIDER = 73;

  private static final int LAYOUT_ITEMDOT = 74;

  private static final int LAYOUT_ITEMEXPERTIMAGE = 75;

  private static final int LAYOUT_ITEMEXPERTLEARN = 76;

  private static final int LAYOUT_ITEMEXPERTNEW = 77;

  private static final int LAYOUT_ITEMEXPERTTESTIMONIAL = 78;

  private static final int LAYOUT_ITEMEXPLORECOURSECARD = 79;

  private static final int LAYOUT_ITEMFAQ = 80;

  private static final int LAYOUT_ITEMFEATUREDTIP = 81;

  private static final int LAYOUT_ITEMFEEDHEADER = 82;

  private static final int LAYOUT_ITEMFEEDPHOTO = 83;

  private static final int LAYOUT_ITEMGROUPITEM = 84;

  private static final int LAYOUT_ITEMICONDESC = 85;

  private static final int LAYOUT_ITEMIMAGECARD = 86;

  private static final int LAYOUT_ITEMIMAGEVIEWADAPTER = 87;

  private static final int LAYOUT_ITEMINCLUSION = 88;

  private static final int LAYOUT_ITEMINSTAUSERNAME = 89;

  private static final int LAYOUT_ITEMKEYVALUE = 90;

  private static final int LAYOUT_ITEMLAYOUTBASICDETAILLIST = 91;

  private static final int LAYOUT_ITEMLAYOUTDATETIMEIMAGE = 92;

  private static final int LAYOUT_ITEMLAYOUTEXPERTVERIFIED = 93;

  private static final int LAYOUT_ITEMLAYOUTHEADERTEXT = 94;

  private static final int LAYOUT_ITEMLAYOUTLISTDOTS = 95;

  private static final int LAYOUT_ITEMLAYOUTVIEWPAGER = 96;

  private static final int LAYOUT_ITEMLEFTCTARIGHTCTA = 97;

  private static final int LAYOUT_ITEMLEFTTEXTRIGHTCTA = 98;

  private static final int LAYOUT_ITEMLEFTTIMERRIGHTCTA = 99;

  /**
   * The last id of block 1, because (100 - 1) / 50 = 1 under integer division; it is therefore
   * matched inside getDataBinder, not by getItemLayoutBinding.
   */
  private static final int LAYOUT_ITEMLINKS = 100;

  /**
   * 101 starts block 2: (101 - 1) / 50 = 2, so ids 101 to 150 reach getItemLayoutBinding, whose
   * switch holds their cases.
   */
  private static final int LAYOUT_ITEMMEMBERPOINTSCARD = 101;

  private static final int LAYOUT_ITEMMIDDLETEXTVIEW = 102;

  private static final int LAYOUT_ITEMMYPORTFOLIO = 103;

  private static final int LAYOUT_ITEMOFFERINGGIFT = 104;

  private static final int LAYOUT_ITEMONGOINGCOURSECARD = 105;

  private static final int LAYOUT_ITEMONGOINGCOURSECARDNEW = 106;

  private static final int LAYOUT_ITEMPAYMENTHISTORY = 107;

  private static final int LAYOUT_ITEMPOPUPCHAT = 108;

  private static final int LAYOUT_ITEMPORTFOLIO = 109;

  private static final int LAYOUT_ITEMPROFILEHEADER = 110;

  private static final int LAYOUT_ITEMPROFILELINK = 111;

  private static final int LAYOUT_ITEMPROFILEMENU = 112;

  private static final int LAYOUT_ITEMPROFILESTEP = 113;

  private static final int LAYOUT_ITEMPROFILESTEPS = 114;

  private static final int LAYOUT_ITEMRATING = 115;

  private static final int LAYOUT_ITEMRATINGTEXT = 116;

  private static final int LAYOUT_ITEMREACTIONSHOLDER = 117;

  private static final int LAYOUT_ITEMRECYCLERVIEW = 118;

  private static final int LAYOUT_ITEMSESSION = 119;

  private static final int LAYOUT_ITEMSESSIONASSIGNMENT = 120;

  private static final int LAYOUT_ITEMSESSIONINFOSECTION = 121;

  private static final int LAYOUT_ITEMSESSIONRESERVE = 122;

  private static final int LAYOUT_ITEMSLOT = 123;

  private static final int LAYOUT_ITEMSTATES = 124;

  private static final int LAYOUT_ITEMSUBCATEGORYFILTER = 125;

  private static final int LAYOUT_ITEMSUBCOMMUNITY = 126;

  private static final int LAYOUT_ITEMSYLLABUSWORKSHOP = 127;

  private static final int LAYOUT_ITEMTOPREVIEW = 128;

  private static final int LAYOUT_ITEMTRACK = 129;

  private static final int LAYOUT_ITEMTRACKCOURSE = 130;

  private static final int LAYOUT_ITEMTUTORIAL = 131;

  private static final int LAYOUT_ITEMTUTORIALFOOTER = 132;

  private static final int LAYOUT_ITEMUSERLIKE = 133;

  private static final int LAYOUT_ITEMUSERREACTION = 134;

  private static final int LAYOUT_ITEMVIEWPAGER = 135;

  private static final int LAYOUT_ITEMVIEWPAGERSTORY = 136;

  private static final int LAYOUT_ITEMWIDGET = 137;

  private static final int LAYOUT_ITEMWORKSHOP = 138;

  private static final int LAYOUT_ITEMWORKSHOPCARD = 139;

  private static final int LAYOUT_ITEMWORKSHOPCONTENT = 140;

  private static final int LAYOUT_ITEMWORKSHOPSTATUS = 141;

  private static final int LAYOUT_LOTTIEPOPUP = 142;

  private static final int LAYOUT_MEMBERCARD = 143;

  private static final int LAYOUT_MEMBERSHIPEXPIREDIALOG = 144;

  private static final int LAYOUT_MILESTONEPOPUP = 145;

  private static final int LAYOUT_NOTIFICATIONCARD = 146;

  private static final int LAYOUT_ONBOARDINGBANNER = 147;

  private static final int LAYOUT_RATINGCOUNTLAYOUT = 148;

  private static final int LAYOUT_RATINGDIALOG = 149;

  /**
   * 150 closes block 2: (150 - 1) / 50 is 2 with remainder 49, so it is the final case in
   * getItemLayoutBinding.
   */
  private static final int LAYOUT_RATINGLAYOUT = 150;

  /**
   * 151 starts block 3: (151 - 1) / 50 = 3, the block that getDataBinder passes to
   * getRemainingLayoutBinding.
   */
  private static final int LAYOUT_RIGHTCTABANNER = 151;

  private static final int LAYOUT_SDCCOMPLETIONCARD = 152;

  private static final int LAYOUT_SHARELOOKLAYOUT = 153;

  private static final int LAYOUT_SLOTNOTBOOKDIALOG = 154;

  private static final int LAYOUT_TESTXML = 155;

  private static final int LAYOUT_TITLEIMAGECTAPOPUP = 156;

  private static final int LAYOUT_TITLERIGHTIMAGEPOPUP = 157;

  private static final int LAYOUT_TITLESUBTITLEIMAGE = 158;

  private static final int LAYOUT_TITLESUBTITLEVIEW = 159;

  private static final int LAYOUT_TWOPRIMARYCTAPOPUP = 160;

  private static final int LAYOUT_URLPREVIEWVIEW = 161;

  private static final int LAYOUT_USERCHATMSGVIEW = 162;

  private static final int LAYOUT_VIEWABOUTSECTION = 163;

  private static final int LAYOUT_VIEWBASICDETAILSECTION = 164;

  private static final int LAYOUT_VIEWOVERVIEWCONTENTSECTION = 165;

  private static final int LAYOUT_WORKSHOPCARD = 166;

  /**
   * 167 is both the highest id and the number of entries in the lookup table. Block 3 spans 151 to
   * 200, so ids up to 200 could still go to getRemainingLayoutBinding; id 201 would give (201 - 1)
   * / 50 = 4, a block getDataBinder has no branch for, and would end in its final null.
   */
  private static final int LAYOUT_WORKSHOPFOOTER = 167;

  /**
   * Keys are R.layout ids and values are the local ids above. The initial capacity of 167 matches
   * the number of put calls in the static block, so the array need not grow while it is filled.
   * Looking up an unlisted key gives 0, the value every caller rejects with its > 0 test.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(167);

  static {
    // The static initializer runs once, when the class is initialized, so the table is full before
    // any method can read it. A layout needs an entry here as well as a case in a switch; with a
    // case but no entry, getDataBinder sees 0 and returns null, and getLayoutId returns 0 for its
    // tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_icon_button, LAYOUT_ABICONBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_icon_button_small, LAYOUT_ABICONBUTTONSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_searchview, LAYOUT_ABSEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_toolbar, LAYOUT_ABTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ab_utility_card, LAYOUT_ABUTILITYCARD);
    // The two full-screen video layouts map to 6 and 7. If these two constants were swapped here,
    // a view inflated from activity_full_screen_video would reach case 7, whose tag test names the
    // multi-lingual layout, and would throw IllegalArgumentException instead of binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_screen_video, LAYOUT_ACTIVITYFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_multi_lingual_full_screen_video, LAYOUT_ACTIVITYMULTILINGUALFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_look_portfolio_layout, LAYOUT_ADDLOOKPORTFOLIOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_bottom_sheet, LAYOUT_BASEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.batch_completion_card, LAYOUT_BATCHCOMPLETIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.benefits_card, LAYOUT_BENEFITSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.border_club_cta, LAYOUT_BORDERCLUBCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_community, LAYOUT_BOTTOMSHEETCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_delivery, LAYOUT_BOTTOMSHEETDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_filter, LAYOUT_BOTTOMSHEETFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_likes, LAYOUT_BOTTOMSHEETLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_reactions, LAYOUT_BOTTOMSHEETREACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_widgets, LAYOUT_BOTTOMSHEETWIDGETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bubble_view, LAYOUT_BUBBLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.certificate_card, LAYOUT_CERTIFICATECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_ended_view, LAYOUT_CHATENDEDVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_popup_layout, LAYOUT_CHATPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_room_popup, LAYOUT_CHATROOMPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_slot_dialog, LAYOUT_CHOOSESLOTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.claim_workshop_bottom_sheet, LAYOUT_CLAIMWORKSHOPBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_picker_layout, LAYOUT_COUNTRYPICKERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.course_completion_card, LAYOUT_COURSECOMPLETIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_assignment_submit, LAYOUT_DIALOGASSIGNMENTSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_confirm, LAYOUT_DIALOGFEEDBACKCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_delivery, LAYOUT_DIALOGSAVEDELIVERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_reason, LAYOUT_DIALOGSELECTREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_slot_booked, LAYOUT_DIALOGSLOTBOOKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_group_search, LAYOUT_EMPTYGROUPSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_group_view, LAYOUT_EMPTYGROUPVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, LAYOUT_EMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam_screen, LAYOUT_FRAGMENTEXAMSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_group_offering_popup, LAYOUT_FRAGMENTGROUPOFFERINGPOPUP);
    // fragment_two_video, fragment_video and fragment_video_popup receive 38, 39 and 40, keeping
    // all three in block 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_two_video, LAYOUT_FRAGMENTTWOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video, LAYOUT_FRAGMENTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_popup, LAYOUT_FRAGMENTVIDEOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_text_popup, LAYOUT_FULLSCREENTEXTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_view, LAYOUT_HEADERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_label_view, LAYOUT_ICONLABELVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.icon_text_view, LAYOUT_ICONTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_title_popup, LAYOUT_IMAGETITLEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_top_title_subtitle_popup, LAYOUT_IMAGETOPTITLESUBTITLEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.info_popup, LAYOUT_INFOPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_expert, LAYOUT_ITEMABOUTEXPERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_expert_section, LAYOUT_ITEMABOUTEXPERTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_about_tutorial_section, LAYOUT_ITEMABOUTTUTORIALSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchor, LAYOUT_ITEMANCHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_anchors_recycler_view, LAYOUT_ITEMANCHORSRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_announce_section, LAYOUT_ITEMANNOUNCESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_assignment_rating, LAYOUT_ITEMASSIGNMENTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_course, LAYOUT_ITEMCAROUSELCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_filter, LAYOUT_ITEMCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_center_cta_top_text, LAYOUT_ITEMCENTERCTATOPTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_earned, LAYOUT_ITEMCERTIFICATEEARNED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_graduation, LAYOUT_ITEMCERTIFICATEGRADUATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_locked, LAYOUT_ITEMCERTIFICATELOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_certificate_unlocked, LAYOUT_ITEMCERTIFICATEUNLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_check_course, LAYOUT_ITEMCHECKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkbox, LAYOUT_ITEMCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_community, LAYOUT_ITEMCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_count_rating, LAYOUT_ITEMCOUNTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_card, LAYOUT_ITEMCOURSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_detail, LAYOUT_ITEMCOURSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_course_step, LAYOUT_ITEMCOURSESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cover_photo, LAYOUT_ITEMCOVERPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_date_filter, LAYOUT_ITEMDATEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail, LAYOUT_ITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_divider, LAYOUT_ITEMDIVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dot, LAYOUT_ITEMDOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_image, LAYOUT_ITEMEXPERTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_learn, LAYOUT_ITEMEXPERTLEARN);
    // SparseIntArray.put replaces the value of a key that is already present, so listing one
    // R.layout field twice would keep only the later local id and leave the earlier constant's
    // case with no way to be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_new, LAYOUT_ITEMEXPERTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_expert_testimonial, LAYOUT_ITEMEXPERTTESTIMONIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_explore_course_card, LAYOUT_ITEMEXPLORECOURSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_featured_tip, LAYOUT_ITEMFEATUREDTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_header, LAYOUT_ITEMFEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_feed_photo, LAYOUT_ITEMFEEDPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_group_item, LAYOUT_ITEMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_icon_desc, LAYOUT_ITEMICONDESC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image_card, LAYOUT_ITEMIMAGECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imageview_adapter, LAYOUT_ITEMIMAGEVIEWADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_inclusion, LAYOUT_ITEMINCLUSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insta_username, LAYOUT_ITEMINSTAUSERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_key_value, LAYOUT_ITEMKEYVALUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_basic_detail_list, LAYOUT_ITEMLAYOUTBASICDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_date_time_image, LAYOUT_ITEMLAYOUTDATETIMEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_expert_verified, LAYOUT_ITEMLAYOUTEXPERTVERIFIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_header_text, LAYOUT_ITEMLAYOUTHEADERTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_list_dots, LAYOUT_ITEMLAYOUTLISTDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_layout_view_pager, LAYOUT_ITEMLAYOUTVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_cta_right_cta, LAYOUT_ITEMLEFTCTARIGHTCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_text_right_cta, LAYOUT_ITEMLEFTTEXTRIGHTCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_left_timer_right_cta, LAYOUT_ITEMLEFTTIMERRIGHTCTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_links, LAYOUT_ITEMLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_member_points_card, LAYOUT_ITEMMEMBERPOINTSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_middle_text_view, LAYOUT_ITEMMIDDLETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_port_folio, LAYOUT_ITEMMYPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offering_gift, LAYOUT_ITEMOFFERINGGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_course_card, LAYOUT_ITEMONGOINGCOURSECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_course_card_new, LAYOUT_ITEMONGOINGCOURSECARDNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history, LAYOUT_ITEMPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_popup_chat, LAYOUT_ITEMPOPUPCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_port_folio, LAYOUT_ITEMPORTFOLIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_header, LAYOUT_ITEMPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_link, LAYOUT_ITEMPROFILELINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_menu, LAYOUT_ITEMPROFILEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_step, LAYOUT_ITEMPROFILESTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_profile_steps, LAYOUT_ITEMPROFILESTEPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating, LAYOUT_ITEMRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rating_text, LAYOUT_ITEMRATINGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reactions_holder, LAYOUT_ITEMREACTIONSHOLDER);
    // item_recycler_view gets 118 and is bound in block 2, while item_anchors_recycler_view above
    // gets 52 and is bound in block 1; the two names differ, so each needs its own entry here.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycler_view, LAYOUT_ITEMRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session, LAYOUT_ITEMSESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_assignment, LAYOUT_ITEMSESSIONASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_info_section, LAYOUT_ITEMSESSIONINFOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_session_reserve, LAYOUT_ITEMSESSIONRESERVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slot, LAYOUT_ITEMSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_states, LAYOUT_ITEMSTATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_filter, LAYOUT_ITEMSUBCATEGORYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_community, LAYOUT_ITEMSUBCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_syllabus_workshop, LAYOUT_ITEMSYLLABUSWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_review, LAYOUT_ITEMTOPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track, LAYOUT_ITEMTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_track_course, LAYOUT_ITEMTRACKCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial, LAYOUT_ITEMTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tutorial_footer, LAYOUT_ITEMTUTORIALFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_like, LAYOUT_ITEMUSERLIKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_reaction, LAYOUT_ITEMUSERREACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager, LAYOUT_ITEMVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_viewpager_story, LAYOUT_ITEMVIEWPAGERSTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_widget, LAYOUT_ITEMWIDGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_work_shop, LAYOUT_ITEMWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workshop_card, LAYOUT_ITEMWORKSHOPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workshop_content, LAYOUT_ITEMWORKSHOPCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workshop_status, LAYOUT_ITEMWORKSHOPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lottie_popup, LAYOUT_LOTTIEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_card, LAYOUT_MEMBERCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.member_ship_expire_dialog, LAYOUT_MEMBERSHIPEXPIREDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.milestone_popup, LAYOUT_MILESTONEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_card, LAYOUT_NOTIFICATIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_banner, LAYOUT_ONBOARDINGBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_count_layout, LAYOUT_RATINGCOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_dialog, LAYOUT_RATINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rating_layout, LAYOUT_RATINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.right_cta_banner, LAYOUT_RIGHTCTABANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sdc_completion_card, LAYOUT_SDCCOMPLETIONCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.share_look_layout, LAYOUT_SHARELOOKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.slot_not_book_dialog, LAYOUT_SLOTNOTBOOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_xml, LAYOUT_TESTXML);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_image_cta_popup, LAYOUT_TITLEIMAGECTAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_right_image_popup, LAYOUT_TITLERIGHTIMAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_subtitle_image, LAYOUT_TITLESUBTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.title_subtitle_view, LAYOUT_TITLESUBTITLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.two_primary_cta_popup, LAYOUT_TWOPRIMARYCTAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.url_preview_view, LAYOUT_URLPREVIEWVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_chat_msg_view, LAYOUT_USERCHATMSGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_about_section, LAYOUT_VIEWABOUTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_basic_detail_section, LAYOUT_VIEWBASICDETAILSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_overview_content_section, LAYOUT_VIEWOVERVIEWCONTENTSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workshop_card, LAYOUT_WORKSHOPCARD);
    // The last of the 167 puts; no other code writes to the table afterwards.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workshop_footer, LAYOUT_WORKSHOPFOOTER);
  }

  /**
   * Reports the mappers this one depends on: a list that holds a single mapper from
   * androidx.databinding.library.baseAdapters. A new list and a new mapper are built on each call,
   * so no list is shared between callers.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single entry added next.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for one root view. The R.layout id is first translated to a local id; an
   * unregistered id returns null without the view being touched, so a null view is dereferenced
   * only for a registered layout. A registered layout whose view has no tag fails with
   * RuntimeException; otherwise the local id selects a block of 50, and the matching case compares
   * the tag and either constructs the binding or throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_faq gives 80, and any id that was never put in the table gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table go on; all others drop to the final return null, with no tag
    // check and no exception.
    if(localizedLayoutId > 0) {
      // The tag is read once here and shared by every case, including those in
      // getItemLayoutBinding and getRemainingLayoutBinding, which receive it as a parameter
      // instead of reading it again.
      final Object tag = view.getTag();
      // Checked before any switch, so a view without a tag fails with the same RuntimeException
      // whatever registered layout it is claimed to be, and the per-case equals tests below only
      // ever see a non-null tag on this path.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are dispatched in blocks of 50 ids
      int block = (localizedLayoutId - 1) / 50;
      // Worked example: local id 35 (empty_view) gives (35 - 1) / 50 = 0 and is matched here,
      // while id 66 (item_country) gives 65 / 50 = 1 and skips to the next block.
      if(block == 0) {
        switch(localizedLayoutId) {
          // Every case follows one pattern: equals is called on the expected String literal with
          // the tag as argument, so a tag of another type, or a String with another name or suffix
          // such as "layout/ab_icon_button_1", fails the test and reaches the throw that follows.
          case  LAYOUT_ABICONBUTTON: {
            if ("layout/ab_icon_button_0".equals(tag)) {
              // The component and view go unchanged to the binding's constructor, and the mapper
              // keeps no reference to the object it returns.
              return new FooterBindingImpl(component, view);
            }
            // The message names the layout this case expected and appends the tag actually
            // received, so a failure shows both sides of the mismatch.
            throw new IllegalArgumentException(StringConcat.concat("The tag for ab_icon_button is invalid. Received: ", tag));
          }
          // Id 2. A view inflated from ab_icon_button but passed with this layout id fails here,
          // because its tag names ab_icon_button and equals compares whole strings, not prefixes.
          case  LAYOUT_ABICONBUTTONSMALL: {
            if ("layout/ab_icon_button_small_0".equals(tag)) {
              return new CtaButtonBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for ab_icon_button_small is invalid. Received: ", tag));
          }
          // Id 3 returns SearchBarBinding; country_picker_layout, id 26 further down, returns
          // SearchListBindingImpl, a separate class, so a change to one case leaves the other
          // alone.
          case  LAYOUT_ABSEARCHVIEW: {
            if ("layout/ab_searchview_0".equals(tag)) {
              return new SearchBarBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for ab_searchview is invalid. Received: ", tag));
          }
          // Id 4 returns ToolbarBindingImpl, whereas fragment_exam_screen (36) returns
          // LottieToolbarBinding; each case fixes its binding class independently of the others.
          case  LAYOUT_ABTOOLBAR: {
            if ("layout/ab_toolbar_0".equals(tag)) {
              return new ToolbarBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for ab_toolbar is invalid. Received: ", tag));
          }
          case  LAYOUT_ABUTILITYCARD: {
            if ("layout/ab_utility_card_0".equals(tag)) {
              return new GradientCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for ab_utility_card is invalid. Received: ", tag));
          }
          // Id 6. Its tag must name activity_full_screen_video, so a view inflated from the
          // multi-lingual layout but passed with this id throws rather than receiving this case's
          // binding.
          case  LAYOUT_ACTIVITYFULLSCREENVIDEO: {
            if ("layout/activity_full_screen_video_0".equals(tag)) {
              // activity_full_screen_video uses MembersListFragment, while fragment_video uses
              // VideoPlayerBinding3. The multi-lingual full-screen variant has its own id and its
              // own class.
              return new MembersListFragment(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_full_screen_video is invalid. Received: ", tag));
          }
          // Id 7, right after its single-language counterpart; the two cases differ in both the
          // tag they accept and the class they construct.
          case  LAYOUT_ACTIVITYMULTILINGUALFULLSCREENVIDEO: {
            if ("layout/activity_multi_lingual_full_screen_video_0".equals(tag)) {
              return new ExoPlayerScreenBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for activity_multi_lingual_full_screen_video is invalid. Received: ", tag));
          }
          // Id 8, the only case whose tag names add_look_portfolio_layout; it returns
          // PromoCardBinding.
          case  LAYOUT_ADDLOOKPORTFOLIOLAYOUT: {
            if ("layout/add_look_portfolio_layout_0".equals(tag)) {
              return new PromoCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for add_look_portfolio_layout is invalid. Received: ", tag));
          }
          // Id 9; base_bottom_sheet returns SectionHeaderBinding, not one of the bottom-sheet
          // classes used by ids 13 to 18.
          case  LAYOUT_BASEBOTTOMSHEET: {
            if ("layout/base_bottom_sheet_0".equals(tag)) {
              return new SectionHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for base_bottom_sheet is invalid. Received: ", tag));
          }
          // Id 10. The three completion-card layouts are spread over the blocks:
          // batch_completion_card here (block 0), course_completion_card at 27 (block 0) and
          // sdc_completion_card at 152 (block 3), each with its own class.
          case  LAYOUT_BATCHCOMPLETIONCARD: {
            if ("layout/batch_completion_card_0".equals(tag)) {
              return new BatchInfoImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for batch_completion_card is invalid. Received: ", tag));
          }
          // Id 11, benefits_card, constructs UpcomingSessionCardBindingImpl.
          case  LAYOUT_BENEFITSCARD: {
            if ("layout/benefits_card_0".equals(tag)) {
              return new UpcomingSessionCardBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for benefits_card is invalid. Received: ", tag));
          }
          // Id 12 returns ProfileCardBinding2, while item_profile_header (110) in block 2 returns
          // ProfileCardImpl.
          case  LAYOUT_BORDERCLUBCTA: {
            if ("layout/border_club_cta_0".equals(tag)) {
              return new ProfileCardBinding2(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for border_club_cta is invalid. Received: ", tag));
          }
          // Ids 13 to 18 are the six bottom_sheet_ layouts, each bound to a different class; a tag
          // from one of them sent with another one's id fails that case's equals test and throws.
          case  LAYOUT_BOTTOMSHEETCOMMUNITY: {
            if ("layout/bottom_sheet_community_0".equals(tag)) {
              return new JoinGroupBottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_community is invalid. Received: ", tag));
          }
          // Id 14 returns OnboardingBinding2; item_viewpager (135) returns OnboardingBinding, a
          // separate class handled in getItemLayoutBinding.
          case  LAYOUT_BOTTOMSHEETDELIVERY: {
            if ("layout/bottom_sheet_delivery_0".equals(tag)) {
              return new OnboardingBinding2(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_delivery is invalid. Received: ", tag));
          }
          // Id 15; bottom_sheet_filter returns FilterBinding, while the filter items
          // item_category_filter (56), item_date_filter (71) and item_sub_category_filter (125)
          // each return their own classes.
          case  LAYOUT_BOTTOMSHEETFILTER: {
            if ("layout/bottom_sheet_filter_0".equals(tag)) {
              return new FilterBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_filter is invalid. Received: ", tag));
          }
          // Id 16 returns UserListBindingImpl; the related item_user_like (133) returns
          // UserRemoveBinding.
          case  LAYOUT_BOTTOMSHEETLIKES: {
            if ("layout/bottom_sheet_likes_0".equals(tag)) {
              return new UserListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_likes is invalid. Received: ", tag));
          }
          // Id 17 returns BottomSheetBinding; item_reactions_holder (117) and item_user_reaction
          // (134) are bound in block 2 to ReactionBinding and ReactionItemBinding.
          case  LAYOUT_BOTTOMSHEETREACTIONS: {
            if ("layout/bottom_sheet_reactions_0".equals(tag)) {
              return new BottomSheetBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_reactions is invalid. Received: ", tag));
          }
          // Id 18, the last bottom sheet, returns WidgetListBinding; item_widget (137) returns
          // ReferralBonusPageBaseBinding instead.
          case  LAYOUT_BOTTOMSHEETWIDGETS: {
            if ("layout/bottom_sheet_widgets_0".equals(tag)) {
              return new WidgetListBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bottom_sheet_widgets is invalid. Received: ", tag));
          }
          // Id 19; bubble_view constructs AttendeesBubbleBindingImpl.
          case  LAYOUT_BUBBLEVIEW: {
            if ("layout/bubble_view_0".equals(tag)) {
              return new AttendeesBubbleBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for bubble_view is invalid. Received: ", tag));
          }
          // Id 20; certificate_card returns RulerBinding, while the four item_certificate_
          // layouts, ids 58 to 61, sit in block 1.
          case  LAYOUT_CERTIFICATECARD: {
            if ("layout/certificate_card_0".equals(tag)) {
              return new RulerBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for certificate_card is invalid. Received: ", tag));
          }
          // Id 21 returns TextItemBinding; item_check_course (62) returns TextBinding.
          case  LAYOUT_CHATENDEDVIEW: {
            if ("layout/chat_ended_view_0".equals(tag)) {
              return new TextItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for chat_ended_view is invalid. Received: ", tag));
          }
          // Id 22 returns PopupRecyclerBinding, and item_popup_chat (108) in block 2 returns
          // IconTextBinding4.
          case  LAYOUT_CHATPOPUPLAYOUT: {
            if ("layout/chat_popup_layout_0".equals(tag)) {
              return new PopupRecyclerBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for chat_popup_layout is invalid. Received: ", tag));
          }
          // Id 23 returns DialogBinding2, while two_primary_cta_popup (160) in block 3 returns
          // DialogBinding.
          case  LAYOUT_CHATROOMPOPUP: {
            if ("layout/chat_room_popup_0".equals(tag)) {
              return new DialogBinding2(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for chat_room_popup is invalid. Received: ", tag));
          }
          // Id 24, choose_slot_dialog, returns SlotPlanBinding; item_slot (123) returns
          // DateTimeBinding.
          case  LAYOUT_CHOOSESLOTDIALOG: {
            if ("layout/choose_slot_dialog_0".equals(tag)) {
              return new SlotPlanBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for choose_slot_dialog is invalid. Received: ", tag));
          }
          // Id 25; claim_workshop_bottom_sheet constructs CanvasCardImpl.
          case  LAYOUT_CLAIMWORKSHOPBOTTOMSHEET: {
            if ("layout/claim_workshop_bottom_sheet_0".equals(tag)) {
              return new CanvasCardImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for claim_workshop_bottom_sheet is invalid. Received: ", tag));
          }
          // Id 26; its items, item_country, are bound at id 66 in block 1 to CountryItemBinding.
          case  LAYOUT_COUNTRYPICKERLAYOUT: {
            if ("layout/country_picker_layout_0".equals(tag)) {
              return new SearchListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for country_picker_layout is invalid. Received: ", tag));
          }
          // Id 27 returns ExpandableStepsCardBinding.
          case  LAYOUT_COURSECOMPLETIONCARD: {
            if ("layout/course_completion_card_0".equals(tag)) {
              return new ExpandableStepsCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for course_completion_card is invalid. Received: ", tag));
          }
          // Ids 28 to 32 are the five dialog_ layouts; this one, dialog_assignment_submit, returns
          // SmallCardBinding.
          case  LAYOUT_DIALOGASSIGNMENTSUBMIT: {
            if ("layout/dialog_assignment_submit_0".equals(tag)) {
              return new SmallCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_assignment_submit is invalid. Received: ", tag));
          }
          // Id 29 returns DualCtaBinding.
          case  LAYOUT_DIALOGFEEDBACKCONFIRM: {
            if ("layout/dialog_feedback_confirm_0".equals(tag)) {
              return new DualCtaBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_feedback_confirm is invalid. Received: ", tag));
          }
          // Id 30 returns PopupDialogBinding.
          case  LAYOUT_DIALOGSAVEDELIVERY: {
            if ("layout/dialog_save_delivery_0".equals(tag)) {
              return new PopupDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_save_delivery is invalid. Received: ", tag));
          }
          // Id 31 returns ReasonSheetBindingImpl.
          case  LAYOUT_DIALOGSELECTREASON: {
            if ("layout/dialog_select_reason_0".equals(tag)) {
              return new ReasonSheetBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_select_reason is invalid. Received: ", tag));
          }
          // Id 32 returns CloseChatBindingImpl; slot_not_book_dialog (154) returns
          // WorkShopDialogBinding in block 3.
          case  LAYOUT_DIALOGSLOTBOOKED: {
            if ("layout/dialog_slot_booked_0".equals(tag)) {
              return new CloseChatBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for dialog_slot_booked is invalid. Received: ", tag));
          }
          // Id 33 returns IconTitleCtaBinding, while header_view (42) returns
          // IconTitleCtaBindingImpl; these are two separate imported classes.
          case  LAYOUT_EMPTYGROUPSEARCH: {
            if ("layout/empty_group_search_0".equals(tag)) {
              return new IconTitleCtaBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for empty_group_search is invalid. Received: ", tag));
          }
          // Id 34 returns TitleDescriptionBinding, and notification_card (146) returns
          // TitleDescriptionBinding2.
          case  LAYOUT_EMPTYGROUPVIEW: {
            if ("layout/empty_group_view_0".equals(tag)) {
              return new TitleDescriptionBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for empty_group_view is invalid. Received: ", tag));
          }
          // Id 35, the last of the empty_ layouts: (35 - 1) / 50 = 0.
          case  LAYOUT_EMPTYVIEW: {
            if ("layout/empty_view_0".equals(tag)) {
              return new CardHeaderBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for empty_view is invalid. Received: ", tag));
          }
          // Id 36; fragment_exam_screen constructs LottieToolbarBinding.
          case  LAYOUT_FRAGMENTEXAMSCREEN: {
            if ("layout/fragment_exam_screen_0".equals(tag)) {
              return new LottieToolbarBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_exam_screen is invalid. Received: ", tag));
          }
          // Id 37 returns OfferingPopupBinding.
          case  LAYOUT_FRAGMENTGROUPOFFERINGPOPUP: {
            if ("layout/fragment_group_offering_popup_0".equals(tag)) {
              return new OfferingPopupBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_group_offering_popup is invalid. Received: ", tag));
          }
          // Ids 38 to 40 each build a separate class; this one, fragment_two_video, returns
          // VideoScreenBinding, and fragment_video_popup returns VideoPopupBinding.
          case  LAYOUT_FRAGMENTTWOVIDEO: {
            if ("layout/fragment_two_video_0".equals(tag)) {
              return new VideoScreenBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_two_video is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVIDEO: {
            if ("layout/fragment_video_0".equals(tag)) {
              return new VideoPlayerBinding3(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_video is invalid. Received: ", tag));
          }
          case  LAYOUT_FRAGMENTVIDEOPOPUP: {
            if ("layout/fragment_video_popup_0".equals(tag)) {
              return new VideoPopupBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for fragment_video_popup is invalid. Received: ", tag));
          }
          // Id 41; full_screen_text_popup constructs CircleItemBinding.
          case  LAYOUT_FULLSCREENTEXTPOPUP: {
            if ("layout/full_screen_text_popup_0".equals(tag)) {
              return new CircleItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for full_screen_text_popup is invalid. Received: ", tag));
          }
          // Id 42; header_view returns IconTitleCtaBindingImpl.
          case  LAYOUT_HEADERVIEW: {
            if ("layout/header_view_0".equals(tag)) {
              return new IconTitleCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for header_view is invalid. Received: ", tag));
          }
          // Id 43 returns IconLabelBinding, and icon_text_view at 44 returns
          // TitleCtaDividerBinding.
          case  LAYOUT_ICONLABELVIEW: {
            if ("layout/icon_label_view_0".equals(tag)) {
              return new IconLabelBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for icon_label_view is invalid. Received: ", tag));
          }
          case  LAYOUT_ICONTEXTVIEW: {
            if ("layout/icon_text_view_0".equals(tag)) {
              return new TitleCtaDividerBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for icon_text_view is invalid. Received: ", tag));
          }
          // Ids 45, 46 and 47 are three popups bound to IconTextDialogBinding,
          // CenterIconDialogBinding and CrossIconBinding respectively.
          case  LAYOUT_IMAGETITLEPOPUP: {
            if ("layout/image_title_popup_0".equals(tag)) {
              return new IconTextDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for image_title_popup is invalid. Received: ", tag));
          }
          case  LAYOUT_IMAGETOPTITLESUBTITLEPOPUP: {
            if ("layout/image_top_title_subtitle_popup_0".equals(tag)) {
              return new CenterIconDialogBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for image_top_title_subtitle_popup is invalid. Received: ", tag));
          }
          case  LAYOUT_INFOPOPUP: {
            if ("layout/info_popup_0".equals(tag)) {
              return new CrossIconBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for info_popup is invalid. Received: ", tag));
          }
          // Id 48 returns ExpertCardBinding and id 49 returns UserImageBinding. Their tags differ
          // only by "_section", and because equals needs an exact match, neither case accepts the
          // other's tag.
          case  LAYOUT_ITEMABOUTEXPERT: {
            if ("layout/item_about_expert_0".equals(tag)) {
              return new ExpertCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_about_expert is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMABOUTEXPERTSECTION: {
            if ("layout/item_about_expert_section_0".equals(tag)) {
              return new UserImageBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_about_expert_section is invalid. Received: ", tag));
          }
          // Id 50, the final case of block 0.
          case  LAYOUT_ITEMABOUTTUTORIALSECTION: {
            if ("layout/item_about_tutorial_section_0".equals(tag)) {
              return new TutorialBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_about_tutorial_section is invalid. Received: ", tag));
          }
        }
        // Each of ids 1 to 50 has a case above that returns or throws, so with the current table
        // this null is reached only if an id in that range is registered without a case.
        return null;
      }
      // Block 1 holds local ids 51 to 100, such as 66 for item_country: (66 - 1) / 50 = 1. Like
      // block 0, it is handled inline rather than in a helper method.
      if(block == 1) {
        switch(localizedLayoutId) {
          // Id 51 returns AnchorNotificationBinding; item_anchors_recycler_view at 52 returns
          // RecyclerListBindingImpl.
          case  LAYOUT_ITEMANCHOR: {
            if ("layout/item_anchor_0".equals(tag)) {
              return new AnchorNotificationBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_anchor is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMANCHORSRECYCLERVIEW: {
            if ("layout/item_anchors_recycler_view_0".equals(tag)) {
              return new RecyclerListBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_anchors_recycler_view is invalid. Received: ", tag));
          }
          // Id 53; item_announce_section constructs CountdownBinding.
          case  LAYOUT_ITEMANNOUNCESECTION: {
            if ("layout/item_announce_section_0".equals(tag)) {
              return new CountdownBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_announce_section is invalid. Received: ", tag));
          }
          // Id 54 returns RatingTitleBinding; the other rating layouts, 65, 115, 116 and 148 to
          // 150, each return a different class.
          case  LAYOUT_ITEMASSIGNMENTRATING: {
            if ("layout/item_assignment_rating_0".equals(tag)) {
              return new RatingTitleBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_assignment_rating is invalid. Received: ", tag));
          }
          // Id 55 returns ImageOnlyBinding, while item_cover_photo (70) returns ImageOnlyImpl, a
          // separate class.
          case  LAYOUT_ITEMCAROUSELCOURSE: {
            if ("layout/item_carousel_course_0".equals(tag)) {
              return new ImageOnlyBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_carousel_course is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCATEGORYFILTER: {
            if ("layout/item_category_filter_0".equals(tag)) {
              return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_category_filter is invalid. Received: ", tag));
          }
          // Id 57; item_center_cta_top_text constructs TimerCardImpl, whereas
          // item_left_timer_right_cta (99) constructs TimerBinding.
          case  LAYOUT_ITEMCENTERCTATOPTEXT: {
            if ("layout/item_center_cta_top_text_0".equals(tag)) {
              return new TimerCardImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_center_cta_top_text is invalid. Received: ", tag));
          }
          // item_certificate_earned, _graduation, _locked and _unlocked take ids 58 to 61 and map
          // to four different binding classes; which of them a view receives depends only on the
          // layout id the caller passes and a tag that agrees with it.
          case  LAYOUT_ITEMCERTIFICATEEARNED: {
            if ("layout/item_certificate_earned_0".equals(tag)) {
              return new ImageTitleDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_certificate_earned is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCERTIFICATEGRADUATION: {
            if ("layout/item_certificate_graduation_0".equals(tag)) {
              return new ImageTextFooterBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_certificate_graduation is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCERTIFICATELOCKED: {
            if ("layout/item_certificate_locked_0".equals(tag)) {
              return new ImageTextItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_certificate_locked is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCERTIFICATEUNLOCKED: {
            if ("layout/item_certificate_unlocked_0".equals(tag)) {
              return new CertificateBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_certificate_unlocked is invalid. Received: ", tag));
          }
          // Id 62 returns TextBinding.
          case  LAYOUT_ITEMCHECKCOURSE: {
            if ("layout/item_check_course_0".equals(tag)) {
              return new TextBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_check_course is invalid. Received: ", tag));
          }
          // Id 63; item_checkbox constructs CheckBoxBinding, and item_profile_step (113)
          // constructs CheckedItemBinding.
          case  LAYOUT_ITEMCHECKBOX: {
            if ("layout/item_checkbox_0".equals(tag)) {
              return new CheckBoxBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_checkbox is invalid. Received: ", tag));
          }
          // Id 64 returns ItemsListBinding; item_sub_community (126) returns GroupCardBinding.
          case  LAYOUT_ITEMCOMMUNITY: {
            if ("layout/item_community_0".equals(tag)) {
              return new ItemsListBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_community is invalid. Received: ", tag));
          }
          // Id 65 returns TopBottomLabelBindingImpl, and rating_count_layout (148) returns
          // RatingStatusBinding.
          case  LAYOUT_ITEMCOUNTRATING: {
            if ("layout/item_count_rating_0".equals(tag)) {
              return new TopBottomLabelBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_count_rating is invalid. Received: ", tag));
          }
          // Id 66: (66 - 1) / 50 = 1, which is why this case is in the second switch.
          case  LAYOUT_ITEMCOUNTRY: {
            if ("layout/item_country_0".equals(tag)) {
              return new CountryItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_country is invalid. Received: ", tag));
          }
          // Id 67 returns CardItemBinding, item_port_folio (109) returns CardItemBinding2 and
          // item_explore_course_card (79) returns CardBinding.
          case  LAYOUT_ITEMCOURSECARD: {
            if ("layout/item_course_card_0".equals(tag)) {
              return new CardItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_course_card is invalid. Received: ", tag));
          }
          // Id 68; item_course_detail constructs CourseCardBinding.
          case  LAYOUT_ITEMCOURSEDETAIL: {
            if ("layout/item_course_detail_0".equals(tag)) {
              return new CourseCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_course_detail is invalid. Received: ", tag));
          }
          // Id 69 returns NavCardBinding.
          case  LAYOUT_ITEMCOURSESTEP: {
            if ("layout/item_course_step_0".equals(tag)) {
              return new NavCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_course_step is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMCOVERPHOTO: {
            if ("layout/item_cover_photo_0".equals(tag)) {
              return new ImageOnlyImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_cover_photo is invalid. Received: ", tag));
          }
          // Id 71; item_date_filter constructs TextCtaBindingImpl.
          case  LAYOUT_ITEMDATEFILTER: {
            if ("layout/item_date_filter_0".equals(tag)) {
              return new TextCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_date_filter is invalid. Received: ", tag));
          }
          // Id 72 returns DetailBinding.
          case  LAYOUT_ITEMDETAIL: {
            if ("layout/item_detail_0".equals(tag)) {
              return new DetailBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_detail is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMDIVIDER: {
            if ("layout/item_divider_0".equals(tag)) {
              return new DividerItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_divider is invalid. Received: ", tag));
          }
          // Id 74; item_dot constructs SingleTextBinding.
          case  LAYOUT_ITEMDOT: {
            if ("layout/item_dot_0".equals(tag)) {
              return new SingleTextBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_dot is invalid. Received: ", tag));
          }
          // Ids 75 to 78 are the item_expert_ layouts, bound to ExpertHeaderBinding,
          // IconTextBinding, ImageTitleBinding and ExpertReviewBindingImpl in that order.
          case  LAYOUT_ITEMEXPERTIMAGE: {
            if ("layout/item_expert_image_0".equals(tag)) {
              return new ExpertHeaderBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_expert_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEXPERTLEARN: {
            if ("layout/item_expert_learn_0".equals(tag)) {
              return new IconTextBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_expert_learn is invalid. Received: ", tag));
          }
          // Id 77 returns ImageTitleBinding; item_workshop_status (141) in block 2 returns
          // ImageTitleBindingImpl, a separate class.
          case  LAYOUT_ITEMEXPERTNEW: {
            if ("layout/item_expert_new_0".equals(tag)) {
              return new ImageTitleBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_expert_new is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEXPERTTESTIMONIAL: {
            if ("layout/item_expert_testimonial_0".equals(tag)) {
              return new ExpertReviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_expert_testimonial is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMEXPLORECOURSECARD: {
            if ("layout/item_explore_course_card_0".equals(tag)) {
              return new CardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_explore_course_card is invalid. Received: ", tag));
          }
          // Id 80, the value the lookup gives for R.layout.item_faq.
          case  LAYOUT_ITEMFAQ: {
            if ("layout/item_faq_0".equals(tag)) {
              return new FaqItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_faq is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFEATUREDTIP: {
            if ("layout/item_featured_tip_0".equals(tag)) {
              return new QuizResultBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_featured_tip is invalid. Received: ", tag));
          }
          // Id 82 returns TextIconBinding; item_feed_photo (83) returns FeaturedCardImpl.
          case  LAYOUT_ITEMFEEDHEADER: {
            if ("layout/item_feed_header_0".equals(tag)) {
              return new TextIconBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_feed_header is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMFEEDPHOTO: {
            if ("layout/item_feed_photo_0".equals(tag)) {
              return new FeaturedCardImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_feed_photo is invalid. Received: ", tag));
          }
          // Id 84 returns SessionItemBindingImpl, while item_session_assignment (120) returns
          // SessionItemBinding and item_session_info_section (121) returns SessionItemBinding2.
          case  LAYOUT_ITEMGROUPITEM: {
            if ("layout/item_group_item_0".equals(tag)) {
              return new SessionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_group_item is invalid. Received: ", tag));
          }
          // Id 85 returns IconTextBinding5.
          case  LAYOUT_ITEMICONDESC: {
            if ("layout/item_icon_desc_0".equals(tag)) {
              return new IconTextBinding5(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_icon_desc is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMIMAGECARD: {
            if ("layout/item_image_card_0".equals(tag)) {
              return new ImageItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_image_card is invalid. Received: ", tag));
          }
          // Id 87; item_imageview_adapter constructs VpImageBinding.
          case  LAYOUT_ITEMIMAGEVIEWADAPTER: {
            if ("layout/item_imageview_adapter_0".equals(tag)) {
              return new VpImageBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_imageview_adapter is invalid. Received: ", tag));
          }
          // Id 88 returns NotificationRowBinding.
          case  LAYOUT_ITEMINCLUSION: {
            if ("layout/item_inclusion_0".equals(tag)) {
              return new NotificationRowBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_inclusion is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMINSTAUSERNAME: {
            if ("layout/item_insta_username_0".equals(tag)) {
              return new UserCardBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_insta_username is invalid. Received: ", tag));
          }
          // Id 90 returns KeyValueBinding, imported from app.databinding2, while the next case
          // returns KeyValueBinding2 from app.databinding; the two cases therefore build classes
          // from different packages.
          case  LAYOUT_ITEMKEYVALUE: {
            if ("layout/item_key_value_0".equals(tag)) {
              return new KeyValueBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_key_value is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLAYOUTBASICDETAILLIST: {
            if ("layout/item_layout_basic_detail_list_0".equals(tag)) {
              return new KeyValueBinding2(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_basic_detail_list is invalid. Received: ", tag));
          }
          // Ids 91 to 96 are the item_layout_ layouts; this one, item_layout_date_time_image at
          // 92, returns TutorialDateBinding.
          case  LAYOUT_ITEMLAYOUTDATETIMEIMAGE: {
            if ("layout/item_layout_date_time_image_0".equals(tag)) {
              return new TutorialDateBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_date_time_image is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLAYOUTEXPERTVERIFIED: {
            if ("layout/item_layout_expert_verified_0".equals(tag)) {
              return new ExpertBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_expert_verified is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLAYOUTHEADERTEXT: {
            if ("layout/item_layout_header_text_0".equals(tag)) {
              return new HeaderItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_header_text is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLAYOUTLISTDOTS: {
            if ("layout/item_layout_list_dots_0".equals(tag)) {
              return new IconTitleBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_list_dots is invalid. Received: ", tag));
          }
          // Id 96 returns VideoPageBinding.
          case  LAYOUT_ITEMLAYOUTVIEWPAGER: {
            if ("layout/item_layout_view_pager_0".equals(tag)) {
              return new VideoPageBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_layout_view_pager is invalid. Received: ", tag));
          }
          // Ids 97 to 99 are the item_left_ layouts, bound to CtaButtonsImpl, ZoomCtaBindingImpl
          // and TimerBinding.
          case  LAYOUT_ITEMLEFTCTARIGHTCTA: {
            if ("layout/item_left_cta_right_cta_0".equals(tag)) {
              return new CtaButtonsImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_left_cta_right_cta is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLEFTTEXTRIGHTCTA: {
            if ("layout/item_left_text_right_cta_0".equals(tag)) {
              return new ZoomCtaBindingImpl(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_left_text_right_cta is invalid. Received: ", tag));
          }
          case  LAYOUT_ITEMLEFTTIMERRIGHTCTA: {
            if ("layout/item_left_timer_right_cta_0".equals(tag)) {
              return new TimerBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_left_timer_right_cta is invalid. Received: ", tag));
          }
          // Id 100, the last case of block 1.
          case  LAYOUT_ITEMLINKS: {
            if ("layout/item_links_0".equals(tag)) {
              return new LinkDragItemBinding(component, view);
            }
            throw new IllegalArgumentException(StringConcat.concat("The tag for item_links is invalid. Received: ", tag));
          }
        }
        return null;
      }
      // Ids 101 to 150 are passed on with the tag already checked for null; getItemLayoutBinding's
      // result, including null for an id it has no case for, is returned as is.
      if(block == 2) {
        return getItemLayoutBinding(component, view, localizedLayoutId, tag);
      }
      // Ids 151 to 167 go to getRemainingLayoutBinding. There is no branch for block 4 or above,
      // so an id over 200 would skip every switch.
      if(block == 3) {
        return getRemainingLayoutBinding(component, view, localizedLayoutId, tag);
      }
    }
    // Reached for layout ids absent from the table and for registered ids whose block has no
    // branch; the caller gets null, not an exception.
    return null;
  }

  /**
   * Handles local ids 101 to 150 with the same tag-test-then-construct pattern as getDataBinder.
   * Although public, it neither consults the lookup table nor checks the tag for null: callers
   * must pass a local id, not an R.layout id, and a null tag that reaches a case fails equals and
   * throws IllegalArgumentException.
   */
  public final ViewDataBinding getItemLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Id 101: (101 - 1) / 50 = 2 routes item_member_points_card here.
      case  LAYOUT_ITEMMEMBERPOINTSCARD: {
        if ("layout/item_member_points_card_0".equals(tag)) {
          return new PointsBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_member_points_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMMIDDLETEXTVIEW: {
        if ("layout/item_middle_text_view_0".equals(tag)) {
          return new MiddleTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_middle_text_view is invalid. Received: ", tag));
      }
      // Id 103 returns EditImageBinding; item_port_folio (109) returns CardItemBinding2.
      case  LAYOUT_ITEMMYPORTFOLIO: {
        if ("layout/item_my_port_folio_0".equals(tag)) {
          return new EditImageBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_my_port_folio is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMOFFERINGGIFT: {
        if ("layout/item_offering_gift_0".equals(tag)) {
          return new IconItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_offering_gift is invalid. Received: ", tag));
      }
      // Id 105 returns NotificationCardBinding, and the _new variant at 106 returns
      // CarouselBinding.
      case  LAYOUT_ITEMONGOINGCOURSECARD: {
        if ("layout/item_ongoing_course_card_0".equals(tag)) {
          return new NotificationCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_ongoing_course_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMONGOINGCOURSECARDNEW: {
        if ("layout/item_ongoing_course_card_new_0".equals(tag)) {
          return new CarouselBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_ongoing_course_card_new is invalid. Received: ", tag));
      }
      // Id 107; item_payment_history constructs InvoiceItemBinding.
      case  LAYOUT_ITEMPAYMENTHISTORY: {
        if ("layout/item_payment_history_0".equals(tag)) {
          return new InvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_payment_history is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPOPUPCHAT: {
        if ("layout/item_popup_chat_0".equals(tag)) {
          return new IconTextBinding4(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_popup_chat is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPORTFOLIO: {
        if ("layout/item_port_folio_0".equals(tag)) {
          return new CardItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_port_folio is invalid. Received: ", tag));
      }
      // Id 110 returns ProfileCardImpl.
      case  LAYOUT_ITEMPROFILEHEADER: {
        if ("layout/item_profile_header_0".equals(tag)) {
          return new ProfileCardImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile_header is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILELINK: {
        if ("layout/item_profile_link_0".equals(tag)) {
          return new IconTitleRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile_link is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILEMENU: {
        if ("layout/item_profile_menu_0".equals(tag)) {
          return new MenuItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile_menu is invalid. Received: ", tag));
      }
      // Id 113. The tags of 113 and 114 differ by a single "s"; equals needs the whole string, so
      // "layout/item_profile_steps_0" is rejected here and accepted only in the next case.
      case  LAYOUT_ITEMPROFILESTEP: {
        if ("layout/item_profile_step_0".equals(tag)) {
          return new CheckedItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile_step is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMPROFILESTEPS: {
        if ("layout/item_profile_steps_0".equals(tag)) {
          return new ProfileCompletionBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_profile_steps is invalid. Received: ", tag));
      }
      // Id 115 returns RatingRowBinding, and item_rating_text (116) returns RatingBinding.
      case  LAYOUT_ITEMRATING: {
        if ("layout/item_rating_0".equals(tag)) {
          return new RatingRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_rating is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMRATINGTEXT: {
        if ("layout/item_rating_text_0".equals(tag)) {
          return new RatingBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_rating_text is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMREACTIONSHOLDER: {
        if ("layout/item_reactions_holder_0".equals(tag)) {
          return new ReactionBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_reactions_holder is invalid. Received: ", tag));
      }
      // Id 118 returns RecyclerBinding.
      case  LAYOUT_ITEMRECYCLERVIEW: {
        if ("layout/item_recycler_view_0".equals(tag)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_recycler_view is invalid. Received: ", tag));
      }
      // Ids 119 to 122 are the item_session_ layouts, returning FeedbackSessionBinding,
      // SessionItemBinding, SessionItemBinding2 and EventItemBinding.
      case  LAYOUT_ITEMSESSION: {
        if ("layout/item_session_0".equals(tag)) {
          return new FeedbackSessionBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_session is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSESSIONASSIGNMENT: {
        if ("layout/item_session_assignment_0".equals(tag)) {
          return new SessionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_session_assignment is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSESSIONINFOSECTION: {
        if ("layout/item_session_info_section_0".equals(tag)) {
          return new SessionItemBinding2(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_session_info_section is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSESSIONRESERVE: {
        if ("layout/item_session_reserve_0".equals(tag)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_session_reserve is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSLOT: {
        if ("layout/item_slot_0".equals(tag)) {
          return new DateTimeBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_slot is invalid. Received: ", tag));
      }
      // Id 124; item_states constructs NameRowImpl.
      case  LAYOUT_ITEMSTATES: {
        if ("layout/item_states_0".equals(tag)) {
          return new NameRowImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_states is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBCATEGORYFILTER: {
        if ("layout/item_sub_category_filter_0".equals(tag)) {
          return new HeaderListBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_sub_category_filter is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMSUBCOMMUNITY: {
        if ("layout/item_sub_community_0".equals(tag)) {
          return new GroupCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_sub_community is invalid. Received: ", tag));
      }
      // Id 127 returns ExpertWorkshopCardBinding.
      case  LAYOUT_ITEMSYLLABUSWORKSHOP: {
        if ("layout/item_syllabus_workshop_0".equals(tag)) {
          return new ExpertWorkshopCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_syllabus_workshop is invalid. Received: ", tag));
      }
      // Id 128; item_top_review constructs UserProfileBindingImpl.
      case  LAYOUT_ITEMTOPREVIEW: {
        if ("layout/item_top_review_0".equals(tag)) {
          return new UserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_top_review is invalid. Received: ", tag));
      }
      // Id 129 returns TrackItemBinding; item_track_course (130) returns NotificationItemBinding.
      case  LAYOUT_ITEMTRACK: {
        if ("layout/item_track_0".equals(tag)) {
          return new TrackItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_track is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTRACKCOURSE: {
        if ("layout/item_track_course_0".equals(tag)) {
          return new NotificationItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_track_course is invalid. Received: ", tag));
      }
      // Id 131 returns ProductCardBindingImpl.
      case  LAYOUT_ITEMTUTORIAL: {
        if ("layout/item_tutorial_0".equals(tag)) {
          return new ProductCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMTUTORIALFOOTER: {
        if ("layout/item_tutorial_footer_0".equals(tag)) {
          return new IconTextBinding2(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_tutorial_footer is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERLIKE: {
        if ("layout/item_user_like_0".equals(tag)) {
          return new UserRemoveBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_user_like is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMUSERREACTION: {
        if ("layout/item_user_reaction_0".equals(tag)) {
          return new ReactionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_user_reaction is invalid. Received: ", tag));
      }
      // Id 135 returns OnboardingBinding and item_viewpager_story (136) returns ViewPagerBinding.
      case  LAYOUT_ITEMVIEWPAGER: {
        if ("layout/item_viewpager_0".equals(tag)) {
          return new OnboardingBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_viewpager is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMVIEWPAGERSTORY: {
        if ("layout/item_viewpager_story_0".equals(tag)) {
          return new ViewPagerBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_viewpager_story is invalid. Received: ", tag));
      }
      // Id 137 returns ReferralBonusPageBaseBinding, one of the two classes here imported from
      // app.databinding2.
      case  LAYOUT_ITEMWIDGET: {
        if ("layout/item_widget_0".equals(tag)) {
          return new ReferralBonusPageBaseBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_widget is invalid. Received: ", tag));
      }
      // Id 138 returns FeedCardBindingImpl, while item_workshop_card (139) returns
      // FeedCardBinding; the tags "item_work_shop" and "item_workshop_card" differ, so each case
      // accepts only its own.
      case  LAYOUT_ITEMWORKSHOP: {
        if ("layout/item_work_shop_0".equals(tag)) {
          return new FeedCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_work_shop is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWORKSHOPCARD: {
        if ("layout/item_workshop_card_0".equals(tag)) {
          return new FeedCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_workshop_card is invalid. Received: ", tag));
      }
      // Id 140 returns VideoItemBinding.
      case  LAYOUT_ITEMWORKSHOPCONTENT: {
        if ("layout/item_workshop_content_0".equals(tag)) {
          return new VideoItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_workshop_content is invalid. Received: ", tag));
      }
      case  LAYOUT_ITEMWORKSHOPSTATUS: {
        if ("layout/item_workshop_status_0".equals(tag)) {
          return new ImageTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for item_workshop_status is invalid. Received: ", tag));
      }
      // Id 142; lottie_popup constructs LottieCardBindingImpl.
      case  LAYOUT_LOTTIEPOPUP: {
        if ("layout/lottie_popup_0".equals(tag)) {
          return new LottieCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for lottie_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_MEMBERCARD: {
        if ("layout/member_card_0".equals(tag)) {
          return new ServiceCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for member_card is invalid. Received: ", tag));
      }
      // Id 144 returns WorkshopInfoBinding.
      case  LAYOUT_MEMBERSHIPEXPIREDIALOG: {
        if ("layout/member_ship_expire_dialog_0".equals(tag)) {
          return new WorkshopInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for member_ship_expire_dialog is invalid. Received: ", tag));
      }
      case  LAYOUT_MILESTONEPOPUP: {
        if ("layout/milestone_popup_0".equals(tag)) {
          return new DialogCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for milestone_popup is invalid. Received: ", tag));
      }
      // Id 146 returns TitleDescriptionBinding2.
      case  LAYOUT_NOTIFICATIONCARD: {
        if ("layout/notification_card_0".equals(tag)) {
          return new TitleDescriptionBinding2(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for notification_card is invalid. Received: ", tag));
      }
      case  LAYOUT_ONBOARDINGBANNER: {
        if ("layout/onboarding_banner_0".equals(tag)) {
          return new MediaCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for onboarding_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_RATINGCOUNTLAYOUT: {
        if ("layout/rating_count_layout_0".equals(tag)) {
          return new RatingStatusBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for rating_count_layout is invalid. Received: ", tag));
      }
      // Id 149 returns RatingDialogBinding.
      case  LAYOUT_RATINGDIALOG: {
        if ("layout/rating_dialog_0".equals(tag)) {
          return new RatingDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for rating_dialog is invalid. Received: ", tag));
      }
      // Id 150, the last case of this method.
      case  LAYOUT_RATINGLAYOUT: {
        if ("layout/rating_layout_0".equals(tag)) {
          return new RatingGroupBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for rating_layout is invalid. Received: ", tag));
      }
    }
    // Reached for any id outside 101 to 150 that a direct caller passes, such as 66; getDataBinder
    // forwards only ids from this range.
    return null;
  }

  /**
   * Handles local ids 151 to 167, the final block, with the same contract as getItemLayoutBinding:
   * a local id and a tag in, and out a new binding, null for an id with no case, or
   * IllegalArgumentException for a tag that does not name the case's layout. Its block has room
   * for ids up to 200.
   */
  public final ViewDataBinding getRemainingLayoutBinding(DataBindingComponent component, View view, int layoutId, Object tag) {
    switch(layoutId) {
      // Id 151: (151 - 1) / 50 = 3.
      case  LAYOUT_RIGHTCTABANNER: {
        if ("layout/right_cta_banner_0".equals(tag)) {
          return new PromoBannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for right_cta_banner is invalid. Received: ", tag));
      }
      case  LAYOUT_SDCCOMPLETIONCARD: {
        if ("layout/sdc_completion_card_0".equals(tag)) {
          return new TitleDescRowImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for sdc_completion_card is invalid. Received: ", tag));
      }
      // Id 153 returns ShowcaseBindingImpl.
      case  LAYOUT_SHARELOOKLAYOUT: {
        if ("layout/share_look_layout_0".equals(tag)) {
          return new ShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for share_look_layout is invalid. Received: ", tag));
      }
      case  LAYOUT_SLOTNOTBOOKDIALOG: {
        if ("layout/slot_not_book_dialog_0".equals(tag)) {
          return new WorkShopDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for slot_not_book_dialog is invalid. Received: ", tag));
      }
      // Id 155, test_xml, is registered and bound like every other layout and returns
      // ButtonBinding.
      case  LAYOUT_TESTXML: {
        if ("layout/test_xml_0".equals(tag)) {
          return new ButtonBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for test_xml is invalid. Received: ", tag));
      }
      // Ids 156 to 159 are the title_ layouts, returning DialogIconBinding, PromptDialogBinding,
      // ImageCardBindingImpl and TitleSubtitleBinding.
      case  LAYOUT_TITLEIMAGECTAPOPUP: {
        if ("layout/title_image_cta_popup_0".equals(tag)) {
          return new DialogIconBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for title_image_cta_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_TITLERIGHTIMAGEPOPUP: {
        if ("layout/title_right_image_popup_0".equals(tag)) {
          return new PromptDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for title_right_image_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_TITLESUBTITLEIMAGE: {
        if ("layout/title_subtitle_image_0".equals(tag)) {
          return new ImageCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for title_subtitle_image is invalid. Received: ", tag));
      }
      case  LAYOUT_TITLESUBTITLEVIEW: {
        if ("layout/title_subtitle_view_0".equals(tag)) {
          return new TitleSubtitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for title_subtitle_view is invalid. Received: ", tag));
      }
      // Id 160 returns DialogBinding, while chat_room_popup (23) returns DialogBinding2.
      case  LAYOUT_TWOPRIMARYCTAPOPUP: {
        if ("layout/two_primary_cta_popup_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for two_primary_cta_popup is invalid. Received: ", tag));
      }
      case  LAYOUT_URLPREVIEWVIEW: {
        if ("layout/url_preview_view_0".equals(tag)) {
          return new PreviewCardBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for url_preview_view is invalid. Received: ", tag));
      }
      // Id 162; user_chat_msg_view constructs ChatInputBindingImpl.
      case  LAYOUT_USERCHATMSGVIEW: {
        if ("layout/user_chat_msg_view_0".equals(tag)) {
          return new ChatInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for user_chat_msg_view is invalid. Received: ", tag));
      }
      // Ids 163 to 165 are the view_ section layouts, bound to AboutBinding, WorkShopBinding and
      // OverviewTabsBinding.
      case  LAYOUT_VIEWABOUTSECTION: {
        if ("layout/view_about_section_0".equals(tag)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for view_about_section is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWBASICDETAILSECTION: {
        if ("layout/view_basic_detail_section_0".equals(tag)) {
          return new WorkShopBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for view_basic_detail_section is invalid. Received: ", tag));
      }
      case  LAYOUT_VIEWOVERVIEWCONTENTSECTION: {
        if ("layout/view_overview_content_section_0".equals(tag)) {
          return new OverviewTabsBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for view_overview_content_section is invalid. Received: ", tag));
      }
      // Id 166 returns CourseCompletedBinding.
      case  LAYOUT_WORKSHOPCARD: {
        if ("layout/workshop_card_0".equals(tag)) {
          return new CourseCompletedBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for workshop_card is invalid. Received: ", tag));
      }
      // Id 167, the highest local id and the final case.
      case  LAYOUT_WORKSHOPFOOTER: {
        if ("layout/workshop_footer_0".equals(tag)) {
          return new ItemCtaBinding(component, view);
        }
        throw new IllegalArgumentException(StringConcat.concat("The tag for workshop_footer is invalid. Received: ", tag));
      }
    }
    // Reached for ids outside 151 to 167, which getDataBinder itself never forwards here.
    return null;
  }

  /**
   * Overload for a layout whose root is several views. Only views[0] is consulted, for its tag;
   * after that check it returns null for every layout, registered or not, so this path never
   * constructs a binding. A registered layout whose first view has no tag still throws
   * RuntimeException, as in the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for an unregistered id, which skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other elements of the array are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here.
    return null;
  }

  /**
   * Gives the R.layout id for a root tag "layout/<name>_0" of a layout registered in
   * INTERNAL_LAYOUT_ID_LOOKUP, read from R.layout by name, or 0 for any other tag.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one lacking the "layout/" prefix or the "_0" suffix, returns 0 before any
    // reflection; "layout/item_faq_1" fails the suffix test. Because "layout/" ends in '/', any
    // tag that passes both tests has at least 9 characters, so the substring below never ends
    // before it starts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    // Reflection reads the field by name from R.layout so the tag's name needs no separate table;
    // the result is still checked against the lookup table below.
    try {
      // substring(7, length - 2) strips the 7-character "layout/" and the 2-character "_0":
      // "layout/item_faq_0" (17 characters) gives substring(7, 15) = "item_faq". getField finds
      // public fields only, and getInt(null) reads the field as static.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // An R.layout field with no entry in the table yields 0 here, which keeps this method in
      // step with getDataBinder; R.layout.item_faq is registered, so it comes back unchanged.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The layouts of this mapper declare no binding variables, so no BR id has a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every input, including 0 and negative ids.
    return null;
  }
}
