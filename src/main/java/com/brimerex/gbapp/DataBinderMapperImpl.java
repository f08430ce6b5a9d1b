/*
 * Maps the app's layout resource ids and root-view tag strings to their data-binding classes,
 * covering 127 layouts. getDataBinder turns an R.layout id into a dense internal number from 1 to
 * 127 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view to carry a tag, picks one of
 * three helper switches by (number - 1) / 50, and builds the matching *BindingImpl only when the
 * tag equals the string that layout expects. getLayoutId goes the other way, from a tag string to
 * an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. All tables are static, filled once and only read afterwards, and
 * collectDependencies returns one further mapper from the data binding base adapters library.
 */
package com.brimerex.gbapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brimerex.gbapp.databinding.ActionDetailActivityBindingImpl;
import com.brimerex.gbapp.databinding.ActionDetailTitleBindingImpl;
import com.brimerex.gbapp.databinding.ActionItemBindingImpl;
import com.brimerex.gbapp.databinding.ActionsFragmentBindingImpl;
import com.brimerex.gbapp.databinding.ActionsHorizontalListBindingImpl;
import com.brimerex.gbapp.databinding.ActionsListFragmentBindingImpl;
import com.brimerex.gbapp.databinding.ActionsMapFragmentBindingImpl;
import com.brimerex.gbapp.databinding.ActionsToolbarBindingImpl;
import com.brimerex.gbapp.databinding.ActivateNotificationsBindingImpl;
import com.brimerex.gbapp.databinding.ActivityBottomNavigationBindingImpl;
import com.brimerex.gbapp.databinding.AddCommentBindingImpl;
import com.brimerex.gbapp.databinding.AgeRestrictionsBindingImpl;
import com.brimerex.gbapp.databinding.AlbumBindingImpl;
import com.brimerex.gbapp.databinding.AskQuestionBindingImpl;
import com.brimerex.gbapp.databinding.AuthBeforeCommentBindingImpl;
import com.brimerex.gbapp.databinding.AuthScreenBindingImpl;
import com.brimerex.gbapp.databinding.BestCompilationsBindingImpl;
import com.brimerex.gbapp.databinding.BestCompilationsItemBindingImpl;
import com.brimerex.gbapp.databinding.BonusItemBindingImpl;
import com.brimerex.gbapp.databinding.BookActivityBindingImpl;
import com.brimerex.gbapp.databinding.BookSuccessfulBindingImpl;
import com.brimerex.gbapp.databinding.BottomsheetLayoutBindingImpl;
import com.brimerex.gbapp.databinding.BrowsingHistoryBindingImpl;
import com.brimerex.gbapp.databinding.BuyTicketActivityBindingImpl;
import com.brimerex.gbapp.databinding.CalendarActivityBindingImpl;
import com.brimerex.gbapp.databinding.CalendarDayOfWeekBindingImpl;
import com.brimerex.gbapp.databinding.CalendarItemBindingImpl;
import com.brimerex.gbapp.databinding.CalendarMonthBindingImpl;
import com.brimerex.gbapp.databinding.CalendarToolbarBindingImpl;
import com.brimerex.gbapp.databinding.CaptchaActivityBindingImpl;
import com.brimerex.gbapp.databinding.CategoriesSwitchBindingImpl;
import com.brimerex.gbapp.databinding.ClickableTextBindingImpl;
import com.brimerex.gbapp.databinding.CollectionsFragmentBindingImpl;
import com.brimerex.gbapp.databinding.CommentBindingImpl;
import com.brimerex.gbapp.databinding.CommentSentBindingImpl;
import com.brimerex.gbapp.databinding.CommentsTitleBindingImpl;
import com.brimerex.gbapp.databinding.CompilationInProfileBindingImpl;
import com.brimerex.gbapp.databinding.CompilationItemBindingImpl;
import com.brimerex.gbapp.databinding.CompilationsFragmentBindingImpl;
import com.brimerex.gbapp.databinding.CompilationsToolbarBindingImpl;
import com.brimerex.gbapp.databinding.DateItemBindingImpl;
import com.brimerex.gbapp.databinding.DatesDialogBindingImpl;
import com.brimerex.gbapp.databinding.DeleteAccountDialogBindingImpl;
import com.brimerex.gbapp.databinding.DescriptionBindingImpl;
import com.brimerex.gbapp.databinding.DirectCompilationDescriptionBindingImpl;
import com.brimerex.gbapp.databinding.DirectCompilationFragmentBindingImpl;
import com.brimerex.gbapp.databinding.DistributionBindingImpl;
import com.brimerex.gbapp.databinding.EditableInputBindingImpl;
import com.brimerex.gbapp.databinding.EmptyFavoritesBindingImpl;
import com.brimerex.gbapp.databinding.EmptyReservationsBindingImpl;
import com.brimerex.gbapp.databinding.EmptySearchBindingImpl;
import com.brimerex.gbapp.databinding.EventDetailDiscountViewBindingImpl;
import com.brimerex.gbapp.databinding.EventSlideItemBindingImpl;
import com.brimerex.gbapp.databinding.EventSlidesBindingImpl;
import com.brimerex.gbapp.databinding.EventsDetailActivityBindingImpl;
import com.brimerex.gbapp.databinding.EventsFragmentBindingImpl;
import com.brimerex.gbapp.databinding.ExtraButtonBindingImpl;
import com.brimerex.gbapp.databinding.FavoritesFragmentBindingImpl;
import com.brimerex.gbapp.databinding.FavoritesToolbarBindingImpl;
import com.brimerex.gbapp.databinding.FeedbackBindingImpl;
import com.brimerex.gbapp.databinding.FilterActivityBindingImpl;
import com.brimerex.gbapp.databinding.FilterCategoryItemBindingImpl;
import com.brimerex.gbapp.databinding.FilterCategoryToolbarBindingImpl;
import com.brimerex.gbapp.databinding.FilterHashTagBindingImpl;
import com.brimerex.gbapp.databinding.FilterParameterActivityBindingImpl;
import com.brimerex.gbapp.databinding.FilterParameterItemBindingImpl;
import com.brimerex.gbapp.databinding.FilterTitleBindingImpl;
import com.brimerex.gbapp.databinding.FilterToolbarBindingImpl;
import com.brimerex.gbapp.databinding.FilterTopCategoryItemBindingImpl;
import com.brimerex.gbapp.databinding.FullScreenTextItemBindingImpl;
import com.brimerex.gbapp.databinding.GalleryActivityBindingImpl;
import com.brimerex.gbapp.databinding.GallerySmallBindingImpl;
import com.brimerex.gbapp.databinding.GoogleInfoWindowBindingImpl;
import com.brimerex.gbapp.databinding.BrimerexRecommendsBindingImpl;
import com.brimerex.gbapp.databinding.BrimerexRecommendsItemBindingImpl;
import com.brimerex.gbapp.databinding.HashTagsBindingImpl;
import com.brimerex.gbapp.databinding.HowBookItemBindingImpl;
import com.brimerex.gbapp.databinding.LoaderFullscreenLayoutBindingImpl;
import com.brimerex.gbapp.databinding.LoaderItemHorizontalListLayoutBindingImpl;
import com.brimerex.gbapp.databinding.LoaderItemVerticalListLayoutBindingImpl;
import com.brimerex.gbapp.databinding.MainFragmentBindingImpl;
import com.brimerex.gbapp.databinding.MainScreenToolbarBindingImpl;
import com.brimerex.gbapp.databinding.MapActivityBindingImpl;
import com.brimerex.gbapp.databinding.MapButtonsBindingImpl;
import com.brimerex.gbapp.databinding.MapProgressBindingImpl;
import com.brimerex.gbapp.databinding.MenuFragmentBindingImpl;
import com.brimerex.gbapp.databinding.MenuItemBindingImpl;
import com.brimerex.gbapp.databinding.MenuProfileBlockBindingImpl;
import com.brimerex.gbapp.databinding.MenuTitleItemBindingImpl;
import com.brimerex.gbapp.databinding.MiniActionItemBindingImpl;
import com.brimerex.gbapp.databinding.NotAuthorizedFavoritesBindingImpl;
import com.brimerex.gbapp.databinding.NotificationsDisabledBindingImpl;
import com.brimerex.gbapp.databinding.PlaceDetailActivityBindingImpl;
import com.brimerex.gbapp.databinding.PreloadCommentsBindingImpl;
import com.brimerex.gbapp.databinding.RateAppBindingImpl;
import com.brimerex.gbapp.databinding.RateAppFirstStepBindingImpl;
import com.brimerex.gbapp.databinding.RecoveryPasswordFirstStepBindingImpl;
import com.brimerex.gbapp.databinding.RecoveryPasswordSecondStepBindingImpl;
import com.brimerex.gbapp.databinding.RedTitleBindingImpl;
import com.brimerex.gbapp.databinding.ReservationItemBindingImpl;
import com.brimerex.gbapp.databinding.RetryLayoutBindingImpl;
import com.brimerex.gbapp.databinding.SelectCityBindingImpl;
import com.brimerex.gbapp.databinding.ServerDialogBindingImpl;
import com.brimerex.gbapp.databinding.SignInBindingImpl;
import com.brimerex.gbapp.databinding.SignUpBindingImpl;
import com.brimerex.gbapp.databinding.SmsCodeBindingImpl;
import com.brimerex.gbapp.databinding.SpinnerViewBindingImpl;
import com.brimerex.gbapp.databinding.SplashScreenBindingImpl;
import com.brimerex.gbapp.databinding.SponsorBindingImpl;
import com.brimerex.gbapp.databinding.TestActivityBindingImpl;
import com.brimerex.gbapp.databinding.TextItemBindingImpl;
import com.brimerex.gbapp.databinding.TextWithIconBindingImpl;
import com.brimerex.gbapp.databinding.TicketsDialogBindingImpl;
import com.brimerex.gbapp.databinding.TicketsItemBindingImpl;
import com.brimerex.gbapp.databinding.TimeItemBindingImpl;
import com.brimerex.gbapp.databinding.TimesDialogBindingImpl;
import com.brimerex.gbapp.databinding.TutorialPageBindingImpl;
import com.brimerex.gbapp.databinding.TutorialScreenBindingImpl;
import com.brimerex.gbapp.databinding.UpButtonToolbarBindingImpl;
import com.brimerex.gbapp.databinding.UserBonusesListBindingImpl;
import com.brimerex.gbapp.databinding.UserProfileEditorBindingImpl;
import com.brimerex.gbapp.databinding.UserProfileHeaderBindingImpl;
import com.brimerex.gbapp.databinding.UserProfileTabsBindingImpl;
import com.brimerex.gbapp.databinding.UserProfileToolbarBindingImpl;
import com.brimerex.gbapp.databinding.UserReservationsListBindingImpl;
import com.brimerex.gbapp.databinding.ViewsAndRatingBindingImpl;
import com.brimerex.gbapp.databinding.WebviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the data binding runtime can ask it for bindings; it has no instance
 * fields, and every table it reads is static, so any two instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers run from 1 to 127 with no gaps and no repeats; numbering starts at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats only values above 0
   * as known layouts.
   */
  private static final int LAYOUT_ACTIONDETAILACTIVITY = 1;

  private static final int LAYOUT_ACTIONDETAILTITLE = 2;

  private static final int LAYOUT_ACTIONITEM = 3;

  private static final int LAYOUT_ACTIONSFRAGMENT = 4;

  private static final int LAYOUT_ACTIONSHORIZONTALLIST = 5;

  private static final int LAYOUT_ACTIONSLISTFRAGMENT = 6;

  private static final int LAYOUT_ACTIONSMAPFRAGMENT = 7;

  private static final int LAYOUT_ACTIONSTOOLBAR = 8;

  private static final int LAYOUT_ACTIVATENOTIFICATIONS = 9;

  private static final int LAYOUT_ACTIVITYBOTTOMNAVIGATION = 10;

  private static final int LAYOUT_ADDCOMMENT = 11;

  private static final int LAYOUT_AGERESTRICTIONS = 12;

  private static final int LAYOUT_ALBUM = 13;

  private static final int LAYOUT_ASKQUESTION = 14;

  private static final int LAYOUT_AUTHBEFORECOMMENT = 15;

  private static final int LAYOUT_AUTHSCREEN = 16;

  private static final int LAYOUT_BESTCOMPILATIONS = 17;

  private static final int LAYOUT_BESTCOMPILATIONSITEM = 18;

  private static final int LAYOUT_BONUSITEM = 19;

  private static final int LAYOUT_BOOKACTIVITY = 20;

  private static final int LAYOUT_BOOKSUCCESSFUL = 21;

  private static final int LAYOUT_BOTTOMSHEETLAYOUT = 22;

  private static final int LAYOUT_BROWSINGHISTORY = 23;

  private static final int LAYOUT_BUYTICKETACTIVITY = 24;

  private static final int LAYOUT_CALENDARACTIVITY = 25;

  private static final int LAYOUT_CALENDARDAYOFWEEK = 26;

  private static final int LAYOUT_CALENDARITEM = 27;

  private static final int LAYOUT_CALENDARMONTH = 28;

  private static final int LAYOUT_CALENDARTOOLBAR = 29;

  private static final int LAYOUT_CAPTCHAACTIVITY = 30;

  private static final int LAYOUT_CATEGORIESSWITCH = 31;

  private static final int LAYOUT_CLICKABLETEXT = 32;

  private static final int LAYOUT_COLLECTIONSFRAGMENT = 33;

  private static final int LAYOUT_COMMENT = 34;

  private static final int LAYOUT_COMMENTSENT = 35;

  private static final int LAYOUT_COMMENTSTITLE = 36;

  private static final int LAYOUT_COMPILATIONINPROFILE = 37;

  private static final int LAYOUT_COMPILATIONITEM = 38;

  private static final int LAYOUT_COMPILATIONSFRAGMENT = 39;

  private static final int LAYOUT_COMPILATIONSTOOLBAR = 40;

  private static final int LAYOUT_DATEITEM = 41;

  private static final int LAYOUT_DATESDIALOG = 42;

  private static final int LAYOUT_DELETEACCOUNTDIALOG = 43;

  private static final int LAYOUT_DESCRIPTION = 44;

  private static final int LAYOUT_DIRECTCOMPILATIONDESCRIPTION = 45;

  private static final int LAYOUT_DIRECTCOMPILATIONFRAGMENT = 46;

  private static final int LAYOUT_DISTRIBUTION = 47;

  private static final int LAYOUT_EDITABLEINPUT = 48;

  private static final int LAYOUT_EMPTYFAVORITES = 49;

  /**
   * Last number of the first group: (50 - 1) / 50 = 0, so its case must sit in
   * internalGetViewDataBinding0, not in the next helper.
   */
  private static final int LAYOUT_EMPTYRESERVATIONS = 50;

  /**
   * First number of the second group: (51 - 1) / 50 = 1, so its case lives in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_EMPTYSEARCH = 51;

  private static final int LAYOUT_EVENTDETAILDISCOUNTVIEW = 52;

  private static final int LAYOUT_EVENTSLIDEITEM = 53;

  private static final int LAYOUT_EVENTSLIDES = 54;

  private static final int LAYOUT_EVENTSDETAILACTIVITY = 55;

  private static final int LAYOUT_EVENTSFRAGMENT = 56;

  private static final int LAYOUT_EXTRABUTTON = 57;

  private static final int LAYOUT_FAVORITESFRAGMENT = 58;

  private static final int LAYOUT_FAVORITESTOOLBAR = 59;

  private static final int LAYOUT_FEEDBACK = 60;

  private static final int LAYOUT_FILTERACTIVITY = 61;

  private static final int LAYOUT_FILTERCATEGORYITEM = 62;

  private static final int LAYOUT_FILTERCATEGORYTOOLBAR = 63;

  private static final int LAYOUT_FILTERHASHTAG = 64;

  private static final int LAYOUT_FILTERPARAMETERACTIVITY = 65;

  private static final int LAYOUT_FILTERPARAMETERITEM = 66;

  private static final int LAYOUT_FILTERTITLE = 67;

  private static final int LAYOUT_FILTERTOOLBAR = 68;

  private static final int LAYOUT_FILTERTOPCATEGORYITEM = 69;

  private static final int LAYOUT_FULLSCREENTEXTITEM = 70;

  private static final int LAYOUT_GALLERYACTIVITY = 71;

  private static final int LAYOUT_GALLERYSMALL = 72;

  private static final int LAYOUT_GOOGLEINFOWINDOW = 73;

  /**
   * The static block stores R.layout.brimerex_recommends under this number, 74, and (74 - 1) / 50
   * = 1 routes it to internalGetViewDataBinding1, where it builds BrimerexRecommendsBindingImpl.
   */
  private static final int LAYOUT_GORBILETRECOMMENDS = 74;

  /**
   * Number 75, stored for R.layout.brimerex_recommends_item and handled in the second helper,
   * since (75 - 1) / 50 = 1.
   */
  private static final int LAYOUT_GORBILETRECOMMENDSITEM = 75;

  private static final int LAYOUT_HASHTAGS = 76;

  private static final int LAYOUT_HOWBOOKITEM = 77;

  private static final int LAYOUT_LOADERFULLSCREENLAYOUT = 78;

  private static final int LAYOUT_LOADERITEMHORIZONTALLISTLAYOUT = 79;

  private static final int LAYOUT_LOADERITEMVERTICALLISTLAYOUT = 80;

  private static final int LAYOUT_MAINFRAGMENT = 81;

  private static final int LAYOUT_MAINSCREENTOOLBAR = 82;

  private static final int LAYOUT_MAPACTIVITY = 83;

  private static final int LAYOUT_MAPBUTTONS = 84;

  private static final int LAYOUT_MAPPROGRESS = 85;

  private static final int LAYOUT_MENUFRAGMENT = 86;

  private static final int LAYOUT_MENUITEM = 87;

  private static final int LAYOUT_MENUPROFILEBLOCK = 88;

  private static final int LAYOUT_MENUTITLEITEM = 89;

  private static final int LAYOUT_MINIACTIONITEM = 90;

  private static final int LAYOUT_NOTAUTHORIZEDFAVORITES = 91;

  private static final int LAYOUT_NOTIFICATIONSDISABLED = 92;

  private static final int LAYOUT_PLACEDETAILACTIVITY = 93;

  private static final int LAYOUT_PRELOADCOMMENTS = 94;

  private static final int LAYOUT_RATEAPP = 95;

  private static final int LAYOUT_RATEAPPFIRSTSTEP = 96;

  private static final int LAYOUT_RECOVERYPASSWORDFIRSTSTEP = 97;

  private static final int LAYOUT_RECOVERYPASSWORDSECONDSTEP = 98;

  private static final int LAYOUT_REDTITLE = 99;

  /**
   * Last number of the second group: (100 - 1) / 50 = 1, so its case belongs in
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_RESERVATIONITEM = 100;

  /**
   * First number of the third group: (101 - 1) / 50 = 2, so its case lives in
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_RETRYLAYOUT = 101;

  private static final int LAYOUT_SELECTCITY = 102;

  private static final int LAYOUT_SERVERDIALOG = 103;

  private static final int LAYOUT_SIGNIN = 104;

  private static final int LAYOUT_SIGNUP = 105;

  private static final int LAYOUT_SMSCODE = 106;

  private static final int LAYOUT_SPINNERVIEW = 107;

  private static final int LAYOUT_SPLASHSCREEN = 108;

  private static final int LAYOUT_SPONSOR = 109;

  private static final int LAYOUT_TESTACTIVITY = 110;

  private static final int LAYOUT_TEXTITEM = 111;

  private static final int LAYOUT_TEXTWITHICON = 112;

  private static final int LAYOUT_TICKETSDIALOG = 113;

  private static final int LAYOUT_TICKETSITEM = 114;

  private static final int LAYOUT_TIMEITEM = 115;

  private static final int LAYOUT_TIMESDIALOG = 116;

  private static final int LAYOUT_TUTORIALPAGE = 117;

  private static final int LAYOUT_TUTORIALSCREEN = 118;

  private static final int LAYOUT_UPBUTTONTOOLBAR = 119;

  private static final int LAYOUT_USERBONUSESLIST = 120;

  private static final int LAYOUT_USERPROFILEEDITOR = 121;

  private static final int LAYOUT_USERPROFILEHEADER = 122;

  private static final int LAYOUT_USERPROFILETABS = 123;

  private static final int LAYOUT_USERPROFILETOOLBAR = 124;

  private static final int LAYOUT_USERRESERVATIONSLIST = 125;

  private static final int LAYOUT_VIEWSANDRATING = 126;

  /**
   * Highest number in use: (127 - 1) / 50 = 2. A new layout can take numbers up to 150 and stay in
   * the third helper, but 151 gives (151 - 1) / 50 = 3, which no case in getDataBinder handles, so
   * such a layout would silently get null.
   */
  private static final int LAYOUT_WEBVIEWACTIVITY = 127;

  /**
   * Keyed by the app's R.layout value, with the internal number as value. The capacity of 127
   * matches the 127 entries put below, so the array has room for all of them from the start.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(127);

  static {
    // getDataBinder reads this table before anything else, so a layout whose resource id is
    // missing here gets null from getDataBinder even if a helper has a case for its number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_detail_activity, LAYOUT_ACTIONDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_detail_title, LAYOUT_ACTIONDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.action_item, LAYOUT_ACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_fragment, LAYOUT_ACTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_horizontal_list, LAYOUT_ACTIONSHORIZONTALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_list_fragment, LAYOUT_ACTIONSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_map_fragment, LAYOUT_ACTIONSMAPFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actions_toolbar, LAYOUT_ACTIONSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activate_notifications, LAYOUT_ACTIVATENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bottom_navigation, LAYOUT_ACTIVITYBOTTOMNAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_comment, LAYOUT_ADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.age_restrictions, LAYOUT_AGERESTRICTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.album, LAYOUT_ALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ask_question, LAYOUT_ASKQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_before_comment, LAYOUT_AUTHBEFORECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.auth_screen, LAYOUT_AUTHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_compilations, LAYOUT_BESTCOMPILATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.best_compilations_item, LAYOUT_BESTCOMPILATIONSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bonus_item, LAYOUT_BONUSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_activity, LAYOUT_BOOKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.book_successful, LAYOUT_BOOKSUCCESSFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_layout, LAYOUT_BOTTOMSHEETLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.browsing_history, LAYOUT_BROWSINGHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_ticket_activity, LAYOUT_BUYTICKETACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_activity, LAYOUT_CALENDARACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_day_of_week, LAYOUT_CALENDARDAYOFWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_item, LAYOUT_CALENDARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_month, LAYOUT_CALENDARMONTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.calendar_toolbar, LAYOUT_CALENDARTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.captcha_activity, LAYOUT_CAPTCHAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.categories_switch, LAYOUT_CATEGORIESSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.clickable_text, LAYOUT_CLICKABLETEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.collections_fragment, LAYOUT_COLLECTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment, LAYOUT_COMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_sent, LAYOUT_COMMENTSENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comments_title, LAYOUT_COMMENTSTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compilation_in_profile, LAYOUT_COMPILATIONINPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compilation_item, LAYOUT_COMPILATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compilations_fragment, LAYOUT_COMPILATIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compilations_toolbar, LAYOUT_COMPILATIONSTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_item, LAYOUT_DATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dates_dialog, LAYOUT_DATESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.delete_account_dialog, LAYOUT_DELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.description, LAYOUT_DESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_compilation_description, LAYOUT_DIRECTCOMPILATIONDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.direct_compilation_fragment, LAYOUT_DIRECTCOMPILATIONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.distribution, LAYOUT_DISTRIBUTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.editable_input, LAYOUT_EDITABLEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_favorites, LAYOUT_EMPTYFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_reservations, LAYOUT_EMPTYRESERVATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search, LAYOUT_EMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_detail_discount_view, LAYOUT_EVENTDETAILDISCOUNTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_slide_item, LAYOUT_EVENTSLIDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.event_slides, LAYOUT_EVENTSLIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_detail_activity, LAYOUT_EVENTSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.events_fragment, LAYOUT_EVENTSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.extra_button, LAYOUT_EXTRABUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_fragment, LAYOUT_FAVORITESFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorites_toolbar, LAYOUT_FAVORITESTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.feedback, LAYOUT_FEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_activity, LAYOUT_FILTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_item, LAYOUT_FILTERCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_category_toolbar, LAYOUT_FILTERCATEGORYTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_hash_tag, LAYOUT_FILTERHASHTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_parameter_activity, LAYOUT_FILTERPARAMETERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_parameter_item, LAYOUT_FILTERPARAMETERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_title, LAYOUT_FILTERTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_toolbar, LAYOUT_FILTERTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_top_category_item, LAYOUT_FILTERTOPCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.full_screen_text_item, LAYOUT_FULLSCREENTEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_activity, LAYOUT_GALLERYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gallery_small, LAYOUT_GALLERYSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.google_info_window, LAYOUT_GOOGLEINFOWINDOW);
    // Ties R.layout.brimerex_recommends to LAYOUT_GORBILETRECOMMENDS (74); the case for 74
    // compares the view's tag against "layout/brimerex_recommends_0".
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brimerex_recommends, LAYOUT_GORBILETRECOMMENDS);
    // Ties R.layout.brimerex_recommends_item to LAYOUT_GORBILETRECOMMENDSITEM (75), whose case in
    // the second helper builds BrimerexRecommendsItemBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brimerex_recommends_item, LAYOUT_GORBILETRECOMMENDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hash_tags, LAYOUT_HASHTAGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.how_book_item, LAYOUT_HOWBOOKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_fullscreen_layout, LAYOUT_LOADERFULLSCREENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_item_horizontal_list_layout, LAYOUT_LOADERITEMHORIZONTALLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.loader_item_vertical_list_layout, LAYOUT_LOADERITEMVERTICALLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment, LAYOUT_MAINFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_screen_toolbar, LAYOUT_MAINSCREENTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_activity, LAYOUT_MAPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_buttons, LAYOUT_MAPBUTTONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.map_progress, LAYOUT_MAPPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_fragment, LAYOUT_MENUFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_item, LAYOUT_MENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_profile_block, LAYOUT_MENUPROFILEBLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_title_item, LAYOUT_MENUTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mini_action_item, LAYOUT_MINIACTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.not_authorized_favorites, LAYOUT_NOTAUTHORIZEDFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notifications_disabled, LAYOUT_NOTIFICATIONSDISABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.place_detail_activity, LAYOUT_PLACEDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preload_comments, LAYOUT_PRELOADCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app, LAYOUT_RATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rate_app_first_step, LAYOUT_RATEAPPFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recovery_password_first_step, LAYOUT_RECOVERYPASSWORDFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recovery_password_second_step, LAYOUT_RECOVERYPASSWORDSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.red_title, LAYOUT_REDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_item, LAYOUT_RESERVATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.retry_layout, LAYOUT_RETRYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.select_city, LAYOUT_SELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.server_dialog, LAYOUT_SERVERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_in, LAYOUT_SIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sign_up, LAYOUT_SIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sms_code, LAYOUT_SMSCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_view, LAYOUT_SPINNERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_screen, LAYOUT_SPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sponsor, LAYOUT_SPONSOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.test_activity, LAYOUT_TESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_item, LAYOUT_TEXTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.text_with_icon, LAYOUT_TEXTWITHICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tickets_dialog, LAYOUT_TICKETSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tickets_item, LAYOUT_TICKETSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_item, LAYOUT_TIMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.times_dialog, LAYOUT_TIMESDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_page, LAYOUT_TUTORIALPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tutorial_screen, LAYOUT_TUTORIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.up_button_toolbar, LAYOUT_UPBUTTONTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_bonuses_list, LAYOUT_USERBONUSESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_editor, LAYOUT_USERPROFILEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_header, LAYOUT_USERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_tabs, LAYOUT_USERPROFILETABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_profile_toolbar, LAYOUT_USERPROFILETOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_reservations_list, LAYOUT_USERRESERVATIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.views_and_rating, LAYOUT_VIEWSANDRATING);
    // Order of these puts does not affect lookup, but each number must go to one layout only: if
    // two resource ids shared a number, both would reach the same case, and the tag check there
    // would throw for the one whose tag differs.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.webview_activity, LAYOUT_WEBVIEWACTIVITY);
  }

  /**
   * Handles internal numbers 1 to 50. Each case accepts exactly one tag string and constructs the
   * matching binding with the given component and view; any other tag throws
   * IllegalArgumentException naming the layout and the tag received. getDataBinder has already
   * rejected a null tag before calling.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Numbers outside this helper's range match no case and fall through to the null return at the
    // end.
    switch(internalId) {
      // Number 1: (1 - 1) / 50 = 0 routes R.layout.action_detail_activity to this helper.
      case  LAYOUT_ACTIONDETAILACTIVITY: {
        // Calling equals on the literal keeps a null tag from raising NullPointerException here;
        // such a tag fails the test and reaches the IllegalArgumentException below.
        if ("layout/action_detail_activity_0".equals(tag)) {
          return new ActionDetailActivityBindingImpl(component, view);
        }
        // Reached when the view's tag names a different layout, for example "layout/action_item_0"
        // arriving with the resource id of action_detail_activity; the message carries the
        // received tag so the mismatch can be traced.
        throw new IllegalArgumentException("The tag for action_detail_activity is invalid. Received: " + tag);
      }
      // Number 2, stored for R.layout.action_detail_title; (2 - 1) / 50 = 0 selects this helper.
      case  LAYOUT_ACTIONDETAILTITLE: {
        if ("layout/action_detail_title_0".equals(tag)) {
          return new ActionDetailTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_detail_title is invalid. Received: " + tag);
      }
      // Number 3 for R.layout.action_item; (3 - 1) / 50 = 0.
      case  LAYOUT_ACTIONITEM: {
        if ("layout/action_item_0".equals(tag)) {
          return new ActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for action_item is invalid. Received: " + tag);
      }
      // Number 4 for R.layout.actions_fragment; integer division (4 - 1) / 50 yields 0, hence this
      // helper.
      case  LAYOUT_ACTIONSFRAGMENT: {
        if ("layout/actions_fragment_0".equals(tag)) {
          return new ActionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_fragment is invalid. Received: " + tag);
      }
      // Number 5 for R.layout.actions_horizontal_list; routed here because (5 - 1) / 50 = 0.
      case  LAYOUT_ACTIONSHORIZONTALLIST: {
        if ("layout/actions_horizontal_list_0".equals(tag)) {
          return new ActionsHorizontalListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_horizontal_list is invalid. Received: " + tag);
      }
      // Number 6 for R.layout.actions_list_fragment; (6 - 1) / 50 = 0.
      case  LAYOUT_ACTIONSLISTFRAGMENT: {
        if ("layout/actions_list_fragment_0".equals(tag)) {
          return new ActionsListFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_list_fragment is invalid. Received: " + tag);
      }
      // Number 7 for R.layout.actions_map_fragment; (7 - 1) / 50 = 0 keeps it in the first group.
      case  LAYOUT_ACTIONSMAPFRAGMENT: {
        if ("layout/actions_map_fragment_0".equals(tag)) {
          return new ActionsMapFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_map_fragment is invalid. Received: " + tag);
      }
      // Number 8 for R.layout.actions_toolbar; (8 - 1) / 50 = 0.
      case  LAYOUT_ACTIONSTOOLBAR: {
        if ("layout/actions_toolbar_0".equals(tag)) {
          return new ActionsToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for actions_toolbar is invalid. Received: " + tag);
      }
      // Number 9 for R.layout.activate_notifications; first helper, since (9 - 1) / 50 = 0.
      case  LAYOUT_ACTIVATENOTIFICATIONS: {
        if ("layout/activate_notifications_0".equals(tag)) {
          return new ActivateNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activate_notifications is invalid. Received: " + tag);
      }
      // Number 10 for R.layout.activity_bottom_navigation; (10 - 1) / 50 = 0.
      case  LAYOUT_ACTIVITYBOTTOMNAVIGATION: {
        if ("layout/activity_bottom_navigation_0".equals(tag)) {
          return new ActivityBottomNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bottom_navigation is invalid. Received: " + tag);
      }
      // Number 11 for R.layout.add_comment; (11 - 1) / 50 = 0.
      case  LAYOUT_ADDCOMMENT: {
        if ("layout/add_comment_0".equals(tag)) {
          return new AddCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_comment is invalid. Received: " + tag);
      }
      // Number 12 for R.layout.age_restrictions; (12 - 1) / 50 = 0 routes it here.
      case  LAYOUT_AGERESTRICTIONS: {
        if ("layout/age_restrictions_0".equals(tag)) {
          return new AgeRestrictionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for age_restrictions is invalid. Received: " + tag);
      }
      // Number 13 for R.layout.album: getDataBinder computes (13 - 1) / 50 = 0 and calls this
      // helper, which builds AlbumBindingImpl only for the matching tag.
      case  LAYOUT_ALBUM: {
        if ("layout/album_0".equals(tag)) {
          return new AlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for album is invalid. Received: " + tag);
      }
      // Number 14 for R.layout.ask_question; (14 - 1) / 50 = 0.
      case  LAYOUT_ASKQUESTION: {
        if ("layout/ask_question_0".equals(tag)) {
          return new AskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_question is invalid. Received: " + tag);
      }
      // Number 15 for R.layout.auth_before_comment; (15 - 1) / 50 = 0.
      case  LAYOUT_AUTHBEFORECOMMENT: {
        if ("layout/auth_before_comment_0".equals(tag)) {
          return new AuthBeforeCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_before_comment is invalid. Received: " + tag);
      }
      // Number 16 for R.layout.auth_screen; first group, as (16 - 1) / 50 = 0.
      case  LAYOUT_AUTHSCREEN: {
        if ("layout/auth_screen_0".equals(tag)) {
          return new AuthScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for auth_screen is invalid. Received: " + tag);
      }
      // Number 17 for R.layout.best_compilations; (17 - 1) / 50 = 0.
      case  LAYOUT_BESTCOMPILATIONS: {
        if ("layout/best_compilations_0".equals(tag)) {
          return new BestCompilationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for best_compilations is invalid. Received: " + tag);
      }
      // Number 18 for R.layout.best_compilations_item, which has its own number and tag separate
      // from best_compilations at 17.
      case  LAYOUT_BESTCOMPILATIONSITEM: {
        if ("layout/best_compilations_item_0".equals(tag)) {
          return new BestCompilationsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for best_compilations_item is invalid. Received: " + tag);
      }
      // Number 19 for R.layout.bonus_item; (19 - 1) / 50 = 0.
      case  LAYOUT_BONUSITEM: {
        if ("layout/bonus_item_0".equals(tag)) {
          return new BonusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bonus_item is invalid. Received: " + tag);
      }
      // Number 20 for R.layout.book_activity; (20 - 1) / 50 = 0.
      case  LAYOUT_BOOKACTIVITY: {
        if ("layout/book_activity_0".equals(tag)) {
          return new BookActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_activity is invalid. Received: " + tag);
      }
      // Number 21 for R.layout.book_successful; (21 - 1) / 50 = 0.
      case  LAYOUT_BOOKSUCCESSFUL: {
        if ("layout/book_successful_0".equals(tag)) {
          return new BookSuccessfulBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for book_successful is invalid. Received: " + tag);
      }
      // Number 22 for R.layout.bottomsheet_layout; (22 - 1) / 50 = 0.
      case  LAYOUT_BOTTOMSHEETLAYOUT: {
        if ("layout/bottomsheet_layout_0".equals(tag)) {
          return new BottomsheetLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_layout is invalid. Received: " + tag);
      }
      // Number 23 for R.layout.browsing_history; (23 - 1) / 50 = 0.
      case  LAYOUT_BROWSINGHISTORY: {
        if ("layout/browsing_history_0".equals(tag)) {
          return new BrowsingHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for browsing_history is invalid. Received: " + tag);
      }
      // Number 24 for R.layout.buy_ticket_activity; (24 - 1) / 50 = 0.
      case  LAYOUT_BUYTICKETACTIVITY: {
        if ("layout/buy_ticket_activity_0".equals(tag)) {
          return new BuyTicketActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_ticket_activity is invalid. Received: " + tag);
      }
      // Number 25 for R.layout.calendar_activity, the midpoint of this helper's range; (25 - 1) /
      // 50 = 0.
      case  LAYOUT_CALENDARACTIVITY: {
        if ("layout/calendar_activity_0".equals(tag)) {
          return new CalendarActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_activity is invalid. Received: " + tag);
      }
      // Number 26 for R.layout.calendar_day_of_week; (26 - 1) / 50 = 0.
      case  LAYOUT_CALENDARDAYOFWEEK: {
        if ("layout/calendar_day_of_week_0".equals(tag)) {
          return new CalendarDayOfWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_day_of_week is invalid. Received: " + tag);
      }
      // Number 27 for R.layout.calendar_item; (27 - 1) / 50 = 0.
      case  LAYOUT_CALENDARITEM: {
        if ("layout/calendar_item_0".equals(tag)) {
          return new CalendarItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_item is invalid. Received: " + tag);
      }
      // Number 28 for R.layout.calendar_month; (28 - 1) / 50 = 0.
      case  LAYOUT_CALENDARMONTH: {
        if ("layout/calendar_month_0".equals(tag)) {
          return new CalendarMonthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_month is invalid. Received: " + tag);
      }
      // Number 29 for R.layout.calendar_toolbar; (29 - 1) / 50 = 0.
      case  LAYOUT_CALENDARTOOLBAR: {
        if ("layout/calendar_toolbar_0".equals(tag)) {
          return new CalendarToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for calendar_toolbar is invalid. Received: " + tag);
      }
      // Number 30 for R.layout.captcha_activity; (30 - 1) / 50 = 0.
      case  LAYOUT_CAPTCHAACTIVITY: {
        if ("layout/captcha_activity_0".equals(tag)) {
          return new CaptchaActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for captcha_activity is invalid. Received: " + tag);
      }
      // Number 31 for R.layout.categories_switch; (31 - 1) / 50 = 0.
      case  LAYOUT_CATEGORIESSWITCH: {
        if ("layout/categories_switch_0".equals(tag)) {
          return new CategoriesSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for categories_switch is invalid. Received: " + tag);
      }
      // Number 32 for R.layout.clickable_text; (32 - 1) / 50 = 0.
      case  LAYOUT_CLICKABLETEXT: {
        if ("layout/clickable_text_0".equals(tag)) {
          return new ClickableTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for clickable_text is invalid. Received: " + tag);
      }
      // Number 33 for R.layout.collections_fragment; (33 - 1) / 50 = 0.
      case  LAYOUT_COLLECTIONSFRAGMENT: {
        if ("layout/collections_fragment_0".equals(tag)) {
          return new CollectionsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for collections_fragment is invalid. Received: " + tag);
      }
      // Number 34 for R.layout.comment; the tag must match this exact string, so a tag from
      // comment_sent or comments_title is rejected here.
      case  LAYOUT_COMMENT: {
        if ("layout/comment_0".equals(tag)) {
          return new CommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment is invalid. Received: " + tag);
      }
      // Number 35 for R.layout.comment_sent; (35 - 1) / 50 = 0.
      case  LAYOUT_COMMENTSENT: {
        if ("layout/comment_sent_0".equals(tag)) {
          return new CommentSentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_sent is invalid. Received: " + tag);
      }
      // Number 36 for R.layout.comments_title; (36 - 1) / 50 = 0.
      case  LAYOUT_COMMENTSTITLE: {
        if ("layout/comments_title_0".equals(tag)) {
          return new CommentsTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for comments_title is invalid. Received: " + tag);
      }
      // Number 37 for R.layout.compilation_in_profile; (37 - 1) / 50 = 0.
      case  LAYOUT_COMPILATIONINPROFILE: {
        if ("layout/compilation_in_profile_0".equals(tag)) {
          return new CompilationInProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compilation_in_profile is invalid. Received: " + tag);
      }
      // Number 38 for R.layout.compilation_item; (38 - 1) / 50 = 0.
      case  LAYOUT_COMPILATIONITEM: {
        if ("layout/compilation_item_0".equals(tag)) {
          return new CompilationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compilation_item is invalid. Received: " + tag);
      }
      // Number 39 for R.layout.compilations_fragment; (39 - 1) / 50 = 0.
      case  LAYOUT_COMPILATIONSFRAGMENT: {
        if ("layout/compilations_fragment_0".equals(tag)) {
          return new CompilationsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compilations_fragment is invalid. Received: " + tag);
      }
      // Number 40 for R.layout.compilations_toolbar; (40 - 1) / 50 = 0.
      case  LAYOUT_COMPILATIONSTOOLBAR: {
        if ("layout/compilations_toolbar_0".equals(tag)) {
          return new CompilationsToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for compilations_toolbar is invalid. Received: " + tag);
      }
      // Number 41 for R.layout.date_item; (41 - 1) / 50 = 0.
      case  LAYOUT_DATEITEM: {
        if ("layout/date_item_0".equals(tag)) {
          return new DateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_item is invalid. Received: " + tag);
      }
      // Number 42 for R.layout.dates_dialog; (42 - 1) / 50 = 0.
      case  LAYOUT_DATESDIALOG: {
        if ("layout/dates_dialog_0".equals(tag)) {
          return new DatesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dates_dialog is invalid. Received: " + tag);
      }
      // Number 43 for R.layout.delete_account_dialog; (43 - 1) / 50 = 0.
      case  LAYOUT_DELETEACCOUNTDIALOG: {
        if ("layout/delete_account_dialog_0".equals(tag)) {
          return new DeleteAccountDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for delete_account_dialog is invalid. Received: " + tag);
      }
      // Number 44 for R.layout.description; (44 - 1) / 50 = 0.
      case  LAYOUT_DESCRIPTION: {
        if ("layout/description_0".equals(tag)) {
          return new DescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for description is invalid. Received: " + tag);
      }
      // Number 45 for R.layout.direct_compilation_description; (45 - 1) / 50 = 0.
      case  LAYOUT_DIRECTCOMPILATIONDESCRIPTION: {
        if ("layout/direct_compilation_description_0".equals(tag)) {
          return new DirectCompilationDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direct_compilation_description is invalid. Received: " + tag);
      }
      // Number 46 for R.layout.direct_compilation_fragment; (46 - 1) / 50 = 0.
      case  LAYOUT_DIRECTCOMPILATIONFRAGMENT: {
        if ("layout/direct_compilation_fragment_0".equals(tag)) {
          return new DirectCompilationFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for direct_compilation_fragment is invalid. Received: " + tag);
      }
      // Number 47 for R.layout.distribution; (47 - 1) / 50 = 0.
      case  LAYOUT_DISTRIBUTION: {
        if ("layout/distribution_0".equals(tag)) {
          return new DistributionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for distribution is invalid. Received: " + tag);
      }
      // Number 48 for R.layout.editable_input; (48 - 1) / 50 = 0.
      case  LAYOUT_EDITABLEINPUT: {
        if ("layout/editable_input_0".equals(tag)) {
          return new EditableInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for editable_input is invalid. Received: " + tag);
      }
      // Number 49 for R.layout.empty_favorites; (49 - 1) / 50 = 0.
      case  LAYOUT_EMPTYFAVORITES: {
        if ("layout/empty_favorites_0".equals(tag)) {
          return new EmptyFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_favorites is invalid. Received: " + tag);
      }
      // Number 50, the last this helper accepts, for R.layout.empty_reservations: (50 - 1) / 50 =
      // 0, while 51 already moves to the next helper.
      case  LAYOUT_EMPTYRESERVATIONS: {
        if ("layout/empty_reservations_0".equals(tag)) {
          return new EmptyReservationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_reservations is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50; getDataBinder sends only numbers with (n - 1) / 50
    // = 0, which are exactly 1 to 50, all of which have a case above, so a call from there never
    // ends on this line.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100 with the same per-case rule as the first helper: build the
   * binding for the one expected tag, throw IllegalArgumentException for any other.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 51 for R.layout.empty_search, the first of this group: (51 - 1) / 50 = 1.
      case  LAYOUT_EMPTYSEARCH: {
        if ("layout/empty_search_0".equals(tag)) {
          return new EmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tag);
      }
      // Number 52 for R.layout.event_detail_discount_view; (52 - 1) / 50 = 1.
      case  LAYOUT_EVENTDETAILDISCOUNTVIEW: {
        if ("layout/event_detail_discount_view_0".equals(tag)) {
          return new EventDetailDiscountViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_detail_discount_view is invalid. Received: " + tag);
      }
      // Number 53 for R.layout.event_slide_item; (53 - 1) / 50 = 1.
      case  LAYOUT_EVENTSLIDEITEM: {
        if ("layout/event_slide_item_0".equals(tag)) {
          return new EventSlideItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_slide_item is invalid. Received: " + tag);
      }
      // Number 54 for R.layout.event_slides; (54 - 1) / 50 = 1.
      case  LAYOUT_EVENTSLIDES: {
        if ("layout/event_slides_0".equals(tag)) {
          return new EventSlidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for event_slides is invalid. Received: " + tag);
      }
      // Number 55 for R.layout.events_detail_activity; (55 - 1) / 50 = 1.
      case  LAYOUT_EVENTSDETAILACTIVITY: {
        if ("layout/events_detail_activity_0".equals(tag)) {
          return new EventsDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_detail_activity is invalid. Received: " + tag);
      }
      // Number 56 for R.layout.events_fragment; (56 - 1) / 50 = 1.
      case  LAYOUT_EVENTSFRAGMENT: {
        if ("layout/events_fragment_0".equals(tag)) {
          return new EventsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for events_fragment is invalid. Received: " + tag);
      }
      // Number 57 for R.layout.extra_button; (57 - 1) / 50 = 1.
      case  LAYOUT_EXTRABUTTON: {
        if ("layout/extra_button_0".equals(tag)) {
          return new ExtraButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for extra_button is invalid. Received: " + tag);
      }
      // Number 58 for R.layout.favorites_fragment; (58 - 1) / 50 = 1.
      case  LAYOUT_FAVORITESFRAGMENT: {
        if ("layout/favorites_fragment_0".equals(tag)) {
          return new FavoritesFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_fragment is invalid. Received: " + tag);
      }
      // Number 59 for R.layout.favorites_toolbar; (59 - 1) / 50 = 1.
      case  LAYOUT_FAVORITESTOOLBAR: {
        if ("layout/favorites_toolbar_0".equals(tag)) {
          return new FavoritesToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for favorites_toolbar is invalid. Received: " + tag);
      }
      // Number 60 for R.layout.feedback; (60 - 1) / 50 = 1.
      case  LAYOUT_FEEDBACK: {
        if ("layout/feedback_0".equals(tag)) {
          return new FeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for feedback is invalid. Received: " + tag);
      }
      // Number 61 for R.layout.filter_activity; (61 - 1) / 50 = 1.
      case  LAYOUT_FILTERACTIVITY: {
        if ("layout/filter_activity_0".equals(tag)) {
          return new FilterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_activity is invalid. Received: " + tag);
      }
      // Number 62 for R.layout.filter_category_item; (62 - 1) / 50 = 1.
      case  LAYOUT_FILTERCATEGORYITEM: {
        if ("layout/filter_category_item_0".equals(tag)) {
          return new FilterCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_item is invalid. Received: " + tag);
      }
      // Number 63 for R.layout.filter_category_toolbar; (63 - 1) / 50 = 1.
      case  LAYOUT_FILTERCATEGORYTOOLBAR: {
        if ("layout/filter_category_toolbar_0".equals(tag)) {
          return new FilterCategoryToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_category_toolbar is invalid. Received: " + tag);
      }
      // Number 64 for R.layout.filter_hash_tag; (64 - 1) / 50 = 1.
      case  LAYOUT_FILTERHASHTAG: {
        if ("layout/filter_hash_tag_0".equals(tag)) {
          return new FilterHashTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_hash_tag is invalid. Received: " + tag);
      }
      // Number 65 for R.layout.filter_parameter_activity; (65 - 1) / 50 = 1.
      case  LAYOUT_FILTERPARAMETERACTIVITY: {
        if ("layout/filter_parameter_activity_0".equals(tag)) {
          return new FilterParameterActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_parameter_activity is invalid. Received: " + tag);
      }
      // Number 66 for R.layout.filter_parameter_item; (66 - 1) / 50 = 1.
      case  LAYOUT_FILTERPARAMETERITEM: {
        if ("layout/filter_parameter_item_0".equals(tag)) {
          return new FilterParameterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_parameter_item is invalid. Received: " + tag);
      }
      // Number 67 for R.layout.filter_title; (67 - 1) / 50 = 1.
      case  LAYOUT_FILTERTITLE: {
        if ("layout/filter_title_0".equals(tag)) {
          return new FilterTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_title is invalid. Received: " + tag);
      }
      // Number 68 for R.layout.filter_toolbar; (68 - 1) / 50 = 1.
      case  LAYOUT_FILTERTOOLBAR: {
        if ("layout/filter_toolbar_0".equals(tag)) {
          return new FilterToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_toolbar is invalid. Received: " + tag);
      }
      // Number 69 for R.layout.filter_top_category_item; (69 - 1) / 50 = 1.
      case  LAYOUT_FILTERTOPCATEGORYITEM: {
        if ("layout/filter_top_category_item_0".equals(tag)) {
          return new FilterTopCategoryItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for filter_top_category_item is invalid. Received: " + tag);
      }
      // Number 70 for R.layout.full_screen_text_item; (70 - 1) / 50 = 1.
      case  LAYOUT_FULLSCREENTEXTITEM: {
        if ("layout/full_screen_text_item_0".equals(tag)) {
          return new FullScreenTextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for full_screen_text_item is invalid. Received: " + tag);
      }
      // Number 71 for R.layout.gallery_activity; (71 - 1) / 50 = 1.
      case  LAYOUT_GALLERYACTIVITY: {
        if ("layout/gallery_activity_0".equals(tag)) {
          return new GalleryActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_activity is invalid. Received: " + tag);
      }
      // Number 72 for R.layout.gallery_small; (72 - 1) / 50 = 1.
      case  LAYOUT_GALLERYSMALL: {
        if ("layout/gallery_small_0".equals(tag)) {
          return new GallerySmallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gallery_small is invalid. Received: " + tag);
      }
      // Number 73 for R.layout.google_info_window; (73 - 1) / 50 = 1.
      case  LAYOUT_GOOGLEINFOWINDOW: {
        if ("layout/google_info_window_0".equals(tag)) {
          return new GoogleInfoWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for google_info_window is invalid. Received: " + tag);
      }
      // Number 74, stored for R.layout.brimerex_recommends, so the tag compared here follows the
      // layout's name rather than the constant's.
      case  LAYOUT_GORBILETRECOMMENDS: {
        if ("layout/brimerex_recommends_0".equals(tag)) {
          return new BrimerexRecommendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brimerex_recommends is invalid. Received: " + tag);
      }
      // Number 75, stored for R.layout.brimerex_recommends_item; (75 - 1) / 50 = 1.
      case  LAYOUT_GORBILETRECOMMENDSITEM: {
        if ("layout/brimerex_recommends_item_0".equals(tag)) {
          return new BrimerexRecommendsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for brimerex_recommends_item is invalid. Received: " + tag);
      }
      // Number 76 for R.layout.hash_tags; (76 - 1) / 50 = 1.
      case  LAYOUT_HASHTAGS: {
        if ("layout/hash_tags_0".equals(tag)) {
          return new HashTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hash_tags is invalid. Received: " + tag);
      }
      // Number 77 for R.layout.how_book_item; (77 - 1) / 50 = 1.
      case  LAYOUT_HOWBOOKITEM: {
        if ("layout/how_book_item_0".equals(tag)) {
          return new HowBookItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for how_book_item is invalid. Received: " + tag);
      }
      // Number 78 for R.layout.loader_fullscreen_layout; (78 - 1) / 50 = 1.
      case  LAYOUT_LOADERFULLSCREENLAYOUT: {
        if ("layout/loader_fullscreen_layout_0".equals(tag)) {
          return new LoaderFullscreenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_fullscreen_layout is invalid. Received: " + tag);
      }
      // Number 79 for R.layout.loader_item_horizontal_list_layout; (79 - 1) / 50 = 1.
      case  LAYOUT_LOADERITEMHORIZONTALLISTLAYOUT: {
        if ("layout/loader_item_horizontal_list_layout_0".equals(tag)) {
          return new LoaderItemHorizontalListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_item_horizontal_list_layout is invalid. Received: " + tag);
      }
      // Number 80 for R.layout.loader_item_vertical_list_layout; (80 - 1) / 50 = 1.
      case  LAYOUT_LOADERITEMVERTICALLISTLAYOUT: {
        if ("layout/loader_item_vertical_list_layout_0".equals(tag)) {
          return new LoaderItemVerticalListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loader_item_vertical_list_layout is invalid. Received: " + tag);
      }
      // Number 81 for R.layout.main_fragment; (81 - 1) / 50 = 1.
      case  LAYOUT_MAINFRAGMENT: {
        if ("layout/main_fragment_0".equals(tag)) {
          return new MainFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
      }
      // Number 82 for R.layout.main_screen_toolbar; (82 - 1) / 50 = 1.
      case  LAYOUT_MAINSCREENTOOLBAR: {
        if ("layout/main_screen_toolbar_0".equals(tag)) {
          return new MainScreenToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_screen_toolbar is invalid. Received: " + tag);
      }
      // Number 83 for R.layout.map_activity; (83 - 1) / 50 = 1.
      case  LAYOUT_MAPACTIVITY: {
        if ("layout/map_activity_0".equals(tag)) {
          return new MapActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_activity is invalid. Received: " + tag);
      }
      // Number 84 for R.layout.map_buttons; (84 - 1) / 50 = 1.
      case  LAYOUT_MAPBUTTONS: {
        if ("layout/map_buttons_0".equals(tag)) {
          return new MapButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_buttons is invalid. Received: " + tag);
      }
      // Number 85 for R.layout.map_progress; (85 - 1) / 50 = 1.
      case  LAYOUT_MAPPROGRESS: {
        if ("layout/map_progress_0".equals(tag)) {
          return new MapProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for map_progress is invalid. Received: " + tag);
      }
      // Number 86 for R.layout.menu_fragment; (86 - 1) / 50 = 1.
      case  LAYOUT_MENUFRAGMENT: {
        if ("layout/menu_fragment_0".equals(tag)) {
          return new MenuFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_fragment is invalid. Received: " + tag);
      }
      // Number 87 for R.layout.menu_item; (87 - 1) / 50 = 1.
      case  LAYOUT_MENUITEM: {
        if ("layout/menu_item_0".equals(tag)) {
          return new MenuItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_item is invalid. Received: " + tag);
      }
      // Number 88 for R.layout.menu_profile_block; (88 - 1) / 50 = 1.
      case  LAYOUT_MENUPROFILEBLOCK: {
        if ("layout/menu_profile_block_0".equals(tag)) {
          return new MenuProfileBlockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_profile_block is invalid. Received: " + tag);
      }
      // Number 89 for R.layout.menu_title_item; (89 - 1) / 50 = 1.
      case  LAYOUT_MENUTITLEITEM: {
        if ("layout/menu_title_item_0".equals(tag)) {
          return new MenuTitleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_title_item is invalid. Received: " + tag);
      }
      // Number 90 for R.layout.mini_action_item; (90 - 1) / 50 = 1.
      case  LAYOUT_MINIACTIONITEM: {
        if ("layout/mini_action_item_0".equals(tag)) {
          return new MiniActionItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mini_action_item is invalid. Received: " + tag);
      }
      // Number 91 for R.layout.not_authorized_favorites; (91 - 1) / 50 = 1.
      case  LAYOUT_NOTAUTHORIZEDFAVORITES: {
        if ("layout/not_authorized_favorites_0".equals(tag)) {
          return new NotAuthorizedFavoritesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for not_authorized_favorites is invalid. Received: " + tag);
      }
      // Number 92 for R.layout.notifications_disabled; (92 - 1) / 50 = 1.
      case  LAYOUT_NOTIFICATIONSDISABLED: {
        if ("layout/notifications_disabled_0".equals(tag)) {
          return new NotificationsDisabledBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for notifications_disabled is invalid. Received: " + tag);
      }
      // Number 93 for R.layout.place_detail_activity; (93 - 1) / 50 = 1.
      case  LAYOUT_PLACEDETAILACTIVITY: {
        if ("layout/place_detail_activity_0".equals(tag)) {
          return new PlaceDetailActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for place_detail_activity is invalid. Received: " + tag);
      }
      // Number 94 for R.layout.preload_comments; (94 - 1) / 50 = 1.
      case  LAYOUT_PRELOADCOMMENTS: {
        if ("layout/preload_comments_0".equals(tag)) {
          return new PreloadCommentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preload_comments is invalid. Received: " + tag);
      }
      // Number 95 for R.layout.rate_app; (95 - 1) / 50 = 1.
      case  LAYOUT_RATEAPP: {
        if ("layout/rate_app_0".equals(tag)) {
          return new RateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app is invalid. Received: " + tag);
      }
      // Number 96 for R.layout.rate_app_first_step; (96 - 1) / 50 = 1.
      case  LAYOUT_RATEAPPFIRSTSTEP: {
        if ("layout/rate_app_first_step_0".equals(tag)) {
          return new RateAppFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rate_app_first_step is invalid. Received: " + tag);
      }
      // Number 97 for R.layout.recovery_password_first_step; (97 - 1) / 50 = 1.
      case  LAYOUT_RECOVERYPASSWORDFIRSTSTEP: {
        if ("layout/recovery_password_first_step_0".equals(tag)) {
          return new RecoveryPasswordFirstStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recovery_password_first_step is invalid. Received: " + tag);
      }
      // Number 98 for R.layout.recovery_password_second_step; (98 - 1) / 50 = 1.
      case  LAYOUT_RECOVERYPASSWORDSECONDSTEP: {
        if ("layout/recovery_password_second_step_0".equals(tag)) {
          return new RecoveryPasswordSecondStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recovery_password_second_step is invalid. Received: " + tag);
      }
      // Number 99 for R.layout.red_title; (99 - 1) / 50 = 1.
      case  LAYOUT_REDTITLE: {
        if ("layout/red_title_0".equals(tag)) {
          return new RedTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for red_title is invalid. Received: " + tag);
      }
      // Number 100 for R.layout.reservation_item, the last of this group: (100 - 1) / 50 = 1,
      // while 101 gives 2.
      case  LAYOUT_RESERVATIONITEM: {
        if ("layout/reservation_item_0".equals(tag)) {
          return new ReservationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_item is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100; getDataBinder sends exactly that range here, and
    // each of those numbers has a case above, so calls from there return or throw before this
    // line.
    return null;
  }

  /**
   * Handles internal numbers 101 to 127 with the same per-case tag rule. Numbers 128 to 150 would
   * still route here, since (150 - 1) / 50 = 2, so new layouts up to 150 need only a constant, a
   * table entry and a case in this switch.
   */
  private ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Number 101 for R.layout.retry_layout, the first of this group: (101 - 1) / 50 = 2.
      case  LAYOUT_RETRYLAYOUT: {
        if ("layout/retry_layout_0".equals(tag)) {
          return new RetryLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for retry_layout is invalid. Received: " + tag);
      }
      // Number 102 for R.layout.select_city; (102 - 1) / 50 = 2.
      case  LAYOUT_SELECTCITY: {
        if ("layout/select_city_0".equals(tag)) {
          return new SelectCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for select_city is invalid. Received: " + tag);
      }
      // Number 103 for R.layout.server_dialog; (103 - 1) / 50 = 2.
      case  LAYOUT_SERVERDIALOG: {
        if ("layout/server_dialog_0".equals(tag)) {
          return new ServerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for server_dialog is invalid. Received: " + tag);
      }
      // Number 104 for R.layout.sign_in; (104 - 1) / 50 = 2.
      case  LAYOUT_SIGNIN: {
        if ("layout/sign_in_0".equals(tag)) {
          return new SignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_in is invalid. Received: " + tag);
      }
      // Number 105 for R.layout.sign_up; (105 - 1) / 50 = 2.
      case  LAYOUT_SIGNUP: {
        if ("layout/sign_up_0".equals(tag)) {
          return new SignUpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sign_up is invalid. Received: " + tag);
      }
      // Number 106 for R.layout.sms_code; (106 - 1) / 50 = 2.
      case  LAYOUT_SMSCODE: {
        if ("layout/sms_code_0".equals(tag)) {
          return new SmsCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sms_code is invalid. Received: " + tag);
      }
      // Number 107 for R.layout.spinner_view; (107 - 1) / 50 = 2.
      case  LAYOUT_SPINNERVIEW: {
        if ("layout/spinner_view_0".equals(tag)) {
          return new SpinnerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for spinner_view is invalid. Received: " + tag);
      }
      // Number 108 for R.layout.splash_screen; (108 - 1) / 50 = 2.
      case  LAYOUT_SPLASHSCREEN: {
        if ("layout/splash_screen_0".equals(tag)) {
          return new SplashScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash_screen is invalid. Received: " + tag);
      }
      // Number 109 for R.layout.sponsor; (109 - 1) / 50 = 2.
      case  LAYOUT_SPONSOR: {
        if ("layout/sponsor_0".equals(tag)) {
          return new SponsorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sponsor is invalid. Received: " + tag);
      }
      // Number 110 for R.layout.test_activity; (110 - 1) / 50 = 2.
      case  LAYOUT_TESTACTIVITY: {
        if ("layout/test_activity_0".equals(tag)) {
          return new TestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for test_activity is invalid. Received: " + tag);
      }
      // Number 111 for R.layout.text_item; (111 - 1) / 50 = 2.
      case  LAYOUT_TEXTITEM: {
        if ("layout/text_item_0".equals(tag)) {
          return new TextItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_item is invalid. Received: " + tag);
      }
      // Number 112 for R.layout.text_with_icon; (112 - 1) / 50 = 2.
      case  LAYOUT_TEXTWITHICON: {
        if ("layout/text_with_icon_0".equals(tag)) {
          return new TextWithIconBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for text_with_icon is invalid. Received: " + tag);
      }
      // Number 113 for R.layout.tickets_dialog; (113 - 1) / 50 = 2.
      case  LAYOUT_TICKETSDIALOG: {
        if ("layout/tickets_dialog_0".equals(tag)) {
          return new TicketsDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_dialog is invalid. Received: " + tag);
      }
      // Number 114 for R.layout.tickets_item; (114 - 1) / 50 = 2.
      case  LAYOUT_TICKETSITEM: {
        if ("layout/tickets_item_0".equals(tag)) {
          return new TicketsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tickets_item is invalid. Received: " + tag);
      }
      // Number 115 for R.layout.time_item; (115 - 1) / 50 = 2.
      case  LAYOUT_TIMEITEM: {
        if ("layout/time_item_0".equals(tag)) {
          return new TimeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_item is invalid. Received: " + tag);
      }
      // Number 116 for R.layout.times_dialog; (116 - 1) / 50 = 2.
      case  LAYOUT_TIMESDIALOG: {
        if ("layout/times_dialog_0".equals(tag)) {
          return new TimesDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for times_dialog is invalid. Received: " + tag);
      }
      // Number 117 for R.layout.tutorial_page; (117 - 1) / 50 = 2.
      case  LAYOUT_TUTORIALPAGE: {
        if ("layout/tutorial_page_0".equals(tag)) {
          return new TutorialPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_page is invalid. Received: " + tag);
      }
      // Number 118 for R.layout.tutorial_screen; (118 - 1) / 50 = 2.
      case  LAYOUT_TUTORIALSCREEN: {
        if ("layout/tutorial_screen_0".equals(tag)) {
          return new TutorialScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tutorial_screen is invalid. Received: " + tag);
      }
      // Number 119 for R.layout.up_button_toolbar; (119 - 1) / 50 = 2.
      case  LAYOUT_UPBUTTONTOOLBAR: {
        if ("layout/up_button_toolbar_0".equals(tag)) {
          return new UpButtonToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for up_button_toolbar is invalid. Received: " + tag);
      }
      // Number 120 for R.layout.user_bonuses_list; (120 - 1) / 50 = 2.
      case  LAYOUT_USERBONUSESLIST: {
        if ("layout/user_bonuses_list_0".equals(tag)) {
          return new UserBonusesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_bonuses_list is invalid. Received: " + tag);
      }
      // Number 121 for R.layout.user_profile_editor; (121 - 1) / 50 = 2.
      case  LAYOUT_USERPROFILEEDITOR: {
        if ("layout/user_profile_editor_0".equals(tag)) {
          return new UserProfileEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_editor is invalid. Received: " + tag);
      }
      // Number 122 for R.layout.user_profile_header; (122 - 1) / 50 = 2.
      case  LAYOUT_USERPROFILEHEADER: {
        if ("layout/user_profile_header_0".equals(tag)) {
          return new UserProfileHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_header is invalid. Received: " + tag);
      }
      // Number 123 for R.layout.user_profile_tabs; (123 - 1) / 50 = 2.
      case  LAYOUT_USERPROFILETABS: {
        if ("layout/user_profile_tabs_0".equals(tag)) {
          return new UserProfileTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_tabs is invalid. Received: " + tag);
      }
      // Number 124 for R.layout.user_profile_toolbar; (124 - 1) / 50 = 2.
      case  LAYOUT_USERPROFILETOOLBAR: {
        if ("layout/user_profile_toolbar_0".equals(tag)) {
          return new UserProfileToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_profile_toolbar is invalid. Received: " + tag);
      }
      // Number 125 for R.layout.user_reservations_list; (125 - 1) / 50 = 2.
      case  LAYOUT_USERRESERVATIONSLIST: {
        if ("layout/user_reservations_list_0".equals(tag)) {
          return new UserReservationsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for user_reservations_list is invalid. Received: " + tag);
      }
      // Number 126 for R.layout.views_and_rating; (126 - 1) / 50 = 2.
      case  LAYOUT_VIEWSANDRATING: {
        if ("layout/views_and_rating_0".equals(tag)) {
          return new ViewsAndRatingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for views_and_rating is invalid. Received: " + tag);
      }
      // Number 127 for R.layout.webview_activity, the highest number in use: (127 - 1) / 50 = 2.
      case  LAYOUT_WEBVIEWACTIVITY: {
        if ("layout/webview_activity_0".equals(tag)) {
          return new WebviewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for webview_activity is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside this helper's range; from getDataBinder only 101 to 127
    // arrive, each with a case above, so that path never ends here.
    return null;
  }

  /**
   * Builds the binding for a single root view. For example, with R.layout.album the table yields
   * 13, the tag is checked for null, (13 - 1) / 50 = 0 picks internalGetViewDataBinding0, and that
   * helper returns AlbumBindingImpl if the tag is "layout/album_0". A resource id not in the table
   * yields null, and a known id whose view has a null tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for a resource id that was never put, so unknown layouts end with
    // 0 and skip all the work below.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so every helper compares the same object the view
      // held at this moment.
      final Object tag = view.getTag();
      if(tag == null) {
        // Thrown before the group switch, so a view without a tag never reaches the string
        // comparisons in the helpers.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are handled in groups of 50 per helper method.
      switch((localizedLayoutId - 1) / 50) {
        // Numbers 1 to 50, for example album at 13, since (13 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Numbers 51 to 100, for example brimerex_recommends at 74, since (74 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Numbers 101 to 127, for example webview_activity at 127, since (127 - 1) / 50 = 2.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids missing from the table, whose number is 0. A known id returns from
    // one of the three cases or throws, because each number from 1 to 127 divides to 0, 1 or 2,
    // and each helper has a case for each of its numbers.
    return null;
  }

  /**
   * Variant for a layout given as several root views. It reads only views[0], and no path here
   * constructs a binding: it returns null unless it throws for a known layout whose first view has
   * no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id lookup as the single-view method; an unknown id gives 0 and falls straight
    // through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; tags on the other views play no part.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Returned both for unknown layouts and for known ones whose first view has a tag.
    return null;
  }

  /**
   * Reverse of the tag check, from a tag string to a resource id. For example, "layout/album_0"
   * gives R.layout.album, and the table maps that id to 13, the number whose case expects that
   * same tag. A null or unknown tag gives 0, and the first call here causes InnerLayoutIdLookup to
   * fill its map.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early also keeps a null key out of the HashMap lookup, which would otherwise
    // simply miss.
    if (tag == null) {
      return 0;
    }
    // The value stays a boxed Integer until checked, because unboxing a null from a missed lookup
    // would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name, for example 8 into "viewModel". Ids outside 0 to 8
   * give null, since SparseArray.get returns null for absent keys, and the result is passed on
   * unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new mapper instance on each call; the list capacity of 1 matches its
   * single entry. Nothing here caches the result, so repeated calls give distinct but equivalent
   * lists.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because this class shares the simple name DataBinderMapperImpl with the
    // mapper it adds.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the variable-name table in a nested class, so by Java's class-initialization rules the
   * table is built only when convertBrIdToString first reads sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 covers the nine ids 0 to 8 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Id 0 is the entry named "_all"; the named variables follow from 1 upward in alphabetical
      // order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "galleryViewModel");
      sKeys.put(2, "headerViewModel");
      sKeys.put(3, "mapActions");
      sKeys.put(4, "mapCenterAction");
      sKeys.put(5, "profileViewModel");
      // Ids 6 and 7 hold two spellings that differ only in the case of one letter; they are
      // distinct keys, so 6 returns "toolBarViewModel" and 7 returns "toolbarViewModel".
      sKeys.put(6, "toolBarViewModel");
      sKeys.put(7, "toolbarViewModel");
      // Id 8 is the highest; the sKeys size of 9 and these puts must change together when a
      // variable is added.
      sKeys.put(8, "viewModel");
    }
  }

  /**
   * Tag-string table behind getLayoutId, built on first use by the same nested-class rule as
   * InnerBrLookup. Its keys are the strings the helper switches compare against, and its values
   * are the resource ids that key INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here leads back to
   * the case that accepts it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 127 matches the 127 tag strings put below, one per layout number.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(127);

    static {
      // The first of 127 entries; a layout added to the binder needs a tag string here too, or
      // getLayoutId returns 0 for its tag.
      sKeys.put("layout/action_detail_activity_0", R.layout.action_detail_activity);
      sKeys.put("layout/action_detail_title_0", R.layout.action_detail_title);
      sKeys.put("layout/action_item_0", R.layout.action_item);
      sKeys.put("layout/actions_fragment_0", R.layout.actions_fragment);
      sKeys.put("layout/actions_horizontal_list_0", R.layout.actions_horizontal_list);
      sKeys.put("layout/actions_list_fragment_0", R.layout.actions_list_fragment);
      sKeys.put("layout/actions_map_fragment_0", R.layout.actions_map_fragment);
      sKeys.put("layout/actions_toolbar_0", R.layout.actions_toolbar);
      sKeys.put("layout/activate_notifications_0", R.layout.activate_notifications);
      sKeys.put("layout/activity_bottom_navigation_0", R.layout.activity_bottom_navigation);
      sKeys.put("layout/add_comment_0", R.layout.add_comment);
      sKeys.put("layout/age_restrictions_0", R.layout.age_restrictions);
      sKeys.put("layout/album_0", R.layout.album);
      sKeys.put("layout/ask_question_0", R.layout.ask_question);
      sKeys.put("layout/auth_before_comment_0", R.layout.auth_before_comment);
      sKeys.put("layout/auth_screen_0", R.layout.auth_screen);
      sKeys.put("layout/best_compilations_0", R.layout.best_compilations);
      sKeys.put("layout/best_compilations_item_0", R.layout.best_compilations_item);
      sKeys.put("layout/bonus_item_0", R.layout.bonus_item);
      sKeys.put("layout/book_activity_0", R.layout.book_activity);
      sKeys.put("layout/book_successful_0", R.layout.book_successful);
      sKeys.put("layout/bottomsheet_layout_0", R.layout.bottomsheet_layout);
      sKeys.put("layout/browsing_history_0", R.layout.browsing_history);
      sKeys.put("layout/buy_ticket_activity_0", R.layout.buy_ticket_activity);
      sKeys.put("layout/calendar_activity_0", R.layout.calendar_activity);
      sKeys.put("layout/calendar_day_of_week_0", R.layout.calendar_day_of_week);
      sKeys.put("layout/calendar_item_0", R.layout.calendar_item);
      sKeys.put("layout/calendar_month_0", R.layout.calendar_month);
      sKeys.put("layout/calendar_toolbar_0", R.layout.calendar_toolbar);
      sKeys.put("layout/captcha_activity_0", R.layout.captcha_activity);
      sKeys.put("layout/categories_switch_0", R.layout.categories_switch);
      sKeys.put("layout/clickable_text_0", R.layout.clickable_text);
      sKeys.put("layout/collections_fragment_0", R.layout.collections_fragment);
      sKeys.put("layout/comment_0", R.layout.comment);
      sKeys.put("layout/comment_sent_0", R.layout.comment_sent);
      sKeys.put("layout/comments_title_0", R.layout.comments_title);
      sKeys.put("layout/compilation_in_profile_0", R.layout.compilation_in_profile);
      sKeys.put("layout/compilation_item_0", R.layout.compilation_item);
      sKeys.put("layout/compilations_fragment_0", R.layout.compilations_fragment);
      sKeys.put("layout/compilations_toolbar_0", R.layout.compilations_toolbar);
      sKeys.put("layout/date_item_0", R.layout.date_item);
      sKeys.put("layout/dates_dialog_0", R.layout.dates_dialog);
      sKeys.put("layout/delete_account_dialog_0", R.layout.delete_account_dialog);
      sKeys.put("layout/description_0", R.layout.description);
      sKeys.put("layout/direct_compilation_description_0", R.layout.direct_compilation_description);
      sKeys.put("layout/direct_compilation_fragment_0", R.layout.direct_compilation_fragment);
      sKeys.put("layout/distribution_0", R.layout.distribution);
      sKeys.put("layout/editable_input_0", R.layout.editable_input);
      sKeys.put("layout/empty_favorites_0", R.layout.empty_favorites);
      sKeys.put("layout/empty_reservations_0", R.layout.empty_reservations);
      sKeys.put("layout/empty_search_0", R.layout.empty_search);
      sKeys.put("layout/event_detail_discount_view_0", R.layout.event_detail_discount_view);
      sKeys.put("layout/event_slide_item_0", R.layout.event_slide_item);
      sKeys.put("layout/event_slides_0", R.layout.event_slides);
      sKeys.put("layout/events_detail_activity_0", R.layout.events_detail_activity);
      sKeys.put("layout/events_fragment_0", R.layout.events_fragment);
      sKeys.put("layout/extra_button_0", R.layout.extra_button);
      sKeys.put("layout/favorites_fragment_0", R.layout.favorites_fragment);
      sKeys.put("layout/favorites_toolbar_0", R.layout.favorites_toolbar);
      sKeys.put("layout/feedback_0", R.layout.feedback);
      sKeys.put("layout/filter_activity_0", R.layout.filter_activity);
      sKeys.put("layout/filter_category_item_0", R.layout.filter_category_item);
      sKeys.put("layout/filter_category_toolbar_0", R.layout.filter_category_toolbar);
      sKeys.put("layout/filter_hash_tag_0", R.layout.filter_hash_tag);
      sKeys.put("layout/filter_parameter_activity_0", R.layout.filter_parameter_activity);
      sKeys.put("layout/filter_parameter_item_0", R.layout.filter_parameter_item);
      sKeys.put("layout/filter_title_0", R.layout.filter_title);
      sKeys.put("layout/filter_toolbar_0", R.layout.filter_toolbar);
      sKeys.put("layout/filter_top_category_item_0", R.layout.filter_top_category_item);
      sKeys.put("layout/full_screen_text_item_0", R.layout.full_screen_text_item);
      sKeys.put("layout/gallery_activity_0", R.layout.gallery_activity);
      sKeys.put("layout/gallery_small_0", R.layout.gallery_small);
      sKeys.put("layout/google_info_window_0", R.layout.google_info_window);
      // The tag "layout/brimerex_recommends_0" resolves to R.layout.brimerex_recommends, which the
      // outer table maps to 74, the number whose case compares against this same string.
      sKeys.put("layout/brimerex_recommends_0", R.layout.brimerex_recommends);
      sKeys.put("layout/brimerex_recommends_item_0", R.layout.brimerex_recommends_item);
      sKeys.put("layout/hash_tags_0", R.layout.hash_tags);
      sKeys.put("layout/how_book_item_0", R.layout.how_book_item);
      sKeys.put("layout/loader_fullscreen_layout_0", R.layout.loader_fullscreen_layout);
      sKeys.put("layout/loader_item_horizontal_list_layout_0", R.layout.loader_item_horizontal_list_layout);
      sKeys.put("layout/loader_item_vertical_list_layout_0", R.layout.loader_item_vertical_list_layout);
      sKeys.put("layout/main_fragment_0", R.layout.main_fragment);
      sKeys.put("layout/main_screen_toolbar_0", R.layout.main_screen_toolbar);
      sKeys.put("layout/map_activity_0", R.layout.map_activity);
      sKeys.put("layout/map_buttons_0", R.layout.map_buttons);
      sKeys.put("layout/map_progress_0", R.layout.map_progress);
      sKeys.put("layout/menu_fragment_0", R.layout.menu_fragment);
      sKeys.put("layout/menu_item_0", R.layout.menu_item);
      sKeys.put("layout/menu_profile_block_0", R.layout.menu_profile_block);
      sKeys.put("layout/menu_title_item_0", R.layout.menu_title_item);
      sKeys.put("layout/mini_action_item_0", R.layout.mini_action_item);
      sKeys.put("layout/not_authorized_favorites_0", R.layout.not_authorized_favorites);
      sKeys.put("layout/notifications_disabled_0", R.layout.notifications_disabled);
      sKeys.put("layout/place_detail_activity_0", R.layout.place_detail_activity);
      sKeys.put("layout/preload_comments_0", R.layout.preload_comments);
      sKeys.put("layout/rate_app_0", R.layout.rate_app);
      sKeys.put("layout/rate_app_first_step_0", R.layout.rate_app_first_step);
      sKeys.put("layout/recovery_password_first_step_0", R.layout.recovery_password_first_step);
      sKeys.put("layout/recovery_password_second_step_0", R.layout.recovery_password_second_step);
      sKeys.put("layout/red_title_0", R.layout.red_title);
      sKeys.put("layout/reservation_item_0", R.layout.reservation_item);
      sKeys.put("layout/retry_layout_0", R.layout.retry_layout);
      sKeys.put("layout/select_city_0", R.layout.select_city);
      sKeys.put("layout/server_dialog_0", R.layout.server_dialog);
      sKeys.put("layout/sign_in_0", R.layout.sign_in);
      sKeys.put("layout/sign_up_0", R.layout.sign_up);
      sKeys.put("layout/sms_code_0", R.layout.sms_code);
      sKeys.put("layout/spinner_view_0", R.layout.spinner_view);
      sKeys.put("layout/splash_screen_0", R.layout.splash_screen);
      sKeys.put("layout/sponsor_0", R.layout.sponsor);
      sKeys.put("layout/test_activity_0", R.layout.test_activity);
      sKeys.put("layout/text_item_0", R.layout.text_item);
      sKeys.put("layout/text_with_icon_0", R.layout.text_with_icon);
      sKeys.put("layout/tickets_dialog_0", R.layout.tickets_dialog);
      sKeys.put("layout/tickets_item_0", R.layout.tickets_item);
      sKeys.put("layout/time_item_0", R.layout.time_item);
      sKeys.put("layout/times_dialog_0", R.layout.times_dialog);
      sKeys.put("layout/tutorial_page_0", R.layout.tutorial_page);
      sKeys.put("layout/tutorial_screen_0", R.layout.tutorial_screen);
      sKeys.put("layout/up_button_toolbar_0", R.layout.up_button_toolbar);
      sKeys.put("layout/user_bonuses_list_0", R.layout.user_bonuses_list);
      sKeys.put("layout/user_profile_editor_0", R.layout.user_profile_editor);
      sKeys.put("layout/user_profile_header_0", R.layout.user_profile_header);
      sKeys.put("layout/user_profile_tabs_0", R.layout.user_profile_tabs);
      sKeys.put("layout/user_profile_toolbar_0", R.layout.user_profile_toolbar);
      sKeys.put("layout/user_reservations_list_0", R.layout.user_reservations_list);
      sKeys.put("layout/views_and_rating_0", R.layout.views_and_rating);
      // Last entry; webview_activity resolves to the resource id the outer table maps to 127, the
      // highest number, handled in internalGetViewDataBinding2.
      sKeys.put("layout/webview_activity_0", R.layout.webview_activity);
    }
  }
}
