// Stand-in for androidx.core's bundleOf.
package androidx.core.os

import android.os.Bundle

fun bundleOf(vararg pairs: Pair<String, Any?>) = Bundle().apply {
  // Only String and Long values are stored here, while androidx's bundleOf stores more types and
  // throws on unsupported ones.
  for ((key, value) in pairs) when (value) {
    is String -> putString(key, value)
    is Long -> putLong(key, value)
  }
}
