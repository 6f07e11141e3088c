/*
 * Shows a full-screen WebView that loads the URL carried as the intent's data; open builds and
 * starts that intent.
 */
package com.velrotor.reader.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.webkit.WebView

class WebActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws NullPointerException when the activity is started without a data URI.
        setContentView(WebView(this).apply { loadUrl(intent.dataString!!) })
    }

    companion object {
        fun open(activity: Activity, url: String) =
            activity.startActivity(Intent(activity, WebActivity::class.java).setData(Uri.parse(url)))
    }
}
