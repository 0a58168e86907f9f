/*
 * Holds the latest version, files and timestamp; timeAgo reruns getTimeAgo on every read, never
 * cached.
 */
package com.teltevia.newstracker.ui.fragment.changelist

import com.teltevia.newstracker.utils.getTimeAgo

data class BriefModel(
	val lastTimestamp: Long,
	val lastVersion: String,
	val lastFiles: String
){
	val timeAgo: String
		get() {
			return getTimeAgo(lastTimestamp)
		}
}
