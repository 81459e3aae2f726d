/*
 * Data holder for a dialog's title, content, cancel label and save-view flag, with Lombok
 * accessors and equality.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import lombok.Data;

@Data
public class WatchVideoDialogBean {

    public String title;
    public String content;
    public boolean showSaveView;
    public String cancelString;

    public boolean canEqual(Object o) {
        return o instanceof WatchVideoDialogBean;
    }
}
