/*
 * DiffUtil callbacks for the app's lists. One generic class compares rows through a link selector.
 * Three subclasses fix that selector to each model's link property.
 */
package com.teltevia.newstracker.utils

import androidx.recyclerview.widget.DiffUtil
import com.teltevia.newstracker.entity.api_changelist.Changelist
import com.teltevia.newstracker.entity.api_feed.News
import com.teltevia.newstracker.entity.api_resources.ResourcesModel

/**
 * Rows are the same item when their links match, and unchanged when every field matches.
 */
open class LinkDiffUtilCallback<T>(
    private val oldList: List<T>,
    private val newList: List<T>,
    private val link: (T) -> String
) : DiffUtil.Callback() {

    override fun getOldListSize() = oldList.size

    override fun getNewListSize() = newList.size

    /**
     * DiffUtil uses this to match rows between lists; a row whose link changed counts as a removal
     * plus an insertion.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        link(oldList[oldItemPosition]) == link(newList[newItemPosition])

    /**
     * DiffUtil calls this only for pairs that areItemsTheSame matched; a false result makes the
     * adapter rebind that row.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int) =
        oldList[oldItemPosition] == newList[newItemPosition]
}

class NewsDiffUtilCallback(oldList: List<News>, newList: List<News>) :
    LinkDiffUtilCallback<News>(oldList, newList, News::link)

class ChangelistDiffUtilCallback(oldList: List<Changelist>, newList: List<Changelist>) :
    LinkDiffUtilCallback<Changelist>(oldList, newList, Changelist::link)

class ResourcesDiffUtilCallback(oldList: List<ResourcesModel>, newList: List<ResourcesModel>) :
    LinkDiffUtilCallback<ResourcesModel>(oldList, newList, ResourcesModel::link)
