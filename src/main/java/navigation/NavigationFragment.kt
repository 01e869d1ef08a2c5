package navigation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment

/**
 * A person's card with an action button (message them). ApiResponseHandler kind 11 hides the
 * button when the signed-in user's group permissions do not allow chatting with the person.
 */
class NavigationFragment : Fragment() {
    /** The card's views. */
    class Views(val root: LinearLayout, val name: TextView, val actionButton: TextView)

    private lateinit var views: Views

    fun mainBinding() = views

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val root = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        views = Views(root, TextView(context), TextView(context))
        root.addView(views.name)
        root.addView(views.actionButton)
        return root
    }
}
