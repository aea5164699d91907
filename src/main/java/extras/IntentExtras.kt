package extras

import android.content.Intent

/**
 * The extra under key when it is present and of the default's type; otherwise the default.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.getExtraOrDefault(key: String, default: T): T {
    val value = extras?.get(key) ?: return default
    return if (default == null || default!!::class.javaObjectType.isInstance(value)) value as T else default
}

/** The same, for a possibly missing intent, with the default first. */
fun <T> getExtraOrDefault(default: T, key: String, intent: Intent?): T =
    intent?.getExtraOrDefault(key, default) ?: default
