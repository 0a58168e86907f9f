/*
 * Carries a clicked row's link from the list to its handler.
 */
package com.teltevia.newstracker.ui.dialog.resources

interface ResourcesItemClickedCallback {

    fun onItemClickListener(link: String)

}
