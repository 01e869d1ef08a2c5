/*
 * Filters the lounge search adapter with the field's full text after every edit. The search icon
 * is shown only while the field is empty.
 */
package app.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.View

class SearchTextWatcher(val owner:LoungeTabFragment) :TextWatcher{
    override fun afterTextChanged(editable: Editable?) {
        // searchAdapter must already be set before the first edit reaches this watcher.
        owner.searchAdapter!!.filter.filter(editable.toString())
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        if(text!!.isEmpty()){
            owner.binding.ivSearchIcon.visibility = View.VISIBLE
        }
        else
            owner.binding.ivSearchIcon.visibility = View.GONE
    }
}
