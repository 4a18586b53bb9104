/*
 * Pairs a JavaScript bridge name with its object as one immutable value.
 */
package li.yapp.sdk.support

data class ModuleWebViewJavascriptInterface(
    /**
     * addJavascriptInterface で設定されるinterfaceName
     */
    val interfaceName: String,
    /**
     * addJavascriptInterface で読み込まれるJSインターフェースのクラス
     */
    val obj: Any,
)
