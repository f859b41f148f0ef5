/*
 * Contract for objects that turn one BufferedImage into another and can be reset.
 */
package unnamed;

import java.awt.image.BufferedImage;

public interface ImageFilter {
    BufferedImage filter(BufferedImage image);
    void reset();
}
