/*
 * Handles the two streams an ExhibitorAnalyticsFragment observes, chosen by the kind number given
 * at construction. Kind 0 shows any non-null Error through UiUtils. Any other kind takes a
 * CommonResponse page of exhibitor analytics. It copies each reported counter onto the fragment,
 * merges the page's items into the fragment's analyticsItems list and its list adapter, rebuilds
 * the summary tiles from the stored counters, and updates hasMorePages from currentPage and
 * totalPages. The fragment's fields carry state between pages, so each response builds on what
 * earlier ones left.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.AnalyticsAdapter;
import app.adapters.AnalyticsSummaryAdapter;
import app.datetime.SecurePrefs;
import app.datetime.UiUtils;
import com.torritra.di.Store;
import com.torritra.models.AnalyticsSummaryModel;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.exhibitorcentral.AnalyticsItem;
import com.torritra.models.exhibitorcentral.ExhibitorAnalyticsResponse;
import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AnalyticsObserver implements Observer {
    /**
     * Branch selector for onChanged: 0 for the error stream, any other value for the analytics
     * response.
     */
    public final int kind;

    /**
     * The fragment whose fields and views both branches read and write.
     */
    public final ExhibitorAnalyticsFragment fragment;

    public AnalyticsObserver(ExhibitorAnalyticsFragment exhibitorAnalyticsFragment, int i) {
        this.kind = i;
        this.fragment = exhibitorAnalyticsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                ExhibitorAnalyticsFragment exhibitorAnalyticsFragment = this.fragment;
                com.torritra.models.error.Error error = (com.torritra.models.error.Error) obj;
                int i = ExhibitorAnalyticsFragment.PAGE_LIMIT;
                Intrinsics.checkNotNullParameter(exhibitorAnalyticsFragment, "this$0");
                // A null error is ignored, so a cleared error stream shows nothing.
                if (error != null) {
                    UiUtils uiUtils = UiUtils.INSTANCE;
                    FragmentActivity requireActivity = exhibitorAnalyticsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                    // The extra message is empty here, unlike the response path, which passes the
                    // error's own message.
                    uiUtils.showError(requireActivity, error, "");
                    return;
                }
                return;
            default:
                ExhibitorAnalyticsFragment analyticsFragment = this.fragment;
                CommonResponse commonResponse = (CommonResponse) obj;
                int i2 = ExhibitorAnalyticsFragment.PAGE_LIMIT;
                Intrinsics.checkNotNullParameter(analyticsFragment, "this$0");
                // Cleared before the error check, so a failed response also ends the loading
                // state.
                analyticsFragment.isLoading = false;
                if (commonResponse.getError() == null) {
                    Success success = commonResponse.getSuccess();
                    // The cast assumes this stream's success data is an
                    // ExhibitorAnalyticsResponse.
                    ExhibitorAnalyticsResponse exhibitorAnalyticsResponse = success == null ? null : (ExhibitorAnalyticsResponse) success.getData();
                    // A response without an error must carry data; a missing success part or data
                    // throws here.
                    Intrinsics.checkNotNull(exhibitorAnalyticsResponse);
                    // Each counter is copied only when present, so a null in a later page keeps
                    // the value stored from an earlier one.
                    if (exhibitorAnalyticsResponse.getProfileViewCount() != null) {
                        analyticsFragment.profileViewCount = exhibitorAnalyticsResponse.getProfileViewCount();
                    }
                    if (exhibitorAnalyticsResponse.getProfileDownloadCount() != null) {
                        analyticsFragment.profileDownloadCount = exhibitorAnalyticsResponse.getProfileDownloadCount();
                    }
                    if (exhibitorAnalyticsResponse.getChatCount() != null) {
                        analyticsFragment.chatCount = exhibitorAnalyticsResponse.getChatCount();
                    }
                    if (exhibitorAnalyticsResponse.getMeetingCount() != null) {
                        analyticsFragment.meetingCount = exhibitorAnalyticsResponse.getMeetingCount();
                    }
                    if (exhibitorAnalyticsResponse.getCtaCount() != null) {
                        analyticsFragment.ctaCount = exhibitorAnalyticsResponse.getCtaCount();
                    }
                    if (exhibitorAnalyticsResponse.getImageViewCount() != null) {
                        analyticsFragment.imageViewCount = exhibitorAnalyticsResponse.getImageViewCount();
                    }
                    if (exhibitorAnalyticsResponse.getVideoViewCount() != null) {
                        analyticsFragment.videoViewCount = exhibitorAnalyticsResponse.getVideoViewCount();
                    }
                    if (exhibitorAnalyticsResponse.getBusinessCount() != null) {
                        analyticsFragment.businessCount = exhibitorAnalyticsResponse.getBusinessCount();
                    }
                    if (exhibitorAnalyticsResponse.getLoungeMeetingCount() != null) {
                        analyticsFragment.loungeMeetingCount = exhibitorAnalyticsResponse.getLoungeMeetingCount();
                    }
                    if (exhibitorAnalyticsResponse.getLeadsScanned() != null) {
                        analyticsFragment.leadsScanned = exhibitorAnalyticsResponse.getLeadsScanned();
                    }
                    // A null or empty item list leaves the list and its adapter as they were, but
                    // the summary below is still rebuilt.
                    if (exhibitorAnalyticsResponse.getAnalytics() != null && (!exhibitorAnalyticsResponse.getAnalytics().isEmpty())) {
                        // Page 0 starts a fresh list: it records totalPages, which must be present
                        // or the check throws, and drops items from any earlier load.
                        if (analyticsFragment.currentPage == 0) {
                            Integer num = exhibitorAnalyticsResponse.getTotalPages();
                            Intrinsics.checkNotNull(num);
                            analyticsFragment.totalPages = num;
                            analyticsFragment.analyticsItems.clear();
                        }
                        // The page is sorted with AnalyticsItemComparator into a new list, so
                        // reversing it leaves the response's own list untouched.
                        ArrayList<AnalyticsItem> items = new ArrayList<AnalyticsItem>(CollectionsKt.sortedWith(exhibitorAnalyticsResponse.getAnalytics(), new AnalyticsItemComparator<>()));
                        Intrinsics.checkNotNullParameter(items, "<this>");
                        // Only the new page is reversed before it is appended. Example: page 0
                        // gives [a, b], stored as [b, a]; page 1 adds [c], giving [b, a, c].
                        Collections.reverse(items);
                        // New items go after the existing ones, so earlier pages stay first in the
                        // list.
                        analyticsFragment.analyticsItems.addAll(items);
                        // Page 0 builds a new adapter over the fragment's list; later pages only
                        // tell the existing adapter that the shared list grew.
                        if (analyticsFragment.currentPage == 0) {
                            // Checked against the accumulated list rather than the page, so the
                            // panel is hidden only when it holds nothing.
                            if (!analyticsFragment.analyticsItems.isEmpty()) {
                                analyticsFragment.getBinding().analyticsListLayout.setVisibility(View.VISIBLE);
                                ArrayList<AnalyticsItem> items2 = analyticsFragment.analyticsItems;
                                Context contextToPass = analyticsFragment.getContextToPass();
                                Activity activity = analyticsFragment.activity;
                                if (activity == null) {
                                    // Throws, naming activityToPass, if the fragment's activity
                                    // field was never set.
                                    Intrinsics.throwUninitializedPropertyAccessException("activityToPass");
                                    throw null;
                                }
                                // The adapter gets analyticsItems itself, which is why later pages
                                // can append to it and then call notifyDataSetChanged.
                                analyticsFragment.analyticsAdapter = new AnalyticsAdapter(items2, contextToPass, activity);
                                analyticsFragment.getBinding().rvAnalytics.setAdapter(analyticsFragment.analyticsAdapter);
                            } else {
                                analyticsFragment.getBinding().analyticsListLayout.setVisibility(View.GONE);
                            }
                        } else if (!analyticsFragment.analyticsItems.isEmpty()) {
                            RecyclerView.Adapter adapter = analyticsFragment.analyticsAdapter;
                            if (adapter != null) {
                                // Skipped when no adapter exists yet, for example when page 0
                                // delivered no items.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // requireActivity throws if the fragment is no longer attached when the
                    // response arrives; the activity is handed to the summary adapter.
                    FragmentActivity requireActivity2 = analyticsFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    // The summary is shown and rebuilt on every successful response, using the
                    // counters as they now stand on the fragment.
                    analyticsFragment.getBinding().summaryLayout.setVisibility(View.VISIBLE);
                    // Tiles keep a fixed order: product views, video views, business cards,
                    // profile views, downloads, chats, scheduled meetings, lounge meetings, CTA
                    // clicks, then leads scanned when hybrid.
                    ArrayList<AnalyticsSummaryModel> arrayList = new ArrayList<>();
                    AnalyticsSummaryModel analyticsSummaryModel = new AnalyticsSummaryModel();
                    analyticsSummaryModel.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.PRODUCT_VIEWS_UPPERCASE));
                    // This icon id is kept in num2 and used again for the leads-scanned tile.
                    Integer num2 = R.drawable.ic_ec_product_view;
                    analyticsSummaryModel.setImageId(num2);
                    analyticsSummaryModel.setSummaryCount(analyticsFragment.imageViewCount);
                    arrayList.add(analyticsSummaryModel);
                    AnalyticsSummaryModel analyticsSummaryModel2 = new AnalyticsSummaryModel();
                    analyticsSummaryModel2.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.VIDEO_VIEWS_UPPERCASE));
                    analyticsSummaryModel2.setImageId(Integer.valueOf(R.drawable.ic_ec_video));
                    analyticsSummaryModel2.setSummaryCount(analyticsFragment.videoViewCount);
                    arrayList.add(analyticsSummaryModel2);
                    AnalyticsSummaryModel analyticsSummaryModel3 = new AnalyticsSummaryModel();
                    analyticsSummaryModel3.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.BUSINESS_CARDS_UPPERCASE));
                    analyticsSummaryModel3.setImageId(Integer.valueOf(R.drawable.ic_ec_business_card));
                    analyticsSummaryModel3.setSummaryCount(analyticsFragment.businessCount);
                    arrayList.add(analyticsSummaryModel3);
                    AnalyticsSummaryModel analyticsSummaryModel4 = new AnalyticsSummaryModel();
                    analyticsSummaryModel4.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.PROFILE_VIEWS));
                    analyticsSummaryModel4.setImageId(Integer.valueOf(R.drawable.ic_ec_profile_view));
                    analyticsSummaryModel4.setSummaryCount(analyticsFragment.profileViewCount);
                    arrayList.add(analyticsSummaryModel4);
                    AnalyticsSummaryModel analyticsSummaryModel5 = new AnalyticsSummaryModel();
                    analyticsSummaryModel5.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.DOWNLOADS_UPPERCASE));
                    analyticsSummaryModel5.setImageId(Integer.valueOf(R.drawable.ic_ec_download));
                    analyticsSummaryModel5.setSummaryCount(analyticsFragment.profileDownloadCount);
                    arrayList.add(analyticsSummaryModel5);
                    AnalyticsSummaryModel analyticsSummaryModel6 = new AnalyticsSummaryModel();
                    analyticsSummaryModel6.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.CHATS_UPPERCASE));
                    analyticsSummaryModel6.setImageId(Integer.valueOf(R.drawable.ic_ec_chat));
                    analyticsSummaryModel6.setSummaryCount(analyticsFragment.chatCount);
                    arrayList.add(analyticsSummaryModel6);
                    AnalyticsSummaryModel analyticsSummaryModel7 = new AnalyticsSummaryModel();
                    analyticsSummaryModel7.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.SCHEDULE_MEETINGS_UPPERCASE));
                    analyticsSummaryModel7.setImageId(Integer.valueOf(R.drawable.ic_ec_schedule_meeting));
                    analyticsSummaryModel7.setSummaryCount(analyticsFragment.meetingCount);
                    arrayList.add(analyticsSummaryModel7);
                    AnalyticsSummaryModel analyticsSummaryModel8 = new AnalyticsSummaryModel();
                    analyticsSummaryModel8.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.LOUNGE_MEETINGS_UPPERCASE));
                    analyticsSummaryModel8.setImageId(Integer.valueOf(R.drawable.ic_ec_lounge_meeting));
                    analyticsSummaryModel8.setSummaryCount(analyticsFragment.loungeMeetingCount);
                    arrayList.add(analyticsSummaryModel8);
                    AnalyticsSummaryModel analyticsSummaryModel9 = new AnalyticsSummaryModel();
                    analyticsSummaryModel9.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.CTA_CLICK));
                    analyticsSummaryModel9.setImageId(Integer.valueOf(R.drawable.ic_ec_cta_click));
                    analyticsSummaryModel9.setSummaryCount(analyticsFragment.ctaCount);
                    arrayList.add(analyticsSummaryModel9);
                    // requireContext throws if the fragment is detached; this context opens the
                    // preferences file below.
                    Context requireContext = analyticsFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    // Defaults to false, so without a prefs instance or stored flag the leads tile
                    // is left out.
                    boolean isHybrid = false;
                    // Lazily creates the shared SecurePrefs instance and binds it to a private
                    // preferences file named from the app name and Store.eventType.
                    if (SecurePrefs.instance == null) {
                        SecurePrefs.instance = new SecurePrefs();
                        SecurePrefs securePrefs = SecurePrefs.instance;
                        if (securePrefs != null) {
                            String appName = requireContext.getString(io.agora.rtc.R.string.app_name);
                            Store store = Store.INSTANCE;
                            securePrefs.prefs = requireContext.getSharedPreferences("TORRITRA_APP_" + appName + "_" + Store.eventType, 0);
                        }
                    }
                    SecurePrefs securePrefs2 = SecurePrefs.instance;
                    if (securePrefs2 != null) {
                        // A missing IS_HYBRID key reads as false.
                        isHybrid = securePrefs2.getBoolean("IS_HYBRID", false);
                    }
                    // Only hybrid mode adds the tenth tile, built from leadsScanned with the
                    // product-view icon.
                    if (isHybrid) {
                        AnalyticsSummaryModel analyticsSummaryModel10 = new AnalyticsSummaryModel();
                        analyticsSummaryModel10.setSummaryCategory(analyticsFragment.getContextToPass().getResources().getString(R.string.LEADS_SCANNED));
                        analyticsSummaryModel10.setImageId(num2);
                        analyticsSummaryModel10.setSummaryCount(analyticsFragment.leadsScanned);
                        arrayList.add(analyticsSummaryModel10);
                    }
                    // A new summary adapter replaces the old one on each response, so tiles are
                    // rebuilt from scratch each time.
                    analyticsFragment.summaryAdapter = new AnalyticsSummaryAdapter(arrayList, requireActivity2);
                    analyticsFragment.getBinding().rvSummary.setAdapter(analyticsFragment.summaryAdapter);
                    // This observer can set hasMorePages to false but never back to true. Example:
                    // with totalPages 3, currentPage 3 sets it false, while currentPage 2 leaves
                    // it as it was.
                    if (analyticsFragment.currentPage >= analyticsFragment.totalPages) {
                        analyticsFragment.hasMorePages = false;
                        return;
                    }
                    return;
                }
                // Error path: the error and its message text go to UiUtils.showError;
                // String.valueOf turns a null message into the text null.
                UiUtils uiUtils2 = UiUtils.INSTANCE;
                FragmentActivity requireActivity3 = analyticsFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                uiUtils2.showError(requireActivity3, commonResponse.getError(), String.valueOf(commonResponse.getError().getMessage()));
                return;
        }
    }
}
