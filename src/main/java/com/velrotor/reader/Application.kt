/*
 * Holds one replaceable AuthenticateManager and a static handle to the application, set in init;
 * getInstance throws if called before construction.
 */
package com.velrotor.reader

import com.velrotor.reader.base.authenticate.AuthenticateManager

class Application : android.app.Application() {

    var authenticateManager = AuthenticateManager()

    init {
        instance = this
    }

    fun getAppString(resId: Int) = getString(resId)

    companion object {
        private lateinit var instance: Application

        @JvmStatic
        fun getInstance() = instance
    }
}
