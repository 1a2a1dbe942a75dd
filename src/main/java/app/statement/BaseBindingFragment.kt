package app.statement

typealias BaseBindingFragment<B> = com.apps.project.ui.base.BaseBindingFragment2<B>
