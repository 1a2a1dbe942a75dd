// Stand-in: kotlin-reflect's FqName (R8 name Q9.c_2).
package Q9

interface c_2
