// Stand-in: a call that a call tracker collects, with its description.
package calls

class CollectedCall(@JvmField val description: String?)
