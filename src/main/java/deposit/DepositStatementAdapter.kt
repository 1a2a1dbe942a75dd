/*
 * Deposit statement rows reuse the withdraw statement adapter with the same context and list.
 */
package deposit

import android.content.Context
import withdraw.WithdrawStatementAdapter

class DepositStatementAdapter(context: Context, list: List<Any>, listener: DepositStatementFragment) : WithdrawStatementAdapter(null, context, list)
