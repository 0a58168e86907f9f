/*
 * Holds the news list shown in the feed RecyclerView and binds each row to a NewsViewHolder with
 * the shared click callback. setData swaps in a whole new list and lets DiffUtil send only the
 * changed rows, so the callback must be set before any row binds.
 */
package com.teltevia.newstracker.ui.fragment.news

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.teltevia.newstracker.databinding.ItemNewsBinding
import com.teltevia.newstracker.entity.api_feed.News
import com.teltevia.newstracker.utils.NewsDiffUtilCallback

class NewsAdapter : RecyclerView.Adapter<NewsViewHolder>() {

    private val newsList = mutableListOf<News>()

    /**
     * Must be set before the first bind, or onBindViewHolder throws
     * UninitializedPropertyAccessException.
     */
    lateinit var newsCallback: NewsItemClickedCallback

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder =
        NewsViewHolder(
            ItemNewsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun getItemCount() = newsList.size

    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) =
        holder.bind(newsList[position], newsCallback)

    fun setData(items: List<News>) {
        // The diff runs while newsList still holds the old items; running it after clear would
        // compare the new list with itself.
        val diffCallback = NewsDiffUtilCallback(newsList, items)
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        newsList.clear()
        newsList.addAll(items)
        // Updates are sent only after the list is replaced, so getItemCount already matches them.
        diffResult.dispatchUpdatesTo(this)
    }
}
