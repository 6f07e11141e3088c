/*
 * Validates the user in the background before a drawer item acts. validateUser runs
 * authenticateManager.validateUser on an IO coroutine. On success it calls the item's
 * startActivity on the main thread. On failure it logs and hands the exception to
 * handleValidateUserError, and in every case it clears the activity's loading state on the main
 * thread.
 */
package com.velrotor.reader.layout

import android.widget.Toast

import com.velrotor.reader.BaseActivity
import com.velrotor.reader.base.authenticate.AuthenticateManager
import com.velrotor.reader.base.authenticate.AuthenticationException
import com.velrotor.reader.base.authenticate.ValidationSource
import com.velrotor.reader.base.utils.Logging

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavDrawerValidateUserTask {

    companion object {

        fun validateUser(activity: BaseActivity, navDrawerItem: NavDrawerItemLayout, authenticateManager: AuthenticateManager, validateSource: ValidationSource?) {
            GlobalScope.launch( Dispatchers.IO ) {
                try {
                    authenticateManager.validateUser(validateSource?.value)
                    // An exception thrown by startActivity is caught by the same handler below.
                    withContext( Dispatchers.Main ) { navDrawerItem.startActivity() }
                } catch (e: Exception) {
                    Logging.error(this, "Validate user failed on navDrawer click", e)
                    handleValidateUserError(e, activity, navDrawerItem)
                } finally {
                    // Runs after success and failure alike, so loading is always switched off.
                    withContext( Dispatchers.Main ) {
                        activity.setLoading(false)
                    }
                }
            }
        }

        private suspend fun handleValidateUserError(error: Exception, activity: BaseActivity, navDrawerItem: NavDrawerItemLayout) {
            withContext( Dispatchers.Main ) {
                // An AuthenticationException with a message shows it as a toast, and one without a
                // message goes to handleValidationNoAccess. Any other exception toasts its
                // message, which may be null.
                if (error is AuthenticationException) {
                    if (!error.message.isNullOrEmpty()) {
                        Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                    } else {
                        navDrawerItem.handleValidationNoAccess()
                    }
                } else {
                    Toast.makeText(activity, error.message, Toast.LENGTH_LONG).show()
                }
            }
        }
    }
}
