/*
 * Binds blocked users to rows that show the user's name and an unblock button. A click reports the
 * row's current item and position to the listener with ActionType.UNBLOCK. items is public and may
 * be replaced by the caller; a null list shows no rows.
 */
package com.torritra.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemBlockedUserBinding
import com.torritra.models.block.user.BlockedUsers
import com.torritra.wwcca.R

/** The users the user blocked, one row each with an unblock button; [listener] hears the actions. */
class BlockedUsersAdapter(val listener: Listener) : RecyclerView.Adapter<BlockedUsersAdapter.RowHolder>() {

    enum class ActionType { UNBLOCK, UPDATE_UI }

    fun interface Listener {
        fun onItemAction(item: BlockedUsers?, position: Int, action: ActionType)
    }

    var items: ArrayList<BlockedUsers>? = ArrayList()

    class RowHolder(val binding: ItemBlockedUserBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_blocked_user, parent, false))

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items!![position]
        // Null name parts are dropped: a user with only a first name shows no trailing space, and
        // a missing user shows an empty name.
        holder.binding.userName.text = listOfNotNull(item.user?.firstName, item.user?.lastName).joinToString(" ")
        holder.binding.unblockButton.setOnClickListener {
            // The position is read at click time rather than captured at bind time, so it stays
            // right after rows above are removed; NO_POSITION, during a removal, ignores the
            // click.
            val at = holder.bindingAdapterPosition
            if (at != RecyclerView.NO_POSITION) listener.onItemAction(items!![at], at, ActionType.UNBLOCK)
        }
    }

    override fun getItemCount() = items?.size ?: 0
}
