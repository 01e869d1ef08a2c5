/*
 * List filters whose names EventListRequest sends as its type, defaulting to ALL.
 */
package com.torritra.enumeration

enum class EventListType {
    ALL, UPCOMING, ONGOING, PAST
}
