/*
 * Shows resource items in a RecyclerView. setData replaces the held list and animates the change
 * through DiffUtil, and each bound row gets the shared click callback. resourcesCallback must be
 * assigned before the first bind, or onBindViewHolder throws on the uninitialized lateinit.
 */
package com.teltevia.newstracker.ui.dialog.resources

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teltevia.newstracker.databinding.ItemResourcesBinding
import com.teltevia.newstracker.entity.api_resources.ResourcesModel
import com.teltevia.newstracker.utils.ResourcesDiffUtilCallback

class ResourcesAdapter : RecyclerView.Adapter<ResourcesViewHolder>() {

    lateinit var resourcesCallback: ResourcesItemClickedCallback

    private val sourceList = mutableListOf<ResourcesModel>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResourcesViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemResourcesBinding.inflate(layoutInflater, parent, false)
        return ResourcesViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return sourceList.size
    }

    override fun onBindViewHolder(holder: ResourcesViewHolder, position: Int) {
        holder.bind(sourceList[position], resourcesCallback)
    }

    /**
     * The diff is computed against the old contents before they are cleared; doing it after would
     * compare the new list with itself and dispatch no changes.
     */
    fun setData(items: List<ResourcesModel>) {
        val diffUtilCallback = ResourcesDiffUtilCallback(sourceList, items)
        val diffUtilResult = DiffUtil.calculateDiff(diffUtilCallback)

        sourceList.clear()
        sourceList.addAll(items)
        diffUtilResult.dispatchUpdatesTo(this)
    }
}
