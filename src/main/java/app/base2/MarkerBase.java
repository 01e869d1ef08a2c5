/*
 * Bodiless abstract type joining Hilt's activity-retained component, activity builder entry point
 * and component marker.
 */
package app.base2;

public abstract class MarkerBase implements
        dagger.hilt.android.components.ActivityRetainedComponent,
        dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.internal.GeneratedComponent {
}
