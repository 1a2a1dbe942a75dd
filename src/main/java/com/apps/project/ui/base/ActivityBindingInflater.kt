/*
 * The function BindingActivity calls once, lazily, to build its binding.
 */
package com.apps.project.ui.base

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

typealias ActivityBindingInflater = (LayoutInflater) -> ViewBinding
