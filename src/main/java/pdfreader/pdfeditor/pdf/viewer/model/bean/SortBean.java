/*
 * Pairs a sort option from EventSortOption with an int direction flag, and Lombok supplies both
 * constructors and the accessors.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import pdfreader.pdfeditor.pdf.viewer.model.event.EventSortOption;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class SortBean {
    private EventSortOption.SORT_OPTION sortOption;
    private int increaseOrDecrease;
}
