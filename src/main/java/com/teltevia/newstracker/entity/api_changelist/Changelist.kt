/*
 * Gson maps each news item onto this class, which also derives display strings from its timestamp.
 */
package com.teltevia.newstracker.entity.api_changelist

import com.google.gson.annotations.SerializedName
import java.text.SimpleDateFormat

data class Changelist(
    @SerializedName("Date")
    val date: String,
    @SerializedName("Link")
    val link: String,
    @SerializedName("Timestamp")
    val timestamp: Long,
    @SerializedName("Files")
    val files: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Content")
    val content: String,
    @SerializedName("Version")
    val version: String
) {
    /**
     * Multiplies seconds by 1000 to get milliseconds (1 becomes 1000 ms), then formats with the
     * default time zone.
     */
    fun getExactlyTime(): String = SimpleDateFormat("yyyy.MM.dd HH:mm:ss").format(timestamp * 1000)
    /**
     * Passes the timestamp unscaled, unlike getExactlyTime.
     */
    fun getTimeAgo(): String = com.teltevia.newstracker.utils.getTimeAgo(timestamp)
}
