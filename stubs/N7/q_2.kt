// Stand-in: a Stream Video model holding an SFU participant (N7.q_2, a its participant).
package N7

interface q_2 {
    val a: Participant

    interface Participant {
        val user_id: String
    }
}
