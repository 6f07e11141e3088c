/*
 * Starts an installed app's launcher activity; if the app has none, nothing starts and null is
 * returned.
 */
package com.velrotor.reader.utilities

import android.app.Activity

object ApplicationUtility {

    fun openApplication(activity: Activity, applicationId: String) =
        activity.packageManager.getLaunchIntentForPackage(applicationId)?.let { activity.startActivity(it) }
}
