// Stand-in for the analytics service, which can't be had here: it writes each screen view to the log.
package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.utils.Logging

object TrackingUtilities {

    fun trackScreenView(name: String) = Logging.debug(this, name)
}
