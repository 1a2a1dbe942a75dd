/*
 * Shows the activity log for a date range and an entry type. initUI fills both date fields with
 * today's date, sets a vertical list and attaches the observer on the activity-log LiveData. A
 * request is sent only when submit is clicked. The answer reaches the list through postSuccess as
 * one text row per entry.
 */
package com.apps.project.ui.main.menu.reports.activity_logs

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.casino.audio.AudioRoomCoroutine
import app.payments.deposit.postSuccess
import app.ui.TextRowAdapter
import com.apps.project.databinding.FragmentReportActivityLogsBinding
import com.apps.project.ui.base.BaseBindingFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.launch

/** The activity log: a row per entry of the type chosen, between the two dates (dd/MM/yyyy, today by default). */
@AndroidEntryPoint(BaseBindingFragment::class)
class ActivityLogsFragment : Hilt_ActivityLogsFragment<FragmentReportActivityLogsBinding>() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun getBindingInflater() = FragmentReportActivityLogsBinding.Companion::inflate

    override fun initUI() {
        // Locale.ENGLISH keeps the digits Western whatever the device locale: a two-digit day, a
        // two-digit month and a four-digit year, slash-separated.
        val today = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(Date())
        binding.fromDate.setText(today)
        binding.toDate.setText(today)
        binding.rvLogs.layoutManager = LinearLayoutManager(requireContext())
        reportsViewModel._activityLogsResponse.observe(viewLifecycleOwner) {
            // Each row holds date and type on the first line and ip and bdetail on the second, two
            // spaces apart.
            postSuccess(it) { binding.rvLogs.adapter = TextRowAdapter(body.data.orEmpty().map { "${it.date}  ${it.type}\n${it.ip}  ${it.bdetail}" }) }
        }
        binding.submit.setOnClickListener {
            progressDialog.show()
            lifecycleScope.launch {
                // The fields are read at click time and sent as typed, with no parsing or check
                // here. The spinner's selection is turned into its string form, so a null
                // selection is sent as "null".
                AudioRoomCoroutine().loadActivityLogs(reportsViewModel, "${binding.fromDate.text}", "${binding.toDate.text}", "${binding.type.selectedItem}")
            }
        }
    }
}
