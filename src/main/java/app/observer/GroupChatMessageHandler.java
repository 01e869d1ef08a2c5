/*
 * Consumer that turns group chat state objects into updates of a GroupChatViewModel's LiveData
 * fields. The mode picked at construction decides which state family the incoming value is cast
 * to: 0 means GenericState, any other value ListState. Loading sets the loading flag, Success
 * publishes the payload to genericResponse or listResponse, and Error publishes a new Error object
 * to the error field.
 */
package app.observer;

import com.torritra.viewmodels.exhibitor.GroupChatViewModel;
import retrofit2.HttpException;

import api.mapper.GroupChatState;

public final class GroupChatMessageHandler implements io.reactivex.functions.Consumer {
   public final int mode;

   public GroupChatMessageHandler(GroupChatViewModel viewModel,int mode) {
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
                final GroupChatState.ListState it=(GroupChatState.ListState)value;
                if (it instanceof GroupChatState.ListState.Loading) {
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof GroupChatState.ListState.Success) {
                    viewModel.listResponse.setValue(((GroupChatState.ListState.Success)it).data);
                } else if (it instanceof GroupChatState.ListState.Error) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Code and message stay unset when the failure is not an HTTP error
                    try {
                        // For a failed HTTP response with status 404, code becomes the text "404"
                        // and message the exception's status message.
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.ListState.Error)it).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.ListState.Error)it).throwable).message());
                    } catch (Exception ignored) {
                    }

                    viewModel.error.setValue(error);
                }

            }
            break;
            case 0: {
                final GroupChatState.GenericState it=(GroupChatState.GenericState)value;
                if (it instanceof GroupChatState.GenericState.Loading) {
                    // Only Loading touches the loading flag; Success and Error leave it as it was.
                    viewModel.loading.setValue(Boolean.TRUE);
                } else if (it instanceof GroupChatState.GenericState.Success) {
                    viewModel.genericResponse.setValue(((GroupChatState.GenericState.Success)it).data);
                } else if (it instanceof GroupChatState.GenericState.Error) {
                    com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                    // Code and message stay unset when the failure is not an HTTP error
                    try {
                        error.setCode(String.valueOf(((HttpException) ((GroupChatState.GenericState.Error)it).throwable).code()));
                        error.setMessage(((HttpException) ((GroupChatState.GenericState.Error)it).throwable).message());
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
