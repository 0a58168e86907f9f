/*
 * Gson reads one news item from capitalized JSON keys, and its date stays a raw string.
 */
package com.teltevia.newstracker.entity.api_feed

import com.google.gson.annotations.SerializedName

data class News(
    @SerializedName("Content")
    val content: String,
    @SerializedName("Date")
    val date: String,
    @SerializedName("Link")
    val link: String,
    @SerializedName("Picture")
    val picture: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("Author")
    val author: String,
    @SerializedName("Viewed")
    val viewed: Boolean
) {
    /**
     * It has no backing field, so Gson ignores it; it is true only when author equals "Valve"
     * exactly.
     */
    val fromDev: Boolean
        get() = author == "Valve"
}
