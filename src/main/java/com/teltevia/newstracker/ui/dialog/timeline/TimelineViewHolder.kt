/*
 * A shared base, so the adapter can bind content rows and both kinds of header row through one
 * bind call.
 */
package com.teltevia.newstracker.ui.dialog.timeline

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teltevia.newstracker.entity.api_timeline.Timeline

abstract class TimelineViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: Timeline)
}
