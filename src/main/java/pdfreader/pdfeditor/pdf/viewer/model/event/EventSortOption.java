/*
 * Event carrying one SORT_OPTION value; the enum mixes layout choices (list, grid) with sort keys
 * (name, size, date).
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 排序选项
 */
@Data
public class EventSortOption {


    public enum SORT_OPTION {

        VIEW_AS_LIST, VIEW_AS_GRID, SORT_BY_NAME, SORT_BY_SIZE, SORT_BY_DATE

    }

    private SORT_OPTION sortOption;

    public boolean canEqual(Object o) {
        return o instanceof EventSortOption;
    }

}
