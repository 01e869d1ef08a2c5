// Stands in for the Giphy SDK's GIF picker (com.giphy.sdk.ui.views.GiphyDialogFragment), which is not
// served: a dialog with a search field and a grid of the GIFs that Giphy's search answers (asked at
// the address Giphy.url names), which hands the GIF chosen to its listener and closes.
package com.giphy.sdk.ui.views

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.Giphy
import com.google.gson.JsonParser
import java.net.URL
import java.net.URLEncoder
import kotlin.concurrent.thread

class GiphyDialogFragment : DialogFragment() {

    /** Told of the GIF the user chose. */
    interface GifSelectionListener {
        fun onGifSelected(media: Media, searchTerm: String?)
    }

    var gifSelectionListener: GifSelectionListener? = null

    lateinit var searchField: EditText
    lateinit var results: RecyclerView
    lateinit var emptyView: TextView

    /** The GIFs the grid shows, those of the last search answered. */
    val gifs = mutableListOf<Media>()

    /** The last words searched; an answer to earlier ones is dropped. */
    private var searchTerm = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        searchField = EditText(context).apply {
            hint = "Search GIPHY"
            inputType = InputType.TYPE_CLASS_TEXT
            imeOptions = EditorInfo.IME_ACTION_SEARCH
            setOnEditorActionListener { _, _, _ -> search(text.toString()); true }
        }
        emptyView = TextView(context).apply { text = "No GIFs found"; visibility = View.GONE }
        results = RecyclerView(context).apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = ResultsAdapter()
        }
        val layout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(searchField)
            addView(emptyView)
            addView(results)
        }
        search("")
        return Dialog(context).apply { setContentView(layout) }
    }

    /** Asks Giphy's search for [words] (all GIFs for none) and shows what it answers. */
    fun search(words: String) {
        searchTerm = words
        val address = Giphy.url(requireContext()) + "v1/gifs/search?q=" + URLEncoder.encode(words, "UTF-8")
        val main = Handler(Looper.getMainLooper())
        thread {
            val found = runCatching {
                JsonParser.parseString(URL(address).readText()).asJsonObject.getAsJsonArray("data").map {
                    val item = it.asJsonObject
                    Media(item.get("id").asString, item.get("title")?.takeIf { title -> !title.isJsonNull }?.asString)
                }
            }.getOrNull()
            main.post { if (found != null && words == searchTerm) show(found) }
        }
    }

    private fun show(found: List<Media>) {
        gifs.clear()
        gifs.addAll(found)
        results.adapter!!.notifyDataSetChanged()
        emptyView.visibility = if (found.isEmpty()) View.VISIBLE else View.GONE
    }

    private inner class ResultsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = (100 * parent.resources.displayMetrics.density).toInt()
            val view = GPHMediaView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(size, size) }
            return object : RecyclerView.ViewHolder(view) {}
        }

        override fun getItemCount() = gifs.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val media = gifs[position]
            (holder.itemView as GPHMediaView).apply {
                setMediaWithId(media.id)
                contentDescription = media.title
                setOnClickListener {
                    gifSelectionListener?.onGifSelected(media, searchTerm)
                    dismiss()
                }
            }
        }
    }
}
