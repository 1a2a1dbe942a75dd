/*
 * Application class that starts Hilt dependency injection for the whole app.
 */
package com.apps.project.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
open class MyApplication : Hilt_MyApplication()
