@file:JvmName("RouteFactoryKt")

package com.ixleto.live.utils.route

import kotlin.reflect.KClass

/** A plain route from [path] to the activity [clazz]. */
fun createRoute2(path: String, clazz: KClass<*>): RouteEntry = ActivityRoute(path, clazz)
