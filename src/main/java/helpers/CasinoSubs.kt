package helpers

import com.apps.project.data.responses.casino.CasinoDetailResponse

fun CasinoDetailResponse.subIterator(): Iterable<Any> = data.sub
