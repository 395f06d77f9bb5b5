/*
 * Immutable request holding a user id and a user store id, both required non-null strings.
 */
package ralroren.sytaro.data.dtos

data class LoadPackageRequest(val UserId: String, val UserStoreId: String)
