package depositpayment

/** The deposit payment page (a payment type's methods; a method's payment type goes on to its next step). */
typealias DepositPaymentFragment = app.payments.deposit.DepositPaymentListFragment
