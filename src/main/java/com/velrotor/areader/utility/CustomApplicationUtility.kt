/*
 * Chooses between launching an installed app and offering to install it. launchOrInstall asks the
 * package manager through isPackageInstalled, then either hands off to
 * ApplicationUtility.openApplication or shows a cancelable dialog. That dialog's install button
 * builds a store URL for the package and opens it in WebActivity. Nothing is kept between calls.
 */
package com.velrotor.areader.utility

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.pm.PackageManager

import com.velrotor.reader.Application
import com.velrotor.reader.base.utils.Replace
import com.velrotor.reader.ui.WebActivity
import com.velrotor.reader.utilities.ApplicationUtility

import de.dernordschleswiger.areader.R

object CustomApplicationUtility {

    @JvmStatic
    fun launchOrInstall(activity: Activity, applicationId: String) {
        if (isPackageInstalled(applicationId, activity)) {
            ApplicationUtility.openApplication(activity, applicationId)
        } else {
            showOpenGooglePlayDialog(activity, applicationId)
        }
    }

    @JvmStatic
    fun showOpenGooglePlayDialog(activity: Activity, applicationId: String) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle(R.string.google_play_install_dialog_title)
                .setMessage(R.string.google_play_install_dialog_message)
                .setCancelable(true)
                .setPositiveButton(R.string.install) { dialog, _ ->
                    val replace = Replace.from(Application.getInstance().getAppString(R.string.google_play_store_direct_link))
                    // The store link template gets the package ID under the APP_ID key, and
                    // format() yields the URL opened below.
                    replace.put("APP_ID", applicationId)
                    val url = replace.format().toString()
                    WebActivity.open(activity, url)
                    dialog.cancel()
                }
                .setNegativeButton(R.string.cancel) { dialog, _ ->
                    dialog.cancel()
                }
        builder.create().show()
    }

    @JvmStatic
    fun isPackageInstalled(packageName: String, context: Context): Boolean {
        return try {
            // The returned PackageInfo is discarded; only whether the lookup throws
            // NameNotFoundException decides the result, and any other exception reaches the
            // caller.
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
