package app.callbacks

import com.torritra.models.exhibitorcentral.AnalyticsItem

/** Orders an analytics page by day, earliest first (days are yyyy-MM-dd, so text order is day order). */
class AnalyticsItemComparator<T : AnalyticsItem> : Comparator<T> {
    override fun compare(a: T, b: T): Int = a.date.orEmpty().compareTo(b.date.orEmpty())
}
