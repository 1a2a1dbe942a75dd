// Stand-in: an R8-merged Stream Video class (H7.i_2): user-info provider over the user API, and socket client
// over that provider and a listener.
package H7

class i_2 {
    constructor(userInfo: v8.i_2?, api: u7.a_2)
    constructor(provider: i_2, listener: A9.d_2)
}
