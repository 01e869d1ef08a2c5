package app.callback2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.NestedScrollView
import com.torritra.ui.activity.feed.FeedDetailActivity
import kotlin.jvm.internal.Ref

/**
 * Scrolling the post's detail screen back up while the keyboard is up ([keyboardShown], kept by
 * GlobalLayoutListener) puts the keyboard away, so the post can be read.
 */
class ScrollChangeListener(
    private val keyboardShown: Ref.BooleanRef,
    private val activity: FeedDetailActivity
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (!keyboardShown.element || scrollY >= oldScrollY) return
        val field = activity.binding?.commentInput?.getEditTextView() ?: return
        val keyboard = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        keyboard.hideSoftInputFromWindow(field.windowToken, 0)
        field.clearFocus()
    }
}
