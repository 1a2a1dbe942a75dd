// Stand-in: Stream Video's CoordinatorSocketConnection (p8.k_2).
package p8

typealias k_2 = app.video.coordinator.CoordinatorSocket
