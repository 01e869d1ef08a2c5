package app.adapters

import androidx.fragment.app.FragmentActivity
import app.bottomsheet.InterestedUsersSheet
import com.torritra.models.navigate.NavigateCallResponse

/**
 * The rows of the interested-users sheet: [LikesAdapter]'s rows with the sheet's bookmarks.
 * ResponseObserver2 names it LikedByAdapter (a typealias).
 */
class InterestedUsersAdapter(activity: FragmentActivity, sheet: InterestedUsersSheet, navigateResponse: NavigateCallResponse?) :
    LikesAdapter(activity, activity, { sheet.bookmarks }, navigateResponse)
