/*
 * Consumer that maps group chat delete and data states onto a GroupChatViewModel's LiveData. Mode
 * 0 expects DataState and fills dataResponse; any other mode expects DeleteState and fills
 * deleteResponse. In both, Loading raises the loading flag and Error publishes a new Error to the
 * error field that both modes share.
 */
package app.observer;

import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import retrofit2.HttpException;

import api.mapper.GroupChatState;

public final class GroupChatSurveyHandler implements io.reactivex.functions.Consumer {
   public final int mode;

   public GroupChatSurveyHandler(GroupChatViewModel viewModel,int mode) {
        this.mode = mode;
        this.viewModel=viewModel;
    }

   @Override
   public final void accept(final Object value) {
        switch (mode) {
            default: {
                // Casting here means a value of another state type throws ClassCastException out
                // of accept; a null value passes the cast and matches no branch, so nothing is
                // set.
                final GroupChatState.DeleteState it=(GroupChatState.DeleteState)value;
                if (it instanceof GroupChatState.DeleteState.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof GroupChatState.DeleteState.Success) {
                    viewModel.deleteResponse.setValue(((GroupChatState.DeleteState.Success)it).data);
                } else if (it instanceof GroupChatState.DeleteState.Error) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Code and message stay unset when the failure is not an HTTP error
                    try {
                        // For a failed HTTP response with status 500, code becomes the text "500"
                        // and message the exception's status message.
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.DeleteState.Error)it).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.DeleteState.Error)it).throwable).message());
                    } catch (Exception ignored) {
                    }

                    viewModel.error.setValue(error);
                }

            }
            break;
            case 0: {
                final GroupChatState.DataState it=(GroupChatState.DataState)value;
                if (it instanceof GroupChatState.DataState.Loading) {
                    // Only Loading touches the loading flag; Success and Error leave it as it was.
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof GroupChatState.DataState.Success) {
                    viewModel.dataResponse.setValue(((GroupChatState.DataState.Success)it).data);
                } else if (it instanceof GroupChatState.DataState.Error) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Code and message stay unset when the failure is not an HTTP error
                    try {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.DataState.Error)it).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.DataState.Error)it).throwable).message());
                    } catch (Exception ignored) {
                    }

                    // Both modes write this same error field.
                    viewModel.error.setValue(error);
                }

            }
        }
   }
    public final GroupChatViewModel viewModel;
}
