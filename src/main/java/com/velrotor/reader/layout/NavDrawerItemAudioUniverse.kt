/*
 * Drawer item for audio content: a tap counts podcasts on an IO coroutine, then opens the podcast
 * directly when exactly one exists and the audio universe overview otherwise.
 */
package com.velrotor.reader.layout

import android.content.Context
import android.util.AttributeSet

import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.base.navigator.Navigator
import com.velrotor.reader.base.utils.Logging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class NavDrawerItemAudioUniverse(context: Context, attrs: AttributeSet) : NavDrawerItemLayout(context, attrs) {

    var podcastDao: PodcastDaoHelper? = null
    var navigator: Navigator? = null

    override fun startActivity() {
        // The navigator is called from this IO coroutine, not from the main thread.
        GlobalScope.launch( Dispatchers.IO ) {
            Logging.debug(this, "Trying to get all podcasts to start universe")
            val podcastCount = podcastDao?.countPodcasts()

            Logging.debug(this, "Found podcasts, opening universe")
            // A null count (no DAO set) or any count other than one, zero included, leads to
            // openAudioUniverse.
            if (podcastCount == 1) {
                // If the single podcast cannot be read back, an empty ID is passed.
                navigator?.openPodcast(podcastDao?.getPodcastsWithEpisodes()?.firstOrNull()?.podcast?.id ?: "")
            } else {
                navigator?.openAudioUniverse()
            }
        }
    }
}
