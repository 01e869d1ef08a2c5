package helpers

import com.torritra.models.error.Error
import com.torritra.viewmodels.user.ProfileSettingViewModel
import io.reactivex.functions.Consumer
import retrofit2.HttpException
import usecases.ProfileSettingState.IndustriesResult

/**
 * Hands the industries to [viewModel]: to industryListUpdate when the list was asked for an
 * update ("update"), to industryListFilter for a filter ("filter"), else to industryList.
 */
class IndustryListConsumer(private val viewModel: ProfileSettingViewModel, private val used: String?) : Consumer<IndustriesResult> {
    override fun accept(result: IndustriesResult) {
        when (result) {
            is IndustriesResult.Loading -> viewModel.loading.value = true
            is IndustriesResult.Success -> when (used) {
                "update" -> viewModel.industryListUpdate.value = result.response
                "filter" -> viewModel.industryListFilter.value = result.response
                else -> viewModel.industryList.value = result.response
            }
            is IndustriesResult.Error -> viewModel.error.value = Error().apply {
                val failure = result.throwable
                code = if (failure is HttpException) failure.code().toString() else ""
                message = if (failure is HttpException) failure.message() else failure.message
            }
        }
    }
}
