/*
 * A one-text page that runs MultiSuspendLambda case 16 through CaseTextFragment.
 */
package app.eventlist

import app.coroutines.CaseTextFragment

class EventListFragment : CaseTextFragment(16)
