/*
 * Gson maps the capitalized JSON keys Result, Count and News here, and each News entry is parsed
 * as a ResourcesModel.
 */
package com.teltevia.newstracker.entity.api_resources

import com.google.gson.annotations.SerializedName

data class ApiResourcesResponse(
    @SerializedName(value = "Result")
    val result: String,
    @SerializedName(value = "Count")
    val count: Int,
    @SerializedName(value = "News")
    val news: List<ResourcesModel>
)
