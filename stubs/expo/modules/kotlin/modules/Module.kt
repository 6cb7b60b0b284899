// Stand-in for Expo's module core: the host sets eventSink and calls functions.
package expo.modules.kotlin.modules

import android.os.Bundle

abstract class Module {
  var eventSink: (String, Bundle?) -> Unit = { _, _ -> }
  abstract fun definition(): ModuleDefinition
  fun sendEvent(name: String, body: Bundle?) = eventSink(name, body)
}

class ModuleDefinition(block: ModuleDefinition.() -> Unit) {
  val functions = mutableMapOf<String, () -> Unit>()
  fun Name(name: String) {}
  fun Events(vararg names: String) {}
  fun Function(name: String, body: () -> Unit) { functions[name] = body }
  init { block() }
}
