package activity;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.base.BaseBindingActivity;

/**
 * A screen with its layout's binding: {@link #bindData(int)} sets the layout as the content and
 * keeps its binding in {@link #mBinding}.
 */
public class BaseActivity<T extends ViewDataBinding> extends BaseBindingActivity {

    public T mBinding;

    public BaseActivity(String screenName) {
        super(screenName);
    }

    public T bindData(int layoutId) {
        mBinding = DataBindingUtil.setContentView(this, layoutId);
        return mBinding;
    }
}
