package d9

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding

typealias ActivityBindingInflater = (LayoutInflater) -> ViewBinding
