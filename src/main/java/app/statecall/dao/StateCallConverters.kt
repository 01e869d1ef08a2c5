/*
 * Turns the JSON text that ListConverters.fromList wrote back into typed lists, with one function
 * for each element type. Every function is @JvmStatic, so Java can call it as a static method. All
 * of them go through listFrom, so null text gives null, and text Gson cannot parse lets Gson's
 * exception through.
 */
package app.statecall.dao

import com.google.gson.reflect.TypeToken
import com.torritra.models.onboarding.Language
import com.torritra.models.statecall.CommunityBannerItem
import com.torritra.models.statecall.CommunitySettingItem
import com.torritra.models.statecall.EventDataItem
import com.torritra.models.statecall.FeaturesItem
import com.torritra.models.statecall.MemberGroupItem
import com.torritra.models.statecall.MobileTabItem
import com.torritra.models.statecall.SponsorAdsMain
import com.torritra.models.statecall.UserConsentItem
import com.torritra.models.statecall.WebTabItem

/** Reads back the JSON list columns that [ListConverters.fromList] wrote; NULL stays null. */
object StateCallConverters {
    /**
     * Because T is reified, the anonymous TypeToken keeps the real List<T> type. Gson then builds
     * T objects and not generic maps. The text "[]" gives an empty list.
     */
    private inline fun <reified T> listFrom(json: String?): List<T>? =
        json?.let { ListConverters.gson.fromJson<List<T>>(it, object : TypeToken<List<T>>() {}.type) }

    @JvmStatic fun toEventDataList(json: String?) = listFrom<EventDataItem>(json)
    @JvmStatic fun toFeaturesList(json: String?) = listFrom<FeaturesItem>(json)
    @JvmStatic fun toMobileTabList(json: String?) = listFrom<MobileTabItem>(json)
    @JvmStatic fun toCommunitySettingList(json: String?) = listFrom<CommunitySettingItem>(json)
    @JvmStatic fun toMemberGroupList(json: String?) = listFrom<MemberGroupItem>(json)
    @JvmStatic fun toWebTabList(json: String?) = listFrom<WebTabItem>(json)
    @JvmStatic fun toCommunityBannerList(json: String?) = listFrom<CommunityBannerItem>(json)
    @JvmStatic fun toLanguageList(json: String?) = listFrom<Language>(json)
    @JvmStatic fun toUserConsentList(json: String?) = listFrom<UserConsentItem>(json)
    @JvmStatic fun toSponsorAdsMainList(json: String?) = listFrom<SponsorAdsMain>(json)
}
