package app.casino2

typealias BaseBindingFragment2<B> = com.apps.project.ui.base.BaseBindingFragment<B>
