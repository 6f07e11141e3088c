// Stand-in for the publisher's sign-in and subscription service, which is not rebuilt here:
// it always refuses, as no access.
package com.velrotor.reader.base.authenticate

open class AuthenticateManager {

    open fun validateUser(source: String?) {
        throw AuthenticationException()
    }
}
