/*
 * The function type of the inflate factories: inflater, optional parent and attach flag in, a
 * ViewBinding out.
 */
package inflater

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

typealias BindingInflater = (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding
