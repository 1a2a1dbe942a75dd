package otp

typealias OtpType = com.apps.project.ui.onboarding.verify.OtpRequestType
