package userconsumers

import com.torritra.viewmodels.user.UserViewModel
import io.reactivex.functions.Consumer
import resultobserver.ResultConsumer
import userusecases.UserModuleUseCase.LoginResult
import userusecases.UserModuleUseCase.UserResult

/** The app-version check ([kind] 0) into the view model's appUpdateResponse. */
class LoginConsumer(private val viewModel: UserViewModel, private val kind: Int) : Consumer<LoginResult> {
    override fun accept(state: LoginResult) {
        viewModel.loading.value = state is LoginResult.Loading
        when (state) {
            is LoginResult.Success -> viewModel.appUpdateResponse.value = state.commonResponse
            is LoginResult.Error -> viewModel.error.value = ResultConsumer.httpError(state.error)
            else -> {}
        }
    }
}

/** A user call: [kind] 2 sign-up into signUpResponse; any other the stored user (handleResult). */
class UserResultConsumer(private val viewModel: UserViewModel, private val kind: Int) : Consumer<UserResult> {
    override fun accept(state: UserResult) {
        if (kind != 2) return viewModel.handleResult(state)
        viewModel.loading.value = state is UserResult.Loading
        when (state) {
            is UserResult.Success -> viewModel.signUpResponse.value = state.commonResponse
            is UserResult.Error -> viewModel.error.value = ResultConsumer.httpError(state.error)
            else -> {}
        }
    }
}

/** The signed-in user read again ([kind] 0): stored and shown through handleResult. */
class RefreshConsumer(private val viewModel: UserViewModel, private val kind: Int) : Consumer<UserResult> {
    override fun accept(state: UserResult) = viewModel.handleResult(state)
}
