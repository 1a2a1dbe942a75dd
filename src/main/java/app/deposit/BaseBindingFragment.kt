package app.deposit

typealias BaseBindingFragment<B> = com.apps.project.ui.base.BaseBindingFragment<B>
