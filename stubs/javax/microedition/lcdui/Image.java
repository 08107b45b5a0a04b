/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.Image) on Java SE. */
package javax.microedition.lcdui;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class Image {
  final BufferedImage image;

  private Image(BufferedImage image) {
    this.image = image;
  }

  public static Image createImage(String name) throws IOException {
    InputStream in = Image.class.getResourceAsStream(name);
    if (in == null) {
      throw new IOException("no resource " + name);
    }
    // Undecodable data gives a null image here; MIDP throws IOException.
    return new Image(ImageIO.read(in));
  }

  public int getWidth() {
    return image.getWidth();
  }

  public int getHeight() {
    return image.getHeight();
  }
}
