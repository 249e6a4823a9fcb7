/*
 * Maps each Entry to a row by delegating to CollectionUtils.toRow.
 */
package app.mapping

import util.CollectionUtils

object ItemMapper : (Entry) -> Any? {
    override fun invoke(it: Entry) = CollectionUtils.toRow(it)
}
