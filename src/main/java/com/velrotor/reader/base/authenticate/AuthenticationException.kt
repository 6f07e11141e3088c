/*
 * Exception for a refused user check; its message may be null.
 */
package com.velrotor.reader.base.authenticate

class AuthenticationException(message: String? = null) : Exception(message)
