package app.virtualbooth

import androidx.lifecycle.Observer
import com.torritra.models.virtualBooth.ExhibitorsItem

/**
 * The booth tab's observer of a booth changed elsewhere (kind 2, ExhibitorListViewModel's
 * exhibitorUpdateResponse, which app.ui.ResponseObserver2 kind 21 observes with it): the row of
 * the booth with the same id shows the changed booth.
 */
class ResponseObserver(val fragment: VirtualBoothFragment, val kind: Int) : Observer<ExhibitorsItem?> {
    override fun onChanged(value: ExhibitorsItem?) {
        val adapter = fragment.boothAdapter ?: return
        val position = adapter.items.indexOfFirst { it.id == value?.id }
        if (value == null || position < 0) return
        value.viewType = adapter.items[position].viewType
        adapter.items[position] = value
        adapter.notifyItemChanged(position)
    }
}
