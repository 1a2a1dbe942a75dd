/*
 * Builds its form in code with no layout file: two password fields and a button in a vertical
 * LinearLayout. A click reads the stored user name and passes both entries to the view model's
 * change-password action. The response observer toggles the progress dialog. On a success with
 * status 200 it runs SuspendTask with code 28 and the site's message; any other status shows that
 * message as a toast.
 */
package com.apps.project.ui.main.menu.reports.change_password

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.coroutines.reportsChangePasswordAction
import app.flow.SuspendTask
import com.apps.project.R
import com.apps.project.data.responses.BaseResponse
import com.apps.project.ui.base.BaseFragment
import com.apps.project.ui.main.menu.reports.ReportsViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import network.Loading
import network.Success

/** The signed-in user's new password, typed twice; once it is changed the app signs out with the site's message. */
@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {
    private val reportsViewModel by viewModels<ReportsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            // The padding is in raw pixels, not dp.
            setPadding(48, 48, 48, 48)
            val newPassword = EditText(context).apply { setHint(R.string.new_password); inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD }
            // Copies the first field's input type, so both fields mask their text the same way.
            val confirmPassword = EditText(context).apply { setHint(R.string.confirm_password); inputType = newPassword.inputType }
            addView(newPassword)
            addView(confirmPassword)
            addView(Button(context).apply {
                setText(R.string.change_password)
                setOnClickListener {
                    // appPreferences.userName.first() suspends until the stored name is emitted,
                    // which is why the action runs inside a coroutine.
                    lifecycleScope.launch {
                        // Signed in, the change is the authenticated one (changepassauth).
                        reportsViewModel.reportsChangePasswordAction(1, appPreferences.userName.first(), newPassword.text.toString(), confirmPassword.text.toString(), requireContext())
                    }
                }
            })
            reportsViewModel._changePasswordResponse.observe(viewLifecycleOwner) {
                // Every state other than Loading dismisses the dialog, failures included, so it
                // never stays up after an answer.
                if (it is Loading) progressDialog.show() else progressDialog.dismiss()
                // A non-Success answer stops here once the dialog is dismissed, and no message is
                // shown for it.
                val data = (it as? Success)?.data ?: return@observe
                // Rewraps only status and msg into a BaseResponse, the form SuspendTask is given.
                val response = BaseResponse(data.status, data.msg)
                // 200 is the only status treated as success. Any other, such as 400, shows msg in
                // a short toast. SuspendTask is invoked with the launched coroutine's scope.
                if (data.status == 200) lifecycleScope.launch { SuspendTask(this@ChangePasswordFragment, response, 28)(this) }
                else Toast.makeText(requireContext(), data.msg, Toast.LENGTH_SHORT).show()
            }
        }
}
