package verifylogin

typealias VerifyLoginState = com.apps.project.ui.onboarding.verify.OtpRequestType
