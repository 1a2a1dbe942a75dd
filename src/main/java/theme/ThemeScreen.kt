package theme

typealias ThemeScreen = splash.SplashFragment
