/*
 * Applies EventFragment responses to the fragment's lists, flags and views. Mode 0 takes a
 * CommonResponse of LoungeResponse. It stops loading indicators, merges lounge tables (new adapter
 * on page 1), updates paging fields and MainActivity's tabs, then shows the list or empty state by
 * adapter item count. Errors show a message and make the same list-or-empty choice. Other modes
 * take a CommonResponse of UserInteractionResponse. They rebuild organisationList and
 * organisationTags against selectedOrganisationIds and open a CompletionResult filter sheet wired
 * back to the fragment through four listeners.
 */
package app.ui;

import android.view.View;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.LoungeTablesAdapter;
import app.bottomsheet.CompletionResult;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.datetime.UiUtils;

import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.feeds.Tags;
import com.torritra.models.lounge.LoungeResponse;
import com.torritra.models.lounge.LoungeTablesItem;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.userinteraction.UserInteractionResponse;
import com.torritra.ui.activity.main.MainActivity;
import com.torritra.wwcca.R;

import java.util.ArrayList;
import java.util.List;

/** Observes responses of {@link EventFragment}; mode 0 handles the lounge tables, any other mode the organisation filters. */
public final class ResponseObserver implements Observer<Object> {

    public final EventFragment owner;
    public final int mode;

    public ResponseObserver(EventFragment owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (mode) {
            case 0:
            {
                EventFragment fragment = owner;
                // Unchecked cast; a null value throws NullPointerException at the getSuccess call
                // below.
                CommonResponse<LoungeResponse> commonResponse = (CommonResponse) obj;
                String tag = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Indicators stop before any branching, so both the success and the error path end
                // the loading visuals.
                fragment.getShimmerBinding().shimmerLayout.stopShimmer();
                fragment.getBinding().progressBar.setVisibility(View.GONE);
                fragment.getBinding().recyclerView.hideShimmerAdapter();
                Success<LoungeResponse> data1 = commonResponse.getSuccess();
                // Success needs no error object plus non-null success and data; anything else
                // falls through to the error path after this block.
                if (!(commonResponse.getError() != null) && data1 != null && data1.getData() != null) {
                    LoungeResponse data = commonResponse.getSuccess().getData();
                    Intrinsics.checkNotNull(data);
                    if (data.getLoungeTables() != null) {
                        LoungeResponse data2 = commonResponse.getSuccess().getData();
                        Intrinsics.checkNotNull(data2);
                        // An empty table list skips both clearing and adapter work, so on page 1
                        // tables from an earlier load stay in the list.
                        if (!data2.getLoungeTables().isEmpty()) {
                            // Page 1 is a fresh load: previous tables are dropped and pageLoader
                            // is shown before the new ones are added.
                            if (fragment.currentPage == 1) {
                                fragment.loungeTables.clear();
                                fragment.getBinding().pageLoader.setVisibility(View.VISIBLE);
                            }
                            ArrayList<LoungeTablesItem> arrayList = fragment.loungeTables;
                            LoungeResponse data3 = commonResponse.getSuccess().getData();
                            Intrinsics.checkNotNull(data3);
                            arrayList.addAll(data3.getLoungeTables());
                            // Page 1 builds a new adapter over fragment.loungeTables. Later pages
                            // only notify the adapter built then, so it must already exist or
                            // checkNotNull throws.
                            if (fragment.currentPage == 1) {
                                ArrayList<LoungeTablesItem> arrayList2 = fragment.loungeTables;
                                Context requireContext = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                                Activity activityOrNull = fragment.getActivityOrNull();
                                String adapterTag = EventFragment.TAG;
                                fragment.loungeAdapter = new LoungeTablesAdapter(arrayList2, requireContext, activityOrNull, adapterTag);
                                fragment.getBinding().recyclerView.setAdapter(fragment.loungeAdapter);
                            } else {
                                RecyclerView.Adapter adapter = fragment.loungeAdapter;
                                Intrinsics.checkNotNull(adapter);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // totalPages is reset and reread only on page 1; later pages keep the stored
                    // value. Any exception while reading it is swallowed and leaves 0.
                    if (fragment.currentPage == 1) {
                        fragment.totalPages = 0;
                        try {
                            LoungeResponse data4 = commonResponse.getSuccess().getData();
                            Intrinsics.checkNotNull(data4);
                            if (data4.getTotalPages() != null) {
                                fragment.totalPages = commonResponse.getSuccess().getData().getTotalPages();
                            }
                        } catch (Exception unused) {
                        }
                    }
                    // Examples: totalPages 0 or 1 gives true, and totalPages 5 with currentPage 5
                    // gives true. totalPages 5 with currentPage 2 moves currentPage to 3 and gives
                    // false.
                    int number = fragment.totalPages;
                    boolean pagesDone;
                    if (number == 0 || number == 1) {
                        pagesDone = true;
                    } else if (number == fragment.currentPage) {
                        pagesDone = true;
                    } else {
                        fragment.currentPage = fragment.currentPage + 1;
                        pagesDone = false;
                    }
                    // After hasMorePages is stored, the host is cast to MainActivity for
                    // refreshTabs, so any other host activity throws ClassCastException.
                    fragment.hasMorePages = pagesDone;
                    ((MainActivity) fragment.requireActivity()).refreshTabs();
                    fragment.isLoading = false;
                    // The empty-state image and texts are set on every successful response,
                    // whether or not the list ends up visible. The title formats
                    // NO_LOUNGE_AVAILABLE with the LOUNGE string, and the subtitle is cleared.
                    ImageView imageView = fragment.getBinding().emptyState.emptyImage;
                    Context context = fragment.requireContext();
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_empty_lounge));
                    fragment.getBinding().emptyState.emptyTitle.setText(fragment.getResources().getString(R.string.NO_LOUNGE_AVAILABLE, fragment.getResources().getString(R.string.LOUNGE)));
                    fragment.getBinding().emptyState.emptySubtitle.setText("");
                    // The list shows only when an adapter is attached and has at least one item.
                    // No adapter or zero items shows the empty container.
                    if (fragment.getBinding().recyclerView.getAdapter() != null) {
                        RecyclerView.Adapter adapter2 = fragment.getBinding().recyclerView.getAdapter();
                        Intrinsics.checkNotNull(adapter2);
                        if (adapter2.getItemCount() > 0) {
                            fragment.getBinding().emptyContainer.setVisibility(View.GONE);
                            fragment.getBinding().listContainer.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    fragment.getBinding().listContainer.setVisibility(View.GONE);
                    fragment.getBinding().emptyContainer.setVisibility(View.VISIBLE);
                    return;
                }
                // Reached on an error, or on a success without data. In the second case getError()
                // is null, so the message is null and checkNotNull throws.
                System.out.println((Object) "Error room1");
                fragment.isLoading = false;
                Error error = commonResponse.getError();
                String message = error == null ? null : error.getMessage();
                Intrinsics.checkNotNull(message);
                UiUtils uiUtils = UiUtils.INSTANCE;
                FragmentActivity requireActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The message goes in as plain text, with a null error object.
                uiUtils.showError(requireActivity, null, message, true);
                fragment.isLoading = false;
                // Same empty-state setup and list-or-empty choice as the success path, so an error
                // on a later page keeps already loaded tables visible.
                ImageView imageView2 = fragment.getBinding().emptyState.emptyImage;
                Context requireContext2 = fragment.requireContext();
                imageView2.setImageDrawable(ContextCompat.getDrawable(requireContext2, R.drawable.ic_empty_lounge));
                fragment.getBinding().emptyState.emptyTitle.setText(fragment.getResources().getString(R.string.NO_LOUNGE_AVAILABLE, fragment.getResources().getString(R.string.LOUNGE)));
                fragment.getBinding().emptyState.emptySubtitle.setText("");
                if (fragment.getBinding().recyclerView.getAdapter() != null) {
                    RecyclerView.Adapter adapter3 = fragment.getBinding().recyclerView.getAdapter();
                    Intrinsics.checkNotNull(adapter3);
                    if (adapter3.getItemCount() > 0) {
                        fragment.getBinding().emptyContainer.setVisibility(View.GONE);
                        fragment.getBinding().listContainer.setVisibility(View.VISIBLE);
                        return;
                    }
                }
                fragment.getBinding().listContainer.setVisibility(View.GONE);
                fragment.getBinding().emptyContainer.setVisibility(View.VISIBLE);
                return;
            }
            default:
            {
                EventFragment fragment = owner;
                // Unchecked cast to the organisation response type; a null value throws at
                // getError.
                CommonResponse<UserInteractionResponse> commonResponse2 = (CommonResponse) obj;
                String tag = EventFragment.TAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getFilterBinding().shimmerLayout.stopShimmer();
                // showFilters is set true before any outcome, including errors.
                fragment.showFilters = true;
                // An error is shown as a message over the decor view and no sheet opens. A null
                // error message makes checkNotNull throw.
                if (commonResponse2.getError() != null) {
                    String message2 = commonResponse2.getError().getMessage();
                    Intrinsics.checkNotNull(message2);
                    UiUtils uiUtils2 = UiUtils.INSTANCE;
                    FragmentActivity requireActivity2 = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                    UiUtils.showMessage(uiUtils2, requireActivity2, message2, (ViewGroup) fragment.requireActivity().getWindow().getDecorView(), 3000, false, false, 48);
                } else {
                    Success<UserInteractionResponse> data5 = commonResponse2.getSuccess();
                    // A missing success or data value makes checkNotNull throw.
                    UserInteractionResponse data6 = data5 == null ? null : data5.getData();
                    Intrinsics.checkNotNull(data6);
                    Bundle bundle = new Bundle();
                    // organisationList and organisationTags are cleared and refilled from each response.
                    fragment.organisationList.clear();
                    fragment.organisationTags.clear();
                    ArrayList<OrganisationListItem> arrayList3 = fragment.organisationList;
                    List<OrganisationListItem> organisationList = data6.getOrganisationList();
                    Intrinsics.checkNotNull(organisationList);
                    arrayList3.addAll(organisationList);
                    // size is the last index, so an empty list gives -1 and skips the loop. With 3
                    // items the loop visits 0, 1 and 2 and stops once next reaches 3.
                    int size = data6.getOrganisationList().size() - 1;
                    int index = 0;
                    if (size >= 0) {
                        while (true) {
                            int next = index + 1;
                            ArrayList<String> arrayList4 = fragment.selectedOrganisationIds;
                            OrganisationListItem organisationListItem = data6.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem);
                            String id2 = organisationListItem.getId();
                            Intrinsics.checkNotNull(id2);
                            // An organisation is marked selected when its id is in
                            // selectedOrganisationIds, so earlier choices carry into the rebuilt
                            // tags.
                            boolean contains = arrayList4.contains(id2);
                            ArrayList<Tags> arrayList5 = fragment.organisationTags;
                            OrganisationListItem organisationListItem2 = data6.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem2);
                            String name = organisationListItem2.getName();
                            Intrinsics.checkNotNull(name);
                            OrganisationListItem organisationListItem3 = data6.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem3);
                            String id3 = organisationListItem3.getId();
                            Intrinsics.checkNotNull(id3);
                            OrganisationListItem organisationListItem4 = data6.getOrganisationList().get(index);
                            Intrinsics.checkNotNull(organisationListItem4);
                            String type = organisationListItem4.getType();
                            Intrinsics.checkNotNull(type);
                            // Each item and its name, id and type must be non-null or checkNotNull
                            // throws. The remaining Tags arguments are two empty strings and two
                            // false flags.
                            arrayList5.add(new Tags(name, contains, id3, "", "", type, false, false));
                            if (next > size) {
                                break;
                            }
                            index = next;
                        }
                    }
                    bundle.putSerializable("ROOM_ORGANISATION_SERIALIZABLE", fragment.organisationTags);
                    bundle.putSerializable("ROOM_DATE_SERIALIZABLE", fragment.selectedDates);
                    // The count is the size of selectedOrganisationIds, not the number of marked
                    // tags, so selected ids missing from this response still count. For example,
                    // selections a and x with only a listed give 2, with one tag marked.
                    bundle.putInt("APPLIED_FILTER_COUNT", fragment.selectedOrganisationIds.size());
                    if (fragment.showFilters) {
                        ((MainActivity) fragment.requireActivity()).refreshTabs();
                        // The sheet gets the fragment's class name, four listeners holding the
                        // fragment, and the same key under which the organisation tags sit in the
                        // bundle.
                        CompletionResult completionResult = new CompletionResult(EventFragment.class.getSimpleName(), new FilterApplyListener(fragment), new FilterDateSelectionListener(fragment), new SingleEventObserver(fragment), new FilterResetListener(fragment), "ROOM_ORGANISATION_SERIALIZABLE");
                        completionResult.setArguments(bundle);
                        FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                        // Shown on the child fragment manager, so the sheet belongs to this
                        // fragment rather than to the activity.
                        completionResult.show(childFragmentManager, CompletionResult.TAG);
                    }
                }
                return;
            }
        }
    }
}
