/*
 * Opens audio pages in WebActivity: openPodcast replaces {PODCAST_ID} in the podcast_link string
 * with the id, so ".../{PODCAST_ID}" with p1 gives ".../p1", and openAudioUniverse opens its link
 * unchanged.
 */
package com.velrotor.reader.base.navigator

import android.app.Activity

import com.velrotor.reader.base.utils.Replace
import com.velrotor.reader.ui.WebActivity

import de.dernordschleswiger.areader.R

class Navigator(private val activity: Activity) {

    fun openPodcast(podcastId: String) =
        WebActivity.open(activity, Replace.from(activity.getString(R.string.podcast_link)).put("PODCAST_ID", podcastId).format().toString())

    fun openAudioUniverse() = WebActivity.open(activity, activity.getString(R.string.audio_universe_link))
}
