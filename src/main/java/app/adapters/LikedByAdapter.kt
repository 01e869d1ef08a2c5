package app.adapters

/** The interested-users sheet's rows under the name ResponseObserver2 kind 14 uses. */
typealias LikedByAdapter = InterestedUsersAdapter
