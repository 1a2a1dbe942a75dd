package payment

import deposit.DepositContactsFragment

/** The site's contact chips on a payment's detail. */
class PaymentContactsFragment(contacts: String = "") : DepositContactsFragment(contacts, 3)
