/*
 * Logs in to a Keycloak server with the given credentials through the "admin-cli" client and
 * exposes that realm's users resource for lookup by id.
 */
package i2.keycloak.realm.client.config

import org.keycloak.admin.client.Keycloak

class AuthRealm(val serverUrl: String, val realmId: String, val username: String, val password: String)

class AuthRealmClient(auth: AuthRealm) {
    /**
     * The same realmId is used both to authenticate and as the realm whose users are managed.
     */
    val users = Keycloak.getInstance(auth.serverUrl, auth.realmId, auth.username, auth.password, "admin-cli")
        .realm(auth.realmId).users()

    fun getUserResource(id: String) = users.get(id)
}

class AuthRealmClientBuilder {
    fun build(auth: AuthRealm) = AuthRealmClient(auth)
}
