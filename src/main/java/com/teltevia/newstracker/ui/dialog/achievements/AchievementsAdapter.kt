/*
 * Shows achievements in a RecyclerView. setData swaps the whole backing list and asks for a full
 * rebind. Each row is inflated from ItemAchievementsBinding and filled by
 * AchievementsViewHolder.bind.
 */
package com.teltevia.newstracker.ui.dialog.achievements

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.databinding.ItemAchievementsBinding
import com.teltevia.newstracker.entity.api_achievements.Achievement

class AchievementsAdapter : RecyclerView.Adapter<AchievementsViewHolder>() {

    private val sourceList: MutableList<Achievement> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementsViewHolder {
        val binding =
            ItemAchievementsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return AchievementsViewHolder(binding)
    }

    override fun getItemCount(): Int = sourceList.size

    override fun onBindViewHolder(holder: AchievementsViewHolder, position: Int) {
        holder.bind(sourceList[position])
    }

    /**
     * The list is cleared before adding, so nothing from an earlier call stays, and an empty list
     * leaves zero rows. notifyDataSetChanged rebinds every row because no diff is computed.
     */
    fun setData(items: List<Achievement>) {
        sourceList.clear()
        sourceList.addAll(items)
        notifyDataSetChanged()
    }
}
