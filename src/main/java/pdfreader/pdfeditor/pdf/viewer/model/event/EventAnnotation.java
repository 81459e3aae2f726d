/*
 * Event carrying one annotation choice; Lombok equality compares only optionType, so same-option
 * events are equal.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

@Data
public class EventAnnotation {

    public enum ANNOTATION_OPTION {
        HIGHLIGHT, UNDER_LINE, MIDDLE_LINE, SHOW_WATCH_VIDEO_DIALOG
    }

    private ANNOTATION_OPTION optionType;

    public boolean canEqual(Object o) {
        return o instanceof EventAnnotation;
    }

}
