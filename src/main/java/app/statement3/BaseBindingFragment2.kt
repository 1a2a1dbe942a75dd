package app.statement3

typealias BaseBindingFragment2<B> = com.apps.project.ui.base.BaseBindingFragment<B>
