package app.bottomsheet;

/**
 * A sheet on HiltBottomSheetHost: the base injects it (through HostInjector) on its first attach.
 * No first-commit file names a member of it.
 */
public abstract class HostFragment extends HiltBottomSheetHost {
}
