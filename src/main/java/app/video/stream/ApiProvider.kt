/*
 * Supplier whose result depends on id. Id 0 reads the Retrofit instance held lazily in the
 * context's versionRequirementTable and creates the ProductvideoApi service from it. Any other id
 * builds a Retrofit instance from the base URL string in nameResolver and the OkHttpClient in
 * typeDeserializer. So each path works only when those slots already hold those types.
 */
package app.video.stream

import com.squareup.moshi.Moshi
import io.getstream.android.video.generated.apis.ProductvideoApi
import io.getstream.android.video.generated.infrastructure.Serializer
import java.util.Objects
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

internal class ApiProvider(val ctx: StreamVideoContext, val id: Int) : () -> Any? {
	override fun invoke(): Any? {
		when (id) {
			0 -> {
				val retrofit = (ctx.versionRequirementTable as Lazy<*>).value
				return (retrofit as Retrofit).create(ProductvideoApi::class.java)
			}
			else -> {
				val builder = Retrofit.Builder()
				builder.baseUrl(ctx.nameResolver as String)
				val scalarsFactory = ScalarsConverterFactory.create()
				// Scalars is registered before Moshi; Retrofit tries converter factories in list
				// order, so plain String bodies go to the scalars converter before Moshi sees
				// them.
				val converterFactories = builder.converterFactories()
				converterFactories.add(scalarsFactory)
				val moshi: Moshi? = Serializer.moshi
				if (moshi == null) {
					throw NullPointerException("moshi == null")
				}
				converterFactories.add(MoshiConverterFactory.create(moshi))
				// typeDeserializer must hold the OkHttpClient; a null slot fails right here with
				// "client == null".
				val httpClient = ctx.typeDeserializer as OkHttpClient?
				builder.client(Objects.requireNonNull(httpClient, "client == null"))
				return builder.build()
			}
		}
	}
}
