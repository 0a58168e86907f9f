/*
 * Shows a list of News items as update rows, handing each row its item and the shared click
 * callback; setData swaps the list and animates only the rows that changed.
 */
package com.teltevia.newstracker.ui.fragment.updates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.databinding.ItemUpdatesBinding
import com.teltevia.newstracker.entity.api_feed.News
import com.teltevia.newstracker.utils.NewsDiffUtilCallback

class UpdatesAdapter: RecyclerView.Adapter<UpdatesViewHolder>() {

    private val updatesList: MutableList<News> = ArrayList()

    /**
     * Must be set before the first row binds, or the lateinit access throws.
     */
    lateinit var updatesCallback: UpdatesItemClickedCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UpdatesViewHolder {
        val binding = ItemUpdatesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return UpdatesViewHolder(binding)
    }

    override fun getItemCount(): Int = updatesList.size

    override fun onBindViewHolder(holder: UpdatesViewHolder, position: Int) {
        holder.bind(updatesList[position], updatesCallback)
    }

    fun setData(items: List<News>) {
        // calculateDiff runs at once on the still-unchanged list; the list is then refilled before
        // dispatching, so the notifications agree with getItemCount.
        val diff = DiffUtil.calculateDiff(NewsDiffUtilCallback(updatesList, items))
        updatesList.clear()
        updatesList.addAll(items)
        diff.dispatchUpdatesTo(this)
    }
}
