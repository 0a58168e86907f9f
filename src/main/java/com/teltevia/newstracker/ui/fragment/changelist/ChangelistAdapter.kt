/*
 * Feeds a RecyclerView from a private list of Changelist items, inflating one
 * ItemChangelistBinding per holder and passing each holder its item plus the shared click
 * callback. setData is the only way the list changes, and DiffUtil animates each change.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teltevia.newstracker.databinding.ItemChangelistBinding
import com.teltevia.newstracker.entity.api_changelist.Changelist
import com.teltevia.newstracker.utils.ChangelistDiffUtilCallback

class ChangelistAdapter : RecyclerView.Adapter<ChangelistViewHolder>() {
	private val changelist = mutableListOf<Changelist>()
	/**
	 * Must be assigned before the first bind, since onBindViewHolder reads it and an unset
	 * lateinit throws.
	 */
	lateinit var changelistCallback: ChangelistItemClickedCallback

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChangelistViewHolder {
		val itemBinding = ItemChangelistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
		return ChangelistViewHolder(itemBinding)
	}

	override fun getItemCount(): Int {
		return changelist.size
	}

	override fun onBindViewHolder(holder: ChangelistViewHolder, position: Int) {
		holder.bind(changelist[position], changelistCallback)
	}

	fun setData(items: List<Changelist>) {
		// The diff has to be computed while changelist still holds the old items, so it runs
		// before the list is cleared and refilled.
		val diffUtilCallback = ChangelistDiffUtilCallback(changelist, items)
		val diffResults = DiffUtil.calculateDiff(diffUtilCallback)
		changelist.clear()
		changelist.addAll(items)
		diffResults.dispatchUpdatesTo(this)
	}
}
