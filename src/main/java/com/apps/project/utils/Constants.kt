/*
 * Holds the intent extra key shared by AuthActivity and the code that opens it, so both sides read
 * and write the same key.
 */
package com.apps.project.utils

object Constants {
    /** The navigation action that AuthActivity runs on opening (e.g. to the register step). */
    const val DESTINATION_FRAGMENT_ID = "destination_fragment_id"
}
