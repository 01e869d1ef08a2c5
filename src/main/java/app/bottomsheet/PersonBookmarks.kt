package app.bottomsheet

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.datetime.SecurePrefs
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.feeds.UserResponseVo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import com.torritra.wwcca.R
import resultobserver.ResultConsumer

/**
 * A person's bookmark from a row of the likers' or the interested people's sheet: [toggle] keeps the
 * row as "itemPosition" (which the sheets' row observers read) and bookmarks the person
 * (people/bookmark), or takes a bookmark away (profile/bookmarks/remove). The answer, or a failure
 * as an answer carrying the error, comes to [added] or [removed].
 */
class PersonBookmarks(private val api: ApiService, private val disposables: CompositeDisposable) {
    val added = MutableLiveData<CommonResponse<*>>()
    val removed = MutableLiveData<CommonResponse<*>>()

    /** Row [position]'s control: none on the user's own row, else "Bookmark" or "Bookmarked"; a tap toggles. */
    fun bind(control: TextView, person: UserResponseVo, position: Int) {
        val context = control.context
        control.visibility = if (person.id == null || person.id == signedInUser(context)) View.GONE else View.VISIBLE
        control.setText(if (person.isBookmarked) R.string.PERSON_BOOKMARKED else R.string.BOOKMARK_PERSON)
        control.setOnClickListener { toggle(context, person, position) }
    }

    fun toggle(context: Context, person: UserResponseVo, position: Int) {
        val prefs = SecurePrefs.getInstance(context)
        prefs?.putInt("itemPosition", position)
        val request = Request(Payload(mapOf("userId" to signedInUser(context), "personId" to (person.id ?: ""))))
        val answer = if (person.isBookmarked) removed else added
        val call = if (person.isBookmarked) api.removeBookmark(request).map<CommonResponse<*>> { it } else api.bookmarkPerson(request).map<CommonResponse<*>> { it }
        disposables.add(call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe({ answer.value = it }, { answer.value = CommonResponse<Any>().apply { error = ResultConsumer.httpError(it) } }))
    }

    companion object {
        /** The signed-in user's id, as the sign-in keeps it. */
        fun signedInUser(context: Context): String = SecurePrefs.getInstance(context)?.getString("LoggedInUSerMongoId", "") ?: ""
    }
}
