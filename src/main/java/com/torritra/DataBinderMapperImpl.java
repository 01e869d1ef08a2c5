/*
 * Turns a layout's root view into the matching binding object for the data binding library. A
 * static table maps each R.layout id to a private number from 1 to 348. getDataBinder looks the
 * layout up in that table, reads the root view's tag, and switches on the number: it checks the
 * tag against the one string that case expects and then constructs the binding. Numbers 1 to 100
 * are handled inline, and the rest go to five helper methods in blocks of 50, so the constants,
 * the table entries and the switch cases must all stay in step. getLayoutId runs the reverse path,
 * from a tag string back to an R.layout id through reflection.
 */
package com.torritra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.ActivityBlockedUsersBinding;
import app.databinding.ActivityContestNavigationBinding;
import app.databinding.ActivityCreateContestBinding;
import app.databinding.ActivityCreateFeedBinding;
import app.databinding.ActivityEventListBinding;
import app.databinding.ActivityExhibitorCentralBinding;
import app.databinding.ActivityFeedDetailBinding;
import app.databinding.ActivityGeneralSurveyBinding;
import app.databinding.ReceptionBinding;
import app.databinding.ActivityMessageListBinding;
import app.databinding.ActivityNewChatBinding;
import app.databinding.ActivityProductVideoBinding;
import app.databinding.ActivityProfileBinding;
import app.databinding.ActivityProfileSectionsBinding;
import app.databinding.ActivityScanLeadBinding;
import app.databinding.ActivitySearchBinding;
import app.databinding.ActivitySessionListDetailBinding;
import app.databinding.ActivitySetPasswordBinding;
import app.databinding.ActivitySurveyQuestionBinding;
import app.databinding.ActivityVideoCallBinding;
import app.databinding.ActivityViewAllNavigationBinding;
import app.databinding.ActivityWebViewBinding;
import app.databinding.ActivityWelcomeVideoBinding;
import app.databinding.AddImageRowItemBinding;
import app.databinding.AddNotesBottomSheetLayoutBinding;
import app.databinding.BaseActivityBinding;
import app.databinding.BottomSheetAttendeeReportOptionsBinding;
import app.databinding.BottomSheetNavMenuItemBinding;
import app.databinding.BottomSheetSingleDeviceAlertBinding;
import app.databinding.CategoryContestsListBinding;
import app.databinding.ChatEditTextLayoutBinding;
import app.databinding.ChatMessageItemBinding;
import app.databinding.ChatMessageItemShimmerBinding;
import app.databinding.CommentDeletePopupLayoutBinding;
import app.databinding.CommentRowLayoutBinding;
import app.databinding.ContestCommentBinding;
import app.databinding.ContestDetailFragmentBinding;
import app.databinding.ContestFilterRowLayoutBinding;
import app.databinding.ContestFragmentLayoutBinding;
import app.databinding.ContestFragmentRowItemBinding;
import app.databinding.ContestFragmentRowItemShimmerBinding;
import app.databinding.ContestInfoBottomSheetLayoutBinding;
import app.databinding.ContestJoinRowItemBinding;
import app.databinding.ContestLikeCountLayoutBinding;
import app.databinding.ContestPostImageBinding;
import app.databinding.ContestPostNameTitleBinding;
import app.databinding.ContestPostTextBinding;
import app.databinding.ContestPostVideoBinding;
import app.databinding.ContestRowHeaderBinding;
import app.databinding.ContestTextLikeCountLayoutBinding;
import app.databinding.ContestViewpagerFragmentLayoutBinding;
import app.databinding.CountryBottomSheetLayoutBinding;
import app.databinding.CreateFeedPollLayoutBinding;
import app.databinding.CustomBottomMenuBinding2;
import app.databinding.CustomFileInputBinding;
import app.databinding.DelegatesListItemBinding;
import app.databinding.DelegatesListItemShimPlaceholderBinding;
import app.databinding.DialogConfirmationBinding;
import app.databinding.DropdownListItemBinding;
import app.databinding.EmptyContestListBinding;
import app.databinding.ErrorInfoBottomSheetLayoutBinding;
import app.databinding.ErrorToastLayoutBinding;
import app.databinding.EventFeedsFragLayoutBinding;
import app.databinding.FeedCommentBinding;
import app.databinding.FeedEmptyBinding2;
import app.databinding.FeedFilterRowLayoutBinding;
import app.databinding.FeedHeaderBinding2;
import app.databinding.FeedImageBinding2;
import app.databinding.FeedIntroductionBinding;
import app.databinding.FeedLikeCountLayoutBinding;
import app.databinding.FeedLinkBinding2;
import app.databinding.FeedNameTitleBinding;
import app.databinding.FeedPollBinding2;
import app.databinding.FeedTextBinding2;
import app.databinding.FilesAndDocumentPopupLayoutBinding;
import app.databinding.FilterFragmentLayoutBinding;
import app.databinding.FragmentAppUpdateBinding;
import app.databinding.FragmentAppUpdateMultiEventBinding;
import app.databinding.FragmentAskQuestionStatusBinding;
import app.databinding.FragmentBookmarksBinding;
import app.databinding.FragmentBookmarksBoothTabBinding;
import app.databinding.FragmentBookmarksSpeakerDelegateBinding;
import app.databinding.FragmentBriefcaseBinding;
import app.databinding.FragmentCategoryContestsListBinding;
import app.databinding.FragmentChatCoversationBinding;
import app.databinding.FragmentContestBinding;
import app.databinding.FragmentContestDetailBinding;
import app.databinding.FragmentEcBannerImagesBinding;
import app.databinding.FragmentEditProfileBinding;
import app.databinding.FragmentExhibitorCentralBinding;
import app.databinding.FragmentExhibitorCentralAddProductBinding;
import app.databinding.FragmentExhibitorCentralAddVideoBinding;
import app.databinding.FragmentExhibitorCentralAnalyticsBinding;
import app.databinding.FragmentExhibitorCentralBroucherBinding;
import app.databinding.FragmentExhibitorCentralCustomCtaBinding;
import app.databinding.FragmentExhibitorCentralDeleteProductBottomSheetBinding;
import app.databinding.FragmentExhibitorCentralEditProfileBinding;
import app.databinding.FragmentExhibitorCentralEngagementBinding;
import app.databinding.FragmentExhibitorCentralInformationBinding;
import app.databinding.FragmentExhibitorCentralProductAndServiceBinding;
import app.databinding.FragmentExhibitorCentralProductVideosBinding;
import app.databinding.FragmentExhibitorCentralSocialLinksBinding;
import app.databinding.FragmentExhibitorCentralTeamMemberBinding;
import app.databinding.FragmentExhibitorCentralVideoSelectionBottomSheetBinding;
import app.databinding.FragmentFeedMoreBinding;
import app.databinding.FragmentFilePickerOptionsBottomSheetBinding;
import app.databinding.FragmentFilesAndDocumentsBinding;
import app.databinding.FragmentFilterBinding;
import app.databinding.FragmentFullScreenImagePreviewBinding;
import app.databinding.FragmentInterestsBinding;
import app.databinding.FragmentLanguageAndTimezoneBinding;
import app.databinding.FragmentLayoutBinding;
import app.databinding.FragmentLayoutLoungeViewpagerBinding;
import app.databinding.FragmentLikesBinding;
import app.databinding.FragmentLookingForBinding;
import app.databinding.FragmentMessagesListBottomSheetBinding;
import app.databinding.FragmentMessagesListOptionsBottomSheetBinding;
import app.databinding.FragmentMyScheduleMeetingBottomSheetBinding;
import app.databinding.FragmentMyScheduleMeetingsBinding;
import app.databinding.FragmentMyScheduleSessionBinding;
import app.databinding.FragmentNewChatBinding;
import app.databinding.FragmentNotesBinding;
import app.databinding.FragmentNotificationListBottomSheetBinding;
import app.databinding.FragmentOneBinding;
import app.databinding.FragmentPersonalInfoBinding;
import app.databinding.FragmentProfileHomeBinding;
import app.databinding.FragmentProfileSectionSearchBinding;
import app.databinding.FragmentScanLeadDelegateProfileBottomSheetBinding;
import app.databinding.FragmentSessionHistoryBinding;
import app.databinding.FragmentSettingsBinding;
import app.databinding.FragmentSettingsGeneralTabBinding;
import app.databinding.FragmentSettingsNotificationsTabBinding;
import app.databinding.FragmentSocialLinksBinding;
import app.databinding.FragmentSwitchEventAlertBottomSheetBinding;
import app.databinding.FragmentTicketAndInvoicesBinding;
import app.databinding.FragmentVirtualBoothBinding;
import app.databinding.FragmentVirtualBoothProductDetailBinding;
import app.databinding.FragmentVirtualBoothUserMeetBinding;
import app.databinding.FragmentVirtualBoothUserUpVoteBinding;
import app.databinding.FragmentVirtualBoothViewMoreBinding;
import app.databinding.FragmentVirtualBoothViewProfileBinding;
import app.databinding.FragmentVirtualBoothViewProfileTeamMemberBinding;
import app.databinding.FragmentWebViewBinding2;
import app.databinding.FragmentYesNoBottomSheetBinding;
import app.databinding.FullVideoFragmentBinding;
import app.databinding.HappeningNowFragLayoutBinding;
import app.databinding.IntroductionImageThumbLayoutBinding;
import app.databinding.ItemAllEventsBinding;
import app.databinding.ItemAllEventsDemoBinding;
import app.databinding.ItemAttendeeListBinding;
import app.databinding.ItemBlockedUserBinding;
import app.databinding.ItemBookmarkBoothBinding;
import app.databinding.ItemBookmarkBoothShimmerBinding;
import app.databinding.ItemChatConversationDocumentBinding;
import app.databinding.ChatMessageBinding;
import app.databinding.ItemChatConversationShimmerBinding;
import app.databinding.ItemChatConversationTextBinding;
import app.databinding.ItemChatConversationVideoBinding;
import app.databinding.ItemChatMessagesListBinding;
import app.databinding.ItemChatMessagesListShimmerBinding;
import app.databinding.ItemChatReplyTagBinding;
import app.databinding.ItemCountryLayoutBinding;
import app.databinding.ItemEmojiBinding;
import app.databinding.ItemExhibitorCentralActiveUserBinding;
import app.databinding.ItemExhibitorCentralAnalyticsBinding;
import app.databinding.ItemExhibitorCentralBroucherBinding;
import app.databinding.ItemExhibitorCentralBroucherProgressBinding;
import app.databinding.ItemExhibitorCentralEngageUserBinding;
import app.databinding.ItemExhibitorCentralProductAndServicesBinding;
import app.databinding.ProductVideoBinding;
import app.databinding.ItemGenderListBinding;
import app.databinding.ItemLanguageLayoutBinding;
import app.databinding.ItemLanguageLayoutShimmerBinding;
import app.databinding.ItemLargeVirtualBoothBinding;
import app.databinding.ItemLoggedInEventBinding;
import app.databinding.ItemMediumVirtualBoothBinding;
import app.databinding.ItemMultiChoiceBinding;
import app.databinding.ItemMyScheduleMeetingDateBinding;
import app.databinding.ItemMyScheduleMeetingListBinding;
import app.databinding.ItemMyScheduleSessionsListBinding;
import app.databinding.ItemNewChatContactListBinding;
import app.databinding.ItemNewChatContactListShimmerBinding;
import app.databinding.ItemNotesBinding;
import app.databinding.ItemNotesShimmerBinding;
import app.databinding.ItemOngoingEventBinding;
import app.databinding.ItemOngoingEventDemoBinding;
import app.databinding.ItemReactionEmojiWithCountBinding;
import app.databinding.ItemReportOptionBinding;
import app.databinding.ItemSmallVirtualBoothBinding;
import app.databinding.ItemSurveyCheckboxRadioBinding;
import app.databinding.ItemSurveyListBinding;
import app.databinding.ItemSurveyQuestionBinding;
import app.databinding.ItemSurveyQuestionRatingbarBinding;
import app.databinding.ItemSurveyShimmerBinding;
import app.databinding.ItemUserConsentBinding;
import app.databinding.ItemVirtualBoothSearchCategoryBinding;
import app.databinding.ItemVirtualBoothSearchListBinding;
import app.databinding.ItemVirtualBoothSearchListAllBinding;
import app.databinding.UserMeetingBinding;
import app.databinding.ItemVirtualBoothUserUpVoteBinding;
import app.databinding.ItemVirtualBoothViewProfileProductBinding;
import app.databinding.ItemVirtualBoothViewProfileVideoBinding;
import app.databinding.JoinSessionBottomLayoutBinding;
import app.databinding.LanguageTimezoneBottomSheetLayoutBinding;
import app.databinding.LayoutAddToCelendarBottomSheetBinding;
import app.databinding.LayoutAskQuestionItemBinding;
import app.databinding.LayoutBannerViewpagerItemBinding;
import app.databinding.LayoutBottomLoaderBinding;
import app.databinding.LayoutCancelReasonBottomSheetBinding;
import app.databinding.LayoutChangePasswordBinding;
import app.databinding.LayoutChatOptionsBottomSheetBinding;
import app.databinding.LayoutContestEmptyScreenBinding;
import app.databinding.LayoutCoverImageItemBinding;
import app.databinding.LayoutDelegateProfileBinding;
import app.databinding.LayoutDialogLoadingBinding;
import app.databinding.LayoutEditCoverImageBinding;
import app.databinding.LayoutEmptyScreenBinding;
import app.databinding.LayoutExhibitorCentralAppBarBinding;
import app.databinding.LayoutFeedBackBottomSheetBinding;
import app.databinding.LayoutFilesBroucherItemBinding;
import app.databinding.LayoutFilesBroucherItemShimmerBinding;
import app.databinding.LayoutFilterBottomButtonBinding;
import app.databinding.LayoutFilterBottomSheetBinding;
import app.databinding.LayoutFilterItemBinding;
import app.databinding.LayoutForgotPasswordBinding;
import app.databinding.LayoutInterestListItemBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.LayoutLeaderboardPointsBinding;
import app.databinding.LayoutLoginBinding;
import app.databinding.LayoutLoginWithCodeBinding;
import app.databinding.LayoutLoungeChatParticipateBinding;
import app.databinding.LayoutLoungeJoinBinding;
import app.databinding.LayoutMeetingDateWithDayBinding;
import app.databinding.LayoutMoreUserActionBottomSheetBinding;
import app.databinding.LayoutNotificationItemListBinding;
import app.databinding.LayoutOnboardingBinding;
import app.databinding.LayoutOptionsBottomSheetBinding;
import app.databinding.LayoutParticipateListItemBinding;
import app.databinding.LayoutParticipateListItemShimmerItemBinding;
import app.databinding.LayoutPeopleProfileBinding;
import app.databinding.LayoutPeopleProfileShimPlaceholderBinding;
import app.databinding.LayoutPhoneCodeBottomSheetBinding;
import app.databinding.PinnedChatBinding;
import app.databinding.LayoutPollItemBinding;
import app.databinding.LayoutPopupEditProfileBinding;
import app.databinding.LayoutPoweredByBinding;
import app.databinding.LayoutPrivateRoomSingleItemBinding;
import app.databinding.LayoutQuestionDateBottomSheetBinding;
import app.databinding.LayoutReactionEmojiScrollviewBinding;
import app.databinding.LayoutReceptionEventBannerBinding;
import app.databinding.LayoutReceptionExhibitorSponsorRowBinding;
import app.databinding.LayoutReceptionFeaturedSessionRowBinding;
import app.databinding.LayoutReceptionFeaturedSessionSpeakerRowBinding;
import app.databinding.LayoutReceptionMainBinding;
import app.databinding.LayoutReceptionRoomsRowBinding;
import app.databinding.LayoutResetPasswordBinding;
import app.databinding.HostImageBinding;
import app.databinding.LayoutRoomJoinBinding;
import app.databinding.LayoutRoomLeaveBottomSheetBinding;
import app.databinding.LayoutRoomModeratorJoinBottomBinding;
import app.databinding.LayoutRoomParticipantsBinding;
import app.databinding.LayoutRoomParticipantsBottomSheetBinding;
import app.databinding.LayoutRoomShimmerBinding;
import app.databinding.LayoutRoomSingleItemBinding;
import app.databinding.LayoutRoomViewpagerItemBinding;
import app.databinding.LayoutRoomsMainBinding;
import app.databinding.LayoutScheduleMeetingBinding;
import app.databinding.LayoutSearchEmptyScreenBinding;
import app.databinding.LayoutSessionAttendeeItemBinding;
import app.databinding.LayoutSessionBottomTabsBinding;
import app.databinding.SessionDetailBinding;
import app.databinding.LayoutSessionListDetailBottomSheetShimmerBinding;
import app.databinding.LayoutSessionSpeakerItemBinding;
import app.databinding.LayoutSessionSponsorsItemBinding;
import app.databinding.LayoutSignUpBinding;
import app.databinding.LayoutSignupHeaderBinding;
import app.databinding.LayoutSortBottomSheetBinding;
import app.databinding.LayoutSpectatorPhotoBinding;
import app.databinding.LayoutSponsorAdViewpagerBinding;
import app.databinding.LayoutTabExhibitorCentralBottomSheetBinding;
import app.databinding.LayoutTabLoungeBottomSheetBinding;
import app.databinding.LayoutTabSessionBottomSheetBinding;
import app.databinding.LayoutTabSessionStatusBottomSheetBinding;
import app.databinding.NoteEditorBinding;
import app.databinding.LayoutTimeDateSelectionFragmentBinding;
import app.databinding.LayoutTimeSelectionBottomSheetBinding;
import app.databinding.LayoutUpcommingSessionItemBinding;
import app.databinding.LayoutUserBlockedBinding;
import app.databinding.LayoutVideoCallItemBinding;
import app.databinding.LayoutVideoScreenBottomSheetContentBinding;
import app.databinding.LayoutVideoScreenContentMainBinding;
import app.databinding.LayoutVirtualBoothViewProfileShimmerPlaceholderBinding;
import app.databinding.LeaderboardFragLayoutBinding;
import app.databinding.LeaderboardListItemBinding;
import app.databinding.LeaderboardListItemShimmerPlaceholderBinding;
import app.databinding.LeaderboardListPointItemShimmerPlaceholderBinding;
import app.databinding.LeaderboardPointListItemBinding;
import app.databinding.LikesRowItemBinding;
import app.databinding.LoungeFragLayoutBinding;
import databinding.LoungeListItemBinding;
import app.databinding.LoungeListItemShimmerBinding;
import app.databinding.LoungeListParticipateImageBinding;
import app.databinding.LoungeRoomInfoBinding;
import app.databinding.LoungeTableInfoBinding;
import app.databinding.OptionsProfileOnlineStatusBinding;
import app.databinding.ParticipantPopUpLayoutBinding;
import app.databinding.PeopleDelegateFragLayoutBinding;
import app.databinding.PeopleDelegateSearchListItemBinding;
import app.databinding.PeopleListItemBinding;
import app.databinding.PeopleListItemShimPlaceholderBinding;
import app.databinding.PeopleProfileSessionItemBinding;
import app.databinding.PeopleProfileSessionItemShimPlaceholderBinding;
import app.databinding.PhoneCodeTextViewBinding;
import app.databinding.PollParticipateRowItemBinding;
import app.databinding.PopupMenuLayoutBinding;
import app.databinding.ProfileMeetingSlotItemBinding;
import app.databinding.ProfileMeetingSlotItemShimPlaceholderBinding;
import app.databinding.ProfileSectionNavigationDrawerBinding;
import app.databinding.QuizContestFinishBinding;
import app.databinding.QuizContestLayoutBinding;
import app.databinding.QuizOptionRowItemBinding;
import app.databinding.QuizWinnersItemBinding;
import app.databinding.ReportOptionsBinding;
import app.databinding.RowItemFileAttachmentBinding;
import app.databinding.RowItemInterestBinding;
import app.databinding.SearchLayoutBinding;
import app.databinding.SearchLayoutWithBackBinding;
import app.databinding.SessionFragmentLayoutBinding;
import app.databinding.SessionFragmentBinding;
import app.databinding.SessionInnerListItemBinding;
import app.databinding.SessionInnerListItemShimmerBinding;
import app.databinding.SessionListItemBinding;
import app.databinding.SessionViewpagerFragmentLayoutBinding;
import app.databinding.ShimarCommentRowLayoutBinding;
import app.databinding.ShimarFeedBinding;
import app.databinding.ShimarLikesRowItemBinding;
import app.databinding.SpinnerListItemBinding;
import app.databinding.SplashActivityBinding;
import app.databinding.SurveyCompletedDialogBinding;
import app.databinding.SurveyQuestionDatepickerBinding;
import app.databinding.SurveyQuestionDropdownBinding;
import app.databinding.SurveyQuestionEdittextBinding;
import app.databinding.TextContestLayoutBinding;
import app.databinding.TextContestPostNameTitleBinding;
import app.databinding.ToastLayoutBinding;
import app.databinding.ViewProfileChatMessageItemBinding;
import app.databinding.VirtualBoothListItemShimmerPlaceholderBinding;
import app.databinding.VirtualBoothProductDetailBottomLayoutBinding;

import util.StringFormatter;

/**
 * Every lookup answers from static state filled once by the static initializer, so all instances
 * share one table and hold no fields of their own. The private LAYOUT_ constants are numbered from
 * 1 with no gaps, in the same order as the table entries and the switch cases. The value 0 is
 * never assigned, which lets a missing table entry mean "not a layout this mapper binds".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1 because SparseIntArray.get returns 0 for a key it does not hold, and
   * getDataBinder reads 0 as an unknown layout. Values 1 through 100 are bound directly in
   * getDataBinder's first switch.
   */
  private static final int LAYOUT_ACTIVITYBLOCKEDUSERS = 1;

  private static final int LAYOUT_ACTIVITYCONTESTNAVIGATION = 2;

  private static final int LAYOUT_ACTIVITYCREATECONTEST = 3;

  private static final int LAYOUT_ACTIVITYCREATEFEED = 4;

  private static final int LAYOUT_ACTIVITYEVENTLIST = 5;

  private static final int LAYOUT_ACTIVITYEXHIBITORCENTRAL = 6;

  private static final int LAYOUT_ACTIVITYFEEDDETAIL = 7;

  private static final int LAYOUT_ACTIVITYGENERALSURVEY = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 10;

  private static final int LAYOUT_ACTIVITYNEWCHAT = 11;

  private static final int LAYOUT_ACTIVITYPRODUCTVIDEO = 12;

  private static final int LAYOUT_ACTIVITYPROFILE = 13;

  private static final int LAYOUT_ACTIVITYPROFILESECTIONS = 14;

  private static final int LAYOUT_ACTIVITYSCANLEAD = 15;

  private static final int LAYOUT_ACTIVITYSEARCH = 16;

  private static final int LAYOUT_ACTIVITYSESSIONLISTDETAIL = 17;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYSURVEYQUESTION = 19;

  private static final int LAYOUT_ACTIVITYVIDEOCALL = 20;

  private static final int LAYOUT_ACTIVITYVIEWALLNAVIGATION = 21;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 22;

  private static final int LAYOUT_ACTIVITYWELCOMEVIDEO = 23;

  private static final int LAYOUT_ADDIMAGEROWITEM = 24;

  private static final int LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT = 25;

  private static final int LAYOUT_BASEACTIVITY = 26;

  private static final int LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS = 27;

  private static final int LAYOUT_BOTTOMSHEETNAVMENUITEM = 28;

  private static final int LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT = 29;

  private static final int LAYOUT_CATEGORYCONTESTSLIST = 30;

  private static final int LAYOUT_CHATEDITTEXTLAYOUT = 31;

  private static final int LAYOUT_CHATMESSAGEITEM = 32;

  private static final int LAYOUT_CHATMESSAGEITEMSHIMMER = 33;

  private static final int LAYOUT_COMMENTDELETEPOPUPLAYOUT = 34;

  private static final int LAYOUT_COMMENTROWLAYOUT = 35;

  private static final int LAYOUT_CONTESTCOMMENT = 36;

  private static final int LAYOUT_CONTESTDETAILFRAGMENT = 37;

  private static final int LAYOUT_CONTESTFILTERROWLAYOUT = 38;

  private static final int LAYOUT_CONTESTFRAGMENTLAYOUT = 39;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEM = 40;

  private static final int LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER = 41;

  private static final int LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT = 42;

  private static final int LAYOUT_CONTESTJOINROWITEM = 43;

  private static final int LAYOUT_CONTESTLIKECOUNTLAYOUT = 44;

  private static final int LAYOUT_CONTESTPOSTIMAGE = 45;

  private static final int LAYOUT_CONTESTPOSTNAMETITLE = 46;

  private static final int LAYOUT_CONTESTPOSTTEXT = 47;

  private static final int LAYOUT_CONTESTPOSTVIDEO = 48;

  private static final int LAYOUT_CONTESTROWHEADER = 49;

  private static final int LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT = 50;

  private static final int LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT = 51;

  private static final int LAYOUT_COUNTRYBOTTOMSHEETLAYOUT = 52;

  private static final int LAYOUT_CREATEFEEDPOLLLAYOUT = 53;

  private static final int LAYOUT_CUSTOMBOTTOMMENU = 54;

  private static final int LAYOUT_CUSTOMFILEINPUT = 55;

  private static final int LAYOUT_DELEGATESLISTITEM = 56;

  private static final int LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER = 57;

  private static final int LAYOUT_DIALOGCONFIRMATION = 58;

  private static final int LAYOUT_DROPDOWNLISTITEM = 59;

  private static final int LAYOUT_EMPTYCONTESTLIST = 60;

  private static final int LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT = 61;

  private static final int LAYOUT_ERRORTOASTLAYOUT = 62;

  private static final int LAYOUT_EVENTFEEDSFRAGLAYOUT = 63;

  private static final int LAYOUT_FEEDCOMMENT = 64;

  private static final int LAYOUT_FEEDEMPTY = 65;

  private static final int LAYOUT_FEEDFILTERROWLAYOUT = 66;

  private static final int LAYOUT_FEEDHEADER = 67;

  private static final int LAYOUT_FEEDIMAGE = 68;

  private static final int LAYOUT_FEEDINTRODUCTION = 69;

  private static final int LAYOUT_FEEDLIKECOUNTLAYOUT = 70;

  private static final int LAYOUT_FEEDLINK = 71;

  private static final int LAYOUT_FEEDNAMETITLE = 72;

  private static final int LAYOUT_FEEDPOLL = 73;

  private static final int LAYOUT_FEEDTEXT = 74;

  private static final int LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT = 75;

  private static final int LAYOUT_FILTERFRAGMENTLAYOUT = 76;

  private static final int LAYOUT_FRAGMENTAPPUPDATE = 77;

  private static final int LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT = 78;

  private static final int LAYOUT_FRAGMENTASKQUESTIONSTATUS = 79;

  private static final int LAYOUT_FRAGMENTBOOKMARKS = 80;

  private static final int LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB = 81;

  private static final int LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE = 82;

  private static final int LAYOUT_FRAGMENTBRIEFCASE = 83;

  private static final int LAYOUT_FRAGMENTCATEGORYCONTESTSLIST = 84;

  private static final int LAYOUT_FRAGMENTCHATCOVERSATION = 85;

  private static final int LAYOUT_FRAGMENTCONTEST = 86;

  private static final int LAYOUT_FRAGMENTCONTESTDETAIL = 87;

  private static final int LAYOUT_FRAGMENTECBANNERIMAGES = 88;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 89;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRAL = 90;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT = 91;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO = 92;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS = 93;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER = 94;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA = 95;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET = 96;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE = 97;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT = 98;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION = 99;

  /**
   * Value 100 is the last one bound inline in getDataBinder. Every value after it reaches a helper
   * through the block arithmetic (value - 1) / 50.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE = 100;

  /**
   * Value 101 opens the first helper block: (101 - 1) / 50 = 2, and case 2 calls
   * bindLayouts101To150.
   */
  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS = 101;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS = 102;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER = 103;

  private static final int LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET = 104;

  private static final int LAYOUT_FRAGMENTFEEDMORE = 105;

  private static final int LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET = 106;

  private static final int LAYOUT_FRAGMENTFILESANDDOCUMENTS = 107;

  private static final int LAYOUT_FRAGMENTFILTER = 108;

  private static final int LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW = 109;

  private static final int LAYOUT_FRAGMENTINTERESTS = 110;

  private static final int LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE = 111;

  private static final int LAYOUT_FRAGMENTLAYOUT = 112;

  private static final int LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER = 113;

  private static final int LAYOUT_FRAGMENTLIKES = 114;

  private static final int LAYOUT_FRAGMENTLOOKINGFOR = 115;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET = 116;

  private static final int LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET = 117;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET = 118;

  private static final int LAYOUT_FRAGMENTMYSCHEDULEMEETINGS = 119;

  private static final int LAYOUT_FRAGMENTMYSCHEDULESESSION = 120;

  private static final int LAYOUT_FRAGMENTNEWCHAT = 121;

  private static final int LAYOUT_FRAGMENTNOTES = 122;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET = 123;

  private static final int LAYOUT_FRAGMENTONE = 124;

  private static final int LAYOUT_FRAGMENTPERSONALINFO = 125;

  private static final int LAYOUT_FRAGMENTPROFILEHOME = 126;

  private static final int LAYOUT_FRAGMENTPROFILESECTIONSEARCH = 127;

  private static final int LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET = 128;

  private static final int LAYOUT_FRAGMENTSESSIONHISTORY = 129;

  private static final int LAYOUT_FRAGMENTSETTINGS = 130;

  private static final int LAYOUT_FRAGMENTSETTINGSGENERALTAB = 131;

  private static final int LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB = 132;

  private static final int LAYOUT_FRAGMENTSOCIALLINKS = 133;

  private static final int LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET = 134;

  private static final int LAYOUT_FRAGMENTTICKETANDINVOICES = 135;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTH = 136;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL = 137;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET = 138;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE = 139;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE = 140;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE = 141;

  private static final int LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER = 142;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 143;

  private static final int LAYOUT_FRAGMENTYESNOBOTTOMSHEET = 144;

  private static final int LAYOUT_FULLVIDEOFRAGMENT = 145;

  private static final int LAYOUT_HAPPENINGNOWFRAGLAYOUT = 146;

  private static final int LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT = 147;

  private static final int LAYOUT_ITEMALLEVENTS = 148;

  private static final int LAYOUT_ITEMALLEVENTSDEMO = 149;

  /**
   * Value 150 closes the block of bindLayouts101To150: (150 - 1) / 50 = 149 / 50 = 2 with integer
   * division, so it stays in case 2.
   */
  private static final int LAYOUT_ITEMATTENDEELIST = 150;

  /**
   * Value 151 moves to the next block: (151 - 1) / 50 = 3, which sends it to bindLayouts151To200.
   */
  private static final int LAYOUT_ITEMBLOCKEDUSER = 151;

  private static final int LAYOUT_ITEMBOOKMARKBOOTH = 152;

  private static final int LAYOUT_ITEMBOOKMARKBOOTHSHIMMER = 153;

  private static final int LAYOUT_ITEMCHATCONVERSATIONDOCUMENT = 154;

  private static final int LAYOUT_ITEMCHATCONVERSATIONIMAGE = 155;

  private static final int LAYOUT_ITEMCHATCONVERSATIONSHIMMER = 156;

  private static final int LAYOUT_ITEMCHATCONVERSATIONTEXT = 157;

  private static final int LAYOUT_ITEMCHATCONVERSATIONVIDEO = 158;

  private static final int LAYOUT_ITEMCHATMESSAGESLIST = 159;

  private static final int LAYOUT_ITEMCHATMESSAGESLISTSHIMMER = 160;

  private static final int LAYOUT_ITEMCHATREPLYTAG = 161;

  private static final int LAYOUT_ITEMCOUNTRYLAYOUT = 162;

  private static final int LAYOUT_ITEMEMOJI = 163;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER = 164;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALANALYTICS = 165;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHER = 166;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS = 167;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER = 168;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES = 169;

  private static final int LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO = 170;

  private static final int LAYOUT_ITEMGENDERLIST = 171;

  private static final int LAYOUT_ITEMLANGUAGELAYOUT = 172;

  private static final int LAYOUT_ITEMLANGUAGELAYOUTSHIMMER = 173;

  private static final int LAYOUT_ITEMLARGEVIRTUALBOOTH = 174;

  private static final int LAYOUT_ITEMLOGGEDINEVENT = 175;

  private static final int LAYOUT_ITEMMEDIUMVIRTUALBOOTH = 176;

  private static final int LAYOUT_ITEMMULTICHOICE = 177;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGDATE = 178;

  private static final int LAYOUT_ITEMMYSCHEDULEMEETINGLIST = 179;

  private static final int LAYOUT_ITEMMYSCHEDULESESSIONSLIST = 180;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLIST = 181;

  private static final int LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER = 182;

  private static final int LAYOUT_ITEMNOTES = 183;

  private static final int LAYOUT_ITEMNOTESSHIMMER = 184;

  private static final int LAYOUT_ITEMONGOINGEVENT = 185;

  private static final int LAYOUT_ITEMONGOINGEVENTDEMO = 186;

  private static final int LAYOUT_ITEMREACTIONEMOJIWITHCOUNT = 187;

  private static final int LAYOUT_ITEMREPORTOPTION = 188;

  private static final int LAYOUT_ITEMSMALLVIRTUALBOOTH = 189;

  private static final int LAYOUT_ITEMSURVEYCHECKBOXRADIO = 190;

  private static final int LAYOUT_ITEMSURVEYLIST = 191;

  private static final int LAYOUT_ITEMSURVEYQUESTION = 192;

  private static final int LAYOUT_ITEMSURVEYQUESTIONRATINGBAR = 193;

  private static final int LAYOUT_ITEMSURVEYSHIMMER = 194;

  private static final int LAYOUT_ITEMUSERCONSENT = 195;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY = 196;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST = 197;

  private static final int LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL = 198;

  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERMEET = 199;

  /**
   * Value 200 still gives (200 - 1) / 50 = 3, so it is the last value handled by
   * bindLayouts151To200.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE = 200;

  /**
   * Value 201 gives (201 - 1) / 50 = 4, the case that calls bindLayouts201To250.
   */
  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT = 201;

  private static final int LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO = 202;

  private static final int LAYOUT_JOINSESSIONBOTTOMLAYOUT = 203;

  private static final int LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT = 204;

  private static final int LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET = 205;

  private static final int LAYOUT_LAYOUTASKQUESTIONITEM = 206;

  private static final int LAYOUT_LAYOUTBANNERVIEWPAGERITEM = 207;

  private static final int LAYOUT_LAYOUTBOTTOMLOADER = 208;

  private static final int LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET = 209;

  private static final int LAYOUT_LAYOUTCHANGEPASSWORD = 210;

  private static final int LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET = 211;

  private static final int LAYOUT_LAYOUTCONTESTEMPTYSCREEN = 212;

  private static final int LAYOUT_LAYOUTCOVERIMAGEITEM = 213;

  private static final int LAYOUT_LAYOUTDELEGATEPROFILE = 214;

  private static final int LAYOUT_LAYOUTDIALOGLOADING = 215;

  private static final int LAYOUT_LAYOUTEDITCOVERIMAGE = 216;

  private static final int LAYOUT_LAYOUTEMPTYSCREEN = 217;

  private static final int LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR = 218;

  private static final int LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET = 219;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEM = 220;

  private static final int LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER = 221;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMBUTTON = 222;

  private static final int LAYOUT_LAYOUTFILTERBOTTOMSHEET = 223;

  private static final int LAYOUT_LAYOUTFILTERITEM = 224;

  private static final int LAYOUT_LAYOUTFORGOTPASSWORD = 225;

  private static final int LAYOUT_LAYOUTINTERESTLISTITEM = 226;

  private static final int LAYOUT_LAYOUTLANGUAGESELECTIONOPTION = 227;

  private static final int LAYOUT_LAYOUTLEADERBOARDPOINTS = 228;

  private static final int LAYOUT_LAYOUTLOGIN = 229;

  private static final int LAYOUT_LAYOUTLOGINWITHCODE = 230;

  private static final int LAYOUT_LAYOUTLOUNGECHATPARTICIPATE = 231;

  private static final int LAYOUT_LAYOUTLOUNGEJOIN = 232;

  private static final int LAYOUT_LAYOUTMEETINGDATEWITHDAY = 233;

  private static final int LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET = 234;

  private static final int LAYOUT_LAYOUTNOTIFICATIONITEMLIST = 235;

  private static final int LAYOUT_LAYOUTONBOARDING = 236;

  private static final int LAYOUT_LAYOUTOPTIONSBOTTOMSHEET = 237;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEM = 238;

  private static final int LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM = 239;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILE = 240;

  private static final int LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER = 241;

  private static final int LAYOUT_LAYOUTPHONECODEBOTTOMSHEET = 242;

  private static final int LAYOUT_LAYOUTPINNEDCHAT = 243;

  private static final int LAYOUT_LAYOUTPOLLITEM = 244;

  private static final int LAYOUT_LAYOUTPOPUPEDITPROFILE = 245;

  private static final int LAYOUT_LAYOUTPOWEREDBY = 246;

  private static final int LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM = 247;

  private static final int LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET = 248;

  private static final int LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW = 249;

  /**
   * Value 250 gives 249 / 50 = 4, so it is the final case of bindLayouts201To250.
   */
  private static final int LAYOUT_LAYOUTRECEPTIONEVENTBANNER = 250;

  /**
   * Value 251 gives 250 / 50 = 5, which starts bindLayouts251To300.
   */
  private static final int LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW = 251;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW = 252;

  private static final int LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW = 253;

  private static final int LAYOUT_LAYOUTRECEPTIONMAIN = 254;

  private static final int LAYOUT_LAYOUTRECEPTIONROOMSROW = 255;

  private static final int LAYOUT_LAYOUTRESETPASSWORD = 256;

  private static final int LAYOUT_LAYOUTROOMDETAILHOST = 257;

  private static final int LAYOUT_LAYOUTROOMJOIN = 258;

  private static final int LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET = 259;

  private static final int LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM = 260;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTS = 261;

  private static final int LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET = 262;

  private static final int LAYOUT_LAYOUTROOMSHIMMER = 263;

  private static final int LAYOUT_LAYOUTROOMSINGLEITEM = 264;

  private static final int LAYOUT_LAYOUTROOMVIEWPAGERITEM = 265;

  private static final int LAYOUT_LAYOUTROOMSMAIN = 266;

  private static final int LAYOUT_LAYOUTSCHEDULEMEETING = 267;

  private static final int LAYOUT_LAYOUTSEARCHEMPTYSCREEN = 268;

  private static final int LAYOUT_LAYOUTSESSIONATTENDEEITEM = 269;

  private static final int LAYOUT_LAYOUTSESSIONBOTTOMTABS = 270;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET = 271;

  private static final int LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER = 272;

  private static final int LAYOUT_LAYOUTSESSIONSPEAKERITEM = 273;

  private static final int LAYOUT_LAYOUTSESSIONSPONSORSITEM = 274;

  private static final int LAYOUT_LAYOUTSIGNUP = 275;

  private static final int LAYOUT_LAYOUTSIGNUPHEADER = 276;

  private static final int LAYOUT_LAYOUTSORTBOTTOMSHEET = 277;

  private static final int LAYOUT_LAYOUTSPECTATORPHOTO = 278;

  private static final int LAYOUT_LAYOUTSPONSORADVIEWPAGER = 279;

  private static final int LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET = 280;

  private static final int LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET = 281;

  private static final int LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET = 282;

  private static final int LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET = 283;

  private static final int LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET = 284;

  private static final int LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT = 285;

  private static final int LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET = 286;

  private static final int LAYOUT_LAYOUTUPCOMMINGSESSIONITEM = 287;

  private static final int LAYOUT_LAYOUTUSERBLOCKED = 288;

  private static final int LAYOUT_LAYOUTVIDEOCALLITEM = 289;

  private static final int LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT = 290;

  private static final int LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN = 291;

  private static final int LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER = 292;

  private static final int LAYOUT_LEADERBOARDFRAGLAYOUT = 293;

  private static final int LAYOUT_LEADERBOARDLISTITEM = 294;

  private static final int LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER = 295;

  private static final int LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER = 296;

  private static final int LAYOUT_LEADERBOARDPOINTLISTITEM = 297;

  private static final int LAYOUT_LIKESROWITEM = 298;

  private static final int LAYOUT_LOUNGEFRAGLAYOUT = 299;

  /**
   * Value 300 gives 299 / 50 = 5, so it is the last case of bindLayouts251To300.
   */
  private static final int LAYOUT_LOUNGELISTITEM = 300;

  /**
   * Value 301 gives 300 / 50 = 6, which starts bindLayouts301To348.
   */
  private static final int LAYOUT_LOUNGELISTITEMSHIMMER = 301;

  private static final int LAYOUT_LOUNGELISTPARTICIPATEIMAGE = 302;

  private static final int LAYOUT_LOUNGEROOMINFO = 303;

  private static final int LAYOUT_LOUNGETABLEINFO = 304;

  private static final int LAYOUT_OPTIONSPROFILEONLINESTATUS = 305;

  private static final int LAYOUT_PARTICIPANTPOPUPLAYOUT = 306;

  private static final int LAYOUT_PEOPLEDELEGATEFRAGLAYOUT = 307;

  private static final int LAYOUT_PEOPLEDELEGATESEARCHLISTITEM = 308;

  private static final int LAYOUT_PEOPLELISTITEM = 309;

  private static final int LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER = 310;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEM = 311;

  private static final int LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER = 312;

  private static final int LAYOUT_PHONECODETEXTVIEW = 313;

  private static final int LAYOUT_POLLPARTICIPATEROWITEM = 314;

  private static final int LAYOUT_POPUPMENULAYOUT = 315;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEM = 316;

  private static final int LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER = 317;

  private static final int LAYOUT_PROFILESECTIONNAVIGATIONDRAWER = 318;

  private static final int LAYOUT_QUIZCONTESTFINISH = 319;

  private static final int LAYOUT_QUIZCONTESTLAYOUT = 320;

  private static final int LAYOUT_QUIZOPTIONROWITEM = 321;

  private static final int LAYOUT_QUIZWINNERSITEM = 322;

  private static final int LAYOUT_REPORTOPTIONS = 323;

  private static final int LAYOUT_ROWITEMFILEATTACHMENT = 324;

  private static final int LAYOUT_ROWITEMINTEREST = 325;

  private static final int LAYOUT_SEARCHLAYOUT = 326;

  private static final int LAYOUT_SEARCHLAYOUTWITHBACK = 327;

  private static final int LAYOUT_SESSIONFRAGMENTLAYOUT = 328;

  private static final int LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT = 329;

  private static final int LAYOUT_SESSIONINNERLISTITEM = 330;

  private static final int LAYOUT_SESSIONINNERLISTITEMSHIMMER = 331;

  private static final int LAYOUT_SESSIONLISTITEM = 332;

  private static final int LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT = 333;

  private static final int LAYOUT_SHIMARCOMMENTROWLAYOUT = 334;

  private static final int LAYOUT_SHIMARFEED = 335;

  private static final int LAYOUT_SHIMARLIKESROWITEM = 336;

  private static final int LAYOUT_SPINNERLISTITEM = 337;

  private static final int LAYOUT_SPLASHACTIVITY = 338;

  private static final int LAYOUT_SURVEYCOMPLETEDDIALOG = 339;

  private static final int LAYOUT_SURVEYQUESTIONDATEPICKER = 340;

  private static final int LAYOUT_SURVEYQUESTIONDROPDOWN = 341;

  private static final int LAYOUT_SURVEYQUESTIONEDITTEXT = 342;

  private static final int LAYOUT_TEXTCONTESTLAYOUT = 343;

  private static final int LAYOUT_TEXTCONTESTPOSTNAMETITLE = 344;

  private static final int LAYOUT_TOASTLAYOUT = 345;

  private static final int LAYOUT_VIEWPROFILECHATMESSAGEITEM = 346;

  private static final int LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER = 347;

  /**
   * This is the highest value. A new layout would take 349: it needs a constant, a put, and a case
   * in bindLayouts301To348, since (349 - 1) / 50 = 6. Values from 351 up give 7 and would need a
   * new case in the second switch of getDataBinder.
   */
  private static final int LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT = 348;

  /**
   * Keys are R.layout ids, which are large and not contiguous; values are the numbers 1 to 348
   * above. The argument 348 is only an initial capacity, so putting more entries still works. Any
   * R.layout id without a put reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(348);

  static {
    // Each constant gets exactly one put here. SparseIntArray keeps its keys sorted, so the order
    // of these calls does not affect lookups. A layout with no put makes getDataBinder return null
    // for its views. If two R ids were put with the same value, both layouts would reach one case,
    // where only one tag string can match.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_blocked_users, LAYOUT_ACTIVITYBLOCKEDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contest_navigation, LAYOUT_ACTIVITYCONTESTNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_contest, LAYOUT_ACTIVITYCREATECONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_feed, LAYOUT_ACTIVITYCREATEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_list, LAYOUT_ACTIVITYEVENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_exhibitor_central, LAYOUT_ACTIVITYEXHIBITORCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feed_detail, LAYOUT_ACTIVITYFEEDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_survey, LAYOUT_ACTIVITYGENERALSURVEY);
    // R.layout.activity_main maps to 9, whose case constructs ReceptionBinding rather than a class
    // named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_chat, LAYOUT_ACTIVITYNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_video, LAYOUT_ACTIVITYPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_sections, LAYOUT_ACTIVITYPROFILESECTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_scan_lead, LAYOUT_ACTIVITYSCANLEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_session_list_detail, LAYOUT_ACTIVITYSESSIONLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_survey_question, LAYOUT_ACTIVITYSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_call, LAYOUT_ACTIVITYVIDEOCALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_all_navigation, LAYOUT_ACTIVITYVIEWALLNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome_video, LAYOUT_ACTIVITYWELCOMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_image_row_item, LAYOUT_ADDIMAGEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_notes_bottom_sheet_layout, LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_activity, LAYOUT_BASEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_attendee_report_options, LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_nav_menu_item, LAYOUT_BOTTOMSHEETNAVMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_single_device_alert, LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_contests_list, LAYOUT_CATEGORYCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_edit_text_layout, LAYOUT_CHATEDITTEXTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item, LAYOUT_CHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_message_item_shimmer, LAYOUT_CHATMESSAGEITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_delete_popup_layout, LAYOUT_COMMENTDELETEPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_row_layout, LAYOUT_COMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_comment, LAYOUT_CONTESTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_detail_fragment, LAYOUT_CONTESTDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_filter_row_layout, LAYOUT_CONTESTFILTERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_layout, LAYOUT_CONTESTFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item, LAYOUT_CONTESTFRAGMENTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_fragment_row_item_shimmer, LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_info_bottom_sheet_layout, LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_join_row_item, LAYOUT_CONTESTJOINROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_like_count_layout, LAYOUT_CONTESTLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_image, LAYOUT_CONTESTPOSTIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_name_title, LAYOUT_CONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_text, LAYOUT_CONTESTPOSTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_post_video, LAYOUT_CONTESTPOSTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_row_header, LAYOUT_CONTESTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_text_like_count_layout, LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.contest_viewpager_fragment_layout, LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_bottom_sheet_layout, LAYOUT_COUNTRYBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_feed_poll_layout, LAYOUT_CREATEFEEDPOLLLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_bottom_menu, LAYOUT_CUSTOMBOTTOMMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_file_input, LAYOUT_CUSTOMFILEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item, LAYOUT_DELEGATESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delegates_list_item_shim_placeholder, LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirmation, LAYOUT_DIALOGCONFIRMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dropdown_list_item, LAYOUT_DROPDOWNLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_contest_list, LAYOUT_EMPTYCONTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_info_bottom_sheet_layout, LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_toast_layout, LAYOUT_ERRORTOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_feeds_frag_layout, LAYOUT_EVENTFEEDSFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_comment, LAYOUT_FEEDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_empty, LAYOUT_FEEDEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_filter_row_layout, LAYOUT_FEEDFILTERROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_header, LAYOUT_FEEDHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_image, LAYOUT_FEEDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_introduction, LAYOUT_FEEDINTRODUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_like_count_layout, LAYOUT_FEEDLIKECOUNTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_link, LAYOUT_FEEDLINK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_name_title, LAYOUT_FEEDNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_poll, LAYOUT_FEEDPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feed_text, LAYOUT_FEEDTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.files_and_document_popup_layout, LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_fragment_layout, LAYOUT_FILTERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update, LAYOUT_FRAGMENTAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_update_multi_event, LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ask_question_status, LAYOUT_FRAGMENTASKQUESTIONSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks, LAYOUT_FRAGMENTBOOKMARKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_booth_tab, LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bookmarks_speaker_delegate, LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_briefcase, LAYOUT_FRAGMENTBRIEFCASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_contests_list, LAYOUT_FRAGMENTCATEGORYCONTESTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chat_coversation, LAYOUT_FRAGMENTCHATCOVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest, LAYOUT_FRAGMENTCONTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contest_detail, LAYOUT_FRAGMENTCONTESTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ec_banner_images, LAYOUT_FRAGMENTECBANNERIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central, LAYOUT_FRAGMENTEXHIBITORCENTRAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_product, LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_add_video, LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_analytics, LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_broucher, LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_custom_cta, LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA);
    // The resource name here is spelled "bootm_sheet", and the tag check in case 96 uses the same
    // spelling, while the binding class is spelled BottomSheet.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_delete_product_bootm_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_edit_profile, LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_engagement, LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_information, LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_and_service, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_product_videos, LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_social_links, LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_team_member, LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exhibitor_central_video_selection_bottom_sheet, LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feed_more, LAYOUT_FRAGMENTFEEDMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_file_picker_options_bottom_sheet, LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_files_and_documents, LAYOUT_FRAGMENTFILESANDDOCUMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_filter, LAYOUT_FRAGMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_full_screen_image_preview, LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interests, LAYOUT_FRAGMENTINTERESTS);
    // The resource name fragment_languageandtimezone has no underscores between its words, and the
    // tag in case 111 must match it exactly.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languageandtimezone, LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout, LAYOUT_FRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_layout_lounge_viewpager, LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_likes, LAYOUT_FRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_looking_for, LAYOUT_FRAGMENTLOOKINGFOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_messages_list_options_bottom_sheet, LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET);
    // The resource name is spelled "bottm_sheet", and case 118 compares against that spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meeting_bottm_sheet, LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_meetings, LAYOUT_FRAGMENTMYSCHEDULEMEETINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_schedule_session, LAYOUT_FRAGMENTMYSCHEDULESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_chat, LAYOUT_FRAGMENTNEWCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_list_bottom_sheet, LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_one, LAYOUT_FRAGMENTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_info, LAYOUT_FRAGMENTPERSONALINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_home, LAYOUT_FRAGMENTPROFILEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile_section_search, LAYOUT_FRAGMENTPROFILESECTIONSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scan_lead_delegate_profile_bottomsheet, LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_session_history, LAYOUT_FRAGMENTSESSIONHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_general_tab, LAYOUT_FRAGMENTSETTINGSGENERALTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings_notifications_tab, LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_social_links, LAYOUT_FRAGMENTSOCIALLINKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_event_alert_bottom_sheet, LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ticket_and_invoices, LAYOUT_FRAGMENTTICKETANDINVOICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth, LAYOUT_FRAGMENTVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_product_detail, LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_meet, LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_user_up_vote, LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_more, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_virtual_booth_view_profile_team_member, LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_yes_no_bottom_sheet, LAYOUT_FRAGMENTYESNOBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_video_fragment, LAYOUT_FULLVIDEOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.happening_now_frag_layout, LAYOUT_HAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.introduction_image_thumb_layout, LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events, LAYOUT_ITEMALLEVENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_all_events_demo, LAYOUT_ITEMALLEVENTSDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attendee_list, LAYOUT_ITEMATTENDEELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_blocked_user, LAYOUT_ITEMBLOCKEDUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth, LAYOUT_ITEMBOOKMARKBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bookmark_booth_shimmer, LAYOUT_ITEMBOOKMARKBOOTHSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_document, LAYOUT_ITEMCHATCONVERSATIONDOCUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_image, LAYOUT_ITEMCHATCONVERSATIONIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_shimmer, LAYOUT_ITEMCHATCONVERSATIONSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_text, LAYOUT_ITEMCHATCONVERSATIONTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_conversation_video, LAYOUT_ITEMCHATCONVERSATIONVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list, LAYOUT_ITEMCHATMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_messages_list_shimmer, LAYOUT_ITEMCHATMESSAGESLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chat_reply_tag, LAYOUT_ITEMCHATREPLYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_layout, LAYOUT_ITEMCOUNTRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_emoji, LAYOUT_ITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_active_user, LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_analytics, LAYOUT_ITEMEXHIBITORCENTRALANALYTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher, LAYOUT_ITEMEXHIBITORCENTRALBROUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_broucher_progress, LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_engage_user, LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_and_services, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exhibitor_central_product_video, LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gender_list, LAYOUT_ITEMGENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout, LAYOUT_ITEMLANGUAGELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_layout_shimmer, LAYOUT_ITEMLANGUAGELAYOUTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_large_virtual_booth, LAYOUT_ITEMLARGEVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logged_in_event, LAYOUT_ITEMLOGGEDINEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medium_virtual_booth, LAYOUT_ITEMMEDIUMVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_multi_choice, LAYOUT_ITEMMULTICHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_date, LAYOUT_ITEMMYSCHEDULEMEETINGDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_meeting_list, LAYOUT_ITEMMYSCHEDULEMEETINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_schedule_sessions_list, LAYOUT_ITEMMYSCHEDULESESSIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list, LAYOUT_ITEMNEWCHATCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_chat_contact_list_shimmer, LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes, LAYOUT_ITEMNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notes_shimmer, LAYOUT_ITEMNOTESSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event, LAYOUT_ITEMONGOINGEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_ongoing_event_demo, LAYOUT_ITEMONGOINGEVENTDEMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaction_emoji_with_count, LAYOUT_ITEMREACTIONEMOJIWITHCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_report_option, LAYOUT_ITEMREPORTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_small_virtual_booth, LAYOUT_ITEMSMALLVIRTUALBOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_checkbox_radio, LAYOUT_ITEMSURVEYCHECKBOXRADIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_list, LAYOUT_ITEMSURVEYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question, LAYOUT_ITEMSURVEYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_question_ratingbar, LAYOUT_ITEMSURVEYQUESTIONRATINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_survey_shimmer, LAYOUT_ITEMSURVEYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_consent, LAYOUT_ITEMUSERCONSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_category, LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list, LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_search_list_all, LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_meet, LAYOUT_ITEMVIRTUALBOOTHUSERMEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_user_up_vote, LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_product, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_virtual_booth_view_profile_video, LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.join_session_bottom_layout, LAYOUT_JOINSESSIONBOTTOMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_timezone_bottom_sheet_layout, LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_add_to_celendar_bottom_sheet, LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ask_question_item, LAYOUT_LAYOUTASKQUESTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner_viewpager_item, LAYOUT_LAYOUTBANNERVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_loader, LAYOUT_LAYOUTBOTTOMLOADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cancel_reason_bottom_sheet, LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_password, LAYOUT_LAYOUTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_chat_options_bottom_sheet, LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contest_empty_screen, LAYOUT_LAYOUTCONTESTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cover_image_item, LAYOUT_LAYOUTCOVERIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_delegate_profile, LAYOUT_LAYOUTDELEGATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dialog_loading, LAYOUT_LAYOUTDIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edit_cover_image, LAYOUT_LAYOUTEDITCOVERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_screen, LAYOUT_LAYOUTEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_exhibitor_central_app_bar, LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_feed_back_bottom_sheet, LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item, LAYOUT_LAYOUTFILESBROUCHERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_files_broucher_item_shimmer, LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_button, LAYOUT_LAYOUTFILTERBOTTOMBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_bottom_sheet, LAYOUT_LAYOUTFILTERBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_item, LAYOUT_LAYOUTFILTERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_forgot_password, LAYOUT_LAYOUTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_interest_list_item, LAYOUT_LAYOUTINTERESTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_language_selection_option, LAYOUT_LAYOUTLANGUAGESELECTIONOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_leaderboard_points, LAYOUT_LAYOUTLEADERBOARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login, LAYOUT_LAYOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_login_with_code, LAYOUT_LAYOUTLOGINWITHCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_chat_participate, LAYOUT_LAYOUTLOUNGECHATPARTICIPATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_lounge_join, LAYOUT_LAYOUTLOUNGEJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_meeting_date_with_day, LAYOUT_LAYOUTMEETINGDATEWITHDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_more_user_action_bottom_sheet, LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_notification_item_list, LAYOUT_LAYOUTNOTIFICATIONITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_onboarding, LAYOUT_LAYOUTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_options_bottom_sheet, LAYOUT_LAYOUTOPTIONSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item, LAYOUT_LAYOUTPARTICIPATELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_participate_list_item_shimmer_item, LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile, LAYOUT_LAYOUTPEOPLEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_people_profile_shim_placeholder, LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_phone_code_bottom_sheet, LAYOUT_LAYOUTPHONECODEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_pinned_chat, LAYOUT_LAYOUTPINNEDCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_poll_item, LAYOUT_LAYOUTPOLLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_popup_edit_profile, LAYOUT_LAYOUTPOPUPEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_powered_by, LAYOUT_LAYOUTPOWEREDBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_private_room_single_item, LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_question_date_bottom_sheet, LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reaction_emoji_scrollview, LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW);
    // The resource name is layout_reception_eventbanner with "eventbanner" as one word, and case
    // 250 checks that exact spelling.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_eventbanner, LAYOUT_LAYOUTRECEPTIONEVENTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_exhibitor_sponsor_row, LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_featured_session_speaker_row, LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_main, LAYOUT_LAYOUTRECEPTIONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reception_rooms_row, LAYOUT_LAYOUTRECEPTIONROOMSROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_reset_password, LAYOUT_LAYOUTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_detail_host, LAYOUT_LAYOUTROOMDETAILHOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_join, LAYOUT_LAYOUTROOMJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_leave_bottom_sheet, LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_moderator_join_bottom, LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants, LAYOUT_LAYOUTROOMPARTICIPANTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_participants_bottom_sheet, LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_shimmer, LAYOUT_LAYOUTROOMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_single_item, LAYOUT_LAYOUTROOMSINGLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_room_viewpager_item, LAYOUT_LAYOUTROOMVIEWPAGERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rooms_main, LAYOUT_LAYOUTROOMSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_schedule_meeting, LAYOUT_LAYOUTSCHEDULEMEETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_empty_screen, LAYOUT_LAYOUTSEARCHEMPTYSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_attendee_item, LAYOUT_LAYOUTSESSIONATTENDEEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_bottom_tabs, LAYOUT_LAYOUTSESSIONBOTTOMTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_list_detail_bottom_sheet_shimmer, LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_speaker_item, LAYOUT_LAYOUTSESSIONSPEAKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_session_sponsors_item, LAYOUT_LAYOUTSESSIONSPONSORSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_up, LAYOUT_LAYOUTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_signup_header, LAYOUT_LAYOUTSIGNUPHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sort_bottom_sheet, LAYOUT_LAYOUTSORTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_spectator_photo, LAYOUT_LAYOUTSPECTATORPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sponsor_ad_viewpager, LAYOUT_LAYOUTSPONSORADVIEWPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_exhibitor_central_bottomsheet, LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_lounge_bottomsheet, LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_bottomsheet, LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_tab_session_status_bottomsheet, LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_take_a_note_bottom_sheet, LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_date_selection_fragment, LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_time_selection_bottom_sheet, LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_upcomming_session_item, LAYOUT_LAYOUTUPCOMMINGSESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_user_blocked, LAYOUT_LAYOUTUSERBLOCKED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_call_item, LAYOUT_LAYOUTVIDEOCALLITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_bottomsheet_content, LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_video_screen_content_main, LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_virtual_booth_view_profile_shimmer_placeholder, LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_frag_layout, LAYOUT_LEADERBOARDFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item, LAYOUT_LEADERBOARDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_list_point_item_shimmer_placeholder, LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.leaderboard_point_list_item, LAYOUT_LEADERBOARDPOINTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.likes_row_item, LAYOUT_LIKESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_frag_layout, LAYOUT_LOUNGEFRAGLAYOUT);
    // R.layout.lounge_list_item maps to 300. Its case builds LoungeListItemBinding, imported from
    // the databinding package instead of app.databinding like the others.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item, LAYOUT_LOUNGELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_item_shimmer, LAYOUT_LOUNGELISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_list_participate_image, LAYOUT_LOUNGELISTPARTICIPATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_room_info, LAYOUT_LOUNGEROOMINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.lounge_table_info, LAYOUT_LOUNGETABLEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.options_profile_online_status, LAYOUT_OPTIONSPROFILEONLINESTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.participant_pop_up_layout, LAYOUT_PARTICIPANTPOPUPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_frag_layout, LAYOUT_PEOPLEDELEGATEFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_delegate_search_list_item, LAYOUT_PEOPLEDELEGATESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item, LAYOUT_PEOPLELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_list_item_shim_placeholder, LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item, LAYOUT_PEOPLEPROFILESESSIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.people_profile_session_item_shim_placeholder, LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_code_text_view, LAYOUT_PHONECODETEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_participate_row_item, LAYOUT_POLLPARTICIPATEROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_menu_layout, LAYOUT_POPUPMENULAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item, LAYOUT_PROFILEMEETINGSLOTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_meeting_slot_item_shim_placeholder, LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_section_navigation_drawer, LAYOUT_PROFILESECTIONNAVIGATIONDRAWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_finish, LAYOUT_QUIZCONTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_contest_layout, LAYOUT_QUIZCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_option_row_item, LAYOUT_QUIZOPTIONROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_winners_item, LAYOUT_QUIZWINNERSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.report_options, LAYOUT_REPORTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_file_attachment, LAYOUT_ROWITEMFILEATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_interest, LAYOUT_ROWITEMINTEREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout_with_back, LAYOUT_SEARCHLAYOUTWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_fragment_layout, LAYOUT_SESSIONFRAGMENTLAYOUT);
    // Value 329 belongs to session_happening_now_frag_layout, whose binding is
    // SessionFragmentBinding. Do not confuse it with SessionFragmentLayoutBinding at 328.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_happening_now_frag_layout, LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item, LAYOUT_SESSIONINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_inner_list_item_shimmer, LAYOUT_SESSIONINNERLISTITEMSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_list_item, LAYOUT_SESSIONLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.session_viewpager_fragment_layout, LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_comment_row_layout, LAYOUT_SHIMARCOMMENTROWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_feed, LAYOUT_SHIMARFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.shimar_likes_row_item, LAYOUT_SHIMARLIKESROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_list_item, LAYOUT_SPINNERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_completed_dialog, LAYOUT_SURVEYCOMPLETEDDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_datepicker, LAYOUT_SURVEYQUESTIONDATEPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_dropdown, LAYOUT_SURVEYQUESTIONDROPDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.survey_question_edittext, LAYOUT_SURVEYQUESTIONEDITTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_layout, LAYOUT_TEXTCONTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_contest_post_name_title, LAYOUT_TEXTCONTESTPOSTNAMETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toast_layout, LAYOUT_TOASTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_profile_chat_message_item, LAYOUT_VIEWPROFILECHATMESSAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_list_item_shimmer_placeholder, LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER);
    // This is the last entry and carries value 348. A new layout's put goes after it with the next
    // number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.virtual_booth_product_detail_bottom_layout, LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT);
  }

  /**
   * Lists the other mappers the data binding library should consult besides this one; here that is
   * only the base adapters mapper. A new list is built on each call, so a caller that changes it
   * does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The library's base adapters mapper is created fresh here rather than kept in a field.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. The R.layout id is translated through
   * the table, and an id missing from the table returns null without touching the view. A known id
   * needs a tag on its root equal to the case's string; otherwise the method throws rather than
   * returning null. Example: R.layout.feed_text translates to 74, the tag "layout/feed_text_0"
   * passes, and a new FeedTextBinding2 is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for an id it does not hold, and no constant is 0, so 0 marks a
    // layout this mapper does not bind.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go on to read the tag. Unknown ones skip to the final return null, so a
    // view from another module's layout is never made to carry a tag here.
    if(localizedLayoutId > 0) {
      // The tag is read once and passed to the helper methods along with the translated value, so
      // the helpers do not call getTag again.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this is a hard RuntimeException
      // rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Values 1 to 100 are matched here. Each case either returns or throws, so control never
      // reaches the second switch for them. Larger values have no case in this switch and fall
      // through to the block dispatch below.
      switch(localizedLayoutId) {
        // Value 1 is the number the table stores for R.layout.activity_blocked_users.
        case  LAYOUT_ACTIVITYBLOCKEDUSERS: {
          // equals is called on the string literal, so a tag that is not a String compares false
          // and is reported by the throw rather than failing with a cast error. The same holds in
          // every case.
          if ("layout/activity_blocked_users_0".equals(tag)) {
            // A new binding object is built on each call, and nothing is cached in this mapper.
            return new ActivityBlockedUsersBinding(component, view);
          }
          // The message is built by StringFormatter.format from the fixed text and the tag
          // received. This is reached when the root belongs to this layout but carries any other
          // tag, for example one ending in _1 instead of _0, or the tag of another layout.
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_blocked_users is invalid. Received: ", tag));
        }
        // Value 2, stored in the table for R.layout.activity_contest_navigation.
        case  LAYOUT_ACTIVITYCONTESTNAVIGATION: {
          if ("layout/activity_contest_navigation_0".equals(tag)) {
            return new ActivityContestNavigationBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_contest_navigation is invalid. Received: ", tag));
        }
        // Value 3, stored for R.layout.activity_create_contest.
        case  LAYOUT_ACTIVITYCREATECONTEST: {
          if ("layout/activity_create_contest_0".equals(tag)) {
            return new ActivityCreateContestBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_create_contest is invalid. Received: ", tag));
        }
        // Value 4, stored for R.layout.activity_create_feed.
        case  LAYOUT_ACTIVITYCREATEFEED: {
          if ("layout/activity_create_feed_0".equals(tag)) {
            return new ActivityCreateFeedBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_create_feed is invalid. Received: ", tag));
        }
        // Value 5, stored for R.layout.activity_event_list.
        case  LAYOUT_ACTIVITYEVENTLIST: {
          if ("layout/activity_event_list_0".equals(tag)) {
            return new ActivityEventListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_event_list is invalid. Received: ", tag));
        }
        // Value 6, stored for R.layout.activity_exhibitor_central.
        case  LAYOUT_ACTIVITYEXHIBITORCENTRAL: {
          if ("layout/activity_exhibitor_central_0".equals(tag)) {
            return new ActivityExhibitorCentralBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_exhibitor_central is invalid. Received: ", tag));
        }
        // Value 7, stored for R.layout.activity_feed_detail.
        case  LAYOUT_ACTIVITYFEEDDETAIL: {
          if ("layout/activity_feed_detail_0".equals(tag)) {
            return new ActivityFeedDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_feed_detail is invalid. Received: ", tag));
        }
        // Value 8, stored for R.layout.activity_general_survey.
        case  LAYOUT_ACTIVITYGENERALSURVEY: {
          if ("layout/activity_general_survey_0".equals(tag)) {
            return new ActivityGeneralSurveyBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_general_survey is invalid. Received: ", tag));
        }
        // Value 9, stored for R.layout.activity_main. The tag names activity_main, but the object
        // built is a ReceptionBinding, so a search by layout name will not reach that class.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ReceptionBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_main is invalid. Received: ", tag));
        }
        // Value 10, stored for R.layout.activity_message_list.
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_message_list is invalid. Received: ", tag));
        }
        // Value 11, stored for R.layout.activity_new_chat.
        case  LAYOUT_ACTIVITYNEWCHAT: {
          if ("layout/activity_new_chat_0".equals(tag)) {
            return new ActivityNewChatBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_new_chat is invalid. Received: ", tag));
        }
        // Value 12, stored for R.layout.activity_product_video.
        case  LAYOUT_ACTIVITYPRODUCTVIDEO: {
          if ("layout/activity_product_video_0".equals(tag)) {
            return new ActivityProductVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_product_video is invalid. Received: ", tag));
        }
        // Value 13, stored for R.layout.activity_profile.
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_profile is invalid. Received: ", tag));
        }
        // Value 14, stored for R.layout.activity_profile_sections.
        case  LAYOUT_ACTIVITYPROFILESECTIONS: {
          if ("layout/activity_profile_sections_0".equals(tag)) {
            return new ActivityProfileSectionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_profile_sections is invalid. Received: ", tag));
        }
        // Value 15, stored for R.layout.activity_scan_lead.
        case  LAYOUT_ACTIVITYSCANLEAD: {
          if ("layout/activity_scan_lead_0".equals(tag)) {
            return new ActivityScanLeadBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_scan_lead is invalid. Received: ", tag));
        }
        // Value 16, stored for R.layout.activity_search.
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_search is invalid. Received: ", tag));
        }
        // Value 17, stored for R.layout.activity_session_list_detail.
        case  LAYOUT_ACTIVITYSESSIONLISTDETAIL: {
          if ("layout/activity_session_list_detail_0".equals(tag)) {
            return new ActivitySessionListDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_session_list_detail is invalid. Received: ", tag));
        }
        // Value 18, stored for R.layout.activity_set_password.
        case  LAYOUT_ACTIVITYSETPASSWORD: {
          if ("layout/activity_set_password_0".equals(tag)) {
            return new ActivitySetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_set_password is invalid. Received: ", tag));
        }
        // Value 19, stored for R.layout.activity_survey_question.
        case  LAYOUT_ACTIVITYSURVEYQUESTION: {
          if ("layout/activity_survey_question_0".equals(tag)) {
            return new ActivitySurveyQuestionBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_survey_question is invalid. Received: ", tag));
        }
        // Value 20, stored for R.layout.activity_video_call.
        case  LAYOUT_ACTIVITYVIDEOCALL: {
          if ("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_video_call is invalid. Received: ", tag));
        }
        // Value 21, stored for R.layout.activity_view_all_navigation.
        case  LAYOUT_ACTIVITYVIEWALLNAVIGATION: {
          if ("layout/activity_view_all_navigation_0".equals(tag)) {
            return new ActivityViewAllNavigationBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_view_all_navigation is invalid. Received: ", tag));
        }
        // Value 22, stored for R.layout.activity_web_view.
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_web_view is invalid. Received: ", tag));
        }
        // Value 23, stored for R.layout.activity_welcome_video, the last of the activity layouts.
        case  LAYOUT_ACTIVITYWELCOMEVIDEO: {
          if ("layout/activity_welcome_video_0".equals(tag)) {
            return new ActivityWelcomeVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for activity_welcome_video is invalid. Received: ", tag));
        }
        // Value 24, stored for R.layout.add_image_row_item.
        case  LAYOUT_ADDIMAGEROWITEM: {
          if ("layout/add_image_row_item_0".equals(tag)) {
            return new AddImageRowItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for add_image_row_item is invalid. Received: ", tag));
        }
        // Value 25, stored for R.layout.add_notes_bottom_sheet_layout.
        case  LAYOUT_ADDNOTESBOTTOMSHEETLAYOUT: {
          if ("layout/add_notes_bottom_sheet_layout_0".equals(tag)) {
            return new AddNotesBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for add_notes_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Value 26, stored for R.layout.base_activity.
        case  LAYOUT_BASEACTIVITY: {
          if ("layout/base_activity_0".equals(tag)) {
            return new BaseActivityBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for base_activity is invalid. Received: ", tag));
        }
        // Value 27, stored for R.layout.bottom_sheet_attendee_report_options.
        case  LAYOUT_BOTTOMSHEETATTENDEEREPORTOPTIONS: {
          if ("layout/bottom_sheet_attendee_report_options_0".equals(tag)) {
            return new BottomSheetAttendeeReportOptionsBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for bottom_sheet_attendee_report_options is invalid. Received: ", tag));
        }
        // Value 28, stored for R.layout.bottom_sheet_nav_menu_item.
        case  LAYOUT_BOTTOMSHEETNAVMENUITEM: {
          if ("layout/bottom_sheet_nav_menu_item_0".equals(tag)) {
            return new BottomSheetNavMenuItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for bottom_sheet_nav_menu_item is invalid. Received: ", tag));
        }
        // Value 29, stored for R.layout.bottom_sheet_single_device_alert.
        case  LAYOUT_BOTTOMSHEETSINGLEDEVICEALERT: {
          if ("layout/bottom_sheet_single_device_alert_0".equals(tag)) {
            return new BottomSheetSingleDeviceAlertBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for bottom_sheet_single_device_alert is invalid. Received: ", tag));
        }
        // Value 30, stored for R.layout.category_contests_list. The separate layout at value 84
        // carries the fragment_ prefix.
        case  LAYOUT_CATEGORYCONTESTSLIST: {
          if ("layout/category_contests_list_0".equals(tag)) {
            return new CategoryContestsListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for category_contests_list is invalid. Received: ", tag));
        }
        // Value 31, stored for R.layout.chat_edit_text_layout.
        case  LAYOUT_CHATEDITTEXTLAYOUT: {
          if ("layout/chat_edit_text_layout_0".equals(tag)) {
            return new ChatEditTextLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for chat_edit_text_layout is invalid. Received: ", tag));
        }
        // Value 32, stored for R.layout.chat_message_item.
        case  LAYOUT_CHATMESSAGEITEM: {
          if ("layout/chat_message_item_0".equals(tag)) {
            return new ChatMessageItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for chat_message_item is invalid. Received: ", tag));
        }
        // Value 33, stored for R.layout.chat_message_item_shimmer, a layout separate from value 32
        // with its own tag.
        case  LAYOUT_CHATMESSAGEITEMSHIMMER: {
          if ("layout/chat_message_item_shimmer_0".equals(tag)) {
            return new ChatMessageItemShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for chat_message_item_shimmer is invalid. Received: ", tag));
        }
        // Value 34, stored for R.layout.comment_delete_popup_layout.
        case  LAYOUT_COMMENTDELETEPOPUPLAYOUT: {
          if ("layout/comment_delete_popup_layout_0".equals(tag)) {
            return new CommentDeletePopupLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for comment_delete_popup_layout is invalid. Received: ", tag));
        }
        // Value 35, stored for R.layout.comment_row_layout.
        case  LAYOUT_COMMENTROWLAYOUT: {
          if ("layout/comment_row_layout_0".equals(tag)) {
            return new CommentRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for comment_row_layout is invalid. Received: ", tag));
        }
        // Value 36, stored for R.layout.contest_comment.
        case  LAYOUT_CONTESTCOMMENT: {
          if ("layout/contest_comment_0".equals(tag)) {
            return new ContestCommentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_comment is invalid. Received: ", tag));
        }
        // Value 37, stored for R.layout.contest_detail_fragment, which is different from
        // fragment_contest_detail at value 87.
        case  LAYOUT_CONTESTDETAILFRAGMENT: {
          if ("layout/contest_detail_fragment_0".equals(tag)) {
            return new ContestDetailFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_detail_fragment is invalid. Received: ", tag));
        }
        // Value 38, stored for R.layout.contest_filter_row_layout.
        case  LAYOUT_CONTESTFILTERROWLAYOUT: {
          if ("layout/contest_filter_row_layout_0".equals(tag)) {
            return new ContestFilterRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_filter_row_layout is invalid. Received: ", tag));
        }
        // Value 39, stored for R.layout.contest_fragment_layout.
        case  LAYOUT_CONTESTFRAGMENTLAYOUT: {
          if ("layout/contest_fragment_layout_0".equals(tag)) {
            return new ContestFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_fragment_layout is invalid. Received: ", tag));
        }
        // Value 40, stored for R.layout.contest_fragment_row_item.
        case  LAYOUT_CONTESTFRAGMENTROWITEM: {
          if ("layout/contest_fragment_row_item_0".equals(tag)) {
            return new ContestFragmentRowItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_fragment_row_item is invalid. Received: ", tag));
        }
        // Value 41, stored for R.layout.contest_fragment_row_item_shimmer.
        case  LAYOUT_CONTESTFRAGMENTROWITEMSHIMMER: {
          if ("layout/contest_fragment_row_item_shimmer_0".equals(tag)) {
            return new ContestFragmentRowItemShimmerBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_fragment_row_item_shimmer is invalid. Received: ", tag));
        }
        // Value 42, stored for R.layout.contest_info_bottom_sheet_layout.
        case  LAYOUT_CONTESTINFOBOTTOMSHEETLAYOUT: {
          if ("layout/contest_info_bottom_sheet_layout_0".equals(tag)) {
            return new ContestInfoBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_info_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Value 43, stored for R.layout.contest_join_row_item.
        case  LAYOUT_CONTESTJOINROWITEM: {
          if ("layout/contest_join_row_item_0".equals(tag)) {
            return new ContestJoinRowItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_join_row_item is invalid. Received: ", tag));
        }
        // Value 44, stored for R.layout.contest_like_count_layout.
        case  LAYOUT_CONTESTLIKECOUNTLAYOUT: {
          if ("layout/contest_like_count_layout_0".equals(tag)) {
            return new ContestLikeCountLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_like_count_layout is invalid. Received: ", tag));
        }
        // Value 45, stored for R.layout.contest_post_image.
        case  LAYOUT_CONTESTPOSTIMAGE: {
          if ("layout/contest_post_image_0".equals(tag)) {
            return new ContestPostImageBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_post_image is invalid. Received: ", tag));
        }
        // Value 46, stored for R.layout.contest_post_name_title. A separate text_contest variant
        // sits at value 344.
        case  LAYOUT_CONTESTPOSTNAMETITLE: {
          if ("layout/contest_post_name_title_0".equals(tag)) {
            return new ContestPostNameTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_post_name_title is invalid. Received: ", tag));
        }
        // Value 47, stored for R.layout.contest_post_text.
        case  LAYOUT_CONTESTPOSTTEXT: {
          if ("layout/contest_post_text_0".equals(tag)) {
            return new ContestPostTextBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_post_text is invalid. Received: ", tag));
        }
        // Value 48, stored for R.layout.contest_post_video.
        case  LAYOUT_CONTESTPOSTVIDEO: {
          if ("layout/contest_post_video_0".equals(tag)) {
            return new ContestPostVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_post_video is invalid. Received: ", tag));
        }
        // Value 49, stored for R.layout.contest_row_header.
        case  LAYOUT_CONTESTROWHEADER: {
          if ("layout/contest_row_header_0".equals(tag)) {
            return new ContestRowHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_row_header is invalid. Received: ", tag));
        }
        // Value 50, stored for R.layout.contest_text_like_count_layout.
        case  LAYOUT_CONTESTTEXTLIKECOUNTLAYOUT: {
          if ("layout/contest_text_like_count_layout_0".equals(tag)) {
            return new ContestTextLikeCountLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_text_like_count_layout is invalid. Received: ", tag));
        }
        // Value 51, stored for R.layout.contest_viewpager_fragment_layout.
        case  LAYOUT_CONTESTVIEWPAGERFRAGMENTLAYOUT: {
          if ("layout/contest_viewpager_fragment_layout_0".equals(tag)) {
            return new ContestViewpagerFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for contest_viewpager_fragment_layout is invalid. Received: ", tag));
        }
        // Value 52, stored for R.layout.country_bottom_sheet_layout.
        case  LAYOUT_COUNTRYBOTTOMSHEETLAYOUT: {
          if ("layout/country_bottom_sheet_layout_0".equals(tag)) {
            return new CountryBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for country_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Value 53, stored for R.layout.create_feed_poll_layout.
        case  LAYOUT_CREATEFEEDPOLLLAYOUT: {
          if ("layout/create_feed_poll_layout_0".equals(tag)) {
            return new CreateFeedPollLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for create_feed_poll_layout is invalid. Received: ", tag));
        }
        // Value 54, stored for R.layout.custom_bottom_menu. The class built is
        // CustomBottomMenuBinding2, whose name carries a trailing 2.
        case  LAYOUT_CUSTOMBOTTOMMENU: {
          if ("layout/custom_bottom_menu_0".equals(tag)) {
            return new CustomBottomMenuBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for custom_bottom_menu is invalid. Received: ", tag));
        }
        // Value 55, stored for R.layout.custom_file_input.
        case  LAYOUT_CUSTOMFILEINPUT: {
          if ("layout/custom_file_input_0".equals(tag)) {
            return new CustomFileInputBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for custom_file_input is invalid. Received: ", tag));
        }
        // Value 56, stored for R.layout.delegates_list_item.
        case  LAYOUT_DELEGATESLISTITEM: {
          if ("layout/delegates_list_item_0".equals(tag)) {
            return new DelegatesListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for delegates_list_item is invalid. Received: ", tag));
        }
        // Value 57, stored for R.layout.delegates_list_item_shim_placeholder.
        case  LAYOUT_DELEGATESLISTITEMSHIMPLACEHOLDER: {
          if ("layout/delegates_list_item_shim_placeholder_0".equals(tag)) {
            return new DelegatesListItemShimPlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for delegates_list_item_shim_placeholder is invalid. Received: ", tag));
        }
        // Value 58, stored for R.layout.dialog_confirmation.
        case  LAYOUT_DIALOGCONFIRMATION: {
          if ("layout/dialog_confirmation_0".equals(tag)) {
            return new DialogConfirmationBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for dialog_confirmation is invalid. Received: ", tag));
        }
        // Value 59, stored for R.layout.dropdown_list_item.
        case  LAYOUT_DROPDOWNLISTITEM: {
          if ("layout/dropdown_list_item_0".equals(tag)) {
            return new DropdownListItemBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for dropdown_list_item is invalid. Received: ", tag));
        }
        // Value 60, stored for R.layout.empty_contest_list.
        case  LAYOUT_EMPTYCONTESTLIST: {
          if ("layout/empty_contest_list_0".equals(tag)) {
            return new EmptyContestListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for empty_contest_list is invalid. Received: ", tag));
        }
        // Value 61, stored for R.layout.error_info_bottom_sheet_layout.
        case  LAYOUT_ERRORINFOBOTTOMSHEETLAYOUT: {
          if ("layout/error_info_bottom_sheet_layout_0".equals(tag)) {
            return new ErrorInfoBottomSheetLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for error_info_bottom_sheet_layout is invalid. Received: ", tag));
        }
        // Value 62, stored for R.layout.error_toast_layout. Plain toast_layout is a separate entry
        // at value 345.
        case  LAYOUT_ERRORTOASTLAYOUT: {
          if ("layout/error_toast_layout_0".equals(tag)) {
            return new ErrorToastLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for error_toast_layout is invalid. Received: ", tag));
        }
        // Value 63, stored for R.layout.event_feeds_frag_layout.
        case  LAYOUT_EVENTFEEDSFRAGLAYOUT: {
          if ("layout/event_feeds_frag_layout_0".equals(tag)) {
            return new EventFeedsFragLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for event_feeds_frag_layout is invalid. Received: ", tag));
        }
        // Value 64, stored for R.layout.feed_comment.
        case  LAYOUT_FEEDCOMMENT: {
          if ("layout/feed_comment_0".equals(tag)) {
            return new FeedCommentBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_comment is invalid. Received: ", tag));
        }
        // Value 65, stored for R.layout.feed_empty. Its binding is FeedEmptyBinding2, one of
        // several feed classes named with a trailing 2.
        case  LAYOUT_FEEDEMPTY: {
          if ("layout/feed_empty_0".equals(tag)) {
            return new FeedEmptyBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_empty is invalid. Received: ", tag));
        }
        // Value 66, stored for R.layout.feed_filter_row_layout.
        case  LAYOUT_FEEDFILTERROWLAYOUT: {
          if ("layout/feed_filter_row_layout_0".equals(tag)) {
            return new FeedFilterRowLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_filter_row_layout is invalid. Received: ", tag));
        }
        // Value 67, stored for R.layout.feed_header, built as FeedHeaderBinding2.
        case  LAYOUT_FEEDHEADER: {
          if ("layout/feed_header_0".equals(tag)) {
            return new FeedHeaderBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_header is invalid. Received: ", tag));
        }
        // Value 68, stored for R.layout.feed_image, built as FeedImageBinding2.
        case  LAYOUT_FEEDIMAGE: {
          if ("layout/feed_image_0".equals(tag)) {
            return new FeedImageBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_image is invalid. Received: ", tag));
        }
        // Value 69, stored for R.layout.feed_introduction. Unlike its neighbours, its class has no
        // trailing 2.
        case  LAYOUT_FEEDINTRODUCTION: {
          if ("layout/feed_introduction_0".equals(tag)) {
            return new FeedIntroductionBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_introduction is invalid. Received: ", tag));
        }
        // Value 70, stored for R.layout.feed_like_count_layout.
        case  LAYOUT_FEEDLIKECOUNTLAYOUT: {
          if ("layout/feed_like_count_layout_0".equals(tag)) {
            return new FeedLikeCountLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_like_count_layout is invalid. Received: ", tag));
        }
        // Value 71, stored for R.layout.feed_link, built as FeedLinkBinding2.
        case  LAYOUT_FEEDLINK: {
          if ("layout/feed_link_0".equals(tag)) {
            return new FeedLinkBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_link is invalid. Received: ", tag));
        }
        // Value 72, stored for R.layout.feed_name_title.
        case  LAYOUT_FEEDNAMETITLE: {
          if ("layout/feed_name_title_0".equals(tag)) {
            return new FeedNameTitleBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_name_title is invalid. Received: ", tag));
        }
        // Value 73, stored for R.layout.feed_poll, built as FeedPollBinding2.
        case  LAYOUT_FEEDPOLL: {
          if ("layout/feed_poll_0".equals(tag)) {
            return new FeedPollBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_poll is invalid. Received: ", tag));
        }
        // Value 74, stored for R.layout.feed_text, built as FeedTextBinding2.
        case  LAYOUT_FEEDTEXT: {
          if ("layout/feed_text_0".equals(tag)) {
            return new FeedTextBinding2(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for feed_text is invalid. Received: ", tag));
        }
        // Value 75, stored for R.layout.files_and_document_popup_layout.
        case  LAYOUT_FILESANDDOCUMENTPOPUPLAYOUT: {
          if ("layout/files_and_document_popup_layout_0".equals(tag)) {
            return new FilesAndDocumentPopupLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for files_and_document_popup_layout is invalid. Received: ", tag));
        }
        // Value 76, stored for R.layout.filter_fragment_layout, which is different from
        // fragment_filter at value 108.
        case  LAYOUT_FILTERFRAGMENTLAYOUT: {
          if ("layout/filter_fragment_layout_0".equals(tag)) {
            return new FilterFragmentLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for filter_fragment_layout is invalid. Received: ", tag));
        }
        // Value 77, stored for R.layout.fragment_app_update.
        case  LAYOUT_FRAGMENTAPPUPDATE: {
          if ("layout/fragment_app_update_0".equals(tag)) {
            return new FragmentAppUpdateBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_app_update is invalid. Received: ", tag));
        }
        // Value 78, stored for R.layout.fragment_app_update_multi_event.
        case  LAYOUT_FRAGMENTAPPUPDATEMULTIEVENT: {
          if ("layout/fragment_app_update_multi_event_0".equals(tag)) {
            return new FragmentAppUpdateMultiEventBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_app_update_multi_event is invalid. Received: ", tag));
        }
        // Value 79, stored for R.layout.fragment_ask_question_status.
        case  LAYOUT_FRAGMENTASKQUESTIONSTATUS: {
          if ("layout/fragment_ask_question_status_0".equals(tag)) {
            return new FragmentAskQuestionStatusBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_ask_question_status is invalid. Received: ", tag));
        }
        // Value 80, stored for R.layout.fragment_bookmarks.
        case  LAYOUT_FRAGMENTBOOKMARKS: {
          if ("layout/fragment_bookmarks_0".equals(tag)) {
            return new FragmentBookmarksBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_bookmarks is invalid. Received: ", tag));
        }
        // Value 81, stored for R.layout.fragment_bookmarks_booth_tab.
        case  LAYOUT_FRAGMENTBOOKMARKSBOOTHTAB: {
          if ("layout/fragment_bookmarks_booth_tab_0".equals(tag)) {
            return new FragmentBookmarksBoothTabBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_bookmarks_booth_tab is invalid. Received: ", tag));
        }
        // Value 82, stored for R.layout.fragment_bookmarks_speaker_delegate.
        case  LAYOUT_FRAGMENTBOOKMARKSSPEAKERDELEGATE: {
          if ("layout/fragment_bookmarks_speaker_delegate_0".equals(tag)) {
            return new FragmentBookmarksSpeakerDelegateBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_bookmarks_speaker_delegate is invalid. Received: ", tag));
        }
        // Value 83, stored for R.layout.fragment_briefcase.
        case  LAYOUT_FRAGMENTBRIEFCASE: {
          if ("layout/fragment_briefcase_0".equals(tag)) {
            return new FragmentBriefcaseBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_briefcase is invalid. Received: ", tag));
        }
        // Value 84, stored for R.layout.fragment_category_contests_list.
        case  LAYOUT_FRAGMENTCATEGORYCONTESTSLIST: {
          if ("layout/fragment_category_contests_list_0".equals(tag)) {
            return new FragmentCategoryContestsListBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_category_contests_list is invalid. Received: ", tag));
        }
        // Value 85, stored for R.layout.fragment_chat_coversation. The tag must use the same
        // spelling, "coversation".
        case  LAYOUT_FRAGMENTCHATCOVERSATION: {
          if ("layout/fragment_chat_coversation_0".equals(tag)) {
            return new FragmentChatCoversationBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_chat_coversation is invalid. Received: ", tag));
        }
        // Value 86, stored for R.layout.fragment_contest.
        case  LAYOUT_FRAGMENTCONTEST: {
          if ("layout/fragment_contest_0".equals(tag)) {
            return new FragmentContestBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_contest is invalid. Received: ", tag));
        }
        // Value 87, stored for R.layout.fragment_contest_detail.
        case  LAYOUT_FRAGMENTCONTESTDETAIL: {
          if ("layout/fragment_contest_detail_0".equals(tag)) {
            return new FragmentContestDetailBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_contest_detail is invalid. Received: ", tag));
        }
        // Value 88, stored for R.layout.fragment_ec_banner_images.
        case  LAYOUT_FRAGMENTECBANNERIMAGES: {
          if ("layout/fragment_ec_banner_images_0".equals(tag)) {
            return new FragmentEcBannerImagesBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_ec_banner_images is invalid. Received: ", tag));
        }
        // Value 89, stored for R.layout.fragment_edit_profile. The exhibitor central edit profile
        // layout is a separate entry at value 97.
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_edit_profile is invalid. Received: ", tag));
        }
        // Value 90, stored for R.layout.fragment_exhibitor_central. It starts a run of exhibitor
        // central fragments that continues past the inline range into the first helper.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRAL: {
          if ("layout/fragment_exhibitor_central_0".equals(tag)) {
            return new FragmentExhibitorCentralBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central is invalid. Received: ", tag));
        }
        // Value 91, stored for R.layout.fragment_exhibitor_central_add_product.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDPRODUCT: {
          if ("layout/fragment_exhibitor_central_add_product_0".equals(tag)) {
            return new FragmentExhibitorCentralAddProductBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_add_product is invalid. Received: ", tag));
        }
        // Value 92, stored for R.layout.fragment_exhibitor_central_add_video.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALADDVIDEO: {
          if ("layout/fragment_exhibitor_central_add_video_0".equals(tag)) {
            return new FragmentExhibitorCentralAddVideoBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_add_video is invalid. Received: ", tag));
        }
        // Value 93, stored for R.layout.fragment_exhibitor_central_analytics.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALANALYTICS: {
          if ("layout/fragment_exhibitor_central_analytics_0".equals(tag)) {
            return new FragmentExhibitorCentralAnalyticsBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_analytics is invalid. Received: ", tag));
        }
        // Value 94, stored for R.layout.fragment_exhibitor_central_broucher.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALBROUCHER: {
          if ("layout/fragment_exhibitor_central_broucher_0".equals(tag)) {
            return new FragmentExhibitorCentralBroucherBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_broucher is invalid. Received: ", tag));
        }
        // Value 95, stored for R.layout.fragment_exhibitor_central_custom_cta.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALCUSTOMCTA: {
          if ("layout/fragment_exhibitor_central_custom_cta_0".equals(tag)) {
            return new FragmentExhibitorCentralCustomCtaBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_custom_cta is invalid. Received: ", tag));
        }
        // Value 96 matches a tag spelled "bootm_sheet" but builds a class spelled BottomSheet.
        // Renaming either side means updating the tag string and the table key together.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALDELETEPRODUCTBOOTMSHEET: {
          if ("layout/fragment_exhibitor_central_delete_product_bootm_sheet_0".equals(tag)) {
            return new FragmentExhibitorCentralDeleteProductBottomSheetBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_delete_product_bootm_sheet is invalid. Received: ", tag));
        }
        // Value 97, stored for R.layout.fragment_exhibitor_central_edit_profile.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALEDITPROFILE: {
          if ("layout/fragment_exhibitor_central_edit_profile_0".equals(tag)) {
            return new FragmentExhibitorCentralEditProfileBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_edit_profile is invalid. Received: ", tag));
        }
        // Value 98, stored for R.layout.fragment_exhibitor_central_engagement.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALENGAGEMENT: {
          if ("layout/fragment_exhibitor_central_engagement_0".equals(tag)) {
            return new FragmentExhibitorCentralEngagementBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_engagement is invalid. Received: ", tag));
        }
        // Value 99, stored for R.layout.fragment_exhibitor_central_information.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALINFORMATION: {
          if ("layout/fragment_exhibitor_central_information_0".equals(tag)) {
            return new FragmentExhibitorCentralInformationBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_information is invalid. Received: ", tag));
        }
        // Value 100 is the last inline case. After it, any value still in this method has no case
        // here and goes on to the block dispatch.
        case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTANDSERVICE: {
          if ("layout/fragment_exhibitor_central_product_and_service_0".equals(tag)) {
            return new FragmentExhibitorCentralProductAndServiceBinding(component, view);
          }
          throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_product_and_service is invalid. Received: ", tag));
        }
      }
      // Layouts above 100 are resolved by the helpers below, in blocks of 50.
      switch ((localizedLayoutId - 1) / 50) {
        // The dispatch uses integer division: 101 to 150 give 2, 151 to 200 give 3, 201 to 250
        // give 4, 251 to 300 give 5, and 301 to 348 give 6. For example, value 175 gives 174 / 50
        // = 3. Cases 0 and 1 are absent because values 1 to 100 have already returned or thrown
        // above.
        case 2:
          // Each helper receives the tag that was already read and checked for null, plus the
          // translated value rather than the R.layout id.
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        // For example, value 151 gives 150 / 50 = 3, and value 200 gives 199 / 50 = 3.
        case 3:
          return bindLayouts151To200(component, view, localizedLayoutId, tag);
        // Value 201 gives 4, and so does 250, since 249 / 50 = 4.
        case 4:
          return bindLayouts201To250(component, view, localizedLayoutId, tag);
        // Values 251 through 300 land here. Value 300 gives 299 / 50 = 5.
        case 5:
          return bindLayouts251To300(component, view, localizedLayoutId, tag);
        // Values 301 through 348 land here. There is no case 7 or above, so a value of 351 or more
        // would skip every helper and reach the final return null.
        case 6:
          return bindLayouts301To348(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only for layouts missing from the table, or for a value that no case of the second
    // switch covers. A known layout in range never gets here, because its case returns or throws.
    return null;
  }

  /**
   * Overload for a binding whose root is a set of views. Only the first view's tag is examined. It
   * returns null on every path that does not throw, so for a known layout the only observable
   * effect is the exception when that first tag is missing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. A result of 0 skips the tag check entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked; any further roots in the array are not looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw. No binding is built from a view array here.
    return null;
  }

  /**
   * Builds bindings for values 101 to 150. It is public, so a direct caller bypasses
   * getDataBinder's null check: a null tag fails every equals and throws IllegalArgumentException
   * instead of the RuntimeException that getDataBinder raises. A value outside this range matches
   * no case and gets null.
   */
  public final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Value 101, stored for R.layout.fragment_exhibitor_central_product_videos. This is the
      // first value that reaches this helper, because (101 - 1) / 50 = 2.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALPRODUCTVIDEOS: {
        if ("layout/fragment_exhibitor_central_product_videos_0".equals(tag)) {
          return new FragmentExhibitorCentralProductVideosBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_product_videos is invalid. Received: ", tag));
      }
      // Value 102, stored for R.layout.fragment_exhibitor_central_social_links. Plain
      // fragment_social_links is a separate entry at value 133.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALSOCIALLINKS: {
        if ("layout/fragment_exhibitor_central_social_links_0".equals(tag)) {
          return new FragmentExhibitorCentralSocialLinksBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_social_links is invalid. Received: ", tag));
      }
      // Value 103, stored for R.layout.fragment_exhibitor_central_team_member.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALTEAMMEMBER: {
        if ("layout/fragment_exhibitor_central_team_member_0".equals(tag)) {
          return new FragmentExhibitorCentralTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_team_member is invalid. Received: ", tag));
      }
      // Value 104, stored for R.layout.fragment_exhibitor_central_video_selection_bottom_sheet.
      case  LAYOUT_FRAGMENTEXHIBITORCENTRALVIDEOSELECTIONBOTTOMSHEET: {
        if ("layout/fragment_exhibitor_central_video_selection_bottom_sheet_0".equals(tag)) {
          return new FragmentExhibitorCentralVideoSelectionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_exhibitor_central_video_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 105, stored for R.layout.fragment_feed_more.
      case  LAYOUT_FRAGMENTFEEDMORE: {
        if ("layout/fragment_feed_more_0".equals(tag)) {
          return new FragmentFeedMoreBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_feed_more is invalid. Received: ", tag));
      }
      // Value 106, stored for R.layout.fragment_file_picker_options_bottom_sheet.
      case  LAYOUT_FRAGMENTFILEPICKEROPTIONSBOTTOMSHEET: {
        if ("layout/fragment_file_picker_options_bottom_sheet_0".equals(tag)) {
          return new FragmentFilePickerOptionsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_file_picker_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 107, stored for R.layout.fragment_files_and_documents.
      case  LAYOUT_FRAGMENTFILESANDDOCUMENTS: {
        if ("layout/fragment_files_and_documents_0".equals(tag)) {
          return new FragmentFilesAndDocumentsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_files_and_documents is invalid. Received: ", tag));
      }
      // Value 108, stored for R.layout.fragment_filter.
      case  LAYOUT_FRAGMENTFILTER: {
        if ("layout/fragment_filter_0".equals(tag)) {
          return new FragmentFilterBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_filter is invalid. Received: ", tag));
      }
      // Value 109, stored for R.layout.fragment_full_screen_image_preview.
      case  LAYOUT_FRAGMENTFULLSCREENIMAGEPREVIEW: {
        if ("layout/fragment_full_screen_image_preview_0".equals(tag)) {
          return new FragmentFullScreenImagePreviewBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_full_screen_image_preview is invalid. Received: ", tag));
      }
      // Value 110, stored for R.layout.fragment_interests.
      case  LAYOUT_FRAGMENTINTERESTS: {
        if ("layout/fragment_interests_0".equals(tag)) {
          return new FragmentInterestsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_interests is invalid. Received: ", tag));
      }
      // Value 111 matches the tag fragment_languageandtimezone, written as one word, and builds
      // FragmentLanguageAndTimezoneBinding, where the words are separate.
      case  LAYOUT_FRAGMENTLANGUAGEANDTIMEZONE: {
        if ("layout/fragment_languageandtimezone_0".equals(tag)) {
          return new FragmentLanguageAndTimezoneBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_languageandtimezone is invalid. Received: ", tag));
      }
      // Value 112, stored for R.layout.fragment_layout.
      case  LAYOUT_FRAGMENTLAYOUT: {
        if ("layout/fragment_layout_0".equals(tag)) {
          return new FragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_layout is invalid. Received: ", tag));
      }
      // Value 113, stored for R.layout.fragment_layout_lounge_viewpager.
      case  LAYOUT_FRAGMENTLAYOUTLOUNGEVIEWPAGER: {
        if ("layout/fragment_layout_lounge_viewpager_0".equals(tag)) {
          return new FragmentLayoutLoungeViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_layout_lounge_viewpager is invalid. Received: ", tag));
      }
      // Value 114, stored for R.layout.fragment_likes.
      case  LAYOUT_FRAGMENTLIKES: {
        if ("layout/fragment_likes_0".equals(tag)) {
          return new FragmentLikesBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_likes is invalid. Received: ", tag));
      }
      // Value 115, stored for R.layout.fragment_looking_for.
      case  LAYOUT_FRAGMENTLOOKINGFOR: {
        if ("layout/fragment_looking_for_0".equals(tag)) {
          return new FragmentLookingForBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_looking_for is invalid. Received: ", tag));
      }
      // Value 116, stored for R.layout.fragment_messages_list_bottom_sheet.
      case  LAYOUT_FRAGMENTMESSAGESLISTBOTTOMSHEET: {
        if ("layout/fragment_messages_list_bottom_sheet_0".equals(tag)) {
          return new FragmentMessagesListBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_messages_list_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 117, stored for R.layout.fragment_messages_list_options_bottom_sheet.
      case  LAYOUT_FRAGMENTMESSAGESLISTOPTIONSBOTTOMSHEET: {
        if ("layout/fragment_messages_list_options_bottom_sheet_0".equals(tag)) {
          return new FragmentMessagesListOptionsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_messages_list_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 118 matches a tag spelled "bottm_sheet" and builds
      // FragmentMyScheduleMeetingBottomSheetBinding, so the tag and class names differ.
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGBOTTMSHEET: {
        if ("layout/fragment_my_schedule_meeting_bottm_sheet_0".equals(tag)) {
          return new FragmentMyScheduleMeetingBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_my_schedule_meeting_bottm_sheet is invalid. Received: ", tag));
      }
      // Value 119, stored for R.layout.fragment_my_schedule_meetings.
      case  LAYOUT_FRAGMENTMYSCHEDULEMEETINGS: {
        if ("layout/fragment_my_schedule_meetings_0".equals(tag)) {
          return new FragmentMyScheduleMeetingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_my_schedule_meetings is invalid. Received: ", tag));
      }
      // Value 120, stored for R.layout.fragment_my_schedule_session.
      case  LAYOUT_FRAGMENTMYSCHEDULESESSION: {
        if ("layout/fragment_my_schedule_session_0".equals(tag)) {
          return new FragmentMyScheduleSessionBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_my_schedule_session is invalid. Received: ", tag));
      }
      // Value 121, stored for R.layout.fragment_new_chat. The activity version is value 11.
      case  LAYOUT_FRAGMENTNEWCHAT: {
        if ("layout/fragment_new_chat_0".equals(tag)) {
          return new FragmentNewChatBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_new_chat is invalid. Received: ", tag));
      }
      // Value 122, stored for R.layout.fragment_notes.
      case  LAYOUT_FRAGMENTNOTES: {
        if ("layout/fragment_notes_0".equals(tag)) {
          return new FragmentNotesBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_notes is invalid. Received: ", tag));
      }
      // Value 123, stored for R.layout.fragment_notification_list_bottom_sheet.
      case  LAYOUT_FRAGMENTNOTIFICATIONLISTBOTTOMSHEET: {
        if ("layout/fragment_notification_list_bottom_sheet_0".equals(tag)) {
          return new FragmentNotificationListBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_notification_list_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 124, stored for R.layout.fragment_one.
      case  LAYOUT_FRAGMENTONE: {
        if ("layout/fragment_one_0".equals(tag)) {
          return new FragmentOneBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_one is invalid. Received: ", tag));
      }
      // Value 125, stored for R.layout.fragment_personal_info.
      case  LAYOUT_FRAGMENTPERSONALINFO: {
        if ("layout/fragment_personal_info_0".equals(tag)) {
          return new FragmentPersonalInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_personal_info is invalid. Received: ", tag));
      }
      // Value 126, stored for R.layout.fragment_profile_home.
      case  LAYOUT_FRAGMENTPROFILEHOME: {
        if ("layout/fragment_profile_home_0".equals(tag)) {
          return new FragmentProfileHomeBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_profile_home is invalid. Received: ", tag));
      }
      // Value 127, stored for R.layout.fragment_profile_section_search.
      case  LAYOUT_FRAGMENTPROFILESECTIONSEARCH: {
        if ("layout/fragment_profile_section_search_0".equals(tag)) {
          return new FragmentProfileSectionSearchBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_profile_section_search is invalid. Received: ", tag));
      }
      // Value 128 matches the tag spelled "bottomsheet" as one word and builds a class spelled
      // BottomSheet.
      case  LAYOUT_FRAGMENTSCANLEADDELEGATEPROFILEBOTTOMSHEET: {
        if ("layout/fragment_scan_lead_delegate_profile_bottomsheet_0".equals(tag)) {
          return new FragmentScanLeadDelegateProfileBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_scan_lead_delegate_profile_bottomsheet is invalid. Received: ", tag));
      }
      // Value 129, stored for R.layout.fragment_session_history.
      case  LAYOUT_FRAGMENTSESSIONHISTORY: {
        if ("layout/fragment_session_history_0".equals(tag)) {
          return new FragmentSessionHistoryBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_session_history is invalid. Received: ", tag));
      }
      // Value 130, stored for R.layout.fragment_settings.
      case  LAYOUT_FRAGMENTSETTINGS: {
        if ("layout/fragment_settings_0".equals(tag)) {
          return new FragmentSettingsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_settings is invalid. Received: ", tag));
      }
      // Value 131, stored for R.layout.fragment_settings_general_tab.
      case  LAYOUT_FRAGMENTSETTINGSGENERALTAB: {
        if ("layout/fragment_settings_general_tab_0".equals(tag)) {
          return new FragmentSettingsGeneralTabBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_settings_general_tab is invalid. Received: ", tag));
      }
      // Value 132, stored for R.layout.fragment_settings_notifications_tab.
      case  LAYOUT_FRAGMENTSETTINGSNOTIFICATIONSTAB: {
        if ("layout/fragment_settings_notifications_tab_0".equals(tag)) {
          return new FragmentSettingsNotificationsTabBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_settings_notifications_tab is invalid. Received: ", tag));
      }
      // Value 133, stored for R.layout.fragment_social_links.
      case  LAYOUT_FRAGMENTSOCIALLINKS: {
        if ("layout/fragment_social_links_0".equals(tag)) {
          return new FragmentSocialLinksBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_social_links is invalid. Received: ", tag));
      }
      // Value 134, stored for R.layout.fragment_switch_event_alert_bottom_sheet.
      case  LAYOUT_FRAGMENTSWITCHEVENTALERTBOTTOMSHEET: {
        if ("layout/fragment_switch_event_alert_bottom_sheet_0".equals(tag)) {
          return new FragmentSwitchEventAlertBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_switch_event_alert_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 135, stored for R.layout.fragment_ticket_and_invoices.
      case  LAYOUT_FRAGMENTTICKETANDINVOICES: {
        if ("layout/fragment_ticket_and_invoices_0".equals(tag)) {
          return new FragmentTicketAndInvoicesBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_ticket_and_invoices is invalid. Received: ", tag));
      }
      // Value 136, stored for R.layout.fragment_virtual_booth. It begins a run of virtual booth
      // fragments up to value 142.
      case  LAYOUT_FRAGMENTVIRTUALBOOTH: {
        if ("layout/fragment_virtual_booth_0".equals(tag)) {
          return new FragmentVirtualBoothBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth is invalid. Received: ", tag));
      }
      // Value 137, stored for R.layout.fragment_virtual_booth_product_detail.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHPRODUCTDETAIL: {
        if ("layout/fragment_virtual_booth_product_detail_0".equals(tag)) {
          return new FragmentVirtualBoothProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_product_detail is invalid. Received: ", tag));
      }
      // Value 138, stored for R.layout.fragment_virtual_booth_user_meet. The item-level layout of
      // the same name is value 199.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERMEET: {
        if ("layout/fragment_virtual_booth_user_meet_0".equals(tag)) {
          return new FragmentVirtualBoothUserMeetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      // Value 139, stored for R.layout.fragment_virtual_booth_user_up_vote.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/fragment_virtual_booth_user_up_vote_0".equals(tag)) {
          return new FragmentVirtualBoothUserUpVoteBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
      // Value 140, stored for R.layout.fragment_virtual_booth_view_more.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWMORE: {
        if ("layout/fragment_virtual_booth_view_more_0".equals(tag)) {
          return new FragmentVirtualBoothViewMoreBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_view_more is invalid. Received: ", tag));
      }
      // Value 141, stored for R.layout.fragment_virtual_booth_view_profile.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILE: {
        if ("layout/fragment_virtual_booth_view_profile_0".equals(tag)) {
          return new FragmentVirtualBoothViewProfileBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_view_profile is invalid. Received: ", tag));
      }
      // Value 142, stored for R.layout.fragment_virtual_booth_view_profile_team_member.
      case  LAYOUT_FRAGMENTVIRTUALBOOTHVIEWPROFILETEAMMEMBER: {
        if ("layout/fragment_virtual_booth_view_profile_team_member_0".equals(tag)) {
          return new FragmentVirtualBoothViewProfileTeamMemberBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_virtual_booth_view_profile_team_member is invalid. Received: ", tag));
      }
      // Value 143, stored for R.layout.fragment_web_view, built as FragmentWebViewBinding2. The
      // activity web view at value 22 uses ActivityWebViewBinding.
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBinding2(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_web_view is invalid. Received: ", tag));
      }
      // Value 144, stored for R.layout.fragment_yes_no_bottom_sheet.
      case  LAYOUT_FRAGMENTYESNOBOTTOMSHEET: {
        if ("layout/fragment_yes_no_bottom_sheet_0".equals(tag)) {
          return new FragmentYesNoBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for fragment_yes_no_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 145, stored for R.layout.full_video_fragment.
      case  LAYOUT_FULLVIDEOFRAGMENT: {
        if ("layout/full_video_fragment_0".equals(tag)) {
          return new FullVideoFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for full_video_fragment is invalid. Received: ", tag));
      }
      // Value 146, stored for R.layout.happening_now_frag_layout, which is different from
      // session_happening_now_frag_layout at value 329.
      case  LAYOUT_HAPPENINGNOWFRAGLAYOUT: {
        if ("layout/happening_now_frag_layout_0".equals(tag)) {
          return new HappeningNowFragLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for happening_now_frag_layout is invalid. Received: ", tag));
      }
      // Value 147, stored for R.layout.introduction_image_thumb_layout.
      case  LAYOUT_INTRODUCTIONIMAGETHUMBLAYOUT: {
        if ("layout/introduction_image_thumb_layout_0".equals(tag)) {
          return new IntroductionImageThumbLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for introduction_image_thumb_layout is invalid. Received: ", tag));
      }
      // Value 148, stored for R.layout.item_all_events.
      case  LAYOUT_ITEMALLEVENTS: {
        if ("layout/item_all_events_0".equals(tag)) {
          return new ItemAllEventsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_all_events is invalid. Received: ", tag));
      }
      // Value 149, stored for R.layout.item_all_events_demo.
      case  LAYOUT_ITEMALLEVENTSDEMO: {
        if ("layout/item_all_events_demo_0".equals(tag)) {
          return new ItemAllEventsDemoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_all_events_demo is invalid. Received: ", tag));
      }
      // Value 150, stored for R.layout.item_attendee_list. It is the last case here, because 151
      // already gives block 3.
      case  LAYOUT_ITEMATTENDEELIST: {
        if ("layout/item_attendee_list_0".equals(tag)) {
          return new ItemAttendeeListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_attendee_list is invalid. Received: ", tag));
      }
    }
    // Reached only for a value with no case in this range. getDataBinder never sends one here, but
    // a direct call with any other value does.
    return null;
  }

  /**
   * Builds bindings for values 151 to 200 and works like the other helpers. An exact tag match
   * returns a new binding, a mismatch throws, and a value with no case returns null.
   */
  public final ViewDataBinding bindLayouts151To200(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Value 151, stored for R.layout.item_blocked_user. It is the first value of block 3, since
      // 150 / 50 = 3.
      case  LAYOUT_ITEMBLOCKEDUSER: {
        if ("layout/item_blocked_user_0".equals(tag)) {
          return new ItemBlockedUserBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_blocked_user is invalid. Received: ", tag));
      }
      // Value 152, stored for R.layout.item_bookmark_booth.
      case  LAYOUT_ITEMBOOKMARKBOOTH: {
        if ("layout/item_bookmark_booth_0".equals(tag)) {
          return new ItemBookmarkBoothBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_bookmark_booth is invalid. Received: ", tag));
      }
      // Value 153, stored for R.layout.item_bookmark_booth_shimmer.
      case  LAYOUT_ITEMBOOKMARKBOOTHSHIMMER: {
        if ("layout/item_bookmark_booth_shimmer_0".equals(tag)) {
          return new ItemBookmarkBoothShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_bookmark_booth_shimmer is invalid. Received: ", tag));
      }
      // Value 154, stored for R.layout.item_chat_conversation_document.
      case  LAYOUT_ITEMCHATCONVERSATIONDOCUMENT: {
        if ("layout/item_chat_conversation_document_0".equals(tag)) {
          return new ItemChatConversationDocumentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_conversation_document is invalid. Received: ", tag));
      }
      // Value 155 matches the tag item_chat_conversation_image but builds ChatMessageBinding. The
      // class name says nothing about images, so look here when tracing that layout.
      case  LAYOUT_ITEMCHATCONVERSATIONIMAGE: {
        if ("layout/item_chat_conversation_image_0".equals(tag)) {
          return new ChatMessageBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_conversation_image is invalid. Received: ", tag));
      }
      // Value 156, stored for R.layout.item_chat_conversation_shimmer.
      case  LAYOUT_ITEMCHATCONVERSATIONSHIMMER: {
        if ("layout/item_chat_conversation_shimmer_0".equals(tag)) {
          return new ItemChatConversationShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_conversation_shimmer is invalid. Received: ", tag));
      }
      // Value 157, stored for R.layout.item_chat_conversation_text.
      case  LAYOUT_ITEMCHATCONVERSATIONTEXT: {
        if ("layout/item_chat_conversation_text_0".equals(tag)) {
          return new ItemChatConversationTextBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_conversation_text is invalid. Received: ", tag));
      }
      // Value 158, stored for R.layout.item_chat_conversation_video.
      case  LAYOUT_ITEMCHATCONVERSATIONVIDEO: {
        if ("layout/item_chat_conversation_video_0".equals(tag)) {
          return new ItemChatConversationVideoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_conversation_video is invalid. Received: ", tag));
      }
      // Value 159, stored for R.layout.item_chat_messages_list.
      case  LAYOUT_ITEMCHATMESSAGESLIST: {
        if ("layout/item_chat_messages_list_0".equals(tag)) {
          return new ItemChatMessagesListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_messages_list is invalid. Received: ", tag));
      }
      // Value 160, stored for R.layout.item_chat_messages_list_shimmer.
      case  LAYOUT_ITEMCHATMESSAGESLISTSHIMMER: {
        if ("layout/item_chat_messages_list_shimmer_0".equals(tag)) {
          return new ItemChatMessagesListShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_messages_list_shimmer is invalid. Received: ", tag));
      }
      // Value 161, stored for R.layout.item_chat_reply_tag.
      case  LAYOUT_ITEMCHATREPLYTAG: {
        if ("layout/item_chat_reply_tag_0".equals(tag)) {
          return new ItemChatReplyTagBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_chat_reply_tag is invalid. Received: ", tag));
      }
      // Value 162, stored for R.layout.item_country_layout.
      case  LAYOUT_ITEMCOUNTRYLAYOUT: {
        if ("layout/item_country_layout_0".equals(tag)) {
          return new ItemCountryLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_country_layout is invalid. Received: ", tag));
      }
      // Value 163, stored for R.layout.item_emoji.
      case  LAYOUT_ITEMEMOJI: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_emoji is invalid. Received: ", tag));
      }
      // Value 164, stored for R.layout.item_exhibitor_central_active_user.
      case  LAYOUT_ITEMEXHIBITORCENTRALACTIVEUSER: {
        if ("layout/item_exhibitor_central_active_user_0".equals(tag)) {
          return new ItemExhibitorCentralActiveUserBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_active_user is invalid. Received: ", tag));
      }
      // Value 165, stored for R.layout.item_exhibitor_central_analytics.
      case  LAYOUT_ITEMEXHIBITORCENTRALANALYTICS: {
        if ("layout/item_exhibitor_central_analytics_0".equals(tag)) {
          return new ItemExhibitorCentralAnalyticsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_analytics is invalid. Received: ", tag));
      }
      // Value 166, stored for R.layout.item_exhibitor_central_broucher.
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHER: {
        if ("layout/item_exhibitor_central_broucher_0".equals(tag)) {
          return new ItemExhibitorCentralBroucherBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_broucher is invalid. Received: ", tag));
      }
      // Value 167, stored for R.layout.item_exhibitor_central_broucher_progress.
      case  LAYOUT_ITEMEXHIBITORCENTRALBROUCHERPROGRESS: {
        if ("layout/item_exhibitor_central_broucher_progress_0".equals(tag)) {
          return new ItemExhibitorCentralBroucherProgressBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_broucher_progress is invalid. Received: ", tag));
      }
      // Value 168, stored for R.layout.item_exhibitor_central_engage_user.
      case  LAYOUT_ITEMEXHIBITORCENTRALENGAGEUSER: {
        if ("layout/item_exhibitor_central_engage_user_0".equals(tag)) {
          return new ItemExhibitorCentralEngageUserBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_engage_user is invalid. Received: ", tag));
      }
      // Value 169, stored for R.layout.item_exhibitor_central_product_and_services.
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTANDSERVICES: {
        if ("layout/item_exhibitor_central_product_and_services_0".equals(tag)) {
          return new ItemExhibitorCentralProductAndServicesBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_product_and_services is invalid. Received: ", tag));
      }
      // Value 170 matches the tag item_exhibitor_central_product_video and builds the
      // shorter-named ProductVideoBinding.
      case  LAYOUT_ITEMEXHIBITORCENTRALPRODUCTVIDEO: {
        if ("layout/item_exhibitor_central_product_video_0".equals(tag)) {
          return new ProductVideoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_exhibitor_central_product_video is invalid. Received: ", tag));
      }
      // Value 171, stored for R.layout.item_gender_list.
      case  LAYOUT_ITEMGENDERLIST: {
        if ("layout/item_gender_list_0".equals(tag)) {
          return new ItemGenderListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_gender_list is invalid. Received: ", tag));
      }
      // Value 172, stored for R.layout.item_language_layout.
      case  LAYOUT_ITEMLANGUAGELAYOUT: {
        if ("layout/item_language_layout_0".equals(tag)) {
          return new ItemLanguageLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_language_layout is invalid. Received: ", tag));
      }
      // Value 173, stored for R.layout.item_language_layout_shimmer.
      case  LAYOUT_ITEMLANGUAGELAYOUTSHIMMER: {
        if ("layout/item_language_layout_shimmer_0".equals(tag)) {
          return new ItemLanguageLayoutShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_language_layout_shimmer is invalid. Received: ", tag));
      }
      // Value 174, stored for R.layout.item_large_virtual_booth. The medium and small versions are
      // values 176 and 189.
      case  LAYOUT_ITEMLARGEVIRTUALBOOTH: {
        if ("layout/item_large_virtual_booth_0".equals(tag)) {
          return new ItemLargeVirtualBoothBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_large_virtual_booth is invalid. Received: ", tag));
      }
      // Value 175, stored for R.layout.item_logged_in_event.
      case  LAYOUT_ITEMLOGGEDINEVENT: {
        if ("layout/item_logged_in_event_0".equals(tag)) {
          return new ItemLoggedInEventBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_logged_in_event is invalid. Received: ", tag));
      }
      // Value 176, stored for R.layout.item_medium_virtual_booth.
      case  LAYOUT_ITEMMEDIUMVIRTUALBOOTH: {
        if ("layout/item_medium_virtual_booth_0".equals(tag)) {
          return new ItemMediumVirtualBoothBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_medium_virtual_booth is invalid. Received: ", tag));
      }
      // Value 177, stored for R.layout.item_multi_choice.
      case  LAYOUT_ITEMMULTICHOICE: {
        if ("layout/item_multi_choice_0".equals(tag)) {
          return new ItemMultiChoiceBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_multi_choice is invalid. Received: ", tag));
      }
      // Value 178, stored for R.layout.item_my_schedule_meeting_date.
      case  LAYOUT_ITEMMYSCHEDULEMEETINGDATE: {
        if ("layout/item_my_schedule_meeting_date_0".equals(tag)) {
          return new ItemMyScheduleMeetingDateBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_my_schedule_meeting_date is invalid. Received: ", tag));
      }
      // Value 179, stored for R.layout.item_my_schedule_meeting_list.
      case  LAYOUT_ITEMMYSCHEDULEMEETINGLIST: {
        if ("layout/item_my_schedule_meeting_list_0".equals(tag)) {
          return new ItemMyScheduleMeetingListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_my_schedule_meeting_list is invalid. Received: ", tag));
      }
      // Value 180, stored for R.layout.item_my_schedule_sessions_list.
      case  LAYOUT_ITEMMYSCHEDULESESSIONSLIST: {
        if ("layout/item_my_schedule_sessions_list_0".equals(tag)) {
          return new ItemMyScheduleSessionsListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_my_schedule_sessions_list is invalid. Received: ", tag));
      }
      // Value 181, stored for R.layout.item_new_chat_contact_list.
      case  LAYOUT_ITEMNEWCHATCONTACTLIST: {
        if ("layout/item_new_chat_contact_list_0".equals(tag)) {
          return new ItemNewChatContactListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_new_chat_contact_list is invalid. Received: ", tag));
      }
      // Value 182, stored for R.layout.item_new_chat_contact_list_shimmer.
      case  LAYOUT_ITEMNEWCHATCONTACTLISTSHIMMER: {
        if ("layout/item_new_chat_contact_list_shimmer_0".equals(tag)) {
          return new ItemNewChatContactListShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_new_chat_contact_list_shimmer is invalid. Received: ", tag));
      }
      // Value 183, stored for R.layout.item_notes.
      case  LAYOUT_ITEMNOTES: {
        if ("layout/item_notes_0".equals(tag)) {
          return new ItemNotesBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_notes is invalid. Received: ", tag));
      }
      // Value 184, stored for R.layout.item_notes_shimmer.
      case  LAYOUT_ITEMNOTESSHIMMER: {
        if ("layout/item_notes_shimmer_0".equals(tag)) {
          return new ItemNotesShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_notes_shimmer is invalid. Received: ", tag));
      }
      // Value 185, stored for R.layout.item_ongoing_event.
      case  LAYOUT_ITEMONGOINGEVENT: {
        if ("layout/item_ongoing_event_0".equals(tag)) {
          return new ItemOngoingEventBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_ongoing_event is invalid. Received: ", tag));
      }
      // Value 186, stored for R.layout.item_ongoing_event_demo.
      case  LAYOUT_ITEMONGOINGEVENTDEMO: {
        if ("layout/item_ongoing_event_demo_0".equals(tag)) {
          return new ItemOngoingEventDemoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_ongoing_event_demo is invalid. Received: ", tag));
      }
      // Value 187, stored for R.layout.item_reaction_emoji_with_count.
      case  LAYOUT_ITEMREACTIONEMOJIWITHCOUNT: {
        if ("layout/item_reaction_emoji_with_count_0".equals(tag)) {
          return new ItemReactionEmojiWithCountBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_reaction_emoji_with_count is invalid. Received: ", tag));
      }
      // Value 188, stored for R.layout.item_report_option.
      case  LAYOUT_ITEMREPORTOPTION: {
        if ("layout/item_report_option_0".equals(tag)) {
          return new ItemReportOptionBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_report_option is invalid. Received: ", tag));
      }
      // Value 189, stored for R.layout.item_small_virtual_booth.
      case  LAYOUT_ITEMSMALLVIRTUALBOOTH: {
        if ("layout/item_small_virtual_booth_0".equals(tag)) {
          return new ItemSmallVirtualBoothBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_small_virtual_booth is invalid. Received: ", tag));
      }
      // Value 190, stored for R.layout.item_survey_checkbox_radio.
      case  LAYOUT_ITEMSURVEYCHECKBOXRADIO: {
        if ("layout/item_survey_checkbox_radio_0".equals(tag)) {
          return new ItemSurveyCheckboxRadioBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_survey_checkbox_radio is invalid. Received: ", tag));
      }
      // Value 191, stored for R.layout.item_survey_list.
      case  LAYOUT_ITEMSURVEYLIST: {
        if ("layout/item_survey_list_0".equals(tag)) {
          return new ItemSurveyListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_survey_list is invalid. Received: ", tag));
      }
      // Value 192, stored for R.layout.item_survey_question.
      case  LAYOUT_ITEMSURVEYQUESTION: {
        if ("layout/item_survey_question_0".equals(tag)) {
          return new ItemSurveyQuestionBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_survey_question is invalid. Received: ", tag));
      }
      // Value 193, stored for R.layout.item_survey_question_ratingbar.
      case  LAYOUT_ITEMSURVEYQUESTIONRATINGBAR: {
        if ("layout/item_survey_question_ratingbar_0".equals(tag)) {
          return new ItemSurveyQuestionRatingbarBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_survey_question_ratingbar is invalid. Received: ", tag));
      }
      // Value 194, stored for R.layout.item_survey_shimmer.
      case  LAYOUT_ITEMSURVEYSHIMMER: {
        if ("layout/item_survey_shimmer_0".equals(tag)) {
          return new ItemSurveyShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_survey_shimmer is invalid. Received: ", tag));
      }
      // Value 195, stored for R.layout.item_user_consent.
      case  LAYOUT_ITEMUSERCONSENT: {
        if ("layout/item_user_consent_0".equals(tag)) {
          return new ItemUserConsentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_user_consent is invalid. Received: ", tag));
      }
      // Value 196, stored for R.layout.item_virtual_booth_search_category.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHCATEGORY: {
        if ("layout/item_virtual_booth_search_category_0".equals(tag)) {
          return new ItemVirtualBoothSearchCategoryBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_search_category is invalid. Received: ", tag));
      }
      // Value 197, stored for R.layout.item_virtual_booth_search_list.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLIST: {
        if ("layout/item_virtual_booth_search_list_0".equals(tag)) {
          return new ItemVirtualBoothSearchListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_search_list is invalid. Received: ", tag));
      }
      // Value 198, stored for R.layout.item_virtual_booth_search_list_all.
      case  LAYOUT_ITEMVIRTUALBOOTHSEARCHLISTALL: {
        if ("layout/item_virtual_booth_search_list_all_0".equals(tag)) {
          return new ItemVirtualBoothSearchListAllBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_search_list_all is invalid. Received: ", tag));
      }
      // Value 199 matches the tag item_virtual_booth_user_meet and builds UserMeetingBinding. The
      // class name does not follow the layout name.
      case  LAYOUT_ITEMVIRTUALBOOTHUSERMEET: {
        if ("layout/item_virtual_booth_user_meet_0".equals(tag)) {
          return new UserMeetingBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_user_meet is invalid. Received: ", tag));
      }
      // Value 200, stored for R.layout.item_virtual_booth_user_up_vote. It is the last case here,
      // because 199 / 50 = 3.
      case  LAYOUT_ITEMVIRTUALBOOTHUSERUPVOTE: {
        if ("layout/item_virtual_booth_user_up_vote_0".equals(tag)) {
          return new ItemVirtualBoothUserUpVoteBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_user_up_vote is invalid. Received: ", tag));
      }
    }
    // Reached only for a value this block does not cover, which getDataBinder's arithmetic never
    // passes in.
    return null;
  }

  /**
   * Builds bindings for values 201 to 250, using the same tag check and the same null result for a
   * value without a case.
   */
  public final ViewDataBinding bindLayouts201To250(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Value 201, stored for R.layout.item_virtual_booth_view_profile_product. It is the first
      // value of block 4, since 200 / 50 = 4.
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEPRODUCT: {
        if ("layout/item_virtual_booth_view_profile_product_0".equals(tag)) {
          return new ItemVirtualBoothViewProfileProductBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_view_profile_product is invalid. Received: ", tag));
      }
      // Value 202, stored for R.layout.item_virtual_booth_view_profile_video.
      case  LAYOUT_ITEMVIRTUALBOOTHVIEWPROFILEVIDEO: {
        if ("layout/item_virtual_booth_view_profile_video_0".equals(tag)) {
          return new ItemVirtualBoothViewProfileVideoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for item_virtual_booth_view_profile_video is invalid. Received: ", tag));
      }
      // Value 203, stored for R.layout.join_session_bottom_layout.
      case  LAYOUT_JOINSESSIONBOTTOMLAYOUT: {
        if ("layout/join_session_bottom_layout_0".equals(tag)) {
          return new JoinSessionBottomLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for join_session_bottom_layout is invalid. Received: ", tag));
      }
      // Value 204, stored for R.layout.language_timezone_bottom_sheet_layout.
      case  LAYOUT_LANGUAGETIMEZONEBOTTOMSHEETLAYOUT: {
        if ("layout/language_timezone_bottom_sheet_layout_0".equals(tag)) {
          return new LanguageTimezoneBottomSheetLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for language_timezone_bottom_sheet_layout is invalid. Received: ", tag));
      }
      // Value 205 matches the tag spelled "celendar", the same spelling used by the table key and
      // the binding class.
      case  LAYOUT_LAYOUTADDTOCELENDARBOTTOMSHEET: {
        if ("layout/layout_add_to_celendar_bottom_sheet_0".equals(tag)) {
          return new LayoutAddToCelendarBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_add_to_celendar_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 206, stored for R.layout.layout_ask_question_item.
      case  LAYOUT_LAYOUTASKQUESTIONITEM: {
        if ("layout/layout_ask_question_item_0".equals(tag)) {
          return new LayoutAskQuestionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_ask_question_item is invalid. Received: ", tag));
      }
      // Value 207, stored for R.layout.layout_banner_viewpager_item.
      case  LAYOUT_LAYOUTBANNERVIEWPAGERITEM: {
        if ("layout/layout_banner_viewpager_item_0".equals(tag)) {
          return new LayoutBannerViewpagerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_banner_viewpager_item is invalid. Received: ", tag));
      }
      // Value 208, stored for R.layout.layout_bottom_loader.
      case  LAYOUT_LAYOUTBOTTOMLOADER: {
        if ("layout/layout_bottom_loader_0".equals(tag)) {
          return new LayoutBottomLoaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_bottom_loader is invalid. Received: ", tag));
      }
      // Value 209, stored for R.layout.layout_cancel_reason_bottom_sheet.
      case  LAYOUT_LAYOUTCANCELREASONBOTTOMSHEET: {
        if ("layout/layout_cancel_reason_bottom_sheet_0".equals(tag)) {
          return new LayoutCancelReasonBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_cancel_reason_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 210, stored for R.layout.layout_change_password.
      case  LAYOUT_LAYOUTCHANGEPASSWORD: {
        if ("layout/layout_change_password_0".equals(tag)) {
          return new LayoutChangePasswordBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_change_password is invalid. Received: ", tag));
      }
      // Value 211, stored for R.layout.layout_chat_options_bottom_sheet.
      case  LAYOUT_LAYOUTCHATOPTIONSBOTTOMSHEET: {
        if ("layout/layout_chat_options_bottom_sheet_0".equals(tag)) {
          return new LayoutChatOptionsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_chat_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 212, stored for R.layout.layout_contest_empty_screen.
      case  LAYOUT_LAYOUTCONTESTEMPTYSCREEN: {
        if ("layout/layout_contest_empty_screen_0".equals(tag)) {
          return new LayoutContestEmptyScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_contest_empty_screen is invalid. Received: ", tag));
      }
      // Value 213, stored for R.layout.layout_cover_image_item.
      case  LAYOUT_LAYOUTCOVERIMAGEITEM: {
        if ("layout/layout_cover_image_item_0".equals(tag)) {
          return new LayoutCoverImageItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_cover_image_item is invalid. Received: ", tag));
      }
      // Value 214, stored for R.layout.layout_delegate_profile.
      case  LAYOUT_LAYOUTDELEGATEPROFILE: {
        if ("layout/layout_delegate_profile_0".equals(tag)) {
          return new LayoutDelegateProfileBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_delegate_profile is invalid. Received: ", tag));
      }
      // Value 215, stored for R.layout.layout_dialog_loading.
      case  LAYOUT_LAYOUTDIALOGLOADING: {
        if ("layout/layout_dialog_loading_0".equals(tag)) {
          return new LayoutDialogLoadingBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_dialog_loading is invalid. Received: ", tag));
      }
      // Value 216, stored for R.layout.layout_edit_cover_image.
      case  LAYOUT_LAYOUTEDITCOVERIMAGE: {
        if ("layout/layout_edit_cover_image_0".equals(tag)) {
          return new LayoutEditCoverImageBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_edit_cover_image is invalid. Received: ", tag));
      }
      // Value 217, stored for R.layout.layout_empty_screen.
      case  LAYOUT_LAYOUTEMPTYSCREEN: {
        if ("layout/layout_empty_screen_0".equals(tag)) {
          return new LayoutEmptyScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_empty_screen is invalid. Received: ", tag));
      }
      // Value 218, stored for R.layout.layout_exhibitor_central_app_bar.
      case  LAYOUT_LAYOUTEXHIBITORCENTRALAPPBAR: {
        if ("layout/layout_exhibitor_central_app_bar_0".equals(tag)) {
          return new LayoutExhibitorCentralAppBarBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_exhibitor_central_app_bar is invalid. Received: ", tag));
      }
      // Value 219, stored for R.layout.layout_feed_back_bottom_sheet.
      case  LAYOUT_LAYOUTFEEDBACKBOTTOMSHEET: {
        if ("layout/layout_feed_back_bottom_sheet_0".equals(tag)) {
          return new LayoutFeedBackBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_feed_back_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 220, stored for R.layout.layout_files_broucher_item.
      case  LAYOUT_LAYOUTFILESBROUCHERITEM: {
        if ("layout/layout_files_broucher_item_0".equals(tag)) {
          return new LayoutFilesBroucherItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_files_broucher_item is invalid. Received: ", tag));
      }
      // Value 221, stored for R.layout.layout_files_broucher_item_shimmer.
      case  LAYOUT_LAYOUTFILESBROUCHERITEMSHIMMER: {
        if ("layout/layout_files_broucher_item_shimmer_0".equals(tag)) {
          return new LayoutFilesBroucherItemShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_files_broucher_item_shimmer is invalid. Received: ", tag));
      }
      // Value 222, stored for R.layout.layout_filter_bottom_button.
      case  LAYOUT_LAYOUTFILTERBOTTOMBUTTON: {
        if ("layout/layout_filter_bottom_button_0".equals(tag)) {
          return new LayoutFilterBottomButtonBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_filter_bottom_button is invalid. Received: ", tag));
      }
      // Value 223, stored for R.layout.layout_filter_bottom_sheet.
      case  LAYOUT_LAYOUTFILTERBOTTOMSHEET: {
        if ("layout/layout_filter_bottom_sheet_0".equals(tag)) {
          return new LayoutFilterBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_filter_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 224, stored for R.layout.layout_filter_item.
      case  LAYOUT_LAYOUTFILTERITEM: {
        if ("layout/layout_filter_item_0".equals(tag)) {
          return new LayoutFilterItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_filter_item is invalid. Received: ", tag));
      }
      // Value 225, stored for R.layout.layout_forgot_password.
      case  LAYOUT_LAYOUTFORGOTPASSWORD: {
        if ("layout/layout_forgot_password_0".equals(tag)) {
          return new LayoutForgotPasswordBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_forgot_password is invalid. Received: ", tag));
      }
      // Value 226, stored for R.layout.layout_interest_list_item.
      case  LAYOUT_LAYOUTINTERESTLISTITEM: {
        if ("layout/layout_interest_list_item_0".equals(tag)) {
          return new LayoutInterestListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_interest_list_item is invalid. Received: ", tag));
      }
      // Value 227 matches the tag layout_language_selection_option but builds LanguageItemBinding.
      // The class and layout names differ.
      case  LAYOUT_LAYOUTLANGUAGESELECTIONOPTION: {
        if ("layout/layout_language_selection_option_0".equals(tag)) {
          return new LanguageItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_language_selection_option is invalid. Received: ", tag));
      }
      // Value 228, stored for R.layout.layout_leaderboard_points.
      case  LAYOUT_LAYOUTLEADERBOARDPOINTS: {
        if ("layout/layout_leaderboard_points_0".equals(tag)) {
          return new LayoutLeaderboardPointsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_leaderboard_points is invalid. Received: ", tag));
      }
      // Value 229, stored for R.layout.layout_login.
      case  LAYOUT_LAYOUTLOGIN: {
        if ("layout/layout_login_0".equals(tag)) {
          return new LayoutLoginBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_login is invalid. Received: ", tag));
      }
      // Value 230, stored for R.layout.layout_login_with_code.
      case  LAYOUT_LAYOUTLOGINWITHCODE: {
        if ("layout/layout_login_with_code_0".equals(tag)) {
          return new LayoutLoginWithCodeBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_login_with_code is invalid. Received: ", tag));
      }
      // Value 231, stored for R.layout.layout_lounge_chat_participate.
      case  LAYOUT_LAYOUTLOUNGECHATPARTICIPATE: {
        if ("layout/layout_lounge_chat_participate_0".equals(tag)) {
          return new LayoutLoungeChatParticipateBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_lounge_chat_participate is invalid. Received: ", tag));
      }
      // Value 232, stored for R.layout.layout_lounge_join.
      case  LAYOUT_LAYOUTLOUNGEJOIN: {
        if ("layout/layout_lounge_join_0".equals(tag)) {
          return new LayoutLoungeJoinBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_lounge_join is invalid. Received: ", tag));
      }
      // Value 233, stored for R.layout.layout_meeting_date_with_day.
      case  LAYOUT_LAYOUTMEETINGDATEWITHDAY: {
        if ("layout/layout_meeting_date_with_day_0".equals(tag)) {
          return new LayoutMeetingDateWithDayBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_meeting_date_with_day is invalid. Received: ", tag));
      }
      // Value 234, stored for R.layout.layout_more_user_action_bottom_sheet.
      case  LAYOUT_LAYOUTMOREUSERACTIONBOTTOMSHEET: {
        if ("layout/layout_more_user_action_bottom_sheet_0".equals(tag)) {
          return new LayoutMoreUserActionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_more_user_action_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 235, stored for R.layout.layout_notification_item_list.
      case  LAYOUT_LAYOUTNOTIFICATIONITEMLIST: {
        if ("layout/layout_notification_item_list_0".equals(tag)) {
          return new LayoutNotificationItemListBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_notification_item_list is invalid. Received: ", tag));
      }
      // Value 236, stored for R.layout.layout_onboarding.
      case  LAYOUT_LAYOUTONBOARDING: {
        if ("layout/layout_onboarding_0".equals(tag)) {
          return new LayoutOnboardingBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_onboarding is invalid. Received: ", tag));
      }
      // Value 237, stored for R.layout.layout_options_bottom_sheet.
      case  LAYOUT_LAYOUTOPTIONSBOTTOMSHEET: {
        if ("layout/layout_options_bottom_sheet_0".equals(tag)) {
          return new LayoutOptionsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_options_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 238, stored for R.layout.layout_participate_list_item.
      case  LAYOUT_LAYOUTPARTICIPATELISTITEM: {
        if ("layout/layout_participate_list_item_0".equals(tag)) {
          return new LayoutParticipateListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_participate_list_item is invalid. Received: ", tag));
      }
      // Value 239, stored for R.layout.layout_participate_list_item_shimmer_item.
      case  LAYOUT_LAYOUTPARTICIPATELISTITEMSHIMMERITEM: {
        if ("layout/layout_participate_list_item_shimmer_item_0".equals(tag)) {
          return new LayoutParticipateListItemShimmerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_participate_list_item_shimmer_item is invalid. Received: ", tag));
      }
      // Value 240, stored for R.layout.layout_people_profile.
      case  LAYOUT_LAYOUTPEOPLEPROFILE: {
        if ("layout/layout_people_profile_0".equals(tag)) {
          return new LayoutPeopleProfileBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_people_profile is invalid. Received: ", tag));
      }
      // Value 241, stored for R.layout.layout_people_profile_shim_placeholder.
      case  LAYOUT_LAYOUTPEOPLEPROFILESHIMPLACEHOLDER: {
        if ("layout/layout_people_profile_shim_placeholder_0".equals(tag)) {
          return new LayoutPeopleProfileShimPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_people_profile_shim_placeholder is invalid. Received: ", tag));
      }
      // Value 242, stored for R.layout.layout_phone_code_bottom_sheet.
      case  LAYOUT_LAYOUTPHONECODEBOTTOMSHEET: {
        if ("layout/layout_phone_code_bottom_sheet_0".equals(tag)) {
          return new LayoutPhoneCodeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_phone_code_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 243 matches the tag layout_pinned_chat and builds PinnedChatBinding, without the
      // Layout prefix that its neighbours use.
      case  LAYOUT_LAYOUTPINNEDCHAT: {
        if ("layout/layout_pinned_chat_0".equals(tag)) {
          return new PinnedChatBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_pinned_chat is invalid. Received: ", tag));
      }
      // Value 244, stored for R.layout.layout_poll_item.
      case  LAYOUT_LAYOUTPOLLITEM: {
        if ("layout/layout_poll_item_0".equals(tag)) {
          return new LayoutPollItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_poll_item is invalid. Received: ", tag));
      }
      // Value 245, stored for R.layout.layout_popup_edit_profile.
      case  LAYOUT_LAYOUTPOPUPEDITPROFILE: {
        if ("layout/layout_popup_edit_profile_0".equals(tag)) {
          return new LayoutPopupEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_popup_edit_profile is invalid. Received: ", tag));
      }
      // Value 246, stored for R.layout.layout_powered_by.
      case  LAYOUT_LAYOUTPOWEREDBY: {
        if ("layout/layout_powered_by_0".equals(tag)) {
          return new LayoutPoweredByBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_powered_by is invalid. Received: ", tag));
      }
      // Value 247, stored for R.layout.layout_private_room_single_item.
      case  LAYOUT_LAYOUTPRIVATEROOMSINGLEITEM: {
        if ("layout/layout_private_room_single_item_0".equals(tag)) {
          return new LayoutPrivateRoomSingleItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_private_room_single_item is invalid. Received: ", tag));
      }
      // Value 248, stored for R.layout.layout_question_date_bottom_sheet.
      case  LAYOUT_LAYOUTQUESTIONDATEBOTTOMSHEET: {
        if ("layout/layout_question_date_bottom_sheet_0".equals(tag)) {
          return new LayoutQuestionDateBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_question_date_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 249, stored for R.layout.layout_reaction_emoji_scrollview.
      case  LAYOUT_LAYOUTREACTIONEMOJISCROLLVIEW: {
        if ("layout/layout_reaction_emoji_scrollview_0".equals(tag)) {
          return new LayoutReactionEmojiScrollviewBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reaction_emoji_scrollview is invalid. Received: ", tag));
      }
      // Value 250 is the last of block 4. Its tag spells "eventbanner" as one word, while the
      // class is LayoutReceptionEventBannerBinding.
      case  LAYOUT_LAYOUTRECEPTIONEVENTBANNER: {
        if ("layout/layout_reception_eventbanner_0".equals(tag)) {
          return new LayoutReceptionEventBannerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_eventbanner is invalid. Received: ", tag));
      }
    }
    // Reached only for a value outside 201 to 250.
    return null;
  }

  /**
   * Builds bindings for values 251 to 300, with the same tag rule and the same null result for a
   * value without a case.
   */
  public final ViewDataBinding bindLayouts251To300(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Value 251, stored for R.layout.layout_reception_exhibitor_sponsor_row. It is the first
      // value of block 5, since 250 / 50 = 5.
      case  LAYOUT_LAYOUTRECEPTIONEXHIBITORSPONSORROW: {
        if ("layout/layout_reception_exhibitor_sponsor_row_0".equals(tag)) {
          return new LayoutReceptionExhibitorSponsorRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_exhibitor_sponsor_row is invalid. Received: ", tag));
      }
      // Value 252, stored for R.layout.layout_reception_featured_session_row.
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONROW: {
        if ("layout/layout_reception_featured_session_row_0".equals(tag)) {
          return new LayoutReceptionFeaturedSessionRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_featured_session_row is invalid. Received: ", tag));
      }
      // Value 253, stored for R.layout.layout_reception_featured_session_speaker_row.
      case  LAYOUT_LAYOUTRECEPTIONFEATUREDSESSIONSPEAKERROW: {
        if ("layout/layout_reception_featured_session_speaker_row_0".equals(tag)) {
          return new LayoutReceptionFeaturedSessionSpeakerRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_featured_session_speaker_row is invalid. Received: ", tag));
      }
      // Value 254, stored for R.layout.layout_reception_main.
      case  LAYOUT_LAYOUTRECEPTIONMAIN: {
        if ("layout/layout_reception_main_0".equals(tag)) {
          return new LayoutReceptionMainBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_main is invalid. Received: ", tag));
      }
      // Value 255, stored for R.layout.layout_reception_rooms_row.
      case  LAYOUT_LAYOUTRECEPTIONROOMSROW: {
        if ("layout/layout_reception_rooms_row_0".equals(tag)) {
          return new LayoutReceptionRoomsRowBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reception_rooms_row is invalid. Received: ", tag));
      }
      // Value 256, stored for R.layout.layout_reset_password.
      case  LAYOUT_LAYOUTRESETPASSWORD: {
        if ("layout/layout_reset_password_0".equals(tag)) {
          return new LayoutResetPasswordBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_reset_password is invalid. Received: ", tag));
      }
      // Value 257 matches the tag layout_room_detail_host and builds HostImageBinding. The class
      // name does not follow the layout name.
      case  LAYOUT_LAYOUTROOMDETAILHOST: {
        if ("layout/layout_room_detail_host_0".equals(tag)) {
          return new HostImageBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_detail_host is invalid. Received: ", tag));
      }
      // Value 258, stored for R.layout.layout_room_join.
      case  LAYOUT_LAYOUTROOMJOIN: {
        if ("layout/layout_room_join_0".equals(tag)) {
          return new LayoutRoomJoinBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_join is invalid. Received: ", tag));
      }
      // Value 259, stored for R.layout.layout_room_leave_bottom_sheet.
      case  LAYOUT_LAYOUTROOMLEAVEBOTTOMSHEET: {
        if ("layout/layout_room_leave_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomLeaveBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_leave_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 260, stored for R.layout.layout_room_moderator_join_bottom.
      case  LAYOUT_LAYOUTROOMMODERATORJOINBOTTOM: {
        if ("layout/layout_room_moderator_join_bottom_0".equals(tag)) {
          return new LayoutRoomModeratorJoinBottomBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_moderator_join_bottom is invalid. Received: ", tag));
      }
      // Value 261, stored for R.layout.layout_room_participants.
      case  LAYOUT_LAYOUTROOMPARTICIPANTS: {
        if ("layout/layout_room_participants_0".equals(tag)) {
          return new LayoutRoomParticipantsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_participants is invalid. Received: ", tag));
      }
      // Value 262, stored for R.layout.layout_room_participants_bottom_sheet.
      case  LAYOUT_LAYOUTROOMPARTICIPANTSBOTTOMSHEET: {
        if ("layout/layout_room_participants_bottom_sheet_0".equals(tag)) {
          return new LayoutRoomParticipantsBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_participants_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 263, stored for R.layout.layout_room_shimmer.
      case  LAYOUT_LAYOUTROOMSHIMMER: {
        if ("layout/layout_room_shimmer_0".equals(tag)) {
          return new LayoutRoomShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_shimmer is invalid. Received: ", tag));
      }
      // Value 264, stored for R.layout.layout_room_single_item. The private room variant is value
      // 247.
      case  LAYOUT_LAYOUTROOMSINGLEITEM: {
        if ("layout/layout_room_single_item_0".equals(tag)) {
          return new LayoutRoomSingleItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_single_item is invalid. Received: ", tag));
      }
      // Value 265, stored for R.layout.layout_room_viewpager_item.
      case  LAYOUT_LAYOUTROOMVIEWPAGERITEM: {
        if ("layout/layout_room_viewpager_item_0".equals(tag)) {
          return new LayoutRoomViewpagerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_room_viewpager_item is invalid. Received: ", tag));
      }
      // Value 266, stored for R.layout.layout_rooms_main, which uses the plural "rooms" unlike the
      // entries above it.
      case  LAYOUT_LAYOUTROOMSMAIN: {
        if ("layout/layout_rooms_main_0".equals(tag)) {
          return new LayoutRoomsMainBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_rooms_main is invalid. Received: ", tag));
      }
      // Value 267, stored for R.layout.layout_schedule_meeting.
      case  LAYOUT_LAYOUTSCHEDULEMEETING: {
        if ("layout/layout_schedule_meeting_0".equals(tag)) {
          return new LayoutScheduleMeetingBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_schedule_meeting is invalid. Received: ", tag));
      }
      // Value 268, stored for R.layout.layout_search_empty_screen.
      case  LAYOUT_LAYOUTSEARCHEMPTYSCREEN: {
        if ("layout/layout_search_empty_screen_0".equals(tag)) {
          return new LayoutSearchEmptyScreenBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_search_empty_screen is invalid. Received: ", tag));
      }
      // Value 269, stored for R.layout.layout_session_attendee_item.
      case  LAYOUT_LAYOUTSESSIONATTENDEEITEM: {
        if ("layout/layout_session_attendee_item_0".equals(tag)) {
          return new LayoutSessionAttendeeItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_attendee_item is invalid. Received: ", tag));
      }
      // Value 270, stored for R.layout.layout_session_bottom_tabs.
      case  LAYOUT_LAYOUTSESSIONBOTTOMTABS: {
        if ("layout/layout_session_bottom_tabs_0".equals(tag)) {
          return new LayoutSessionBottomTabsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_bottom_tabs is invalid. Received: ", tag));
      }
      // Value 271 matches the tag layout_session_list_detail_bottom_sheet and builds
      // SessionDetailBinding, a much shorter class name.
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEET: {
        if ("layout/layout_session_list_detail_bottom_sheet_0".equals(tag)) {
          return new SessionDetailBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_list_detail_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 272, stored for R.layout.layout_session_list_detail_bottom_sheet_shimmer. This one
      // keeps the full name in its class.
      case  LAYOUT_LAYOUTSESSIONLISTDETAILBOTTOMSHEETSHIMMER: {
        if ("layout/layout_session_list_detail_bottom_sheet_shimmer_0".equals(tag)) {
          return new LayoutSessionListDetailBottomSheetShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_list_detail_bottom_sheet_shimmer is invalid. Received: ", tag));
      }
      // Value 273, stored for R.layout.layout_session_speaker_item.
      case  LAYOUT_LAYOUTSESSIONSPEAKERITEM: {
        if ("layout/layout_session_speaker_item_0".equals(tag)) {
          return new LayoutSessionSpeakerItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_speaker_item is invalid. Received: ", tag));
      }
      // Value 274, stored for R.layout.layout_session_sponsors_item.
      case  LAYOUT_LAYOUTSESSIONSPONSORSITEM: {
        if ("layout/layout_session_sponsors_item_0".equals(tag)) {
          return new LayoutSessionSponsorsItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_session_sponsors_item is invalid. Received: ", tag));
      }
      // Value 275, stored for R.layout.layout_sign_up, with an underscore in sign_up, unlike
      // signup_header at value 276.
      case  LAYOUT_LAYOUTSIGNUP: {
        if ("layout/layout_sign_up_0".equals(tag)) {
          return new LayoutSignUpBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_sign_up is invalid. Received: ", tag));
      }
      // Value 276, stored for R.layout.layout_signup_header.
      case  LAYOUT_LAYOUTSIGNUPHEADER: {
        if ("layout/layout_signup_header_0".equals(tag)) {
          return new LayoutSignupHeaderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_signup_header is invalid. Received: ", tag));
      }
      // Value 277, stored for R.layout.layout_sort_bottom_sheet.
      case  LAYOUT_LAYOUTSORTBOTTOMSHEET: {
        if ("layout/layout_sort_bottom_sheet_0".equals(tag)) {
          return new LayoutSortBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_sort_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 278, stored for R.layout.layout_spectator_photo.
      case  LAYOUT_LAYOUTSPECTATORPHOTO: {
        if ("layout/layout_spectator_photo_0".equals(tag)) {
          return new LayoutSpectatorPhotoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_spectator_photo is invalid. Received: ", tag));
      }
      // Value 279, stored for R.layout.layout_sponsor_ad_viewpager.
      case  LAYOUT_LAYOUTSPONSORADVIEWPAGER: {
        if ("layout/layout_sponsor_ad_viewpager_0".equals(tag)) {
          return new LayoutSponsorAdViewpagerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_sponsor_ad_viewpager is invalid. Received: ", tag));
      }
      // Value 280 matches a tag spelled "bottomsheet" as one word, while the class spells
      // BottomSheet. The same holds for values 281 to 283.
      case  LAYOUT_LAYOUTTABEXHIBITORCENTRALBOTTOMSHEET: {
        if ("layout/layout_tab_exhibitor_central_bottomsheet_0".equals(tag)) {
          return new LayoutTabExhibitorCentralBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_tab_exhibitor_central_bottomsheet is invalid. Received: ", tag));
      }
      // Value 281, stored for R.layout.layout_tab_lounge_bottomsheet.
      case  LAYOUT_LAYOUTTABLOUNGEBOTTOMSHEET: {
        if ("layout/layout_tab_lounge_bottomsheet_0".equals(tag)) {
          return new LayoutTabLoungeBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_tab_lounge_bottomsheet is invalid. Received: ", tag));
      }
      // Value 282, stored for R.layout.layout_tab_session_bottomsheet.
      case  LAYOUT_LAYOUTTABSESSIONBOTTOMSHEET: {
        if ("layout/layout_tab_session_bottomsheet_0".equals(tag)) {
          return new LayoutTabSessionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_tab_session_bottomsheet is invalid. Received: ", tag));
      }
      // Value 283, stored for R.layout.layout_tab_session_status_bottomsheet.
      case  LAYOUT_LAYOUTTABSESSIONSTATUSBOTTOMSHEET: {
        if ("layout/layout_tab_session_status_bottomsheet_0".equals(tag)) {
          return new LayoutTabSessionStatusBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_tab_session_status_bottomsheet is invalid. Received: ", tag));
      }
      // Value 284 matches the tag layout_take_a_note_bottom_sheet and builds NoteEditorBinding.
      // The class name does not follow the layout name.
      case  LAYOUT_LAYOUTTAKEANOTEBOTTOMSHEET: {
        if ("layout/layout_take_a_note_bottom_sheet_0".equals(tag)) {
          return new NoteEditorBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_take_a_note_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 285, stored for R.layout.layout_time_date_selection_fragment.
      case  LAYOUT_LAYOUTTIMEDATESELECTIONFRAGMENT: {
        if ("layout/layout_time_date_selection_fragment_0".equals(tag)) {
          return new LayoutTimeDateSelectionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_time_date_selection_fragment is invalid. Received: ", tag));
      }
      // Value 286, stored for R.layout.layout_time_selection_bottom_sheet.
      case  LAYOUT_LAYOUTTIMESELECTIONBOTTOMSHEET: {
        if ("layout/layout_time_selection_bottom_sheet_0".equals(tag)) {
          return new LayoutTimeSelectionBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_time_selection_bottom_sheet is invalid. Received: ", tag));
      }
      // Value 287 matches the tag spelled "upcomming", the same spelling as its table key and
      // class.
      case  LAYOUT_LAYOUTUPCOMMINGSESSIONITEM: {
        if ("layout/layout_upcomming_session_item_0".equals(tag)) {
          return new LayoutUpcommingSessionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_upcomming_session_item is invalid. Received: ", tag));
      }
      // Value 288, stored for R.layout.layout_user_blocked.
      case  LAYOUT_LAYOUTUSERBLOCKED: {
        if ("layout/layout_user_blocked_0".equals(tag)) {
          return new LayoutUserBlockedBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_user_blocked is invalid. Received: ", tag));
      }
      // Value 289, stored for R.layout.layout_video_call_item.
      case  LAYOUT_LAYOUTVIDEOCALLITEM: {
        if ("layout/layout_video_call_item_0".equals(tag)) {
          return new LayoutVideoCallItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_video_call_item is invalid. Received: ", tag));
      }
      // Value 290 matches the tag spelled "bottomsheet" and builds a class spelled BottomSheet.
      case  LAYOUT_LAYOUTVIDEOSCREENBOTTOMSHEETCONTENT: {
        if ("layout/layout_video_screen_bottomsheet_content_0".equals(tag)) {
          return new LayoutVideoScreenBottomSheetContentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_video_screen_bottomsheet_content is invalid. Received: ", tag));
      }
      // Value 291, stored for R.layout.layout_video_screen_content_main.
      case  LAYOUT_LAYOUTVIDEOSCREENCONTENTMAIN: {
        if ("layout/layout_video_screen_content_main_0".equals(tag)) {
          return new LayoutVideoScreenContentMainBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_video_screen_content_main is invalid. Received: ", tag));
      }
      // Value 292, stored for R.layout.layout_virtual_booth_view_profile_shimmer_placeholder.
      case  LAYOUT_LAYOUTVIRTUALBOOTHVIEWPROFILESHIMMERPLACEHOLDER: {
        if ("layout/layout_virtual_booth_view_profile_shimmer_placeholder_0".equals(tag)) {
          return new LayoutVirtualBoothViewProfileShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for layout_virtual_booth_view_profile_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Value 293, stored for R.layout.leaderboard_frag_layout.
      case  LAYOUT_LEADERBOARDFRAGLAYOUT: {
        if ("layout/leaderboard_frag_layout_0".equals(tag)) {
          return new LeaderboardFragLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for leaderboard_frag_layout is invalid. Received: ", tag));
      }
      // Value 294, stored for R.layout.leaderboard_list_item.
      case  LAYOUT_LEADERBOARDLISTITEM: {
        if ("layout/leaderboard_list_item_0".equals(tag)) {
          return new LeaderboardListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for leaderboard_list_item is invalid. Received: ", tag));
      }
      // Value 295, stored for R.layout.leaderboard_list_item_shimmer_placeholder.
      case  LAYOUT_LEADERBOARDLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_item_shimmer_placeholder_0".equals(tag)) {
          return new LeaderboardListItemShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for leaderboard_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Value 296, stored for R.layout.leaderboard_list_point_item_shimmer_placeholder.
      case  LAYOUT_LEADERBOARDLISTPOINTITEMSHIMMERPLACEHOLDER: {
        if ("layout/leaderboard_list_point_item_shimmer_placeholder_0".equals(tag)) {
          return new LeaderboardListPointItemShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for leaderboard_list_point_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Value 297, stored for R.layout.leaderboard_point_list_item.
      case  LAYOUT_LEADERBOARDPOINTLISTITEM: {
        if ("layout/leaderboard_point_list_item_0".equals(tag)) {
          return new LeaderboardPointListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for leaderboard_point_list_item is invalid. Received: ", tag));
      }
      // Value 298, stored for R.layout.likes_row_item.
      case  LAYOUT_LIKESROWITEM: {
        if ("layout/likes_row_item_0".equals(tag)) {
          return new LikesRowItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for likes_row_item is invalid. Received: ", tag));
      }
      // Value 299, stored for R.layout.lounge_frag_layout.
      case  LAYOUT_LOUNGEFRAGLAYOUT: {
        if ("layout/lounge_frag_layout_0".equals(tag)) {
          return new LoungeFragLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_frag_layout is invalid. Received: ", tag));
      }
      // Value 300, the last of block 5, stored for R.layout.lounge_list_item. Its
      // LoungeListItemBinding comes from the databinding package, so a class of the same name
      // under app.databinding would not be the one built here.
      case  LAYOUT_LOUNGELISTITEM: {
        if ("layout/lounge_list_item_0".equals(tag)) {
          return new LoungeListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_list_item is invalid. Received: ", tag));
      }
    }
    // Reached only for a value outside 251 to 300.
    return null;
  }

  /**
   * Builds bindings for the final block, values 301 to 348. This block holds only 48 cases, so the
   * values 349 and 350 that block 6 could also take fall through to null here.
   */
  public final ViewDataBinding bindLayouts301To348(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
    switch (localizedLayoutId) {
      // Value 301, stored for R.layout.lounge_list_item_shimmer. It is the first value of block 6,
      // since 300 / 50 = 6.
      case  LAYOUT_LOUNGELISTITEMSHIMMER: {
        if ("layout/lounge_list_item_shimmer_0".equals(tag)) {
          return new LoungeListItemShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_list_item_shimmer is invalid. Received: ", tag));
      }
      // Value 302, stored for R.layout.lounge_list_participate_image.
      case  LAYOUT_LOUNGELISTPARTICIPATEIMAGE: {
        if ("layout/lounge_list_participate_image_0".equals(tag)) {
          return new LoungeListParticipateImageBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_list_participate_image is invalid. Received: ", tag));
      }
      // Value 303, stored for R.layout.lounge_room_info.
      case  LAYOUT_LOUNGEROOMINFO: {
        if ("layout/lounge_room_info_0".equals(tag)) {
          return new LoungeRoomInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_room_info is invalid. Received: ", tag));
      }
      // Value 304, stored for R.layout.lounge_table_info.
      case  LAYOUT_LOUNGETABLEINFO: {
        if ("layout/lounge_table_info_0".equals(tag)) {
          return new LoungeTableInfoBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for lounge_table_info is invalid. Received: ", tag));
      }
      // Value 305, stored for R.layout.options_profile_online_status.
      case  LAYOUT_OPTIONSPROFILEONLINESTATUS: {
        if ("layout/options_profile_online_status_0".equals(tag)) {
          return new OptionsProfileOnlineStatusBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for options_profile_online_status is invalid. Received: ", tag));
      }
      // Value 306, stored for R.layout.participant_pop_up_layout.
      case  LAYOUT_PARTICIPANTPOPUPLAYOUT: {
        if ("layout/participant_pop_up_layout_0".equals(tag)) {
          return new ParticipantPopUpLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for participant_pop_up_layout is invalid. Received: ", tag));
      }
      // Value 307, stored for R.layout.people_delegate_frag_layout.
      case  LAYOUT_PEOPLEDELEGATEFRAGLAYOUT: {
        if ("layout/people_delegate_frag_layout_0".equals(tag)) {
          return new PeopleDelegateFragLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_delegate_frag_layout is invalid. Received: ", tag));
      }
      // Value 308, stored for R.layout.people_delegate_search_list_item.
      case  LAYOUT_PEOPLEDELEGATESEARCHLISTITEM: {
        if ("layout/people_delegate_search_list_item_0".equals(tag)) {
          return new PeopleDelegateSearchListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_delegate_search_list_item is invalid. Received: ", tag));
      }
      // Value 309, stored for R.layout.people_list_item.
      case  LAYOUT_PEOPLELISTITEM: {
        if ("layout/people_list_item_0".equals(tag)) {
          return new PeopleListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_list_item is invalid. Received: ", tag));
      }
      // Value 310, stored for R.layout.people_list_item_shim_placeholder.
      case  LAYOUT_PEOPLELISTITEMSHIMPLACEHOLDER: {
        if ("layout/people_list_item_shim_placeholder_0".equals(tag)) {
          return new PeopleListItemShimPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_list_item_shim_placeholder is invalid. Received: ", tag));
      }
      // Value 311, stored for R.layout.people_profile_session_item.
      case  LAYOUT_PEOPLEPROFILESESSIONITEM: {
        if ("layout/people_profile_session_item_0".equals(tag)) {
          return new PeopleProfileSessionItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_profile_session_item is invalid. Received: ", tag));
      }
      // Value 312, stored for R.layout.people_profile_session_item_shim_placeholder.
      case  LAYOUT_PEOPLEPROFILESESSIONITEMSHIMPLACEHOLDER: {
        if ("layout/people_profile_session_item_shim_placeholder_0".equals(tag)) {
          return new PeopleProfileSessionItemShimPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for people_profile_session_item_shim_placeholder is invalid. Received: ", tag));
      }
      // Value 313, stored for R.layout.phone_code_text_view.
      case  LAYOUT_PHONECODETEXTVIEW: {
        if ("layout/phone_code_text_view_0".equals(tag)) {
          return new PhoneCodeTextViewBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for phone_code_text_view is invalid. Received: ", tag));
      }
      // Value 314, stored for R.layout.poll_participate_row_item.
      case  LAYOUT_POLLPARTICIPATEROWITEM: {
        if ("layout/poll_participate_row_item_0".equals(tag)) {
          return new PollParticipateRowItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for poll_participate_row_item is invalid. Received: ", tag));
      }
      // Value 315, stored for R.layout.popup_menu_layout.
      case  LAYOUT_POPUPMENULAYOUT: {
        if ("layout/popup_menu_layout_0".equals(tag)) {
          return new PopupMenuLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for popup_menu_layout is invalid. Received: ", tag));
      }
      // Value 316, stored for R.layout.profile_meeting_slot_item.
      case  LAYOUT_PROFILEMEETINGSLOTITEM: {
        if ("layout/profile_meeting_slot_item_0".equals(tag)) {
          return new ProfileMeetingSlotItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for profile_meeting_slot_item is invalid. Received: ", tag));
      }
      // Value 317, stored for R.layout.profile_meeting_slot_item_shim_placeholder.
      case  LAYOUT_PROFILEMEETINGSLOTITEMSHIMPLACEHOLDER: {
        if ("layout/profile_meeting_slot_item_shim_placeholder_0".equals(tag)) {
          return new ProfileMeetingSlotItemShimPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for profile_meeting_slot_item_shim_placeholder is invalid. Received: ", tag));
      }
      // Value 318, stored for R.layout.profile_section_navigation_drawer.
      case  LAYOUT_PROFILESECTIONNAVIGATIONDRAWER: {
        if ("layout/profile_section_navigation_drawer_0".equals(tag)) {
          return new ProfileSectionNavigationDrawerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for profile_section_navigation_drawer is invalid. Received: ", tag));
      }
      // Value 319, stored for R.layout.quiz_contest_finish.
      case  LAYOUT_QUIZCONTESTFINISH: {
        if ("layout/quiz_contest_finish_0".equals(tag)) {
          return new QuizContestFinishBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for quiz_contest_finish is invalid. Received: ", tag));
      }
      // Value 320, stored for R.layout.quiz_contest_layout.
      case  LAYOUT_QUIZCONTESTLAYOUT: {
        if ("layout/quiz_contest_layout_0".equals(tag)) {
          return new QuizContestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for quiz_contest_layout is invalid. Received: ", tag));
      }
      // Value 321, stored for R.layout.quiz_option_row_item.
      case  LAYOUT_QUIZOPTIONROWITEM: {
        if ("layout/quiz_option_row_item_0".equals(tag)) {
          return new QuizOptionRowItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for quiz_option_row_item is invalid. Received: ", tag));
      }
      // Value 322, stored for R.layout.quiz_winners_item.
      case  LAYOUT_QUIZWINNERSITEM: {
        if ("layout/quiz_winners_item_0".equals(tag)) {
          return new QuizWinnersItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for quiz_winners_item is invalid. Received: ", tag));
      }
      // Value 323, stored for R.layout.report_options, which is different from item_report_option
      // at value 188.
      case  LAYOUT_REPORTOPTIONS: {
        if ("layout/report_options_0".equals(tag)) {
          return new ReportOptionsBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for report_options is invalid. Received: ", tag));
      }
      // Value 324, stored for R.layout.row_item_file_attachment.
      case  LAYOUT_ROWITEMFILEATTACHMENT: {
        if ("layout/row_item_file_attachment_0".equals(tag)) {
          return new RowItemFileAttachmentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for row_item_file_attachment is invalid. Received: ", tag));
      }
      // Value 325, stored for R.layout.row_item_interest.
      case  LAYOUT_ROWITEMINTEREST: {
        if ("layout/row_item_interest_0".equals(tag)) {
          return new RowItemInterestBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for row_item_interest is invalid. Received: ", tag));
      }
      // Value 326, stored for R.layout.search_layout.
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for search_layout is invalid. Received: ", tag));
      }
      // Value 327, stored for R.layout.search_layout_with_back.
      case  LAYOUT_SEARCHLAYOUTWITHBACK: {
        if ("layout/search_layout_with_back_0".equals(tag)) {
          return new SearchLayoutWithBackBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for search_layout_with_back is invalid. Received: ", tag));
      }
      // Value 328, stored for R.layout.session_fragment_layout, built as
      // SessionFragmentLayoutBinding. The next case builds a similarly named but different class.
      case  LAYOUT_SESSIONFRAGMENTLAYOUT: {
        if ("layout/session_fragment_layout_0".equals(tag)) {
          return new SessionFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_fragment_layout is invalid. Received: ", tag));
      }
      // Value 329 matches the tag session_happening_now_frag_layout and builds
      // SessionFragmentBinding. Keep this class apart from SessionFragmentLayoutBinding at 328.
      case  LAYOUT_SESSIONHAPPENINGNOWFRAGLAYOUT: {
        if ("layout/session_happening_now_frag_layout_0".equals(tag)) {
          return new SessionFragmentBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_happening_now_frag_layout is invalid. Received: ", tag));
      }
      // Value 330, stored for R.layout.session_inner_list_item.
      case  LAYOUT_SESSIONINNERLISTITEM: {
        if ("layout/session_inner_list_item_0".equals(tag)) {
          return new SessionInnerListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_inner_list_item is invalid. Received: ", tag));
      }
      // Value 331, stored for R.layout.session_inner_list_item_shimmer.
      case  LAYOUT_SESSIONINNERLISTITEMSHIMMER: {
        if ("layout/session_inner_list_item_shimmer_0".equals(tag)) {
          return new SessionInnerListItemShimmerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_inner_list_item_shimmer is invalid. Received: ", tag));
      }
      // Value 332, stored for R.layout.session_list_item.
      case  LAYOUT_SESSIONLISTITEM: {
        if ("layout/session_list_item_0".equals(tag)) {
          return new SessionListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_list_item is invalid. Received: ", tag));
      }
      // Value 333, stored for R.layout.session_viewpager_fragment_layout.
      case  LAYOUT_SESSIONVIEWPAGERFRAGMENTLAYOUT: {
        if ("layout/session_viewpager_fragment_layout_0".equals(tag)) {
          return new SessionViewpagerFragmentLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for session_viewpager_fragment_layout is invalid. Received: ", tag));
      }
      // Value 334 matches a tag spelled "shimar", the spelling also used by values 335 and 336 and
      // by their classes.
      case  LAYOUT_SHIMARCOMMENTROWLAYOUT: {
        if ("layout/shimar_comment_row_layout_0".equals(tag)) {
          return new ShimarCommentRowLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for shimar_comment_row_layout is invalid. Received: ", tag));
      }
      // Value 335, stored for R.layout.shimar_feed.
      case  LAYOUT_SHIMARFEED: {
        if ("layout/shimar_feed_0".equals(tag)) {
          return new ShimarFeedBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for shimar_feed is invalid. Received: ", tag));
      }
      // Value 336, stored for R.layout.shimar_likes_row_item.
      case  LAYOUT_SHIMARLIKESROWITEM: {
        if ("layout/shimar_likes_row_item_0".equals(tag)) {
          return new ShimarLikesRowItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for shimar_likes_row_item is invalid. Received: ", tag));
      }
      // Value 337, stored for R.layout.spinner_list_item.
      case  LAYOUT_SPINNERLISTITEM: {
        if ("layout/spinner_list_item_0".equals(tag)) {
          return new SpinnerListItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for spinner_list_item is invalid. Received: ", tag));
      }
      // Value 338, stored for R.layout.splash_activity.
      case  LAYOUT_SPLASHACTIVITY: {
        if ("layout/splash_activity_0".equals(tag)) {
          return new SplashActivityBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for splash_activity is invalid. Received: ", tag));
      }
      // Value 339, stored for R.layout.survey_completed_dialog.
      case  LAYOUT_SURVEYCOMPLETEDDIALOG: {
        if ("layout/survey_completed_dialog_0".equals(tag)) {
          return new SurveyCompletedDialogBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for survey_completed_dialog is invalid. Received: ", tag));
      }
      // Value 340, stored for R.layout.survey_question_datepicker.
      case  LAYOUT_SURVEYQUESTIONDATEPICKER: {
        if ("layout/survey_question_datepicker_0".equals(tag)) {
          return new SurveyQuestionDatepickerBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for survey_question_datepicker is invalid. Received: ", tag));
      }
      // Value 341, stored for R.layout.survey_question_dropdown.
      case  LAYOUT_SURVEYQUESTIONDROPDOWN: {
        if ("layout/survey_question_dropdown_0".equals(tag)) {
          return new SurveyQuestionDropdownBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for survey_question_dropdown is invalid. Received: ", tag));
      }
      // Value 342, stored for R.layout.survey_question_edittext.
      case  LAYOUT_SURVEYQUESTIONEDITTEXT: {
        if ("layout/survey_question_edittext_0".equals(tag)) {
          return new SurveyQuestionEdittextBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for survey_question_edittext is invalid. Received: ", tag));
      }
      // Value 343, stored for R.layout.text_contest_layout.
      case  LAYOUT_TEXTCONTESTLAYOUT: {
        if ("layout/text_contest_layout_0".equals(tag)) {
          return new TextContestLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for text_contest_layout is invalid. Received: ", tag));
      }
      // Value 344, stored for R.layout.text_contest_post_name_title.
      case  LAYOUT_TEXTCONTESTPOSTNAMETITLE: {
        if ("layout/text_contest_post_name_title_0".equals(tag)) {
          return new TextContestPostNameTitleBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for text_contest_post_name_title is invalid. Received: ", tag));
      }
      // Value 345, stored for R.layout.toast_layout.
      case  LAYOUT_TOASTLAYOUT: {
        if ("layout/toast_layout_0".equals(tag)) {
          return new ToastLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for toast_layout is invalid. Received: ", tag));
      }
      // Value 346, stored for R.layout.view_profile_chat_message_item.
      case  LAYOUT_VIEWPROFILECHATMESSAGEITEM: {
        if ("layout/view_profile_chat_message_item_0".equals(tag)) {
          return new ViewProfileChatMessageItemBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for view_profile_chat_message_item is invalid. Received: ", tag));
      }
      // Value 347, stored for R.layout.virtual_booth_list_item_shimmer_placeholder.
      case  LAYOUT_VIRTUALBOOTHLISTITEMSHIMMERPLACEHOLDER: {
        if ("layout/virtual_booth_list_item_shimmer_placeholder_0".equals(tag)) {
          return new VirtualBoothListItemShimmerPlaceholderBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for virtual_booth_list_item_shimmer_placeholder is invalid. Received: ", tag));
      }
      // Value 348, the highest number, stored for
      // R.layout.virtual_booth_product_detail_bottom_layout. A layout added after it would take
      // its case right below.
      case  LAYOUT_VIRTUALBOOTHPRODUCTDETAILBOTTOMLAYOUT: {
        if ("layout/virtual_booth_product_detail_bottom_layout_0".equals(tag)) {
          return new VirtualBoothProductDetailBottomLayoutBinding(component, view);
        }
        throw new IllegalArgumentException(StringFormatter.format("The tag for virtual_booth_product_detail_bottom_layout is invalid. Received: ", tag));
      }
    }
    // Reached for a value below 301 passed directly, or for 349 and 350, which the block
    // arithmetic would also route here.
    return null;
  }
  /**
   * Answers the library's request for a variable name from a numeric id. For example, 0 gives
   * "_all", while 1, any other positive id, or any negative id gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The layouts bind no variables: BR holds only _all, id 0.
    return localId == 0 ? "_all" : null;
  }

  /**
   * Maps a root tag back to its R.layout id, the reverse of the table lookup in getDataBinder. For
   * example, "layout/feed_text_0" gives the field name "feed_text", whose int value is returned
   * because the table holds it as value 74. Note that the R id is returned, not the value 74.
   */
  @Override
  public int getLayoutId(String tag) {
    // A root tag "layout/<name>_0" names one of this module's layouts.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      // A null tag, a tag without the "layout/" prefix, or one ending in anything but "_0" (such
      // as "layout/feed_text_1") gives 0, the same "unknown" answer the table uses.
      return 0;
    }
    // Reflection looks up a field on the R.layout class by its exact name, so the tag text must
    // match the resource name character for character.
    try {
      // substring(7, length - 2) drops the 7-character "layout/" and the 2-character "_0". The
      // prefix ends in '/' and the suffix starts with '_', so they cannot overlap and the begin
      // index never passes the end index. getInt(null) reads the static field's value.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A name that exists in R.layout but has no table entry reads back as 0 and is rejected.
      // Only layouts this mapper can also bind in getDataBinder yield a non-zero id.
      return INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      // NoSuchFieldException for an unknown name and IllegalAccessException are both subclasses of
      // ReflectiveOperationException, so a tag that names no field gives 0 instead of an
      // exception.
      return 0;
    }
  }
}
