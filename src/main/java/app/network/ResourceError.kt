/*
 * ResourceError is another name for network.Failure and is usable wherever Failure is.
 */
package app.network

typealias ResourceError = network.Failure
