/*
 * Reacts to the results of sending a chat message, with the branch picked by type. Type 0 reads a
 * CommonResponse. On success it clears the text box, removes the GIF from gifView and hides the
 * GIF preview and its remove button; otherwise it shows the error's message. Types 1, 2 and any
 * other value read a nullable Error and show it. Type 2 shows it only when it has a message, and
 * the rest pass an empty message text.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.datetime.UiUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error

class PostResponseObserver(val type: Int, val owner: CallbackTarget):Observer<Any?>{

    override fun onChanged(value: Any?) {

        when(type){
            0->{
                val list = owner
                val  response = value as CommonResponse<*>

                if(response.error ==null){
                    // The input is reset only on success, so a failed post keeps the typed text
                    // and chosen GIF.
                    list.binding.etMessage.text?.clear()
                    list.binding.gifView.setMedia(null)

                    list.binding.layoutGifPreview.visibility = View.GONE
                    list.binding.ivRemoveGif.visibility = View.GONE

                }else{

                    UiUtils.showError(list.requireActivity(),response.error,response.error!!.message.toString())
                }
                return
            }
            1->{
                val list = owner
                val  it = value as Error?
                if(it!=null){
                    UiUtils.showError(list.requireActivity(),it,"")
                }
                return
            }
            2->{
                val list = owner
                val  it = value as Error?

                if(it!=null){
                    it.message?.let { message ->
                        UiUtils.showError(list.requireActivity(),it,message)
                    }
                }


                return
            }
            else->{
                val list = owner
                val  it = value as Error?

                it?.let {
                    UiUtils.showError(list.requireActivity(),it,"")

                }
                return
            }
        }
    }
}
