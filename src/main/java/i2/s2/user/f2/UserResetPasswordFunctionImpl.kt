/*
 * Exposes a Spring bean that builds a realm client from the command's auth. When the command
 * carries a password, the bean sets it as a temporary password on the user with the command's id.
 * It returns a result holding that id whether or not a reset happened.
 */
package i2.s2.user.f2

import f2.dsl.fnc.F2Function
import f2.dsl.fnc.f2Function
import i2.keycloak.realm.client.config.AuthRealmClientBuilder
import i2.keycloak.realm.domain.features.command.UserResetPasswordCommand
import i2.keycloak.realm.domain.features.command.UserResetPasswordResult
import org.keycloak.representations.idm.CredentialRepresentation
import org.springframework.context.annotation.Bean
import org.springframework.context.annotation.Configuration

@Configuration
open class UserResetPasswordFunctionImpl {

    @Bean
    open fun userResetPasswordFunction(): F2Function<UserResetPasswordCommand, UserResetPasswordResult> =
        f2Function { cmd ->
            val realmClient = AuthRealmClientBuilder().build(cmd.auth)
            // A null password skips the reset, so no call reaches the realm.
            cmd.password?.let { password ->
                CredentialRepresentation().apply {
                    type = CredentialRepresentation.PASSWORD
                    // Keycloak makes the user change a temporary password at the next login.
                    isTemporary = true
                    value = password
                }.also {
                    realmClient.getUserResource(cmd.id).resetPassword(it)
                }
            }
            UserResetPasswordResult(cmd.id)
        }

}
