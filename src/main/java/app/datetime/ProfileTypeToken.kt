package app.datetime

import com.google.gson.reflect.TypeToken
import com.torritra.models.navigate.Profile

/** The stored navigate profile's type, for Gson. */
class ProfileTypeToken : TypeToken<Profile>()
