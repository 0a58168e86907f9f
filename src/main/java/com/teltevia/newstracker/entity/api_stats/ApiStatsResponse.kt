/*
 * Gson fills this statistics reply, and every figure stays a String, so callers must convert it
 * before any arithmetic. The key 24hPeak maps to dayPeak because a Kotlin name cannot start with a
 * digit.
 */
package com.teltevia.newstracker.entity.api_stats

import com.google.gson.annotations.SerializedName

data class ApiStatsResponse(
    @SerializedName(value = "AllTimePeak")
    val allTimePeak: String,
    @SerializedName(value = "Current")
    val current: String,
    @SerializedName(value = "24hPeak")
    val dayPeak: String,
    @SerializedName(value = "LastMonth")
    val lastMonth: String,
    @SerializedName(value = "Result")
    val result: String
)
