/*
 * Profile shown for a leaderboard entry; TopLeaderBoardUsers and LeaderBoardUsersItem both embed
 * it as user.
 */
package com.torritra.models.leaderboard

import com.torritra.models.contest.ProfilePictures

/** A leaderboard user's profile. */
class LeaderBoardUser {
    var firstName: String? = null
    var lastName: String? = null
    var userId: String? = null
    var designation: String? = null
    var organisationName: String? = null
    var profilePictures: ProfilePictures? = null
}
