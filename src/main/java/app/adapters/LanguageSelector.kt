package app.adapters

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemLanguageLayoutBinding
import com.torritra.models.onboarding.Language
import com.torritra.wwcca.R

/**
 * The event's languages to choose one from (item_language_layout rows: name, a mark on the chosen
 * one). A tap marks that language selected and every other one not; [selected] is the choice.
 */
class LanguageSelector @JvmOverloads constructor(
    val languages: List<Language?>,
    val activity: Activity? = null,
    val context: Context? = null
) : RecyclerView.Adapter<LanguageSelector.Row>() {

    class Row(val binding: ItemLanguageLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
        val name: TextView = itemView.findViewById<TextView>(R.id.languageName)!!
        val check: RadioButton = itemView.findViewById<RadioButton>(R.id.languageCheck)!!
    }

    /** The language marked selected, if any. */
    val selected: Language? get() = languages.firstOrNull { it?.isSelected == true }

    override fun getItemCount() = languages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Row(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_language_layout, parent, false))

    override fun onBindViewHolder(holder: Row, position: Int) {
        val language = languages[position]
        holder.name.text = language?.nativeName ?: language?.name
        holder.check.isChecked = language?.isSelected == true
        holder.itemView.setOnClickListener {
            languages.forEach { it?.isSelected = it === language }
            notifyDataSetChanged()
        }
    }
}
