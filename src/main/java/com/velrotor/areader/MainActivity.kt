/*
 * Inflates the main layout and sets up three drawer entries: the app link gets an application id
 * and a tracking value, the store link only an application id, and the audio entry a podcast
 * database, a Navigator and a validation source.
 */
package com.velrotor.areader

import android.os.Bundle

import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.layout.NavDrawerItemAppLink
import com.velrotor.reader.layout.NavDrawerItemAudioUniverse

import de.dernordschleswiger.areader.R

class MainActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Has to come before the lookups below, which throw if an id is not in the layout.
        setContentView(R.layout.main)
        requireViewById<NavDrawerItemAppLink>(R.id.app_link).apply {
            applicationId = getString(R.string.app_link_application_id)
            tracking = getString(R.string.app_link_tracking)
        }
        requireViewById<NavDrawerItemAppLink>(R.id.store_app_link).applicationId = getString(R.string.store_app_link_application_id)
        requireViewById<NavDrawerItemAudioUniverse>(R.id.audio_universe).apply {
            podcastDao = PodcastDaoHelper(context)
            navigator = Navigator(this@MainActivity)
            // Read on each tap, so setting it after inflation still sends taps through user
            // validation.
            mValidationSource = ValidationSource.NAV_DRAWER
        }
    }
}
