/*
 * Robolectric tests that tap drawer entries on a started MainActivity and poll for the outcome: a
 * started URL or package, a toast or a dialog. validating replaces the application's
 * AuthenticateManager so that validation either passes or throws a given exception.
 */
package com.velrotor.areader

import android.content.*
import android.view.View
import com.velrotor.reader.Application
import com.velrotor.reader.base.authenticate.*
import com.velrotor.reader.base.database.dao.PodcastDaoHelper
import com.velrotor.reader.layout.*
import de.dernordschleswiger.areader.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.*

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val loading = activity.requireViewById<View>(R.id.loading)

    private fun <T> tap(id: Int, read: () -> T?): T? {
        activity.requireViewById<View>(id).performClick()
        // Runs queued main-thread work, reads, then sleeps 9 ms, up to 500 times, which gives
        // background work time to finish before null is returned.
        repeat(500) { ShadowLooper.idleMainLooper(); read()?.let { return it }; Thread.sleep(9) }
        return null
    }

    // nextStartedActivity removes what it returns, so each call sees only later launches. A launch
    // intent carries no data, so its package is used instead. With no launch, the latest toast is
    // used.
    private fun opened(id: Int) = tap(id) { shadowOf(activity).nextStartedActivity?.run { dataString ?: `package` } ?: ShadowToast.getTextOfLatestToast() }

    private fun validating(error: Exception?) {
        Application.getInstance().authenticateManager = object : AuthenticateManager() {
            override fun validateUser(source: String?) { error?.let { throw it } }
        }
    }

    @Test fun appLinksOpenInstalledAppOrOfferGooglePlay() {
        validating(null)
        activity.requireViewById<NavDrawerItemLayout>(R.id.store_app_link).mValidationSource = ValidationSource.NAV_DRAWER
        tap(R.id.store_app_link) { ShadowAlertDialog.getLatestAlertDialog() }!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.epaper", shadowOf(activity).nextStartedActivity.dataString)
        for ((item, app) in mapOf(R.id.app_link to "com.example.crosswords", R.id.store_app_link to "com.example.epaper")) {
            shadowOf(activity.packageManager).addActivityIfNotPresent(ComponentName(app, "Main"))
            // The activity exists but has no launcher filter, so there is no launch intent and
            // nothing starts.
            assertEquals(null, opened(item))
            shadowOf(activity.packageManager).addIntentFilterForActivity(ComponentName(app, "Main"), IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
            assertEquals(app, opened(item))
        }
        // TrackingUtilities logs each screen name under its own class name, and distinct drops the
        // repeats from the several taps.
        assertEquals(listOf("E-paper", "navdrawer_crosswords"), ShadowLog.getLogsForTag("TrackingUtilities").map { it.msg }.distinct())
    }

    @Test fun startsWithLoadingHiddenAndToastsValidationErrors() {
        for (error in listOf(null, AuthenticationException("Subscribe"), IllegalStateException("Offline"))) {
            assertEquals(View.GONE, loading.visibility)
            // With no error the default AuthenticateManager stays in place; it throws an
            // AuthenticationException without a message, so the no-access toast is expected.
            error?.let(::validating)
            // A tap shows the loading view at once, so waiting until it is hidden again stops the
            // previous round's toast from being read.
            assertEquals(error?.message ?: "You have no access.", tap(R.id.audio_universe) { ShadowToast.getTextOfLatestToast()?.takeIf { loading.visibility == View.GONE } })
        }
    }

    @Test fun audioUniverseOpensOnePodcastOrUniverse() {
        validating(null)
        assertEquals("https://example.com/audio", opened(R.id.audio_universe))
        PodcastDaoHelper(activity).writableDatabase.execSQL("INSERT INTO podcast VALUES (?)", arrayOf("p1"))
        assertEquals("https://example.com/audio/podcast/p1", opened(R.id.audio_universe))
    }
}
