/*
 * Two deposit helpers: one reacts to a finished Resource, the other shows a fragment through the
 * activity's support fragment manager under a tag.
 */
package app.payments.deposit

import androidx.fragment.app.FragmentActivity
import app.util.CommonUtils
import com.apps.project.ui.base.BaseFragment
import network.Failure
import network.Resource
import network.Success

/** Once the request is done: hides the progress, runs block on success, shows the error on failure. */
fun <T> BaseFragment.postSuccess(resource: Resource<T>, block: Success<T>.() -> Unit) {
    // The progress dialog closes before block runs. Any Resource that is neither Success nor
    // Failure changes nothing and leaves the dialog showing.
    if (resource is Success) {
        progressDialog.dismiss()
        resource.block()
    } else if (resource is Failure) {
        progressDialog.dismiss()
        CommonUtils.showNetworkError(this, resource)
    }
}

/** Opens the screen as a sheet over the current ones; back returns to them. */
fun openFragmentOverride(activity: FragmentActivity, fragment: BaseFragment, tag: String) =
    fragment.show(activity.supportFragmentManager, tag)
