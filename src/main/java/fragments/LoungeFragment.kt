package fragments

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.torritra.wwcca.R

/** Home screen: the lounge tab, shown from its layout; keeps the page and the screen it was opened from. */
class LoungeFragment : Fragment(R.layout.lounge_frag_layout) {

    val page: Int get() = requireArguments().getInt(ARG_PAGE)
    val cameFrom: String get() = requireArguments().getString(ARG_CAME_FROM, "")

    companion object {
        const val ARG_PAGE = "page"
        const val ARG_CAME_FROM = "cameFrom"

        @JvmStatic
        fun newInstance(page: Int, cameFrom: String) = LoungeFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_PAGE, page)
                putString(ARG_CAME_FROM, cameFrom)
            }
        }
    }
}
