/*
 * A one-text page that runs MultiSuspendLambda case 8 through CaseTextFragment.
 */
package app.account

import app.coroutines.CaseTextFragment

class AccountFragment : CaseTextFragment(8)
