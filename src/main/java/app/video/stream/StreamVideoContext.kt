/*
 * Holds untyped slots that code fills with different objects and casts back when reading. The
 * nine-argument constructor stores its inputs and then builds a B_2 and an r_2 from itself.
 * childContext derives a nested context that inherits components and container source, and takes
 * this context's typeDeserializer as its parent. The call-service, API and token methods treat the
 * same slots as a Z0_2, a Lazy API, a call StateFlow, a CoordinatorSocket and an
 * ApiKeyInterceptor. Each method therefore works only when its slots hold the types it casts to;
 * any other content throws ClassCastException.
 */
package app.video.stream

import N9.a_2
import N9.f_2
import N9.g_2
import N9.h
import android.content.Context
import android.content.Intent
import android.os.Build
import app.video.coordinator.CoordinatorSocket
import androidx.core.content.ContextCompat
import da.B_2
import da.i_2
import da.r_2
import io.getstream.android.video.generated.apis.ProductvideoApi
import r9.j_2
import t7.Z0_2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import u9.n_2

internal class StreamVideoContext {
	var components: Any? = null
	var nameResolver: Any? = null
	var containingDeclaration: Any? = null
	var typeTable: Any? = null
	var versionRequirementTable: Any? = null
	var metadataVersion: Any? = null
	var containerSource: Any? = null
	var typeDeserializer: Any? = null
	var memberDeserializer: Any? = null

	constructor(
		components: i_2,
		nameResolver: f_2,
		containingDeclaration: j_2,
		typeTable: g_2?,
		versionRequirementTable: h,
		metadataVersion: a_2,
		containerSource: fa.j_2?,
		parentTypeDeserializer: B_2?,
		typeParameters: List<Any?>,
	) {
		this.components = components
		this.nameResolver = nameResolver
		this.containingDeclaration = containingDeclaration
		this.typeTable = typeTable
		this.versionRequirementTable = versionRequirementTable
		this.metadataVersion = metadataVersion
		this.containerSource = containerSource
		// The debug name quotes the declaration name; without a container source the presentable
		// name falls back to "[container not found]".
		val debugName = "Deserializer for \"${containingDeclaration.name}\""
		val containerPresentableName = containerSource?.h() ?: "[container not found]"
		// Both derived objects are built last, receiving this only after every other field is
		// assigned.
		typeDeserializer = B_2(this, parentTypeDeserializer, typeParameters, debugName, containerPresentableName)
		memberDeserializer = r_2(this)
	}

	/**
	 * Every slot starts null here, and casting a null slot to a non-null type throws, so the slots
	 * must be filled before the methods below run.
	 */
	constructor()

	fun childContext(
		descriptor: j_2,
		typeParameterProtos: List<Any?>,
		nameResolver: f_2,
		typeTable: g_2?,
		versionRequirementTable: h,
		metadataVersion: a_2,
	): StreamVideoContext {
		// Major comes from b and minor from c; e.g. 0.9 and 1.3 keep this context's table, while
		// 1.4 and 2.0 take the argument.
		val major = metadataVersion.b
		// Metadata versions before 1.4 keep this context's version requirement table
		val table = if ((major != 1 || metadataVersion.c < 4) && major <= 1) {
			this.versionRequirementTable as h
		} else {
			versionRequirementTable
		}
		return StreamVideoContext(
			components as i_2,
			nameResolver,
			descriptor,
			typeTable,
			table,
			metadataVersion,
			containerSource as fa.j_2?,
			typeDeserializer as B_2?,
			typeParameterProtos,
		)
	}

	fun productvideoApi(): ProductvideoApi {
		// Reading value creates the API on first access, and later calls get the same instance
		// back.
		val value = (containerSource as Lazy<*>).value
		return value as ProductvideoApi
	}

	fun startCallService(call: t7.n_2, trigger: String) {
		val videoClient = metadataVersion as Z0_2
		// The config is looked up by call.b, and its flag a gates both starting and stopping; when
		// a is false nothing happens.
		val config: a8.j_2 = videoClient.o.a(call.b)
		if (config.a) {
			val context: Context = videoClient.b
			val callId = y8.e_2.a(call.t)
			val intent: Intent = I5.g_2.r(context, callId, trigger, null, config)
			// From API 26 on, the intent goes through startForegroundService instead of startService.
			if (Build.VERSION.SDK_INT >= 26) {
				ContextCompat.startForegroundService(context, intent)
				return
			}
			context.startService(intent)
		}
	}

	fun stopCallService(call: t7.n_2) {
		val videoClient = metadataVersion as Z0_2
		val config: a8.j_2 = videoClient.o.a(call.b)
		if (config.a) {
			val context: Context = videoClient.b
			context.stopService(I5.g_2.s(context, config))
		}
	}

	/**
	 * Stops the service for the active call, if there is one, before the call is cleared by
	 * setting null.
	 */
	fun clearActiveCall() {
		val activeCall = (containingDeclaration as StateFlow<*>).value as t7.n_2?
		if (activeCall != null) {
			stopCallService(activeCall)
		}
		(containingDeclaration as MutableStateFlow<Any?>).value = null
	}

	fun updateToken(token: String) {
		val socket = memberDeserializer as CoordinatorSocket
		// Both holders are updated so later socket use and every HTTP request after this carry the
		// new token, since the interceptor reads its token field at intercept time.
		socket.token = token
		val interceptor = typeTable as ApiKeyInterceptor
		interceptor.token = token
	}

	companion object {
		@JvmStatic
		fun childContextWithDefaults(
			context: StreamVideoContext,
			descriptor: n_2,
			typeParameterProtos: List<Any?>,
		): StreamVideoContext {
			// All of the parent's resolver, type table, version table and metadata version are
			// reused, so only descriptor and type parameters differ; the version check then picks
			// the parent's table either way.
			return context.childContext(
				descriptor,
				typeParameterProtos,
				context.nameResolver as f_2,
				context.typeTable as g_2?,
				context.versionRequirementTable as h,
				context.metadataVersion as a_2,
			)
		}
	}
}
