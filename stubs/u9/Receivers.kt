// Stand-in: kotlin-reflect's receiver and value parameter descriptors (R8 names u9.*).
package u9

interface v_2 {
    val type: ha.x_2
}

interface T_2 {
    val type: ha.x_2
}
