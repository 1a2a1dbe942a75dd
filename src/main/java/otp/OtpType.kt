package otp

typealias OtpType = P4.OtpRequestType
