// Stand-in: Stream Video's SFU socket Connected state (R8 name s8.b_2); a is its event.
package s8

interface b_2 {
    val a: Any?
}
