package datetime

import com.google.gson.reflect.TypeToken
import com.torritra.models.welcomevideo.WelcomeItemModel

/** The Gson type of the welcome video's JSON list. */
class WelcomeItemsTypeToken : TypeToken<ArrayList<WelcomeItemModel>>()
