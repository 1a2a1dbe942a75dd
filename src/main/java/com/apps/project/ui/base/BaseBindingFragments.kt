/*
 * Two fragment bases that differ only in where the binding factory comes from: a function or a
 * property. Both call it with attach false, because the fragment's container adds the returned
 * root view itself.
 */
package com.apps.project.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.apps.project.data.responses.ThemeResponse

/** The binding comes from getBindingInflater(). */
abstract class BaseBindingFragment<B : ViewBinding> : BindingFragment<B>() {
    abstract fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> B

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = getBindingInflater()(inflater, container, false)
}

/** The binding comes from the bindingInflater property. */
abstract class BaseBindingFragment2<B : ViewBinding> : BindingFragment<B>() {
    abstract val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B

    /** The saved theme (not DialogFragment's theme resource). */
    @get:JvmName("getSavedTheme")
    val theme: ThemeResponse? get() = themeResponse

    override fun inflate(inflater: LayoutInflater, container: ViewGroup?) = bindingInflater(inflater, container, false)
}
