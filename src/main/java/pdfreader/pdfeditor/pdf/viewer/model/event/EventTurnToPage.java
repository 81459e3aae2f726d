/*
 * Event carrying a target pageNumber and a showAds flag; both fields take part in Lombok equality.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 通知跳转到指定页面
 */
@Data
public class EventTurnToPage {

    private int pageNumber;

    private boolean showAds;

    public boolean canEqual(Object o) {
        return o instanceof EventTurnToPage;
    }

}
