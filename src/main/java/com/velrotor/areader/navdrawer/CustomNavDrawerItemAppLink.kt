/*
 * Replaces the base app-link tap: the target app opens when installed, otherwise an install prompt
 * appears, then a screen view is tracked.
 */
package com.velrotor.areader.navdrawer

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.Keep

import com.velrotor.areader.utility.CustomApplicationUtility
import com.velrotor.reader.layout.NavDrawerItemAppLink

@Keep
open class CustomNavDrawerItemAppLink(context: Context, attrs: AttributeSet ) : NavDrawerItemAppLink(context, attrs ) {

    override fun startActivity() {
        // A null applicationId skips both launching and tracking.
        applicationId?.let {
            CustomApplicationUtility.launchOrInstall( mActivity, it )
            trackScreen()
        }
    }
}
