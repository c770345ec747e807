/*
 * Action strings of the app's internal broadcasts; SessionActivity's receiver filters on typeId.
 */
package broadcast

/** The app's own broadcasts, by action. */
enum class BroadcastAction(val typeId: String) {
    OPEN_SEARCH_VIEW("br.com.lanlelin.jaya.vagas.OPEN_SEARCH_VIEW")
}
