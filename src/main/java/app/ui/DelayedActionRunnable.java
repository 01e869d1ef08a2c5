/*
 * Runs one of two deferred actions on an EventFragment, picked by the kind given at construction.
 * Kind 0 re-enables the action button, and any other kind reloads an item.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {
    public final EventFragment target;
    public final int kind;

    public DelayedActionRunnable(EventFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (this.kind == 0) {
            EventFragment this$0 = this.target;
            String str = EventFragment.TAG;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            this$0.getBinding().actionButton.setEnabled(true);
            this$0.getBinding().actionButton.setClickable(true);
            return;
        }
        EventFragment this$02 = this.target;
        String str2 = EventFragment.TAG;
        Intrinsics.checkNotNullParameter(this$02, "this$0");
        // The fragment's item field is read when the runnable runs, not when it is built, so the
        // reload uses whatever item is set at that moment.
        this$02.loadItem(this$02.item);
    }
}
