/*
 * Supplies the Application held by Ktx as a no-argument function.
 */
package com.ixleto.live.common

import android.app.Application

object AppContextProvider : Function0<Application> {
    override fun invoke(): Application = Ktx.app

}
