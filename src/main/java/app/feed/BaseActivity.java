package app.feed;

import androidx.databinding.ViewDataBinding;

/** The feed screens' base: {@link activity.BaseActivity} under the name they import. */
public class BaseActivity extends activity.BaseActivity<ViewDataBinding> {

    public BaseActivity(String screenName) {
        super(screenName);
    }
}
