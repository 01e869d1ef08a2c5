// Stands in for app.preconditions.StateChecks: hands check on to
// dagger.hilt.internal.Preconditions.checkState.
package app.preconditions;

import dagger.hilt.internal.Preconditions;

public final class StateChecks {
    private StateChecks() {
    }

    public static void check(boolean expression, String errorMessageTemplate, Object... args) {
        Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
