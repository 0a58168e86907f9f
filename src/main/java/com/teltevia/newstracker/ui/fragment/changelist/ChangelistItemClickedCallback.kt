/*
 * Passes a clicked changelist item's link string to whatever implements it.
 */
package com.teltevia.newstracker.ui.fragment.changelist

interface ChangelistItemClickedCallback {
    fun onItemClickListener(link: String)
}
