/*
 * Observes LiveData values for a chat screen held as a CallbackTarget, with the branch fixed by
 * type at construction. Type 0 reads a CommonResponse holding a GroupChatListResponse page. It
 * merges that page into the owner's shared messageList, fills the pinned-chat header and creates
 * or refreshes the MessagesAdapter. Any other type reads a nullable Error and shows it. The
 * owner's currentPage, totalPages, isLoading and hasMorePages carry the paging state between
 * loads; this observer reads currentPage but never advances it.
 */
package app.ui

import android.view.View
import androidx.lifecycle.Observer
import app.adapters.MessagesAdapter
import app.datetime.UiUtils
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.error.Error
import com.torritra.models.virtualBooth.GroupChatListResponse
import com.torritra.models.virtualBooth.PinnedChatItem

class GroupChatObserver(val type: Int, val owner: CallbackTarget):Observer<Any?>{

    override fun onChanged(value: Any?) {
        when(type){
            0->{
                val list = owner
                val  response = value as CommonResponse<*>
                // When the owner is not visible, the whole response is dropped, and isLoading is
                // left as it was.
                if(list.isVisible){
                    list.isLoading = false
                    if(response.error==null){
                        val data = response.success?.data as GroupChatListResponse?
                        if(data!=null){
                            // Page 0 starts a fresh list. totalPages falls back to 1 when missing,
                            // so a one-page chat stops paging after this load.
                            if(list.currentPage==0){
                                list.totalPages = data.totalPages ?:1
                                list.messageList.clear()
                                list.isFirstPageLoaded = true
                            }

                            // Messages are appended after earlier pages, so the list keeps page
                            // order.
                            list.messageList.addAll(data.messages!!)
                            // The scroll runs 500 ms later and reads messageList.size at that
                            // moment, so it uses the list as it is then.
                            list.binding.rvMessages.postDelayed(Runnable{
                                if (list.messageList.size>0) {
                                    list.binding.rvMessages.smoothScrollToPosition( list.messageList.size)

                                }

                            }, 500)


                            // Only the first pinned chat is displayed. When pinnedChat is null or
                            // empty, the header's visibility is left unchanged from before.
                            if (!data.pinnedChat.isNullOrEmpty()) {
                                list.binding.layoutPinnedChat.visibility = View.VISIBLE
                                list.pinnedChatList = data.pinnedChat as ArrayList<PinnedChatItem>
                                if (list.pinnedChatList.isNotEmpty()) {
                                    list.pinnedUserId = list.pinnedChatList.get(0).userId
                                    list.binding.tvPinnedName.text = list.pinnedChatList.get(0).firstName + " " + list.pinnedChatList.get(0).lastName
                                    list.binding.tvPinnedMessage.text = list.pinnedChatList.get(0).message
                                    // The initials and image URL stay empty strings when there is
                                    // no first name or original picture name; loadImage receives
                                    // them as they are.
                                    var shortname = ""
                                    if (!list.pinnedChatList.get(0).firstName.isNullOrEmpty()) {
                                        shortname = UiUtils.getInitials(list.pinnedChatList.get(0).firstName!!)
                                    }
                                    var image = ""
                                    if (list.pinnedChatList.get(0).profilePictures!!.orignal?.isNotEmpty() == true) {
                                        image = Store.baseImageUrl + "profile/" + list.pinnedChatList.get(0).profilePictures!!.orignal
                                    }
                                    UiUtils.loadImage(list.safeContext(), list.binding.iVPinProfileImage, null, image, shortname)
                                }

                            }

                            // Page 0 builds a new adapter over the same messageList object, so
                            // appends from later pages reach it through notifyDataSetChanged.
                            if (list.currentPage == 0) {
                                list.messagesAdapter = MessagesAdapter(
                                    list.messageList,
                                    list.groupId, list.chatPermissions(), list.safeContext(), list,
                                    MessageActionCallback(list))


                                list.binding.rvMessages.adapter = list.messagesAdapter

                                if (list.messageList.isEmpty()) {
                                    list.showEmptyView(true)

                                } else {
                                    list.showEmptyView(false)
                                }

                            } else {

                                // Later pages reuse the existing adapter. They reattach a
                                // MessageUpdateCallback and redraw everything, and skip both when
                                // there is no adapter or the list is empty.
                                list.messagesAdapter?.let {
                                    if (list.messageList.isNotEmpty()) {
                                        it.messageListener = MessageUpdateCallback(list)
                                        it.notifyDataSetChanged()
                                    }
                                }



                            }

                        }
                        // Runs even when data is null. For example, with totalPages 3, currentPage
                        // 2 gives 3 >= 3, so hasMorePages becomes false.
                        if (list.currentPage + 1 >= list.totalPages) {
                            list.hasMorePages = false
                        }
                    }else{
                        UiUtils.showError(list.requireActivity(),response.error,response.error!!.message.toString())
                    }
                }


                return
            }
            else->{
                // A null Error, or one without a message, shows nothing.
                val list = owner
                val  it = value as Error?
                if(it!=null){
                    it.message?.let { message ->
                        UiUtils.showError(list.requireActivity(),it,message)
                    }
                }
                return
            }
        }
    }
}
