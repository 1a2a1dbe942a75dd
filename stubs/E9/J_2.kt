// Stand-in: kotlin-reflect's TypeParameterDescriptor (R8 name E9.J_2).
package E9

interface J_2 : r9.g_2
