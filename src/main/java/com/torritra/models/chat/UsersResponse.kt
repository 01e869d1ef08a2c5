/*
 * Unlike ChatUserResponse, its list and page count default to non-null: empty and 0.
 */
package com.torritra.models.chat

class UsersResponse {
    var userList: ArrayList<ChatUser> = ArrayList()
    var totalPages: Int = 0
}
