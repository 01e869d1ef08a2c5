package app.adapters

import android.app.Activity
import android.graphics.Typeface
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torritra.models.feeds.CommentsItem
import theme.ThemeColorHelper

/** The comments under a post: each row shows its author's name above the comment's text. */
class CommentsAdapter(val activity: Activity) : RecyclerView.Adapter<CommentsAdapter.CommentHolder>() {
    var items = ArrayList<CommentsItem>()

    class CommentHolder(row: LinearLayout, val name: TextView, val text: TextView) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentHolder {
        val context = parent.context
        val padding = (context.resources.displayMetrics.density * 8).toInt()
        val row = LinearLayout(context)
        row.orientation = LinearLayout.VERTICAL
        row.setPadding(padding, padding, padding, padding)
        row.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val name = TextView(context)
        name.setTypeface(name.typeface, Typeface.BOLD)
        val text = TextView(context)
        row.addView(name)
        row.addView(text)
        return CommentHolder(row, name, text)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CommentHolder, position: Int) {
        val item = items[position]
        val author = item.userId
        holder.name.text = if (author == null) "" else "${author.firstName ?: ""} ${author.lastName ?: ""}".trim()
        holder.text.text = item.comment ?: ""
        holder.name.setTextColor(ThemeColorHelper.getPrimaryFontColor(activity))
    }
}
