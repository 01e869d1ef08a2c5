package app.profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment

/**
 * The profile's custom fields (links, dates) in a plain column; its date fields open the date
 * picker through DialogClickListener kind 4.
 */
class FieldUrlFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val column = LinearLayout(requireContext())
        column.orientation = LinearLayout.VERTICAL
        return column
    }

    companion object {
        /** The class's initial state id, as DispatchingClickListener reads it. */
        const val CLASS_INIT = 0

        /** Its companion's request code, as EnableOnDismissListener kind 1 reads it. */
        const val REQUEST_CODE = 0
    }
}
