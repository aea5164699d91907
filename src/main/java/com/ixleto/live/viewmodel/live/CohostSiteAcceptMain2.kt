/*
 * Infix no-op on any receiver, even null; onSuccess isn't invoked.
 */
package com.ixleto.live.viewmodel.live

private infix fun Any?.viewModelScopeRequest(
    onSuccess: () -> Unit
) {

}
