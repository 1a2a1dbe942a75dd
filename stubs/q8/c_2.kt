// Stand-in: Stream Video's coordinator socket Connected state (R8 name q8.c_2); a is its event.
package q8

interface c_2 {
    val a: Any?
}
