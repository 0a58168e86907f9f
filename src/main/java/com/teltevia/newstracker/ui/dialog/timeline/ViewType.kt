/*
 * The ordinals are the adapter's view type numbers: FIRST_HEADER 0, HEADER 1, CONTENT 2.
 */
package com.teltevia.newstracker.ui.dialog.timeline

enum class ViewType {
    FIRST_HEADER,
    HEADER,
    CONTENT
}
