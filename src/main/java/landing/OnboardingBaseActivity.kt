/*
 * Base for onboarding activities that adds showError, which resolves a string resource if needed
 * and shows the text in a long Snackbar on the binding's root.
 */
package landing

import androidx.viewbinding.ViewBinding
import base.BaseBindingActivity
import com.google.android.material.snackbar.Snackbar

abstract class OnboardingBaseActivity<VB : ViewBinding> : BaseBindingActivity<VB>() {
    fun showError(message: Int) = showError(getString(message))

    fun showError(message: String) = Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
}
