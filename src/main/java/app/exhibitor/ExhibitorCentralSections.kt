package app.exhibitor

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.exhibitorcentral.ExhibitorCentralActivity
import com.torritra.viewmodels.exhibitorcentral.ExhibitorCentralViewModel

/** Exhibitor Central's view model, as the screen's own (made by the app graph's factory). */
fun Fragment.ecViewModel(): ExhibitorCentralViewModel =
    ViewModelProvider(this, requireActivity().defaultViewModelProviderFactory).get(ExhibitorCentralViewModel::class.java)

/**
 * Opens one of the booth's sections over Exhibitor Central's dashboard; where the dashboard shows
 * inside another screen (the profile sections), Exhibitor Central's own screen opens instead.
 */
fun Fragment.ecSection(section: Fragment) {
    val host = requireActivity()
    if (host is ExhibitorCentralActivity) host.showSection(section)
    else startActivity(android.content.Intent(host, ExhibitorCentralActivity::class.java))
}

/** A request carrying [fields] as its payload. */
fun fields(vararg fields: Pair<String, Any>) = Request<Any>(Payload(mapOf(*fields)))

/** Rows of text, one each, read from [source] at each bind; a tap on a row hands its position to [onTap]. */
class TextRows(private val source: () -> List<String?>, private val onTap: ((Int) -> Unit)? = null) : RecyclerView.Adapter<TextRows.Row>() {

    class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context).apply { setPadding(0, 16, 0, 16) })

    override fun onBindViewHolder(holder: Row, position: Int) {
        holder.text.text = source()[position]
        holder.text.setOnClickListener(if (onTap == null) null else View.OnClickListener { onTap.invoke(holder.bindingAdapterPosition) })
    }

    override fun getItemCount() = source().size

    /** Shows the rows in [list]. */
    fun into(list: RecyclerView): TextRows {
        list.layoutManager = LinearLayoutManager(list.context)
        list.adapter = this
        return this
    }
}
