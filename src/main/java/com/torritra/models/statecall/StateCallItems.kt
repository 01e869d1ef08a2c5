/*
 * Nested data classes in which every field is nullable and most flags are strings.
 */
package com.torritra.models.statecall

// The list items of a StateCallResponse.

data class EventDataItem(
    var imgFileName: String? = null
)

/**
 * An event feature; its isActive flag is a string, not a Boolean.
 */
data class FeaturesItem(
    var name: String? = null,
    var type: String? = null,
    var isActive: String? = null
)

/**
 * A tab of the mobile app; visibleTo lists who may see it.
 */
data class MobileTabItem(
    var eventSectionMetaName: String? = null,
    var isVisible: String? = null,
    var eventSectionMetaId: String? = null,
    var integratedAppId: String? = null,
    var label: String? = null,
    var svgIcon: String? = null,
    var embedCode: String? = null,
    var visibleTo: List<String>? = null
)

/**
 * A tab of the web app that may hold subsections; it repeats the mobile tab's fields and adds tab
 * ids, names and an icon.
 */
data class WebTabItem(
    var eventSectionMetaName: String? = null,
    var eventSectionMetaId: String? = null,
    var integratedAppId: String? = null,
    var label: String? = null,
    var svgIcon: String? = null,
    var embedCode: String? = null,
    var visibleTo: List<String>? = null,
    var tabId: String? = null,
    var tabName: String? = null,
    var tabOrignalName: String? = null,
    var iconSvg: String? = null,
    var isMobileview: String? = null,
    var isVisible: String? = null,
    var eventSubsections: ArrayList<EventSubsectionsItem>? = null
)

/**
 * A subsection of a web tab, with its default sort order and the exhibitor categories it lists.
 */
data class EventSubsectionsItem(
    var label: String? = null,
    var eventSubectionMetaName: String? = null,
    var defaultSortOrder: String? = null,
    var visibleTo: List<String>? = null,
    var categoryList: List<CategoryListItem>? = null
)

/** An exhibitor category that a virtual booth sub-section lists. */
data class CategoryListItem(
    var eventSectionId: String? = null,
    var eventSubsectionId: String? = null,
    var exhibitorCategoryName: String? = null
)

/**
 * One of the event's member groups, with its attendance type.
 */
data class MemberGroupItem(
    var id: String? = null,
    var name: String? = null,
    var attendanceType: String? = null
)

/**
 * A community setting, held as a name and value pair of strings.
 */
data class CommunitySettingItem(
    var name: String? = null,
    var value: String? = null
)

/**
 * A community banner: an image with a link, shaped like a sponsor ad.
 */
data class CommunityBannerItem(
    var image: String? = null,
    var link: String? = null
)
