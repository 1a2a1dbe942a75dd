package network

typealias IpCheckScreen = splash.SplashFragment
