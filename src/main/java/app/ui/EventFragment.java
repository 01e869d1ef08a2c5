package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.cooltechworks.views.shimmer.ShimmerRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.torritra.models.feeds.Tags;
import com.torritra.models.lounge.LoungeTablesItem;
import com.torritra.models.userinteraction.OrganisationListItem;
import com.torritra.models.virtualBooth.ProductFilesModel;
import com.torritra.wwcca.R;

import androidx.lifecycle.ViewModelProvider;

import app.adapters.LoungeTablesAdapter;
import app.callback2.CallbackDispatcher;
import app.datetime.SecurePrefs;

import com.torritra.application.TorritraApplicationClass;
import com.torritra.models.common.Payload;
import com.torritra.models.common.Request;
import com.torritra.models.lounge.LoungeRequest;
import com.torritra.models.userinteraction.UserInteractionRequest;
import com.torritra.viewmodels.lounge.LoungeViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import java.util.ArrayList;

/**
 * An event section's list screen (fragment_event: an action button, the list and a loading
 * view), paged by scrolling: CallbackDispatcher kind 23 shows the loading view and, 500 ms later,
 * DelayedActionRunnable kind 1 loads the screen's current item again; kind 0 gives the action
 * button back after an action. Its Hilt base, RoomComponentFragment, injects it through
 * EventFragmentInjector (AppGraph.FragmentGraph) on its first attach.
 */
public class EventFragment extends RoomComponentFragment {
    public static final String TAG = "EventFragment";
    /** The screen that opened the lounge list last (SessionTabsFragment sets its name). */
    public static String cameFrom;

    /** The context the fragment is attached to (null before). */
    public Context context;
    public boolean isLoading;
    public boolean isLastPage;
    /** What the screen shows (its section's key); loadItem shows it again. */
    public Object item;
    /** The filters may be shown (ErrorObserver mode 1 sets it once the filters' call answered). */
    public boolean showFilters;

    /**
     * The filters held for the next load: the chosen dates (start and end, epoch milliseconds, as
     * FilterDateSelectionListener stores them), the chosen categories and the category filter sent
     * with the load, the filter flag, and the paging state (FilterResetListener restarts it).
     */
    public final ArrayList<String> selectedLoungeDateForFilter = new ArrayList<>();
    public final ArrayList<String> selectedCategoryList = new ArrayList<>();
    public final ArrayList<String> categoryFilterList = new ArrayList<>();
    public String filterFlag = "NO";
    public int page = 1;
    public int offset;
    /** The list's items and whether the filter switch is on (HourFormatSwitchListener kind 1 restarts them). */
    public final ArrayList<Object> items = new ArrayList<>();
    public boolean isFilterChecked;
    public boolean hasMoreItems;

    /**
     * The lounge tables' paging (ResponseObserver mode 0): the page to ask for next, the page
     * count page 1 gave, whether the last page is in, the tables so far and their adapter.
     */
    public int currentPage = 1;
    public int totalPages;
    public boolean hasMorePages;
    public final ArrayList<LoungeTablesItem> loungeTables = new ArrayList<>();
    public LoungeTablesAdapter loungeAdapter;

    /**
     * The organisation filter (ResponseObserver's other mode): the organisations offered, the
     * chosen ones' ids, their tags for the filter sheet, and the sheet's dates.
     */
    public final ArrayList<OrganisationListItem> organisationList = new ArrayList<>();
    public final ArrayList<String> selectedOrganisationIds = new ArrayList<>();
    public final ArrayList<Tags> organisationTags = new ArrayList<>();
    public final ArrayList<String> selectedDates = new ArrayList<>();

    /**
     * The exhibitor's brochures (TaskDispatcher kinds 27/28): the name of the file being uploaded, the
     * brochures shown and their adapter.
     */
    public String brochureFileName;
    public final ArrayList<ProductFilesModel> brochureFiles = new ArrayList<>();
    public RecyclerView.Adapter<?> brochureAdapter;

    /** The lounge tables' calls, and the organisation filter's (the organisations come with the user interaction answer). */
    public LoungeViewModel loungeViewModel;
    public UserInteractionViewModel filterViewModel;

    private Binding binding;
    private ShimmerViews shimmerBinding;
    private ShimmerViews filterBinding;

    /** A loading shimmer: the list's first load, or the filter button's while the filters load. */
    public static final class ShimmerViews {
        public final ShimmerFrameLayout shimmerLayout;

        ShimmerViews(ShimmerFrameLayout shimmerLayout) {
            this.shimmerLayout = shimmerLayout;
        }
    }

    /** The empty state's picture, title and subtitle. */
    public static final class EmptyState {
        public final ImageView emptyImage;
        public final TextView emptyTitle;
        public final TextView emptySubtitle;

        EmptyState(View root) {
            this.emptyImage = root.findViewById(R.id.emptyImage);
            this.emptyTitle = root.findViewById(R.id.emptyTitle);
            this.emptySubtitle = root.findViewById(R.id.emptySubtitle);
        }
    }

    /** The screen's views. */
    public static final class Binding {
        public final NestedScrollView root;
        public final Button actionButton;
        /** The action button as the brochure upload's button. */
        public final Button btnUpload;
        public final ShimmerRecyclerView recyclerView;
        public final ProgressBar loadingView;
        /** The first load's progress (the loading view). */
        public final ProgressBar progressBar;
        /** The next page's progress under the list. */
        public final ProgressBar pageLoader;
        /** The list's part and the empty state's part: one of them shows. */
        public final View listContainer;
        public final View emptyContainer;
        public final EmptyState emptyState;
        /** The badge with the number of filters in use. */
        public final View sessionCountLayout;
        public final TextView filterCount;
        /** The switch that restarts the list with or without the filters (HourFormatSwitchListener kind 1). */
        public final androidx.appcompat.widget.SwitchCompat filterSwitch;

        Binding(View root) {
            this.root = (NestedScrollView) root;
            this.actionButton = root.findViewById(R.id.actionButton);
            this.btnUpload = this.actionButton;
            this.recyclerView = root.findViewById(R.id.recyclerView);
            this.loadingView = root.findViewById(R.id.loadingView);
            this.progressBar = this.loadingView;
            this.pageLoader = root.findViewById(R.id.pageLoader);
            this.listContainer = root.findViewById(R.id.listContainer);
            this.emptyContainer = root.findViewById(R.id.emptyContainer);
            this.emptyState = new EmptyState(root);
            this.sessionCountLayout = root.findViewById(R.id.sessionCountLayout);
            this.filterCount = root.findViewById(R.id.filterCount);
            this.filterSwitch = root.findViewById(R.id.filterSwitch);
        }
    }

    /** The activity the fragment is attached to, or null (ErrorObserver shows errors over it). */
    public FragmentActivity getActivityOrNull() {
        return getActivity();
    }

    public Binding getBinding() {
        return binding;
    }

    /** The same views, as the brochure upload reads them. */
    public Binding getFragmentBinding() {
        return binding;
    }

    /** The activity hosting the fragment (the exhibitor central screen for brochures), or null. */
    public FragmentActivity getHostActivity() {
        return getActivity();
    }

    public ShimmerViews getShimmerBinding() {
        return shimmerBinding;
    }

    public ShimmerViews getFilterBinding() {
        return filterBinding;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = new Binding(inflater.inflate(R.layout.fragment_event, container, false));
        shimmerBinding = new ShimmerViews(binding.root.findViewById(R.id.shimmerLayout));
        filterBinding = new ShimmerViews(binding.root.findViewById(R.id.filterShimmerLayout));
        return binding.root;
    }

    /**
     * The lounge tables from the server (ResponseObserver mode 0, ErrorObserver mode 0), paged as
     * the list is scrolled to its end (CallbackDispatcher kind 23); the action button opens the
     * organisation filter (ResponseObserver and ErrorObserver mode 1).
     */
    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewModelProvider provider = new ViewModelProvider(this, ((TorritraApplicationClass) requireActivity().getApplication()).viewModelFactory);
        loungeViewModel = provider.get(LoungeViewModel.class);
        filterViewModel = provider.get(UserInteractionViewModel.class);
        loungeViewModel.loungeResponse.observe(getViewLifecycleOwner(), new ResponseObserver(this, 0));
        loungeViewModel.loungeError.observe(getViewLifecycleOwner(), new ErrorObserver(this, 0));
        filterViewModel.getResponse().observe(getViewLifecycleOwner(), new ResponseObserver(this, 1));
        filterViewModel.getError().observe(getViewLifecycleOwner(), new ErrorObserver(this, 1));
        binding.root.setOnScrollChangeListener(new CallbackDispatcher(this));
        binding.actionButton.setText(R.string.FILTER);
        binding.actionButton.setOnClickListener(v -> loadFilters());
        // The filter switch loads the tables again from the first page (HourFormatSwitchListener
        // kind 1, which shows the home screen's progress until the page is in).
        binding.filterSwitch.setOnCheckedChangeListener(new profile.HourFormatSwitchListener(this));
        loungeViewModel.loungeResponse.observe(getViewLifecycleOwner(), response -> ((app.base.BaseBindingActivity) requireActivity()).dismissProgressDialog());
        loadEvents(filterFlag);
    }

    /** Asks for the organisations to filter by; the filter sheet opens when they arrive. */
    public void loadFilters() {
        filterBinding.shimmerLayout.startShimmer();
        UserInteractionRequest request = new UserInteractionRequest();
        request.setUserId(SecurePrefs.getInstance(requireContext()).getString("LoggedInUSerMongoId", ""));
        filterViewModel.submitInteraction(false, new Request<>(new Payload<>(request)), "get");
    }

    /**
     * Shows [item] again and asks for the next page of tables, unless the last one is in
     * ([hasMorePages], as ResponseObserver mode 0 sets it, tells that the last page came).
     */
    public void loadItem(Object item) {
        this.item = item;
        isLastPage = hasMorePages;
        if (binding == null || loungeViewModel == null || isLastPage) {
            isLoading = false;
            if (binding != null) binding.loadingView.setVisibility(View.GONE);
            return;
        }
        isLoading = true;
        loungeViewModel.fetchLounge(true, new Request<>(new Payload<>(new LoungeRequest(currentPage, 10, new ArrayList<>(categoryFilterList)))));
    }

    /** Loads the list again from its first page, with the filters when [filtered]. */
    public void loadItems(boolean filtered) {
        loadEvents(filtered ? "YES" : "NO");
    }

    /** Loads the list again from its first page under [flag] and the filters held above. */
    public void loadEvents(String flag) {
        filterFlag = flag;
        currentPage = 1;
        hasMorePages = false;
        if (binding != null) {
            binding.loadingView.setVisibility(View.VISIBLE);
        }
        loadItem(item);
    }
}
