package com.ixleto.live.common.util

import kotlin.reflect.KParameter
import kotlin.reflect.KProperty1

/** A constructor parameter with its Keep2 field name (null or empty: the parameter's own name). */
class KeepParameter(val name: String?, val parameter: KParameter)

/** A property with its Keep2 field name (empty: the property's own name). */
class KeepProperty(val name: String?, val property: KProperty1<*, *>)
