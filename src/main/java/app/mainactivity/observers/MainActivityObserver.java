/*
 * Applies main-screen responses from an observed data source to the shared MainActivity. With kind
 * 0 the value is treated as the event state response: it rebuilds the bottom tabs, top tabs,
 * sub-section lists, event pager, preview theme and welcome video. With any other kind the value
 * is treated as the navigate response, and partner, profile, role and profile-field values are
 * stored. Both paths write the activity's public fields and the SecurePrefs singleton, creating
 * that singleton lazily where needed. The state path's visibility checks read
 * activity.userProfile, which the navigate path sets, and outside preview mode the navigate path
 * ends with loadStateCall(false).
 */
package app.mainactivity.observers;

import app.adapters.LogoPagerAdapter;
import adapters.TabsAdapter;
import analytics.AnalyticsEventBuilder;
import io.reactivex.schedulers.Schedulers;
import app.base.BaseBindingActivity;
import app.base.ErrorObserver;
import base.GeneralSurveyClickListener;
import config.AppSettings;
import config.SessionState;
import app.datetime.AppPrefs;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import datetime.WelcomeItemsTypeToken;
import keys.KeyBuilder;
import io.reactivex.android.schedulers.AndroidSchedulers;
import usecase.WelcomeVideoUseCase;
import network.NetworkUtils;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.google.gson.Gson;
import com.torritra.analytics.AnalyticsEnum;
import com.torritra.di.Store;
import com.torritra.models.TabsModel;
import com.torritra.models.appupdate.AppUpdateRequest;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.common.Success;
import com.torritra.models.navigate.Look;
import com.torritra.models.navigate.NavigateCallResponse;
import com.torritra.models.navigate.Offer;
import com.torritra.models.navigate.PartnerDetails;
import com.torritra.models.navigate.Profile;
import com.torritra.models.statecall.EventDataItem;
import com.torritra.models.statecall.EventSettings;
import com.torritra.models.statecall.EventSubsectionsItem;
import com.torritra.models.statecall.MemberGroupItem;
import com.torritra.models.statecall.MobileTabItem;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.WebTabItem;
import com.torritra.models.welcomevideo.WelcomeItemModel;
import com.torritra.models.welcomevideo.WelcomeModel;
import com.torritra.theme.views.CustomThemeImageView;
import com.torritra.theme.views.CustomThemeLinearLayout;
import com.torritra.theme.views.CustomThemeTextView;
import com.torritra.ui.activity.WelcomeVideoActivity;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.ui.activity.onboarding.OnBoardingActivity;
import com.torritra.viewmodels.user.UserViewModel;
import com.torritra.viewmodels.welcomevideo.WelcomeVideoViewModel;

import io.agora.rtc.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Observer for the MainActivity: kind 0 handles the state-call response, any other kind the navigate response.
 */
public final class MainActivityObserver implements Observer {

  /**
   * The activity whose public fields, lists and binding both handlers read and rewrite; the tab
   * lists and cached responses all live there, so the observer keeps no tab lists of its own.
   */
  public final MainActivity activity;
  /**
   * When true, the state handler applies the response's preview theme JSON, and the navigate
   * handler skips onboarding, the app-update request and loadStateCall.
   */
  public final boolean isPreview;
  /**
   * Chooses the handler in onChanged: 0 routes to the state-response path, and any other value
   * routes to handleNavigateResponse.
   */
  public final int kind;

  /**
   * The page-change listener last attached to the event pager. The next state response uses it to
   * detach the old listener before attaching a new one, so the pager keeps a single listener.
   */
  private EventDataPageListener eventDataPageListener;

  /**
   * Only stores the collaborators; no work happens until the observed data emits a value.
   */
  public MainActivityObserver(MainActivity activity, boolean isPreview, int kind) {
    this.kind = kind;
    this.activity = activity;
    this.isPreview = isPreview;
  }

  /**
   * Both branches cast the emitted value to CommonResponse, so a value of another type throws
   * ClassCastException. The state path first wipes the on-site prefs and the tab collections, then
   * rebuilds them in order when there is no error. Later steps read maps and lists that earlier
   * steps fill or prune, so the steps must stay in this order.
   */
  @Override
  public final void onChanged(Object o) {
    switch (kind) {
      case 0: {
        CommonResponse commonResponse = (CommonResponse) o;

        // Clear previous on-site group prefs on new state-call response
        SecurePrefs securePrefs = SecurePrefs.getInstance(activity);
        if (securePrefs != null) {
          // Runs before the error check, so a failed state call also leaves no stale on-site
          // groups stored.
          securePrefs.putString("ON_SITE_GROUPS", "");
        }

        // Reset collections that will be rebuilt from the latest state call
        activity.bottomFragmentArray.clear();
        activity.allTabs.clear();
        activity.subsectionLabels.clear();
        activity.getFirstTabIds().clear();
        activity.getSecondTabIds().clear();
        activity.getThirdTabIds().clear();

        // A response with an error object goes to the else branch that shows a message. Success
        // data may still be null, which leaves stateCallResponse null and skips all of the
        // rebuilding below.
        if (commonResponse.getError() == null) {
          Success<StateCallResponse> success = commonResponse.getSuccess();
          activity.stateCallResponse =
                  (success == null) ? null : (StateCallResponse) success.getData();

          if (activity.stateCallResponse != null) {
            List<MemberGroupItem> memberGroupList =
                    activity.stateCallResponse.getMemberGroup();

            // Save event name
            SecurePrefs securePrefs1 = SecurePrefs.getInstance(activity);
            if (securePrefs1 != null) {
              StateCallResponse state = activity.stateCallResponse;
              securePrefs1.putString("EVENT_NAME",
                      state == null ? null : state.getEventName());
            }

            // Save torritra branding flag
            SecurePrefs securePrefs3 = SecurePrefs.getInstance(activity);
            if (securePrefs3 != null) {
              StateCallResponse state = activity.stateCallResponse;

              // The flag is true only when isPoweredBy() equals the integer 1. A missing settings
              // block or any other value stores false.
              EventSettings eventSettings = state == null
                      ? null
                      : state.getEventSettings();

              securePrefs3.putBoolean(
                      "IS_TORRITRA_BRANDING_ON",
                      (eventSettings != null
                              ? Intrinsics.areEqual(eventSettings.isPoweredBy(), 1)
                              : false)
              );
            }

            // Apply branding visibility changes
            activity.updateBrandingVisibility();

            // On-site group processing
            if (memberGroupList != null && !memberGroupList.isEmpty()) {
              StringBuilder string = new StringBuilder("");

              ArrayList<MemberGroupItem> onsiteGroups = new ArrayList<>();
              for (MemberGroupItem memberGroupItem : memberGroupList) {
                String attendanceType;
                boolean isOnSite;
                if (memberGroupItem != null
                        && (attendanceType = memberGroupItem.getAttendanceType()) != null) {
                  isOnSite = StringsKt.contains(
                          attendanceType.toLowerCase(Locale.ROOT),
                          "on_site",
                          false
                  );
                } else {
                  isOnSite = false;
                }

                if (isOnSite) {
                  onsiteGroups.add(memberGroupItem);
                }
              }

              // Joins the on-site groups with "," and with no prefix, suffix or length limit
              // (limit -1), each group rendered by OnSiteGroupFormatter. Two matching groups give
              // "first,second" in that formatted form; none give an empty string.
              CollectionsKt.joinTo(
                      onsiteGroups,
                      string,
                      ",",
                      "",
                      "",
                      -1,
                      "...",
                      OnSiteGroupFormatter.INSTANCE
              );

              // Creates the SecurePrefs singleton inline when it is absent, backing it with a
              // mode-0 (private) SharedPreferences file whose name combines the app name and
              // Store.eventType. This gives the write below a store even if nothing created one
              // earlier. The same block is repeated before each direct SecurePrefs.instance use in
              // the state path.
              if (SecurePrefs.instance == null) {
                SecurePrefs.instance = new SecurePrefs();
                SecurePrefs newPrefs = SecurePrefs.instance;
                if (newPrefs != null) {
                  String appName = activity.getString(R.string.app_name);
                  newPrefs.preferences = activity.getSharedPreferences(
                          "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                }
              }
              SecurePrefs securePrefs4 = SecurePrefs.instance;
              if (securePrefs4 != null) {
                securePrefs4.putString("ON_SITE_GROUPS", string.toString());
              }
            } else {
              SecurePrefs securePrefs5 = SecurePrefs.getInstance(activity);
              if (securePrefs5 != null) {
                securePrefs5.putString("ON_SITE_GROUPS", "");
              }
            }

            // Save physical meet state
            StateCallResponse physicalState = activity.stateCallResponse;
            // Stored as true only when isPhysicalMeet() equals the string "1"; "0" or null store
            // false.
            boolean isPhysicalMeet = Intrinsics.areEqual(
                    physicalState == null ? null : physicalState.isPhysicalMeet(), "1");
            if (SecurePrefs.instance == null) {
              SecurePrefs.instance = new SecurePrefs();
              SecurePrefs newPrefs = SecurePrefs.instance;
              if (newPrefs != null) {
                String appName = activity.getString(R.string.app_name);
                newPrefs.preferences = activity.getSharedPreferences(
                        "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
              }
            }
            SecurePrefs securePrefs6 = SecurePrefs.instance;
            if (securePrefs6 != null) {
              securePrefs6.putBoolean("IS_PHYSICAL_MEET", isPhysicalMeet);
            }

            // Handle agenda/meetings visibility
            StateCallResponse response = activity.stateCallResponse;
            if (response != null) {
              List<WebTabItem> webTabItems = response.getWebTab();
              WebTabItem agendaTab = null;

              if (webTabItems != null) {
                Iterator<WebTabItem> websiteTabIterator = webTabItems.iterator();
                boolean hasTarget = false;
                // Only a single AGENDA tab counts; duplicates yield none
                while (websiteTabIterator.hasNext()) {
                  WebTabItem tab = websiteTabIterator.next();
                  String eventSectionMetaName = (tab == null) ? null : tab.getEventSectionMetaName();
                  if (Intrinsics.areEqual(eventSectionMetaName, "AGENDA")) {
                    if (hasTarget) {
                      agendaTab = null;
                      break;
                    }
                    hasTarget = true;
                    agendaTab = tab;
                  }
                }
              }

              // Visibility is checked against activity.userProfile, which the navigate handler
              // sets. Without exactly one AGENDA tab the flag stays false.
              boolean visibleAgendaTab = false;
              if (agendaTab != null) {
                visibleAgendaTab =
                        activity.isVisibleTo(agendaTab.getVisibleTo(), activity.userProfile);
              }

              boolean visibleMeetingTab = false;
              // Same single-match search for MEETINGS, reading the web tab list again. Meeting
              // visibility stays false when the list is null or holds zero or several MEETINGS
              // entries.
              WebTabItem meetingsTab = null;
              List<WebTabItem> webTabItemsMeetings = activity.stateCallResponse.getWebTab();
              if (webTabItemsMeetings != null) {
                Iterator<WebTabItem> it = webTabItemsMeetings.iterator();
                boolean hasIt = false;
                while (it.hasNext()) {
                  WebTabItem next = it.next();
                  WebTabItem item = next;
                  String eventSectionMetaName =
                          (item == null) ? null : item.getEventSectionMetaName();
                  if (Intrinsics.areEqual(eventSectionMetaName, "MEETINGS")) {
                    if (hasIt) {
                      meetingsTab = null;
                      break;
                    }
                    hasIt = true;
                    meetingsTab = next;
                  }
                }
                visibleMeetingTab =
                        (meetingsTab != null) && activity.isVisibleTo(meetingsTab.getVisibleTo(),
                        activity.userProfile);
              }

              // visibility for agenda
              if (!visibleAgendaTab && !visibleMeetingTab) {
                // agendaView stays visible if either tab is visible to the user. For example, a
                // hidden AGENDA tab together with a visible MEETINGS tab still shows it.
                activity.getBinding().agendaView.setVisibility(View.GONE);
              } else {
                activity.getBinding().agendaView.setVisibility(View.VISIBLE);
              }
            }

            // Bottom tabs come from the mobile tab list, walked by index, so each entry is re-read
            // from getMobileTab() at its position.
            List<MobileTabItem> list = activity.stateCallResponse.getMobileTab();
            if (list != null && !((List) list).isEmpty()) {
              List list2 = activity.stateCallResponse.getMobileTab();
              Iterable iterable = null;
              if (list2 != null) {
                iterable = CollectionsKt.getIndices(list2);
              }

              Iterator iter = iterable == null ? CollectionsKt.emptyList().iterator() :
                      iterable.iterator();

              while (iter.hasNext()) {
                Number idx = (Number) iter.next();
                int index = idx.intValue();
                MobileTabItem mobileTabItem = null;
                List<MobileTabItem> tabItem1 = activity.stateCallResponse.getMobileTab();

                if (tabItem1 != null) {
                  mobileTabItem = tabItem1.get(index);
                }
                String evntSectionMetaName =
                        mobileTabItem == null ? null : mobileTabItem.getEventSectionMetaName();
                if (evntSectionMetaName == null) {
                  evntSectionMetaName = "";
                }

                String eventSectionMetaIds = mobileTabItem == null ? null :
                        mobileTabItem.getEventSectionMetaId();

                // The numeric tab id falls back from the section meta id to the integrated app id
                // and then to "0". For example, a null meta id with app id "42" gives 42. parseInt
                // throws NumberFormatException for non-numeric text, which propagates out of
                // onChanged and ends this handler.
                if (eventSectionMetaIds == null) {
                  eventSectionMetaIds =
                          (mobileTabItem == null) ? "0" :
                                  (mobileTabItem.getIntegratedAppId() == null) ? "0" :
                                          mobileTabItem.getIntegratedAppId();
                }
                int eventMetaId = Integer.parseInt(eventSectionMetaIds);

                // build bottom tab model using found tab
                if (activity.tabsByName.containsKey(evntSectionMetaName)) {
                  TabsModel currentModel = MapsKt.getValue(activity.tabsByName, evntSectionMetaName);
                  TabsModel tabSwitchItem1 = new TabsModel(currentModel.getTabName(),
                          currentModel.getTabFragment(), 0, null, false, null, null, null);
                  tabSwitchItem1.setTabId(eventMetaId);
                  tabSwitchItem1.setTabOrignalName(evntSectionMetaName);
                  String label1 = mobileTabItem == null ? null : mobileTabItem.getLabel();
                  if (!(label1 == null || label1.length() == 0)) {
                    String label = mobileTabItem == null ? null : mobileTabItem.getLabel();
                    tabSwitchItem1.setTabName(label == null ? "" : label);
                  }
                  String svgIcon1 = mobileTabItem == null ? null : mobileTabItem.getSvgIcon();
                  if (!(svgIcon1 == null || svgIcon1.length() == 0)) {
                    String svgIcon = mobileTabItem == null ? null : mobileTabItem.getSvgIcon();
                    tabSwitchItem1.setIconSvg(svgIcon == null ? "" : svgIcon);
                  }

                  String embedCode = mobileTabItem == null ? null : mobileTabItem.getEmbedCode();
                  // The embed code is set even when absent, as "", so this model does not carry a
                  // null embed code.
                  tabSwitchItem1.setEmbedCode(embedCode == null ? "" : embedCode);
                  boolean visibilityOfCurrentTab = activity.isVisibleTo(
                          mobileTabItem == null ? null : mobileTabItem.getVisibleTo(),
                          activity.userProfile);

                  // add to bottom tabs; meetings are excluded, happening-now needs a visible tab
                  if (visibilityOfCurrentTab
                          && !Intrinsics.areEqual(mobileTabItem == null ? null :
                          mobileTabItem.getEventSectionMetaName(), "MEETINGS")) {
                    // HAPPENING_NOW also needs activity.hasVisibleTab(false) to return true. Every
                    // other visible, non-MEETINGS section is appended, so bottomFragmentArray
                    // follows the response order.
                    boolean isHappeningNowTab =
                            Intrinsics.areEqual(
                                    mobileTabItem == null ? null :
                                            mobileTabItem.getEventSectionMetaName(),
                                    "HAPPENING_NOW");
                    if (isHappeningNowTab) {
                      if (activity.hasVisibleTab(false) && visibilityOfCurrentTab) {
                        activity.bottomFragmentArray.add(tabSwitchItem1);
                      }
                    } else if (visibilityOfCurrentTab) {
                      activity.bottomFragmentArray.add(tabSwitchItem1);
                    }
                  }
                }

                // Save meetings tab title
                if (Intrinsics.areEqual(mobileTabItem == null ? null :
                                mobileTabItem.getEventSectionMetaName(),
                        "MEETINGS")) {
                  // The title is stored whether or not the section has a template or is visible,
                  // and a null label stores null. The web tab loop below writes the same key
                  // later, so a web MEETINGS label replaces this one.
                  if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs newPrefs = SecurePrefs.instance;
                    if (newPrefs != null) {
                      String appName = activity.getString(R.string.app_name);
                      newPrefs.preferences = activity.getSharedPreferences(
                              "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                    }
                  }
                  SecurePrefs securePrefs7 = SecurePrefs.instance;
                  if (securePrefs7 != null) {
                    securePrefs7.putString("MEETING_TAB_TITLE", mobileTabItem.getLabel());
                  }
                }

                // Save schedule tab title
                if (Intrinsics.areEqual(mobileTabItem == null ? null :
                                mobileTabItem.getEventSectionMetaName(),
                        "AGENDA")) {
                  // Same for AGENDA under SCHEDULE_TAB_TITLE. The later web tab loop overwrites it
                  // when the web list also has an AGENDA entry.
                  if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs newPrefs = SecurePrefs.instance;
                    if (newPrefs != null) {
                      String appName = activity.getString(R.string.app_name);
                      newPrefs.preferences = activity.getSharedPreferences(
                              "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                    }
                  }
                  SecurePrefs securePrefs8 = SecurePrefs.instance;
                  if (securePrefs8 != null) {
                    securePrefs8.putString("SCHEDULE_TAB_TITLE", mobileTabItem.getLabel());
                  }
                }
              }
              // Reached only when the mobile list is non-empty, after bottomFragmentArray is
              // complete. With no mobile tabs, neither setupBottomTabs nor setBottomBarVisible is
              // called here.
              activity.setupBottomTabs();
              activity.setBottomBarVisible(true);
            }

            // Build all tabs for the top tabs
            List<WebTabItem> tabItemList1 = activity.stateCallResponse.getWebTab();
            if (tabItemList1 != null && !((List) tabItemList1).isEmpty()) {
              List list3 = activity.stateCallResponse.getWebTab();

              Iterable iterable1 = null;

              if (list3 != null) {
                iterable1 = CollectionsKt.getIndices(list3);
              }

              Iterator iterator2 = (iterable1 == null ? CollectionsKt.emptyList() : iterable1).iterator();

              while (iterator2.hasNext()) {
                Number idx = (Number) iterator2.next();
                int i = idx.intValue();

                WebTabItem webTabItem = null;

                List<WebTabItem> tabItems = activity.stateCallResponse.getWebTab();

                if (tabItems != null) {
                  webTabItem = tabItems.get(i);
                }

                String eventSectionMetaName =
                        webTabItem == null ? null : webTabItem.getEventSectionMetaName();

                if (eventSectionMetaName == null) {
                  eventSectionMetaName = "";
                }

                String eventMetaId =
                        webTabItem == null ? null : webTabItem.getEventSectionMetaId();

                if (eventMetaId == null) {
                  eventMetaId = (webTabItem == null) ? "0" : webTabItem.getIntegratedAppId() == null ? "0" : webTabItem.getIntegratedAppId();
                }

                // Same id fallback as for mobile tabs (meta id, then integrated app id, then "0"),
                // with the same NumberFormatException on non-numeric text.
                int tabId = Integer.parseInt(eventMetaId);

                // build all tabs model using web tab item
                TabsModel addedTab = null;
                // A break addTab leaves the block without adding the tab, but the rest of this
                // iteration still runs.
                addTab:
                {
                  if (activity.tabsByName.containsKey(eventSectionMetaName)) {
                    TabsModel model = MapsKt.getValue(activity.tabsByName, eventSectionMetaName);

                    TabsModel tab = new TabsModel(model.getTabName(), model.getTabFragment(),
                            0, null, false, null, null, null);
                    tab.setTabId(tabId);
                    tab.setTabOrignalName(eventSectionMetaName);
                    String label = webTabItem == null ? null : webTabItem.getLabel();

                    if (!(label == null || label.length() == 0)) {
                      String tabLabel = webTabItem == null ? null : webTabItem.getLabel();
                      tab.setTabName(tabLabel == null ? "" : tabLabel);
                    }

                    String svgIcon = webTabItem == null ? null : webTabItem.getSvgIcon();

                    if (!(svgIcon == null || svgIcon.length() == 0)) {
                      String tabSvgIcon = webTabItem == null ? null : webTabItem.getSvgIcon();
                      tab.setIconSvg(tabSvgIcon == null ? "" : tabSvgIcon);
                    }

                    String embedCode = webTabItem == null ? null : webTabItem.getEmbedCode();
                    tab.setEmbedCode(embedCode == null ? "" : embedCode);
                    boolean visibilityOfTab = activity.isVisibleTo(
                            webTabItem == null ? null : webTabItem.getVisibleTo(),
                            activity.userProfile);

                    // MEETINGS is forced hidden among the top tabs, just as the bottom-tab loop
                    // leaves it out.
                    if (visibilityOfTab
                            && Intrinsics.areEqual(webTabItem == null ? null :
                            webTabItem.getEventSectionMetaName(), "MEETINGS")) {
                      visibilityOfTab = false;
                    }

                    // Determine hybrid + on-site to show per tab policies
                    boolean isHybridEvent =
                            Intrinsics.areEqual(activity.stateCallResponse == null ? null :
                                    activity.stateCallResponse.getEventType(), "HYBRID");
                    boolean hasOnSite = activity.hasOnSiteGroup(
                            activity.stateCallResponse == null ? null :
                                    activity.stateCallResponse.getMemberGroup());

                    SecurePrefs securePrefs20 = SecurePrefs.getInstance(activity);
                    if (securePrefs20 != null) {
                      securePrefs20.putBoolean("IS_HYBRID", isHybridEvent);
                    }
                    SecurePrefs securePrefs21 = SecurePrefs.getInstance(activity);
                    if (securePrefs21 != null) {
                      securePrefs21.putBoolean("IS_ON_SITE", hasOnSite);
                    }

                    // isMobileview and isVisible are numeric strings that default to "0". Only
                    // entries with mobile view 0 and visible 1 can be added: mobile view "1" skips
                    // the tab, and so does visible "0". Non-numeric text throws
                    // NumberFormatException.
                    int isMobile =
                            Integer.parseInt(
                                    webTabItem == null ? "0" :
                                            webTabItem.isMobileview() == null ? "0" :
                                                    webTabItem.isMobileview());

                    if (isMobile == 0) {
                      int isVisible =
                              Integer.parseInt(
                                      webTabItem == null ? "0" :
                                              webTabItem.isVisible() == null ? "0" :
                                                      webTabItem.isVisible());

                      if (isVisible == 1) {
                        // Hidden and "Scan Leads" tabs go on only for exhibitors of hybrid events
                        if (!visibilityOfTab || Intrinsics.areEqual(tab.getTabName(), "Scan Leads")) {
                          // The gate passes only for an event whose type is "HYBRID" and a user
                          // whose exhibitorId is non-null and not 0. A hidden tab that passes
                          // still fails the visibility checks below and is not added. In practice
                          // the gate decides whether a visible tab whose final name, after the
                          // label override, is "Scan Leads" is shown.
                          if (!isHybridEvent) {
                            break addTab;
                          }
                          Profile profile = activity.userProfile;
                          if ((profile == null ? null : profile.getExhibitorId()) == null) {
                            break addTab;
                          }
                          Profile profile1 = activity.userProfile;
                          if (profile1 == null ? false
                                  : Intrinsics.areEqual(profile1.getExhibitorId(), Integer.valueOf(0))) {
                            break addTab;
                          }
                        }

                        // HAPPENING_NOW needs activity.hasVisibleTab(true) as well as its own
                        // visibility, whereas the bottom-tab loop used hasVisibleTab(false).
                        if (Intrinsics.areEqual(webTabItem == null ? null :
                                webTabItem.getEventSectionMetaName(), "HAPPENING_NOW")) {
                          if (activity.hasVisibleTab(true) && visibilityOfTab) {
                            activity.allTabs.add(tab);
                            addedTab = tab;
                          }
                        } else if (visibilityOfTab) {
                          activity.allTabs.add(tab);
                          addedTab = tab;
                        }
                      }
                    }
                  }
                }

                // Collect visible virtual booth sub-sections
                if (Intrinsics.areEqual(webTabItem == null ? null :
                        webTabItem.getEventSectionMetaName(), "VIRTUAL_BOOTH")) {
                  // For VIRTUAL_BOOTH, each sub-section visible to the user is appended to
                  // activity.eventSubsections (when that list exists), and its label, or "", is
                  // appended to subsectionLabels. virtualFlag stays true only if none is visible.
                  // For example, visibilities [false, true, false] add one sub-section and one
                  // label and keep the tab.
                  Collection singleTypes = webTabItem.getEventSubsections();

                  if (singleTypes != null && !singleTypes.isEmpty()) {
                    int end = webTabItem.getEventSubsections().size() - 1;
                    boolean virtualFlag;

                    if (end >= 0) {
                      int j = 0;
                      virtualFlag = true;

                      // Walks j from 0 to end inclusive. next1 is tested after the body, so the
                      // last index is processed before the loop breaks.
                      while (true) {
                        int next1 = j + 1;
                        boolean jVirtualFlag =
                                activity.isVisibleTo(
                                        webTabItem.getEventSubsections().get(j).getVisibleTo(),
                                        activity.userProfile);

                        String d1 = Intrinsics.stringPlus("VB -> addtab ", jVirtualFlag);
                        System.out.println(d1);

                        String d2 = Intrinsics.stringPlus("VB -> addtab ", jVirtualFlag);
                        System.out.println(d2);

                        if (jVirtualFlag) {
                          List<EventSubsectionsItem> es = activity.eventSubsections;

                          if (es != null) {
                            EventSubsectionsItem ee =
                                    webTabItem.getEventSubsections().get(j);
                            es.add(ee);
                          }

                          ArrayList<String> arrayList =
                                  activity.subsectionLabels;
                          String label = webTabItem.getEventSubsections().get(j).getLabel();

                          if (label == null) {
                            label = "";
                          }
                          arrayList.add(label);
                          virtualFlag = false;
                        }

                        if (next1 > end) {
                          break;
                        }

                        j = next1;
                      }
                    } else {
                      virtualFlag = true;
                    }

                    String z1 = Intrinsics.stringPlus("VB -> arrAllTabHidden ", virtualFlag);
                    System.out.println(z1);

                    List<EventSubsectionsItem> subsections = activity.eventSubsections;
                    String z2 = Intrinsics.stringPlus("VB -> virtualBoothEventSubsection ",
                            subsections == null ? null : Integer.valueOf(subsections.size()));
                    System.out.println(z2);

                    // If all virtual subtabs are hidden remove virtual booth top tab
                    if (virtualFlag && activity.tabsByName.containsKey(eventSectionMetaName)) {
                      activity.tabsByName.remove(eventSectionMetaName);
                      activity.allTabs.remove(addedTab);
                    }
                  }
                }

                // discover pages for PEOPLE
                if (Intrinsics.areEqual(webTabItem == null ? null :
                        webTabItem.getEventSectionMetaName(), "PEOPLE")) {
                  // For PEOPLE, each visible sub-section adds its meta name, label and default
                  // sort order, as strings, to the first, second and third id lists, keeping the
                  // three lists aligned by index. String.valueOf turns a null into "null".
                  Collection eventSubsections = webTabItem.getEventSubsections();

                  if (eventSubsections != null && !eventSubsections.isEmpty()) {
                    ArrayList<EventSubsectionsItem> peopleSubItems =
                            webTabItem.getEventSubsections();
                    int peopleFlag = peopleSubItems.size() - 1;
                    boolean people;

                    if (peopleFlag >= 0) {
                      int k = 0;
                      people = true;

                      while (true) {
                        int i6 = k + 1;
                        boolean isVisbleTo =
                                activity.isVisibleTo(peopleSubItems.get(k).getVisibleTo(),
                                        activity.userProfile);

                        if (isVisbleTo) {
                          activity.getFirstTabIds().add(
                                  String.valueOf(
                                          (peopleSubItems.get(k)).getEventSubectionMetaName()
                                  )
                          );

                          activity.getSecondTabIds().add(
                                  String.valueOf(
                                          peopleSubItems.get(k).getLabel()
                                  )
                          );

                          activity.getThirdTabIds().add(
                                  String.valueOf(
                                          (peopleSubItems.get(k).getDefaultSortOrder())
                                  )
                          );

                          people = false;
                        }

                        if (i6 > peopleFlag) {
                          break;
                        }

                        k = i6;
                      }
                    } else {
                      people = true;
                    }

                    // Same pruning as for VIRTUAL_BOOTH: with no visible PEOPLE sub-section, the
                    // template key and this pass's tab are both removed.
                    if (people && activity.tabsByName.containsKey(eventSectionMetaName)) {
                      activity.tabsByName.remove(eventSectionMetaName);
                      activity.allTabs.remove(addedTab);
                    }
                  }
                }

                // save titles for meetings/agenda when appropriate
                if (Intrinsics.areEqual(webTabItem == null ? null :
                        webTabItem.getEventSectionMetaName(), "MEETINGS")) {
                  // These web-tab titles are written after the mobile-tab ones, so when both lists
                  // carry MEETINGS or AGENDA, the web label is the one that stays stored.
                  if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs newPrefs = SecurePrefs.instance;
                    if (newPrefs != null) {
                      String appName = activity.getString(R.string.app_name);
                      newPrefs.preferences = activity.getSharedPreferences(
                              "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                    }
                  }
                  SecurePrefs securePrefs23 = SecurePrefs.instance;
                  if (securePrefs23 != null) {
                    securePrefs23.putString("MEETING_TAB_TITLE", webTabItem.getLabel());
                  }
                }

                if (Intrinsics.areEqual(webTabItem == null ? null :
                        webTabItem.getEventSectionMetaName(), "AGENDA")) {
                  if (SecurePrefs.instance == null) {
                    SecurePrefs.instance = new SecurePrefs();
                    SecurePrefs newPrefs = SecurePrefs.instance;
                    if (newPrefs != null) {
                      String appName = activity.getString(R.string.app_name);
                      newPrefs.preferences = activity.getSharedPreferences(
                              "TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                    }
                  }
                  SecurePrefs securePrefs24 = SecurePrefs.instance;

                  if (securePrefs24 != null) {
                    securePrefs24.putString("SCHEDULE_TAB_TITLE",
                            webTabItem.getLabel());
                  }
                }
              }

              // Apply tab adapter when there are tabs to show
              Collection allTabs = activity.allTabs;
              // A new TabsAdapter with a TabClickListener is created only when some top tab
              // survived. The adapter is also kept in tabSwitchListener.
              if (allTabs != null && !allTabs.isEmpty()) {
                activity.tabSwitchListener =
                        new TabsAdapter(activity.allTabs, activity, new TabClickListener(activity));
                activity.getBinding().tabsList.setAdapter((TabsAdapter) activity.tabSwitchListener);
              }
            }

            // Bind event settings if present
            StateCallResponse tabSwitchListener4 = activity.stateCallResponse;
            // Event settings are passed to the activity only when present; otherwise this handler
            // leaves the activity's settings untouched.
            if ((tabSwitchListener4 == null ? null : tabSwitchListener4.getEventSettings()) != null) {
              StateCallResponse tabSwitchListener5 = activity.stateCallResponse;
              activity.setEventSettings(tabSwitchListener5 == null ? null : tabSwitchListener5.getEventSettings());
            }

            // Bind event data used by logo pager
            StateCallResponse tabSwitchListener6 = activity.stateCallResponse;
            if ((tabSwitchListener6 == null ? null : tabSwitchListener6.getEventData()) != null) {
              StateCallResponse tabSwitchListener7 = activity.stateCallResponse;

              List<EventDataItem> eventDataList =
                      tabSwitchListener7 == null ? null :
                              tabSwitchListener7.getEventData();

              // The pager adapter receives the event data list directly from the response.
              LogoPagerAdapter eventDataAdapter =
                      new LogoPagerAdapter(
                              activity.hostActivity,
                              eventDataList
                      );

              activity.getBinding().eventPager.setAdapter(eventDataAdapter);

              // An empty list hides the whole pager layout. A single item hides both arrows, and
              // two or more show the next arrow with the previous one hidden.
              boolean empty = false;

              if (eventDataList != null) {
                if (!eventDataList.isEmpty()) {
                  empty = false;
                } else {
                  empty = true;
                }
              }

              if (!empty) {
                activity.getBinding().eventPagerLayout.setVisibility(View.VISIBLE);
                if (eventDataList.size() == 1) {
                  activity.getBinding().previousEventButton.setVisibility(View.GONE);
                  activity.getBinding().nextEventButton.setVisibility(View.GONE);
                } else {
                  activity.getBinding().previousEventButton.setVisibility(View.GONE);
                  activity.getBinding().nextEventButton.setVisibility(View.VISIBLE);
                }
              } else {
                activity.getBinding().eventPagerLayout.setVisibility(View.GONE);
              }

              // Both arrows send their clicks to the activity itself.
              activity.getBinding().previousEventButton.setOnClickListener(activity);
              activity.getBinding().nextEventButton.setOnClickListener(activity);
              // The old listener is detached before the new one is attached, so repeated state
              // responses leave one EventDataPageListener holding the current list.
              if (eventDataPageListener != null) {
                activity.getBinding().eventPager.removeOnPageChangeListener(eventDataPageListener);
              }
              eventDataPageListener = new EventDataPageListener(activity, eventDataList);
              activity.getBinding().eventPager.addOnPageChangeListener(eventDataPageListener);
            }

            // Apply preview data if in preview mode
            if (isPreview) {
              StateCallResponse tabSwitchListener8 = activity.stateCallResponse;
              String previewData;
              // Preview mode re-themes the activity from the response's preview JSON, passing ""
              // when it is absent.
              if (tabSwitchListener8 == null || (previewData = tabSwitchListener8.getPreviewData()) == null) {
                previewData = "";
              }

              activity.applyThemeJson(previewData, activity);
            }

            // Take the welcome video settings when present
            StateCallResponse tabSwitchListener9 = activity.stateCallResponse;
            EventSettings welcomeSettings;
            String welcomeVideo;
            // pendingLink is replaced only when the settings carry a non-empty welcome video
            // value; otherwise it keeps whatever it held before this response.
            if (tabSwitchListener9 != null && (welcomeSettings = tabSwitchListener9.getEventSettings()) != null) {
              welcomeVideo = welcomeSettings.getWelcomeVideo();
            } else {
              welcomeVideo = null;
            }
            if (welcomeVideo != null && welcomeVideo.length() != 0) {
              StateCallResponse tabSwitchListener10 = activity.stateCallResponse;
              EventSettings welcomeSettings1;
              String videoRaw;
              if (tabSwitchListener10 == null
                      || (welcomeSettings1 = tabSwitchListener10.getEventSettings()) == null
                      || (videoRaw = welcomeSettings1.getWelcomeVideo()) == null) {
                videoRaw = "";
              }
              activity.pendingLink = videoRaw;
            }

            boolean showWelcomeVideo = activity.pendingLink.length() > 0;

            // The stored link is parsed as a JSON list of WelcomeItemModel using
            // WelcomeItemsTypeToken, and a parse failure or null result becomes an empty list. The
            // whole step is skipped when pendingLink is empty or equals activity.emptyNestedArray.
            if (showWelcomeVideo && !Intrinsics.areEqual(activity.pendingLink, activity.emptyNestedArray)) {
              String jsonString = activity.pendingLink;
              Gson gson = new Gson();
              ArrayList itemModels;
              if (jsonString.length() != 0) {
                try {
                  Type listType = new WelcomeItemsTypeToken().getType();
                  Object parsed = gson.fromJson(jsonString, listType);
                  itemModels = parsed != null ? (ArrayList) parsed : new ArrayList<>();
                } catch (Exception e) {
                  itemModels = new ArrayList<>();
                }
              } else {
                itemModels = new ArrayList<>();
              }

              // Only the first item is used: its type, link and show-after-login value go into
              // pendingTitle, pendingSubtitle and selectedTabIndex. With an empty list these
              // fields keep their earlier values.
              if (!itemModels.isEmpty()) {
                activity.pendingTitle = ((WelcomeItemModel) itemModels.get(0)).getWelcomeVideoType();
                activity.pendingSubtitle = ((WelcomeItemModel) itemModels.get(0)).getWelcomeVideoLink();
                activity.selectedTabIndex = ((WelcomeItemModel) itemModels.get(0)).isShowAfterLogin();
              }

              // The video is considered only when the show-after-login value is 1, the stored
              // IsLoggedIn flag is true, and the profile's onboarding value equals the YES_CAPS
              // string, ignoring case.
              if (activity.selectedTabIndex == 1) {
                SecurePrefs loginPrefs = SecurePrefs.getInstance(activity);
                boolean isLoggedIn = loginPrefs == null ?
                        false :
                        loginPrefs.getBoolean("IsLoggedIn", false);

                if (isLoggedIn) {
                  NavigateCallResponse navigateCallResponse = activity.navigateResponse;
                  Profile profile;
                  String onboardingDone;
                  if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
                    onboardingDone = profile.getOnboardingDone();
                  } else {
                    onboardingDone = null;
                  }

                  if (StringsKt.equals(onboardingDone,
                          activity.getString(com.torritra.wwcca.R.string.YES_CAPS), true)) {
                    // The record key is the event id, "_", and the stored user id, for example
                    // "57_" followed by that id. A missing event id gives a key starting with
                    // "null_".
                    StringBuilder builder = new StringBuilder();
                    StateCallResponse stateData = activity.stateCallResponse;
                    StringBuilder builder1 = builder.append(stateData == null ? null : stateData.getEventId())
                            .append('_');
                    SecurePrefs mongoPrefs = SecurePrefs.getInstance(activity);
                    String welcomePrefName = builder1.append(mongoPrefs == null ? (Object) null
                            : (Object) mongoPrefs.getString("LoggedInUSerMongoId", "")).toString();

                    WelcomeVideoViewModel welcomeVideoViewModel =
                            activity.getWelcomeVideoViewModel();
                    WelcomeVideoUseCase welcomeUseCase = welcomeVideoViewModel.getWelcomeVideoUseCase();

                    // Show the welcome video only once per event and user
                    if (welcomeUseCase.dao.getSingleWelcomeVideo(welcomePrefName).isEmpty()) {
                      WelcomeModel data = new WelcomeModel(null);
                      data.setWelcomeVideoId(welcomePrefName);

                      WelcomeVideoViewModel welcomeVideoViewModel1 =
                              activity.getWelcomeVideoViewModel();
                      WelcomeVideoUseCase welcomeUseCase1 = welcomeVideoViewModel1.getWelcomeVideoUseCase();
                      welcomeUseCase1.dao.setWelcomeVideo(data).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe();

                      // The video activity receives the type and link taken from the first parsed
                      // item.
                      Intent intent = new Intent(activity, WelcomeVideoActivity.class);

                      intent.putExtra(
                              "SESSION_VIDEO_TYPE",
                              activity.pendingTitle
                      );

                      intent.putExtra(
                              "SESSION_VIDEO_ID",
                              activity.pendingSubtitle
                      );

                      activity.startActivity(intent);
                    }
                  }
                }
              }
            }
          }

        }
        // handle error from state call
        else {
          // The error's own message is shown, or the SOMETHING_WENT_WRONG string when it has none,
          // over the window's decor view with the fixed arguments below.
          String message = commonResponse.getError().getMessage();
          UiUtils uiUtils = UiUtils.INSTANCE;
          if (message == null) {
            message = activity.getString(com.torritra.wwcca.R.string.SOMETHING_WENT_WRONG);
          }

          UiUtils.showMessage(
                  uiUtils,
                  activity,
                  message,
                  ((ViewGroup) activity.getWindow().getDecorView()),
                  3000,
                  false,
                  false,
                  48
          );
        }
        break;
      }
      // Every non-zero kind is treated as a navigate response.
      default: {
        handleNavigateResponse(o);
        break;
      }
    }
  }

  /**
   * Applies the navigate response. It stores partner details, the user profile and values derived
   * from it, the user role, timezone and profile fields, and toggles the survey footer. Outside
   * preview mode it may start onboarding and request an app update, then ends with
   * loadStateCall(false). Optional fields are written only when present, so an absent field keeps
   * its earlier stored value.
   */
  private void handleNavigateResponse(Object o) {
    MainActivity activity = this.activity;
    boolean isPreview = this.isPreview;
    CommonResponse commonResponse = (CommonResponse) o;

    if (commonResponse.getError() == null) {
      Success<NavigateCallResponse> success = commonResponse.getSuccess();
      // Replaces the cached navigate response even when the success data is null. With null data
      // the role falls back to ATTENDEE, the survey footer is hidden and, outside preview mode,
      // loadStateCall still runs.
      activity.navigateResponse =
              success == null ? null : (NavigateCallResponse) success.getData();

      // Save partner / booth details if present
      if ((activity.navigateResponse == null
              ? null
              : activity.navigateResponse.getPartnerDetails()) != null) {
        SecurePrefs securePrefs = SecurePrefs.getInstance(activity);

        if (securePrefs != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          PartnerDetails partnerDetails;
          Integer eId;
          int partnerId;
          if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null
                  && (eId = partnerDetails.getEId()) != null) {
            partnerId = eId;
          } else {
            partnerId = 0;
          }

          securePrefs.putInt("PartnerId", partnerId);
        }

        SecurePrefs securePrefs1 = SecurePrefs.getInstance(activity);

        if (securePrefs1 != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          PartnerDetails partnerDetails;
          String eName;
          if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null) {
            eName = partnerDetails.getEName();
          } else {
            eName = null;
          }

          securePrefs1.putString("BoothName", eName);
        }

        SecurePrefs securePrefs3 = SecurePrefs.getInstance(activity);

        if (securePrefs3 != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          PartnerDetails partnerDetails;
          String eProfileImg;
          if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null) {
            eProfileImg = partnerDetails.getEProfileImg();
          } else {
            eProfileImg = null;
          }

          securePrefs3.putString("BOOTH_LOGO_PATH", eProfileImg);
        }

        // isPremium, isShowAnalytics and isManageProfile are written only when the response
        // carries them, so a missing flag leaves the previously stored integer in place rather
        // than resetting it to 0.
        NavigateCallResponse premiumResponse = activity.navigateResponse;
        PartnerDetails premiumDetails;
        Integer premium;
        if (premiumResponse != null && (premiumDetails = premiumResponse.getPartnerDetails()) != null) {
          premium = premiumDetails.isPremium();
        } else {
          premium = null;
        }
        if (premium != null) {
          SecurePrefs securePrefs4 = SecurePrefs.getInstance(activity);

          if (securePrefs4 != null) {
            NavigateCallResponse navigateCallResponse = activity.navigateResponse;
            PartnerDetails partnerDetails;
            Integer isPremium;
            int premiumValue;
            if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null
                    && (isPremium = partnerDetails.isPremium()) != null) {
              premiumValue = isPremium;
            } else {
              premiumValue = 0;
            }

            securePrefs4.putInt("isPremium", premiumValue);
          }
        }

        NavigateCallResponse analyticsResponse = activity.navigateResponse;
        PartnerDetails analyticsDetails;
        Integer showAnalytics;
        if (analyticsResponse != null && (analyticsDetails = analyticsResponse.getPartnerDetails()) != null) {
          showAnalytics = analyticsDetails.isShowAnalytics();
        } else {
          showAnalytics = null;
        }
        if (showAnalytics != null) {
          SecurePrefs securePrefs5 = SecurePrefs.getInstance(activity);

          if (securePrefs5 != null) {
            NavigateCallResponse navigateCallResponse = activity.navigateResponse;
            PartnerDetails partnerDetails;
            Integer isShowAnalytics;
            int showAnalyticsValue;
            if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null
                    && (isShowAnalytics = partnerDetails.isShowAnalytics()) != null) {
              showAnalyticsValue = isShowAnalytics;
            } else {
              showAnalyticsValue = 0;
            }

            securePrefs5.putInt("isShowAnalytics", showAnalyticsValue);
          }
        }

        NavigateCallResponse manageResponse = activity.navigateResponse;
        PartnerDetails manageDetails;
        Integer manageProfile;
        if (manageResponse != null && (manageDetails = manageResponse.getPartnerDetails()) != null) {
          manageProfile = manageDetails.isManageProfile();
        } else {
          manageProfile = null;
        }
        if (manageProfile != null) {
          SecurePrefs securePrefs6 = SecurePrefs.getInstance(activity);

          if (securePrefs6 != null) {
            NavigateCallResponse navigateCallResponse = activity.navigateResponse;
            PartnerDetails partnerDetails;
            Integer isManageProfile;
            int manageProfileValue;
            if (navigateCallResponse != null && (partnerDetails = navigateCallResponse.getPartnerDetails()) != null
                    && (isManageProfile = partnerDetails.isManageProfile()) != null) {
              manageProfileValue = isManageProfile;
            } else {
              manageProfileValue = 0;
            }

            securePrefs6.putInt("isManageProfile", manageProfileValue);
          }
        }
      }

      // Save user profile details when available
      if ((activity.navigateResponse == null
              ? null
              : activity.navigateResponse.getProfile()) != null) {
        // userProfile changes only when the response has a profile. The state handler's
        // isVisibleTo checks read this field, so a response without a profile keeps the earlier
        // profile as their basis.
        activity.userProfile =
                activity.navigateResponse == null ? null : activity.navigateResponse.getProfile();

        SecurePrefs sharedPref3 = SecurePrefs.getInstance(activity);

        if (sharedPref3 != null) {
          // The whole profile is stored as Gson JSON under a KeyBuilder key with the
          // NAVIGATE_NEW_DATA_ prefix; a null profile would be stored as an empty Profile.
          String key3 = KeyBuilder.build(
                  AppSettings.INSTANCE,
                  "NAVIGATE_NEW_DATA_"
          );

          Profile profile =
                  activity.userProfile == null ? new Profile() : activity.userProfile;

          Gson g = new Gson();
          String js = g.toJson(profile);

          sharedPref3.putString(key3, js);
        }

        SecurePrefs securePrefs8 = SecurePrefs.getInstance(activity);

        if (securePrefs8 != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          Integer timeFormat;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
            timeFormat = profile.getTimeFormat();
          } else {
            timeFormat = null;
          }

          // String.valueOf turns a missing time format into the text "null"; speaker_id below
          // behaves the same way.
          securePrefs8.putString("TIME_FORMAT_VALUE", String.valueOf(timeFormat));
        }

        SecurePrefs securePrefs9 = SecurePrefs.getInstance(activity);

        if (securePrefs9 != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          Integer speakerId;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
            speakerId = profile.getSpeaker_id();
          } else {
            speakerId = null;
          }

          securePrefs9.putString("speaker_id", String.valueOf(speakerId));
        }

        NavigateCallResponse hostResponse = activity.navigateResponse;
        Profile hostProfile;
        Integer hostId;
        if (hostResponse != null && (hostProfile = hostResponse.getProfile()) != null) {
          hostId = hostProfile.getHost_id();
        } else {
          hostId = null;
        }
        // HOST_ID is written only for a non-null, non-zero host id; 0 or null leave the stored
        // value unchanged.
        if (hostId != null) {
          NavigateCallResponse zeroHostResponse = activity.navigateResponse;
          Profile zeroHostProfile;
          boolean isZerohostId;

          if (zeroHostResponse != null && (zeroHostProfile = zeroHostResponse.getProfile()) != null) {
            isZerohostId =
                    Intrinsics.areEqual(zeroHostProfile.getHost_id(), 0);
          } else {
            isZerohostId = false;
          }

          if (!isZerohostId) {
            SecurePrefs securePrefs13 = SecurePrefs.getInstance(activity);

            if (securePrefs13 != null) {
              NavigateCallResponse navigateCallResponse = activity.navigateResponse;
              Profile profile;
              Integer host;
              int hostValue;
              if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null
                      && (host = profile.getHost_id()) != null) {
                hostValue = host;
              } else {
                hostValue = 0;
              }

              securePrefs13.putInt("HOST_ID", hostValue);
            }
          }
        }

        SecurePrefs securePrefs15 = SecurePrefs.getInstance(activity);

        if (securePrefs15 != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          String qrCodeHash;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
            qrCodeHash = profile.getQrCodeHash();
          } else {
            qrCodeHash = null;
          }

          securePrefs15.putString("QR_CODE_HASH", qrCodeHash);
        }
      }

      // USER_ROLE is written on every successful response, using the response's role or "ATTENDEE"
      // when it is absent. The singleton is created the same lazy way, with its file name built
      // through PrefNameAppender and PrefsOpener.
      if ((activity.navigateResponse == null
              ? null
              : activity.navigateResponse.getUserRole()) != null) {
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs rolePrefs = SecurePrefs.instance;
        if (rolePrefs != null) {
          String userRole = activity.navigateResponse == null
                  ? null
                  : activity.navigateResponse.getUserRole();
          rolePrefs.putString("USER_ROLE", userRole);
        }
      } else {
        // Default to ATTENDEE when userRole is missing
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs rolePrefs = SecurePrefs.instance;
        if (rolePrefs != null) {
          rolePrefs.putString("USER_ROLE", "ATTENDEE");
        }
      }

      // Log timezone and persist it if non-empty
      NavigateCallResponse timeZoneResponse = activity.navigateResponse;
      Profile timeZoneProfile;
      String timeZone;
      if (timeZoneResponse != null && (timeZoneProfile = timeZoneResponse.getProfile()) != null) {
        timeZone = timeZoneProfile.getTimeZone();
      } else {
        timeZone = null;
      }
      // The raw timezone is logged at error level under the tag navigationResponseT, as "null"
      // when absent.
      Log.e("navigationResponseT", String.valueOf(timeZone));

      NavigateCallResponse timeZoneResponse1 = activity.navigateResponse;
      Profile timeZoneProfile1;
      String timeZone1;
      if (timeZoneResponse1 != null && (timeZoneProfile1 = timeZoneResponse1.getProfile()) != null) {
        timeZone1 = timeZoneProfile1.getTimeZone();
      } else {
        timeZone1 = null;
      }
      // A non-empty timezone goes to the AppPrefs singleton, a separate store named with the theme
      // string, under a KeyBuilder key with the TimeZoneName_ prefix. An empty or missing timezone
      // leaves the old value.
      if (timeZone1 != null && timeZone1.length() != 0) {
        if (AppPrefs.instance == null) {
          AppPrefs.instance = new AppPrefs();
          AppPrefs newPrefs = AppPrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, com.torritra.wwcca.R.string.TORRITRA_THEME, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        AppPrefs appPrefs = AppPrefs.instance;
        if (appPrefs != null) {
          String key3 = KeyBuilder.build(
                  AppSettings.INSTANCE,
                  "TimeZoneName_");
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          String zone;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
            zone = profile.getTimeZone();
          } else {
            zone = null;
          }

          appPrefs.putString(key3, zone);
        }
      }

      // Persist industry / offering / lookingFor / interests if present
      NavigateCallResponse industryResponse = activity.navigateResponse;
      Profile industryProfile;
      String industryValue;
      if (industryResponse != null && (industryProfile = industryResponse.getProfile()) != null) {
        industryValue = industryProfile.getIndustry();
      } else {
        industryValue = null;
      }
      // INDUSTRY, OFFERING and LOOKING are each written only for non-empty text, so a profile
      // field that becomes empty does not clear its stored value.
      if (industryValue != null && industryValue.length() != 0) {
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs industryPrefs = SecurePrefs.instance;
        if (industryPrefs != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          String industry;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
            industry = profile.getIndustry();
          } else {
            industry = null;
          }

          industryPrefs.putString("INDUSTRY", industry);
        }
      }

      NavigateCallResponse offeringResponse = activity.navigateResponse;
      Profile offeringProfile;
      Offer offer;
      String offeringValue;
      if (offeringResponse != null && (offeringProfile = offeringResponse.getProfile()) != null
              && (offer = offeringProfile.getOffer()) != null) {
        offeringValue = offer.getOffering();
      } else {
        offeringValue = null;
      }
      if (offeringValue != null && offeringValue.length() != 0) {
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs offeringPrefs = SecurePrefs.instance;
        if (offeringPrefs != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          Offer offer1;
          String offering;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null
                  && (offer1 = profile.getOffer()) != null) {
            offering = offer1.getOffering();
          } else {
            offering = null;
          }

          offeringPrefs.putString("OFFERING", offering);
        }
      }

      NavigateCallResponse lookResponse = activity.navigateResponse;
      Profile lookProfile;
      Look look;
      String lookingForValue;
      if (lookResponse != null && (lookProfile = lookResponse.getProfile()) != null
              && (look = lookProfile.getLook()) != null) {
        lookingForValue = look.getLookingFor();
      } else {
        lookingForValue = null;
      }
      if (lookingForValue != null && lookingForValue.length() != 0) {
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs lookingPrefs = SecurePrefs.instance;
        if (lookingPrefs != null) {
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          Profile profile;
          Look look1;
          String lookingFor;
          if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null
                  && (look1 = profile.getLook()) != null) {
            lookingFor = look1.getLookingFor();
          } else {
            lookingFor = null;
          }

          lookingPrefs.putString("LOOKING", lookingFor);
        }
      }

      NavigateCallResponse interestResponse = activity.navigateResponse;
      Profile interestProfile;
      Collection intrestsValue;
      if (interestResponse != null && (interestProfile = interestResponse.getProfile()) != null) {
        intrestsValue = interestProfile.getIntrests();
      } else {
        intrestsValue = null;
      }
      // Interests are stored as a Gson JSON array; for example, the list AI, Cloud becomes
      // ["AI","Cloud"]. An empty or missing list writes nothing.
      if (intrestsValue != null && !intrestsValue.isEmpty()) {
        Gson gson = new Gson();
        NavigateCallResponse navigateCallResponse = activity.navigateResponse;
        Profile profile;
        List<String> intrests;
        if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
          intrests = profile.getIntrests();
        } else {
          intrests = null;
        }
        String intreseString = gson.toJson(intrests);

        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs interestPrefs = SecurePrefs.instance;
        if (interestPrefs != null) {
          interestPrefs.putString("INTEREST", intreseString);
        }
      }

      // Determine time format (24/12)
      NavigateCallResponse formatResponse = activity.navigateResponse;
      Profile formatProfile;
      Integer timeFormat;
      if (formatResponse != null && (formatProfile = formatResponse.getProfile()) != null) {
        timeFormat = formatProfile.getTimeFormat();
      } else {
        timeFormat = null;
      }
      if (timeFormat != null) {
        NavigateCallResponse navigateCallResponse = activity.navigateResponse;
        Profile profile;
        Integer timeFormat1;
        if (navigateCallResponse != null && (profile = navigateCallResponse.getProfile()) != null) {
          timeFormat1 = profile.getTimeFormat();
        } else {
          timeFormat1 = null;
        }
        // Only the value 24 selects the 24-hour format; 12 or any other number stores false, and a
        // missing format writes nothing.
        boolean is24HourFormat = timeFormat1 != null && timeFormat1.intValue() == 24;

        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs formatPrefs = SecurePrefs.instance;
        if (formatPrefs != null) {
          formatPrefs.putBoolean("IS_24_HOUR_FORMAT_", is24HourFormat);
        }
      }

      // The survey views come from the binding and are null-checked before each use.
      CustomThemeImageView headerView = activity.getBinding().surveyIcon;
      CustomThemeTextView textView = activity.getBinding().surveyText;
      CustomThemeLinearLayout footerView = activity.getBinding().surveyLayout;

      // Toggle general-survey footer visibility based on navigate response
      if (activity.navigateResponse == null ? false :
              Intrinsics.areEqual(activity.navigateResponse.isGeneralSurveyVisible(), Boolean.TRUE)) {
        if (footerView != null) {
          footerView.setVisibility(View.VISIBLE);
        }

      } else {
        if (footerView != null) {
          footerView.setVisibility(View.GONE);
        }

      }

      // Clicks on the survey icon go to a GeneralSurveyClickListener that holds all three views,
      // and clicks on the text go to a ClickDispatcher for the activity.
      if (headerView != null) {
        headerView.setOnClickListener(new GeneralSurveyClickListener(textView, footerView, headerView));
      }

      if (textView != null) {
        textView.setOnClickListener(new app.listeners.ClickDispatcher((BaseBindingActivity) activity));
      }

      if (!isPreview) {
        // Start onboarding when it is marked "NO" or not reported at all
        NavigateCallResponse onboardingResponse = activity.navigateResponse;
        Profile onboardingProfile;
        String onboardingState;
        if (onboardingResponse != null && (onboardingProfile = onboardingResponse.getProfile()) != null) {
          onboardingState = onboardingProfile.getOnboardingDone();
        } else {
          onboardingState = null;
        }

        // Onboarding is considered when the onboarding value is exactly "NO" (case-sensitive) or
        // missing; "YES" or "no" break out of the block. It then starts only if showOnboarding is
        // Boolean.TRUE.
        startOnboarding:
        {
          if (!StringsKt.equals(onboardingState, "NO", false)) {
            NavigateCallResponse onboardingResponse1 = activity.navigateResponse;
            Profile onboardingProfile1;
            String onboardingState1;
            if (onboardingResponse1 != null && (onboardingProfile1 = onboardingResponse1.getProfile()) != null) {
              onboardingState1 = onboardingProfile1.getOnboardingDone();
            } else {
              onboardingState1 = null;
            }
            if (onboardingState1 != null) {
              break startOnboarding;
            }
          }

          boolean showOnBoarding = false;

          if (activity.navigateResponse != null) {
            showOnBoarding =
                    Intrinsics.areEqual(activity.navigateResponse.getShowOnboarding(), Boolean.TRUE);
          }

          if (showOnBoarding) {

            Bundle bundle = new Bundle();
            JSONObject proprties = new JSONObject();

            // Logs a "start onboarding" analytics event with an empty bundle and empty JSON
            // properties, then starts OnBoardingActivity for a result using the activity's request
            // code.
            new AnalyticsEventBuilder(10)
                    .logEvent(
                            activity,
                            AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
                            "start onboarding",
                            "MainActivity",
                            bundle,
                            proprties
                    );

            activity.startActivityForResult(new Intent(
                            activity.getApplicationContext(),
                            OnBoardingActivity.class),
                    activity.getACTIVITY_REQUEST_CODE()
            );
          }
        }

        // The login flag is read from the lazily created SecurePrefs singleton. Without a stored
        // IsLoggedIn it defaults to false, and no update check is made.
        if (SecurePrefs.instance == null) {
          SecurePrefs.instance = new SecurePrefs();
          SecurePrefs newPrefs = SecurePrefs.instance;
          if (newPrefs != null) {
            StringBuilder builder = new StringBuilder("TORRITRA_APP_");
            PrefNameAppender.append(activity, R.string.app_name, builder, '_');
            newPrefs.preferences = PrefsOpener.open(builder, Store.eventType, activity, 0);
          }
        }
        SecurePrefs loginPrefs = SecurePrefs.instance;
        boolean loggedIn = loginPrefs != null && loginPrefs.getBoolean("IsLoggedIn", false);

        if (loggedIn) {
          String onboardingValue = null;
          NavigateCallResponse navigateCallResponse = activity.navigateResponse;
          if (navigateCallResponse != null) {
            Profile profile = navigateCallResponse.getProfile();
            if (profile != null) {
              onboardingValue = profile.getOnboardingDone();
            }
          }

          boolean onboardingDone = StringsKt.equals(
                  onboardingValue,
                  activity.getString(com.torritra.wwcca.R.string.YES_CAPS),
                  true
          );

          // Request an app update check once onboarding is done and not already loaded
          if (onboardingDone) {
            // The update check runs only while SessionState.loaded is false. The observers for the
            // update response (AppUpdateObserver with kind 1) and for errors are attached before
            // the request is handed to the view model.
            if (!SessionState.loaded) {
              activity.getUserViewModel().getAppUpdateResponse().observe(activity, new AppUpdateObserver(activity, 1));

              activity.getUserViewModel().getError().observe(activity, ErrorObserver.INSTANCE);

              boolean multi =
                      Intrinsics.areEqual(
                              Store.eventType,
                              Store.EventType.MULTI.name()
                      );

              AppUpdateRequest appUpdateRequest = new AppUpdateRequest(null, null, null, null);

              appUpdateRequest.setAppVersion("1.0.4");
              appUpdateRequest.setDeviceType("ANDROID");

              // For the MULTI event type the request carries no event id. The organiser id is
              // parsed from AppSettings.organiserId and throws NumberFormatException on
              // non-numeric text.
              if (!multi) {
                appUpdateRequest.setEventId(AppSettings.INSTANCE.getEventId());
              }

              appUpdateRequest.setOrganiserId(Integer.parseInt(AppSettings.organiserId));

              Payload payload = new Payload<>(appUpdateRequest);
              Request request = new Request<>(payload);
              UserViewModel model = activity.getUserViewModel();
              NetworkUtils.isNetworkConnected(activity);
              model.login(request);
            }
          }
        }

        // Called last and only outside preview mode, after the profile and prefs above are stored;
        // the state handler's visibility checks use the userProfile set here.
        activity.loadStateCall(false);
      }
    }
    // handle navigate error
    else {
      // Same message handling as the state error path: the response's message, or the fallback
      // string, shown over the window's decor view.
      String message = commonResponse.getError().getMessage();
      UiUtils uiUtils = UiUtils.INSTANCE;
      if (message == null) {
        message = activity.getString(com.torritra.wwcca.R.string.SOMETHING_WENT_WRONG);
      }

      UiUtils.showMessage(
              uiUtils,
              activity,
              message,
              (ViewGroup) activity.getWindow().getDecorView(),
              3000,
              false,
              false,
              48
      );
    }
  }
}
