package app.adapters

import androidx.fragment.app.Fragment

/**
 * An attendee's profile page. The feed's detail screen names it as the opener of the people detail
 * sheet (PeopleDetailBottomSheet's peopleType); nothing opens it yet.
 */
class AttendeeProfileFragment : Fragment()
