/*
 * Inflates a subclass's view binding in onCreate, sets it as the content view, then hands off to
 * init().
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.apps.project.ui.base.BaseActivity

/** An activity that shows the binding inflateBinding makes, then calls init(). */
abstract class BaseBindingActivity<VB : ViewBinding> : BaseActivity() {
    /**
     * Set only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VB
        private set

    abstract val inflateBinding: (LayoutInflater) -> VB

    abstract fun init()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(layoutInflater)
        setContentView(binding.root)
        // init() runs after setContentView, so subclasses can use the binding's views there.
        init()
    }
}
