// Stand-in for the Datalogic SDK's scanner.
package com.datalogic.decode

class DecodeResult(val text: String)

fun interface ReadListener { fun onRead(result: DecodeResult?) }

class BarcodeManager {
  fun addReadListener(listener: ReadListener?) { check(ready); listener?.let(listeners::add) }
  fun removeReadListener(listener: ReadListener?) { listeners.remove(listener) }

  companion object {
    private val listeners = mutableSetOf<ReadListener>()
    var ready = true
    fun scan(text: String?) = listeners.forEach { it.onRead(text?.let(::DecodeResult)) }
  }
}
