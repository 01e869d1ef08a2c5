/*
 * Orders agenda items by agendaInfo.atPosition through compareValues; a null item, agendaInfo or
 * position counts as an empty string.
 */
package app.ui

import com.torritra.models.session.AgendaItemItem
import java.util.Comparator

class AtPositionComparator<T> : Comparator<Any>{
    override fun compare(a: Any?, b: Any?): Int {
        return compareValues(
            (a as AgendaItemItem?)?.agendaInfo?.atPosition ?: "",
            (b as AgendaItemItem?)?.agendaInfo?.atPosition ?: ""
        )
    }
}
