package expo.modules.datalogicsdkbridge

import androidx.core.os.bundleOf
import com.datalogic.decode.BarcodeManager
import com.datalogic.decode.ReadListener
import expo.modules.kotlin.modules.Module
import expo.modules.kotlin.modules.ModuleDefinition

class ReactNativeDatalogicSdkBridgeModule : Module() {

  // Lưu trữ các biến
  private var barcodeManager: BarcodeManager? = null
  private var readListener: ReadListener? = null

  override fun definition() = ModuleDefinition {
    // Tên module
    Name("BarcodeManager")

    // Sự kiện bắn về React Native
    Events("onBarcodeRead")

    // Đăng ký lắng nghe
    Function("addReadListener") {
      // Failures arrive on the same onBarcodeRead event, with an error text in data.
      try {
        if (barcodeManager == null) {
          barcodeManager = BarcodeManager()
        }

        // Only one listener is ever registered, so repeated calls do nothing and each scan fires a
        // single event.
        if (readListener == null) {
          readListener = ReadListener { decodeResult ->
            decodeResult?.let {
              // Null decode results send no event.
              sendEvent("onBarcodeRead", bundleOf(
                "data" to it.text,
                "timestamp" to System.currentTimeMillis()
              ))
            }
          }
          barcodeManager?.addReadListener(readListener)
        }
      } catch (e: Exception) {
        readListener = null
        // Nếu thiết bị không có Datalogic hoặc lỗi SDK, gửi sự kiện lỗi cho React Native biết
        sendEvent("onBarcodeRead", bundleOf(
          "data" to "ERROR: Scanner not available",
          "timestamp" to System.currentTimeMillis()
        ))
      }
    }

    // Hủy đăng ký lắng nghe
    Function("removeReadListener") {
      try {
        if (barcodeManager != null && readListener != null) {
          barcodeManager?.removeReadListener(readListener)
          // Clearing the field lets a later addReadListener register again, while the manager is
          // kept and reused.
          readListener = null
        }
      } catch (e: Exception) {
      }
    }
  }
}
