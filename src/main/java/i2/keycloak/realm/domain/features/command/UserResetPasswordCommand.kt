/*
 * Holds a password reset request (user id, nullable password and realm credentials) and its
 * result, which carries only the id.
 */
package i2.keycloak.realm.domain.features.command

import i2.keycloak.realm.client.config.AuthRealm

class UserResetPasswordCommand(val id: String, val password: String?, val auth: AuthRealm)

class UserResetPasswordResult(val id: String)
