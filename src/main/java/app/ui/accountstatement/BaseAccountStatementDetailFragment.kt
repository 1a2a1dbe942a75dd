/*
 * An abstract base that fixes BaseBindingFragment2 to the DialogCasinoTeen9ReportHeaderBinding
 * binding.
 */
package app.ui.accountstatement

import com.apps.project.databinding.DialogCasinoTeen9ReportHeaderBinding
import com.apps.project.ui.base.BaseBindingFragment2

abstract class BaseAccountStatementDetailFragment : BaseBindingFragment2<DialogCasinoTeen9ReportHeaderBinding>()
