package app.callbacks;

/**
 * Component interface that HiltBaseFragment casts its generated component to.
 */
public interface FragmentInjector {
        // Informs Hilt how to inject the fragment
        void inject(ExhibitorInfoFragment fragment);
    }
