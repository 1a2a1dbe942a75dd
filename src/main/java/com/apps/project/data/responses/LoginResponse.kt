/*
 * Holds the login answer. Every parameter has a default, so Kotlin generates a no-argument
 * constructor, and keys missing from the JSON keep these defaults.
 */
package com.apps.project.data.responses

data class LoginResponse(
    val status: Int = 0,
    val msg: String = "",
    val data: Data = Data(),
    val loginType: Int? = null,
    val address: String? = null,
    val user_id: Long = 0,
    val mem_pwd: String? = null,
    val message: String? = null,
) {
    /**
     * token is nullable, so an absent token reads as null rather than as an empty string.
     */
    data class Data(val token: String? = null, val t1: T1 = T1())

    data class T1(
        val flogin: Boolean = false,
        val auth: Int = 0,
        val p: Int = 0,
        val subid: Long = 0,
        val _o: String = "",
        val agmno1: String = "",
        val rdisplay: Boolean = false,
        val ipop: Int = 0,
        val uname: String = "",
    )
}
