/*
 * A one-text page that runs MultiSuspendLambda case 14 through CaseTextFragment.
 */
package app.events

import app.coroutines.CaseTextFragment

class EventsFragment : CaseTextFragment(14)
