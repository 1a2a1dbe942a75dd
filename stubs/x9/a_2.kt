// Stand-in: an unknown library type (R8 name x9.a_2), only the type of CommonUtils.sharedInstance.
package x9

interface a_2
