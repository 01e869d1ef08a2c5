package api

import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import io.reactivex.Single
import retrofit2.http.Body
import retrofit2.http.POST

/** A person bookmarked from a row of a post's likers or interested people (part of [ApiService]); [ProfileApi.removeBookmark] takes it away. */
interface PeopleBookmarkApi {
    /** userId, personId: the user bookmarks that person (the answer names the person). */
    @POST("people/bookmark")
    fun bookmarkPerson(@Body request: Request<Map<String, String>>): Single<CommonResponse<Any>>
}
