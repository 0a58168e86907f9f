package com.teltevia.newstracker.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsService

/**
 * Picks the browser that opens links as Custom Tabs.
 */
class CustomTabHelper {

    /**
     * The default browser when it supports Custom Tabs, else the first one that does; null when
     * none does.
     */
    fun getPackageNameToUse(context: Context, url: String): String? {
        val packageManager = context.packageManager
        val activityIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        val defaultPackage = packageManager.resolveActivity(activityIntent, 0)?.activityInfo?.packageName
        val supporting = packageManager.queryIntentActivities(activityIntent, 0)
            .map { it.activityInfo.packageName }
            .filter {
                val serviceIntent = Intent(CustomTabsService.ACTION_CUSTOM_TABS_CONNECTION).setPackage(it)
                packageManager.resolveService(serviceIntent, 0) != null
            }
        return if (defaultPackage in supporting) defaultPackage else supporting.firstOrNull()
    }
}
