/*
 * ProfileFragment is CaseTextFragment fixed to case 9, with nothing added.
 */
package app.profile

import app.coroutines.CaseTextFragment

class ProfileFragment : CaseTextFragment(9)
