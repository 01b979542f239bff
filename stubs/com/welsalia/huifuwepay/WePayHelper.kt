// Stand-in for the maker's Huifu WePay wrapper: the payment in progress and the options of the
// current pay request, whose onResult gets (paid, message, code). Nothing here pays: a result
// comes only from a caller invoking onResult (the pay-cancel button answers unpaid).
package com.welsalia.huifuwepay

object WePayHelper {

    /** Options of one pay request. */
    class PayOptions(var onResult: ((Boolean, String, String) -> Unit)? = null)

    /** The payment in progress, or null. */
    @JvmStatic
    var pendingPayment: Any? = null

    /** Options of the current pay request, or null. */
    @JvmStatic
    var payOptions: PayOptions? = null
}
