/*
 * BlockedUsersRepository forwards blocked-list fetches and unblock requests to the API, and
 * BlockedUsersUseCase only holds that repository.
 */
package usecases

import api.ApiService
import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import io.reactivex.Single

/** The people a user has blocked. */
class BlockedUsersUseCase(val repository: BlockedUsersRepository)

class BlockedUsersRepository(private val api: ApiService) {
    fun fetchUsers(userId: String): Single<CommonResponse<List<BlockedUsers>>> = api.getBlockedUsers(userId)
    /**
     * The unblock body nests a two-key map (userId, blockedUserId) in a Payload inside a Request.
     */
    fun unblock(userId: String, blockedUserId: String) = api.unblockUser(
        com.torritra.models.common.Request(com.torritra.models.common.Payload(mapOf("userId" to userId, "blockedUserId" to blockedUserId))))
}
