package notification;

/**
 * The base the notification sheet names: the first commit's Hilt sheet base
 * {@link app.bottomsheet.BaseHiltBottomSheetFragment} (through {@link app.bottomsheet.WebFragment},
 * the type it injects), which takes its component from the activity's and its view models
 * ({@code by viewModels()}) from the graph's factory.
 */
public abstract class BaseBottomSheetFragment extends app.bottomsheet.WebFragment {
}
