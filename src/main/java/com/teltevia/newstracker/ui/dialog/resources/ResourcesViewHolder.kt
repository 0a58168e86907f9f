/*
 * Fills one resource row from a ResourcesModel. Glide loads the picture with a cross-fade, the
 * amber color shows while loading or on failure, and a click sends the item's link to the
 * callback.
 */
package com.teltevia.newstracker.ui.dialog.resources

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.teltevia.newstracker.R
import com.teltevia.newstracker.databinding.ItemResourcesBinding
import com.teltevia.newstracker.entity.api_resources.ResourcesModel

class ResourcesViewHolder(private val binding: ItemResourcesBinding) : RecyclerView.ViewHolder(binding.root) {

    internal fun bind(item: ResourcesModel, itemClickedCallback: ResourcesItemClickedCallback) {
        Glide.with(binding.ivResourcePicture)
            .load(item.picture)
            .transition(DrawableTransitionOptions.withCrossFade())
            .placeholder(R.color.colorAmber)
            .error(R.color.colorAmber)
            .into(binding.ivResourcePicture)

        binding.tvResourceTitle.text = item.title
        binding.tvResourceContent.text = item.content

        // The listener is replaced on every bind, so a recycled row reports the link of its
        // current item.
        binding.root.setOnClickListener {
            itemClickedCallback.onItemClickListener(item.link)
        }
    }
}
