package feed

import android.app.Activity
import android.content.Context
import androidx.fragment.app.Fragment

/**
 * A feed screen that creates posts, polls or comments: the answer to its call
 * (`ApiResponseHandler` kind 3) opens the new post's detail from [mContext] and shows a failure
 * on [parentActivity]. Both are set when the fragment is attached.
 */
open class FeedFragment : Fragment() {
    lateinit var mContext: Context
    lateinit var parentActivity: Activity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
        parentActivity = requireActivity()
    }
}
