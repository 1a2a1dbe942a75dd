// Stand-in: Stream Video's user info (R8 name v8.i_2).
package v8

interface i_2
