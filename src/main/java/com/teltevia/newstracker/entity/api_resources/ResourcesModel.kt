/*
 * Holds one news item as Gson reads it, with the keys Title, Link, Picture and Content mapped to
 * four string fields.
 */
package com.teltevia.newstracker.entity.api_resources

import com.google.gson.annotations.SerializedName

data class ResourcesModel(
    @SerializedName(value = "Title")
    val title: String,
    @SerializedName(value = "Link")
    val link: String,
    @SerializedName(value = "Picture")
    val picture: String,
    @SerializedName(value = "Content")
    val content: String
)
