package app.ui

import androidx.fragment.app.Fragment

/**
 * A screen whose session cards (AgendaAdapter, with this class's name as their source) show the
 * day before the start and end time.
 */
open class FragmentCallback : Fragment() {
    companion object {
        const val DEFAULT_VALUE = 0
    }
}
