/*
 * Fills the activity log form with a dd/MM/yyyy from-date and picks the second log type. It then
 * submits the form and checks the first of two rows, whose date reads back in year-month-day form
 * as 2026-12-01.
 */
package com.apps.project.ui.main.menu.reports.activity_logs

import android.widget.TextView
import host.shown
import host.startMain
import host.waitFor
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h720dp")
class ActivityLogsFragmentTest {
    @Test
    fun theLogOfTheTypeChosenLoadsForTheDatesSentAsTheServerReadsThem() {
        val main = startMain()
        main.binding.activityLogs.performClick()
        val logs = waitFor { main.shown<ActivityLogsFragment>() }.binding
        logs.fromDate.setText("01/12/2026")
        logs.type.setSelection(1)
        logs.submit.performClick()
        // Waits for exactly two rows before reading the first one.
        val rows = waitFor { logs.rvLogs.takeIf { it.childCount == 2 } }
        assertEquals("2026-12-01 10:00  password\n127.0.0.1  Pixel 7", (rows.getChildAt(0) as TextView).text.toString())
    }
}
