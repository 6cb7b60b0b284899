/*
 * Drives the module's listener functions through the stub scanner, recording each event as its
 * name, its data and whether a timestamp is present.
 */
package expo.modules.datalogicsdkbridge

import com.datalogic.decode.BarcodeManager
import org.junit.Assert.assertEquals
import org.junit.Test

class ReactNativeDatalogicSdkBridgeModuleTest {
  @Test fun sendsScansWhileListening() {
    val module = ReactNativeDatalogicSdkBridgeModule()
    val events = mutableListOf<String>()
    module.eventSink = { name, body -> events += "$name ${body?.getString("data")} ${body?.containsKey("timestamp")}" }
    val call = module.definition().functions
    val listen = call["addReadListener"]!!
    // Not ready, so this add fails and is expected to show up as one error event.
    BarcodeManager.ready = false
    listen()
    BarcodeManager.ready = true
    listen()
    // A repeated add must not duplicate A1, and the null scan must emit nothing.
    listen()
    BarcodeManager.scan("A1")
    BarcodeManager.scan(null)
    call["removeReadListener"]!!()
    BarcodeManager.scan("B2")
    listen()
    BarcodeManager.scan("C3")
    assertEquals(listOf("onBarcodeRead ERROR: Scanner not available true", "onBarcodeRead A1 true", "onBarcodeRead C3 true"), events)
  }
}
