/*
 * Drawer item that opens another application by package ID and reports a screen view; subclasses
 * can override startActivity and still reuse trackScreen.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet

import com.velrotor.reader.base.tracking.TrackingUtilities
import com.velrotor.reader.utilities.ApplicationUtility

/**
 * A NavDrawerItem layout that starts the application given by its application ID.
 */
open class NavDrawerItemAppLink(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    var applicationId: String? = null
    var tracking: String? = null


    public override fun startActivity() {
        // With a null applicationId, nothing is launched or tracked.
        applicationId?.run {
            ApplicationUtility.openApplication( mActivity, this )
            trackScreen()
        }
    }

    fun trackScreen() {
        // The local copy lets the null check smart-cast the mutable property. An explicit tracking
        // name wins over the title; if tracking is null and the title is null or empty, nothing is
        // reported.
        val tracking = tracking
        if (tracking != null) {
            TrackingUtilities.trackScreenView(tracking)
        } else if (!mTitle.isNullOrEmpty()) {
            TrackingUtilities.trackScreenView(mTitle)
        }
    }
}
