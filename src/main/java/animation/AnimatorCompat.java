package animation;

import android.os.Build;
import android.view.View;
import android.view.ViewPropertyAnimator;

/** View animations where the platform has them (property animators, API 12+). */
public final class AnimatorCompat {
    public static final boolean supportsAnimation = Build.VERSION.SDK_INT >= 12;

    private AnimatorCompat() {
    }

    public static ViewPropertyAnimator animate(View view) {
        return view.animate();
    }
}
