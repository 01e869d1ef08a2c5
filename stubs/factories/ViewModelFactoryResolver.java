// Stands in for factories.ViewModelFactoryResolver: hands resolve on to hilt-android's
// DefaultViewModelFactories.getFragmentFactory.
package factories;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public final class ViewModelFactoryResolver {
    private ViewModelFactoryResolver() {
    }

    public static ViewModelProvider.Factory resolve(Fragment fragment) {
        return DefaultViewModelFactories.getFragmentFactory(fragment);
    }
}
