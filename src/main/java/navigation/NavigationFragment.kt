package navigation

/**
 * ApiResponseHandler kind 11's person card: the people sheet, whose Message button
 * (mainBinding().actionButton) the kind hides when the user's groups may not chat with the
 * person's (the navigate call's group permissions, permission 1).
 */
typealias NavigationFragment = app.bottomsheet.PeopleDetailBottomSheet
