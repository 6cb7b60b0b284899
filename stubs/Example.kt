// Example host: a line naming a module function calls it; any other is a scan.
import com.datalogic.decode.BarcodeManager
import expo.modules.datalogicsdkbridge.ReactNativeDatalogicSdkBridgeModule

fun main() {
  val module = ReactNativeDatalogicSdkBridgeModule()
  module.eventSink = { name, body -> println("$name $body") }
  val functions = module.definition().functions
  generateSequence(::readLine).forEach { functions[it]?.invoke() ?: BarcodeManager.scan(it) }
}
