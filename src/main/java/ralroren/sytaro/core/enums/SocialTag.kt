/*
 * Bare constants for social contact fields; only their name and ordinal tell them apart.
 */
package ralroren.sytaro.core.enums

enum class SocialTag{
    FacebookAddress,Email,TwitterAddress,InstagramAddress,WhatsappAddress
}
