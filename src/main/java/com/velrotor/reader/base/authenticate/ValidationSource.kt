/*
 * Places a user check can start from, each with a string label.
 */
package com.velrotor.reader.base.authenticate

enum class ValidationSource(val value: String) {
    NAV_DRAWER("navDrawer")
}
