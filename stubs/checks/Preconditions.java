// Stands in for checks.Preconditions: hands checkState on to dagger.hilt.internal.Preconditions.
package checks;

public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression, String errorMessageTemplate, Object... args) {
        dagger.hilt.internal.Preconditions.checkState(expression, errorMessageTemplate, args);
    }
}
