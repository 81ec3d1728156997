/*
 * Against a running Keycloak realm, creates a user, passes a reset command to the function from
 * UserResetPasswordFunctionImpl, then checks that the user has credentials.
 */
package i2.s2.user.f2

import i2.keycloak.realm.client.config.*
import i2.keycloak.realm.domain.features.command.UserResetPasswordCommand
import org.keycloak.representations.idm.UserRepresentation

class UserResetPasswordFunctionImplTest {

    fun testResetsPassword() {
        val auth = AuthRealm("http://localhost:8080", "master", "admin", "admin")
        val users = AuthRealmClientBuilder().build(auth).users
        // close() releases the HTTP response returned by create.
        users.create(UserRepresentation().apply { username = "alice" }).close()
        val id = users.search("alice")[0].id
        UserResetPasswordFunctionImpl().userResetPasswordFunction()(UserResetPasswordCommand(id, "s3cret", auth))
        // check throws IllegalStateException if no credentials exist.
        check(users.get(id).credentials().any())
    }
}
