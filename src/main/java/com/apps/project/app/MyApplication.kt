package com.apps.project.app

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class MyApplication : Hilt_MyApplication() {
    /** The captcha secret stays out of the project: the environment supplies it (CAPTCHA_SECRET_KEY). */
    fun captchaSecretKey(): String = System.getenv("CAPTCHA_SECRET_KEY").orEmpty()
}
