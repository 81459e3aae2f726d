/*
 * Event carrying a single password string; Lombok equality and hashCode depend only on it.
 */
package pdfreader.pdfeditor.pdf.viewer.model.event;

import lombok.Data;

/**
 * @TODO 设置密码
 */
@Data
public class EventSetPassword {


    private String password;

    public boolean canEqual(Object o) {
        return o instanceof EventSetPassword;
    }

}
