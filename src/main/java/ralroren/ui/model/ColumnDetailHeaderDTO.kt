package ralroren.ui.model

import ralroren.sytaro.core.enums.ItemTypes
import ralroren.sytaro.core.ui.recyclerview.DisplayItem
import ralroren.sytaro.data.response.dataclasses.Files

/** The header of a column: the writer's name and photo, the title, dates and the description. */
data class ColumnDetailHeaderDTO(
    val writerFullName: String?,
    val title: String,
    val writerFiles: List<Files>?,
    val modifiedDate: String?,
    val description: String?,
    val startDate: String?
) : DisplayItem(ItemTypes.TYPE_COLUMN_DetailHeader.value)
