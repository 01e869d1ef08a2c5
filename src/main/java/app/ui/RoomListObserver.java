/*
 * Drives the paged room list of a RoomListFragment from LiveData emissions, with kind choosing
 * what is observed. Kind 0 takes CommonResponse pages of RoomResponse. It clears the fragment's
 * rooms list on page 1, appends each page's rooms, builds the adapter on page 1 and only notifies
 * it afterwards. It also reads totalPages from page 1 and advances the fragment's page counter
 * until the last page. Every kind-0 outcome ends by clearing isLoading and calling stopLoading.
 * Any other kind takes Error values, always stopping the loading state and showing a non-null
 * error.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RoomListAdapter;
import app.datetime.UiUtils;
import com.torritra.models.common.CommonResponse;
import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.roomresponse.RoomResponse;
import com.torritra.models.roomresponse.RoomsItem;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class RoomListObserver implements Observer {
    public final RoomListFragment owner;
    public final int kind;

    public RoomListObserver(RoomListFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.kind;
        if (i == 0) {
            RoomListFragment this$0 = this.owner;
            CommonResponse commonResponse = (CommonResponse) obj;
            int i2 = RoomListFragment.INIT_MARKER;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            // Hidden on every kind-0 emission, before the outcome is known.
            this$0.getBinding().progressBar.setVisibility(View.GONE);
            // Error takes priority; a response with neither an error nor a success also lands here
            // and is shown with an empty message.
            if (commonResponse.getError() != null || commonResponse.getSuccess() == null) {
                System.out.println("Error room1");
                this$0.isLoading = false;
                Error error = commonResponse.getError();
                String message = error == null ? "" : error.getMessage();
                // Throws if an Error is present but its message is null; a missing Error gives ""
                // instead.
                Intrinsics.checkNotNull(message);
                UiUtils uiUtils = UiUtils.INSTANCE;
                FragmentActivity requireActivity = this$0.requireActivity();
                Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                // The error object is passed as null, with the message text and true, unlike the
                // non-zero kind, which passes the Error itself and false.
                uiUtils.showError(requireActivity, null, message, true);
                this$0.isLoading = false;
                this$0.stopLoading();
                return;
            }
            Success success = commonResponse.getSuccess();
            Intrinsics.checkNotNull(success);
            if (success.getData() != null) {
                Success success2 = commonResponse.getSuccess();
                RoomResponse response = success2 != null ? (RoomResponse) success2.getData() : null;
                Intrinsics.checkNotNull(response);
                // Page 1 starts a fresh list, so loading it again replaces earlier results rather
                // than appending to them.
                if (this$0.page == 1) {
                    this$0.rooms.clear();
                }
                if (response.getRooms() == null || response.getRooms().isEmpty()) {
                    // An empty first page still installs an adapter over the now-empty list, with
                    // roomsLayout hidden.
                    if (this$0.page == 1) {
                        this$0.getBinding().roomsLayout.setVisibility(View.GONE);
                        ArrayList<RoomsItem> arrayList = this$0.rooms;
                        FragmentActivity requireActivity2 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity()");
                        Context requireContext = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        this$0.adapter = new RoomListAdapter(arrayList, requireActivity2, requireContext, RoomListFragment.class.getSimpleName());
                        this$0.getBinding().roomsRecyclerView.setAdapter(this$0.adapter);
                    } else {
                        RecyclerView.Adapter roomListAdapter = this$0.adapter;
                        // Later pages assume page 1 already set the adapter; if it is null,
                        // checkNotNull throws.
                        Intrinsics.checkNotNull(roomListAdapter);
                        roomListAdapter.notifyDataSetChanged();
                    }
                } else {
                    String s = "Room List Size = " + response.getRooms().size() + "   page =" + this$0.page;
                    System.out.println(s);
                    if (this$0.page == 1) {
                        this$0.getBinding().roomsLayout.setVisibility(View.VISIBLE);
                    }
                    // Appends after the page-1 clear above, so page 1 holds only its own rooms and
                    // later pages add to it.
                    this$0.rooms.addAll(response.getRooms());
                    if (this$0.page == 1) {
                        ArrayList<RoomsItem> arrayList2 = this$0.rooms;
                        FragmentActivity requireActivity3 = this$0.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity()");
                        Context requireContext2 = this$0.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
                        this$0.adapter = new RoomListAdapter(arrayList2, requireActivity3, requireContext2, RoomListFragment.class.getSimpleName());
                        this$0.getBinding().roomsRecyclerView.setAdapter(this$0.adapter);
                    } else {
                        RecyclerView.Adapter roomListAdapter2 = this$0.adapter;
                        Intrinsics.checkNotNull(roomListAdapter2);
                        roomListAdapter2.notifyDataSetChanged();
                    }
                }
                // totalPages is read only from page 1 and kept for later pages; a missing or
                // unparseable value such as "abc" leaves it at 0.
                if (this$0.page == 1) {
                    this$0.totalPages = 0;
                    try {
                        if (response.getTotalPages() != null) {
                            this$0.totalPages = Integer.parseInt(response.getTotalPages());
                        }
                    } catch (Exception unused) {
                    }
                }
                // Example: page 1 with totalPages "3" leaves isLastPage false and moves page to 2,
                // and page 2 moves it to 3. Page 3 then sets isLastPage true and page stays at 3.
                // A totalPages of 0 or 1 ends paging after the first page.
                this$0.isLastPage = this$0.totalPages == 0 || this$0.totalPages == 1 || this$0.totalPages == this$0.page;
                if (!this$0.isLastPage) {
                    this$0.page++;
                }
                this$0.isLoading = false;
                this$0.stopLoading();
                return;
            }
            // Reached only when success is non-null but its data is null; error must be null here,
            // so showError gets an empty message.
            System.out.println("Error room1");
            this$0.isLoading = false;
            Error error2 = commonResponse.getError();
            String message2 = error2 == null ? "" : error2.getMessage();
            Intrinsics.checkNotNull(message2);
            UiUtils uiUtils2 = UiUtils.INSTANCE;
            FragmentActivity requireActivity4 = this$0.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity()");
            uiUtils2.showError(requireActivity4, null, message2, true);
            this$0.isLoading = false;
            this$0.stopLoading();
            return;
        }
        RoomListFragment this$02 = this.owner;
        Error error3 = (Error) obj;
        int i3 = RoomListFragment.INIT_MARKER;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // stopLoading runs for every emission of this kind, including null ones.
        this$02.stopLoading();
        if (error3 != null) {
            System.out.println("Error Live room");
            UiUtils uiUtils3 = UiUtils.INSTANCE;
            FragmentActivity requireActivity5 = this$02.requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity5, "requireActivity()");
            uiUtils3.showError(requireActivity5, error3, "", false);
        }
    }
}
