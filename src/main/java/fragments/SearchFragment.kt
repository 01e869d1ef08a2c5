package fragments

import androidx.fragment.app.Fragment

/** The search screen; session cards listed with its name as their source are sized one per row. */
class SearchFragment : Fragment()
