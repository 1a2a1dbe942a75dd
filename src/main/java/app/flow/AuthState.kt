package app.flow

/** The two-factor request whose answer the secure-auth screen waits for. */
enum class AuthState { STATUS, MOBILE_AUTH_OFF, TELEGRAM_AUTH_OFF }
