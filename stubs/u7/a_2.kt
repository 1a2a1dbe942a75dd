// Stand-in: Stream Video's user API (Retrofit interface, R8 name u7.a_2); none of its endpoints is called.
package u7

interface a_2
