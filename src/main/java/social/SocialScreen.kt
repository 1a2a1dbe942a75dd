package social

typealias SocialScreen = com.apps.project.ui.main.MainActivity
