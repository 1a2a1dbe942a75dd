package app.video.stream

import B0.a0
import Q8.n_2
import V6.K_2
import Va.w_2
import io.getstream.android.video.generated.apis.ProductvideoApi
import io.getstream.android.video.generated.infrastructure.Serializer
import java.util.Objects
import vb.Q_2

/**
 * id picks what invoke returns. 0 gives the ProductvideoApi made from the value held in
 * versionRequirementTable; any other id builds a new instance from nameResolver and
 * typeDeserializer.
 */
internal class ApiProvider(val ctx: StreamVideoContext, val id: Int) : () -> Any? {
	override fun invoke(): Any? {
		when (id) {
			0 -> {
				val retrofit = (ctx.versionRequirementTable as n_2<*>).value
				return (retrofit as Q_2).b(ProductvideoApi::class.java)
			}
			else -> {
				val builder = a0(23)
				val context = ctx
				builder.b(context.nameResolver as String)
				val scalarsFactory = vb.b_2(2)
				val converterFactories = builder.i as ArrayList<Any?>
				converterFactories.add(scalarsFactory)
				val moshi: K_2? = Serializer.moshi
				// Serializer.moshi must be set before this branch runs, or it fails with "moshi ==
				// null".
				if (moshi == null) {
					throw NullPointerException("moshi == null")
				}
				converterFactories.add(wb.a_2(1, moshi))
				val httpClient = context.typeDeserializer as w_2?
				builder.f = Objects.requireNonNull(httpClient, "client == null")
				return builder.c()
			}
		}
	}
}
