/*
 * Holds an image path with a width and height, with Lombok-generated accessors, equals, hashCode
 * and toString; the constructor takes the path first.
 */
package pdfreader.pdfeditor.pdf.viewer.model.bean;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class ImageGlideBean {
    private int width;
    private int height;
    private String imagePath;

    public ImageGlideBean(String imagePath, int width, int height) {
        this.width = width;
        this.height = height;
        this.imagePath = imagePath;
    }
}
