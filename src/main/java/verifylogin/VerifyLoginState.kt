package verifylogin

typealias VerifyLoginState = P4.OtpRequestType
