package app.contest.feed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.ActivityCreateContestBinding
import com.torritra.wwcca.R

/**
 * A post to a contest (activity_create_contest: the etComment field). The ResponseObserver2s
 * handle the post's answer: a post awaiting the moderator clears [binding]'s etComment, else the
 * post is broadcast from [hostActivity]. Its Hilt base, HiltActivityBaseWithInjector, injects it
 * through ComponentInjector.
 */
class CreateFeedFragment : HiltActivityBaseWithInjector() {
    var binding: ActivityCreateContestBinding? = null
    var hostActivity: Activity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val created: ActivityCreateContestBinding =
            DataBindingUtil.inflate(inflater, R.layout.activity_create_contest, container, false)
        binding = created
        return created.root
    }
}
