/*
 * Passes 12 to CaseTextFragment and adds nothing of its own.
 */
package app.user

import app.coroutines.CaseTextFragment

class UserFragment : CaseTextFragment(12)
