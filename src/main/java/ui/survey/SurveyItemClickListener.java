/*
 * Click listener for a survey list row that forwards the row's item and its current adapter
 * position to the adapter's listener. Modes 0, 1 and any other value make the same call.
 */
package ui.survey;

import android.view.View;

import com.torritra.models.survey.GeneralSurveyListItem;

public final class SurveyItemClickListener implements View.OnClickListener {

    @Override
    public final void onClick(final View it) {
        switch (mode) {
            case 0 : {
                // The position is read at click time from the holder, so it follows moves since
                // binding; RecyclerView reports NO_POSITION (-1) when the holder has no valid
                // position.
                adapter.listener.onItemClick(item, holder.getBindingAdapterPosition());
                return;
            }
            case 1 : {
                adapter.listener.onItemClick(item, holder.getBindingAdapterPosition());
                return;
            }
            default: {
                adapter.listener.onItemClick(item, holder.getBindingAdapterPosition());
                return;
            }
        }
    }
    public final int mode;

    public SurveyItemClickListener(SurveyAdapter adapter, GeneralSurveyListItem item, SurveyAdapter.SurveyViewHolder holder,int mode) {
        this.mode =mode;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    public final SurveyAdapter adapter;
    public final GeneralSurveyListItem item;
    public final SurveyAdapter.SurveyViewHolder holder;
}
