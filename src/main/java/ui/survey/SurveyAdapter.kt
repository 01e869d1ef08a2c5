package ui.survey

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSurveyListBinding
import app.listeners.SurveyClickListener
import com.torritra.models.survey.GeneralSurveyListItem
import com.torritra.wwcca.R

/** The event's general surveys, one row each; a click on the row (kind 0) or its title (kind 1) goes to [listener]. */
class SurveyAdapter(val activity: Activity, @JvmField val listener: SurveyClickListener) :
    RecyclerView.Adapter<SurveyAdapter.SurveyViewHolder>() {

    val items = ArrayList<GeneralSurveyListItem>()

    class SurveyViewHolder(val binding: ItemSurveyListBinding) : RecyclerView.ViewHolder(binding.root)

    /** A refresh replaces the rows; otherwise [list] (the next page) is appended. */
    fun updateList(list: List<GeneralSurveyListItem>, isRefresh: Boolean) {
        if (isRefresh) items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SurveyViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_survey_list, parent, false))

    override fun onBindViewHolder(holder: SurveyViewHolder, position: Int) {
        holder.binding.surveyTitle.text = items[position].name ?: ""
        holder.itemView.setOnClickListener(SurveyItemClickListener(this, items[position], holder, 0))
        holder.binding.surveyTitle.setOnClickListener(SurveyItemClickListener(this, items[position], holder, 1))
    }

    override fun getItemCount() = items.size
}
