package app.util

import com.apps.project.data.responses.casino.CasinoDetailResponse

fun CasinoDetailResponse.subAt(index: Int): Any = data.sub[index]
