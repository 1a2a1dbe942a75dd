/*
 * Activity base that inflates its binding once, on first access, sets the binding's root as
 * content, and then calls setupViews, so the views exist when setupViews runs.
 */
package com.apps.project.ui.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding

/** An activity whose views come from the binding that getBindingInflater() makes. */
abstract class BindingActivity<VB : ViewBinding> : BaseActivity() {
    @Suppress("UNCHECKED_CAST")
    val binding by lazy { getBindingInflater()(layoutInflater) as VB }

    abstract fun getBindingInflater(): ActivityBindingInflater

    abstract fun setupViews()

    fun getActivityBinding() = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
    }
}
