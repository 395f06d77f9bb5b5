package ralroren.sytaro.core.ui.recyclerview

/**
 * One row of a detail list; type is the ItemTypes value that picks the row's holder and binder.
 */
abstract class DisplayItem(val type: Int)
