/*
 * Contract through which a news row reports the link of the clicked item.
 */
package com.teltevia.newstracker.ui.fragment.news

interface NewsItemClickedCallback {

    fun onItemClickListener(link: String)
}
