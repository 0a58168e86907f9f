/*
 * Single-method callback that passes the link of a clicked item.
 */
package com.teltevia.newstracker.ui.fragment.updates

fun interface UpdatesItemClickedCallback {
    fun onItemClickListener(link: String)
}
