/*
 * Bindings for the activity-log report and for the runner detail dialog. The report exposes its
 * date range, type spinner, submit view and log list. The dialog's layout root is the RecyclerView
 * itself. Both inflate through inflateLayout and find views with PayBinding.view.
 */
package com.apps.project.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import com.apps.project.R

class FragmentReportActivityLogsBinding(root: View) : PayBinding<View>(root) {
    val fromDate: EditText = view(R.id.fromDate)
    val toDate: EditText = view(R.id.toDate)
    val type: Spinner = view(R.id.type)
    val submit: View = view(R.id.submit)
    val rvLogs: RecyclerView = view(R.id.rvLogs)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            FragmentReportActivityLogsBinding(inflater.inflateLayout(R.layout.fragment_report_activity_logs, parent, attach))
    }
}

class DialogAccountStatementTpRunnerDetailBinding(val rvRunners: RecyclerView) : PayBinding<RecyclerView>(rvRunners) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) = DialogAccountStatementTpRunnerDetailBinding(
            inflater.inflateLayout(R.layout.dialog_account_statement_tp_runner_detail, parent, attach) as RecyclerView
        )
    }
}
