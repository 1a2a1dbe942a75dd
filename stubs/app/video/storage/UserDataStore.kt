// Stand-in: Stream Video's device-token storage (DeviceTokenStorage); nothing reads it here.
package app.video.storage

class UserDataStore
