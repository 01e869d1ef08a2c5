package com.torritra.models.block.user

/** A person the user has blocked. */
class BlockedUsers : java.io.Serializable {
    var userId: String? = null
    var user: BlockedUser? = null
}
