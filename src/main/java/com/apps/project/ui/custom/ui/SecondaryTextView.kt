/*
 * A text view subclass with no behaviour of its own, declared open so other views can extend it.
 */
package com.apps.project.ui.custom.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

open class SecondaryTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
