package com.teltevia.newstracker.utils

import android.content.Context
import android.net.Uri
import androidx.core.text.HtmlCompat

/**
 * Adds the UTM parameters that name this app as the source; a query the link has is kept.
 */
fun String.appendUtmParams(context: Context): String = Uri.parse(this).buildUpon()
    .appendQueryParameter("utm_source", context.packageName)
    .appendQueryParameter("utm_medium", "app")
    .build()
    .toString()

/**
 * Turns HTML markup and entities into plain text.
 */
fun String.decodeHtml(): String =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim()
