// Stand-in: Stream Video's CallServiceConfig (R8 name a8.j_2); a is runCallServiceInForeground.
package a8

interface j_2 {
    val a: Boolean
}
