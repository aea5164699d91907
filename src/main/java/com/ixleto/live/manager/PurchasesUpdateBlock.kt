/*
 * Passes every purchase in an update list to GooglePayManager.handelPurchase, one at a time, in
 * list order.
 */
package com.ixleto.live.manager

import com.android.billingclient.api.Purchase

internal class PurchasesUpdateBlock(private val purchases: List<Purchase>) {
    suspend operator fun invoke() {
        for (purchase in purchases) {
            GooglePayManager.handelPurchase(purchase)
        }
    }
}
