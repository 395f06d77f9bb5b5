/*
 * Groups the optional pre-roll, mid-roll and post-roll ad URLs as one immutable value.
 */
package ralroren.ui.model

data class ExoPlayerAds(val preRollUrl: String?, val midRollUrl: String?, val postRollUrl: String?)
