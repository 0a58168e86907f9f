package com.teltevia.newstracker.utils

import android.text.format.DateUtils

/**
 * Seconds since the epoch, as text relative to now, such as "5 minutes ago".
 */
fun getTimeAgo(seconds: Long): String = DateUtils.getRelativeTimeSpanString(
    seconds * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
).toString()
