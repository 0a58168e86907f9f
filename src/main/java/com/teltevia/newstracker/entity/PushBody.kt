package com.teltevia.newstracker.entity

import java.io.Serializable

/**
 * A push's data payload; Serializable so it can travel as an Intent extra.
 */
data class PushBody(
    val title: String,
    val content: String,
    val url: String,
    val type: String,
    val picture: String
) : Serializable
