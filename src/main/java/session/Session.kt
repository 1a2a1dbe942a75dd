/*
 * Process-wide values that last until the process ends; they start logged out with no timezone.
 */
package session

/** This run's session: whether a user is logged in, and the timezone of the IP lookup. */
object Session {
    /**
     * SplashFragment sets this from the saved token.
     */
    var isLoggedIn = false
    var timezone: String? = null
}
