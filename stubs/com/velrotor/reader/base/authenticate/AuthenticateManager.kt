// Stand-in for the sign-in service, which is not rebuilt here: it always refuses (no access).
package com.velrotor.reader.base.authenticate

open class AuthenticateManager {

    open fun validateUser(source: String?) {
        throw AuthenticationException()
    }
}
