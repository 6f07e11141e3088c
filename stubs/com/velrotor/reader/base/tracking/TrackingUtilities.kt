// Stand-in for the analytics service: it logs each screen view.
package com.velrotor.reader.base.tracking

import com.velrotor.reader.base.utils.Logging

object TrackingUtilities {

    fun trackScreenView(name: String) = Logging.debug(this, name)
}
