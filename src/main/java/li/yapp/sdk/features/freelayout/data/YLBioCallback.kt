package li.yapp.sdk.features.freelayout.data

/**
 * フリーレイアウトのセルからのコールバックの共通型。各セルは自分の型の派生インターフェースを実装した
 * コールバックだけを受け取る。
 */
interface YLBioCallback
