package app.base2;

/**
 * Bodiless abstract type joining ApplicationComponent with Hilt's retained builder entry point and
 * component marker.
 */
public abstract class MarkerBaseAlt implements
        ApplicationComponent,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
