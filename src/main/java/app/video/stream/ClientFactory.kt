/*
 * Supplier whose behavior is fixed by the constructor used. The builder constructor sets id 0, and
 * invoke then returns an R7.c_2 made from a fresh m8 connection factory and the system
 * ConnectivityManager. The data-store constructor sets id 1, and invoke then returns the okio path
 * of the device-token storage file.
 */
package app.video.stream

import android.content.Context
import android.net.ConnectivityManager
import java.io.File
import okio.Path.Companion.toPath

internal class ClientFactory : () -> Any? {
	val id: Int
	val context: Context

	constructor(builder: VideoClientBuilder?, context: Context) {
		id = 0
		this.context = context
	}

	constructor(context: Context, dataStoreFactory: app.datastore.DataStoreDelegate?) {
		id = 1
		this.context = context
	}

	override fun invoke(): Any? {
		when (id) {
			0 -> {
				val connectionConfig = m8.c_2.a()
				val connectionFactory = m8.d_2(connectionConfig)
				val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
				return R7.c_2(connectionFactory, manager)
			}
			else -> {
				// The path is absolute under the app's files directory, e.g.
				// <filesDir>/datastore/stream-device-token-storage.pb; toPath(false) keeps it as
				// given without normalizing.
				val filesDir = context.applicationContext.filesDir
				val fileName = "datastore/stream-device-token-storage.pb"
				val absolutePath = File(filesDir, fileName).absolutePath
				return absolutePath.toPath(false)
			}
		}
	}
}
