package callbacks

import api.mapper.RoomState
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.common.Success
import com.torritra.models.error.Error
import com.torritra.models.roomresponse.RoomRequest
import com.torritra.models.roomresponse.RoomResponse
import com.torritra.viewmodels.room.RoomViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException

/**
 * Hands RoomViewModel's room list states to it: Loading raises loading, the rooms go to
 * roomLiveData in the server's answer shape, a failure to roomError (HTTP status as code).
 * [request] is the request the rooms were asked with.
 */
class RoomResultCallback(val request: Request<RoomRequest>, private val viewModel: RoomViewModel) : Consumer<Any> {
    override fun accept(state: Any) {
        when (state) {
            is RoomState.Result.Loading -> viewModel.loading.value = true
            is RoomState.Result.Data -> {
                viewModel.loading.value = false
                viewModel.roomLiveData.value = CommonResponse<RoomResponse>().apply {
                    success = Success<RoomResponse>().apply { data = state.data }
                }
            }
            is RoomState.Result.Error -> {
                viewModel.loading.value = false
                viewModel.roomError.value = Error().apply {
                    val failure = state.throwable
                    code = if (failure is HttpException) failure.code().toString() else ""
                    message = if (failure is HttpException) failure.message() else failure.message
                }
            }
        }
    }
}
