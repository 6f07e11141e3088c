/*
 * Writes to the Android log, tagged with the source object's simple class name.
 */
package com.velrotor.reader.base.utils

import android.util.Log

object Logging {

    fun debug(source: Any, message: String) = Log.d(source.javaClass.simpleName, message)

    fun error(source: Any, message: String, throwable: Throwable) = Log.e(source.javaClass.simpleName, message, throwable)
}
