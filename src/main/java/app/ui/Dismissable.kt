/*
 * Implementers must supply two parameterless methods, a and b.
 */
package app.ui

interface Dismissable {
    fun a()

    fun b()
}
