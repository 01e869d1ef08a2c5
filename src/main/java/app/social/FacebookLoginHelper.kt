package app.social

/**
 * Facebook sign-in: the Graph "me" answer (CallbackDispatcher kind 12) hands the person's id,
 * names, email and gender to [listener], or tells it the request failed.
 */
class FacebookLoginHelper(@JvmField var listener: Listener?) {

    interface Listener {
        fun onSuccess(socialMediaUniqueId: String, firstName: String, lastName: String, email: String, gender: String)

        fun onFailure()
    }
}
