package app.ui

import app.exhibitor.ExhibitorDetailFragment

/** Run shortly after an exhibitor's details are saved: goes back from the details screen. */
class ExhibitorRunnable(private val fragment: ExhibitorDetailFragment) : Runnable {
    override fun run() {
        if (fragment.isAdded && !fragment.parentFragmentManager.isStateSaved) fragment.parentFragmentManager.popBackStack()
    }
}
