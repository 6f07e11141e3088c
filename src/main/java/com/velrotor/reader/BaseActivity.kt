/*
 * Shows or hides the loading view; every subclass layout needs an R.id.loading view, or
 * requireViewById throws.
 */
package com.velrotor.reader

import android.app.Activity
import android.view.View

import de.dernordschleswiger.areader.R

open class BaseActivity : Activity() {

    fun setLoading(loading: Boolean) {
        requireViewById<View>(R.id.loading).visibility = if (loading) View.VISIBLE else View.GONE
    }
}
