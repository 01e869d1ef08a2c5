/*
 * One person's details, wrapped as the userInfo profile in a people reply.
 */
package com.torritra.models.people

class PeopleDetailResponse {
    var userInfo: UserInfo? = null
}
