/*
 * Holds one timeline entry as Gson reads it, mostly as strings. Only end, duration and delay are
 * nullable, so those three may be absent.
 */
package com.teltevia.newstracker.entity.api_timeline

import com.google.gson.annotations.SerializedName

data class Timeline(
    @SerializedName("start") val start: String,
    @SerializedName("end") val end: String?,
    @SerializedName("year") val year: String,
    @SerializedName("duration") val duration: String?,
    @SerializedName("durationWeeks") val durationWeeks: String,
    @SerializedName("delay") val delay: String?,
    @SerializedName("delayWeeks") val delayWeeks: String,
    @SerializedName("name") val name: String,
    @SerializedName("logo") val logo: String,
    @SerializedName("info") val info: String,
    @SerializedName("note") val note: String,
    @SerializedName("color") val color: String,
    @Transient val isHeader: Boolean = false
)
