package app.common

import com.apps.project.data.responses.reports.account_statement.AccountStatementDetailResponse
import utils.commaSeparatedValues
import utils.hashSeparatedValues

fun AccountStatementDetailResponse.hashSeparatedText() = hashSeparatedValues()

fun AccountStatementDetailResponse.commaSeparatedText() = commaSeparatedValues()
