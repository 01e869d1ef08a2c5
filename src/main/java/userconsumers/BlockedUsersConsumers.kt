package userconsumers

import com.torritra.models.block.user.BlockedUsers
import com.torritra.models.common.CommonResponse
import com.torritra.viewmodels.user.BlockedUsersViewModel
import io.reactivex.functions.Consumer
import resultobserver.ResultConsumer
import retrofit2.HttpException

/** The blocked-users list ([kind] 0) into the view model: the list, its size and the status code. */
class UserSuccessConsumer(private val viewModel: BlockedUsersViewModel, private val kind: Int) :
    Consumer<CommonResponse<List<BlockedUsers>>> {
    override fun accept(response: CommonResponse<List<BlockedUsers>>) {
        val users = response.success?.data.orEmpty()
        viewModel.statusCode.value = response.success?.code?.toIntOrNull() ?: 200
        viewModel.blockedCount.value = users.size.toLong()
        viewModel.blockedUsers.value = users
    }
}

/** A failed blocked-users call ([kind] 0): its HTTP status and the server's message. */
class UserErrorConsumer(private val viewModel: BlockedUsersViewModel, private val kind: Int) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        viewModel.statusCode.value = (throwable as? HttpException)?.code()
        viewModel.message.value = ResultConsumer.httpError(throwable).message
    }
}
