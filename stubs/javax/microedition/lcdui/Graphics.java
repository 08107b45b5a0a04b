/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.Graphics) on Java SE.
   Every anchor is taken as TOP|LEFT. */
package javax.microedition.lcdui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.microedition.lcdui.game.Sprite;

public class Graphics {
  private final Graphics2D g;

  public Graphics(BufferedImage target) {
    g = target.createGraphics();
  }

  public void setColor(int red, int green, int blue) {
    g.setColor(new Color(red, green, blue));
  }

  public void fillRect(int x, int y, int width, int height) {
    g.fillRect(x, y, width, height);
  }

  public void setClip(int x, int y, int width, int height) {
    g.setClip(x, y, width, height);
  }

  public void drawImage(Image img, int x, int y, int anchor) {
    g.drawImage(img.image, x, y, null);
  }

  public void drawRegion(Image src, int xSrc, int ySrc, int width, int height, int transform,
      int xDest, int yDest, int anchor) {
    if (xSrc < 0 || ySrc < 0 || width < 0 || height < 0
        || xSrc + width > src.getWidth() || ySrc + height > src.getHeight()) {
      throw new IllegalArgumentException("region outside the image");
    }
    // Only TRANS_MIRROR is applied; any other transform, rotations included, draws untransformed
    // here, whereas MIDP rotates or throws IllegalArgumentException for an unknown value.
    if (transform == Sprite.TRANS_MIRROR) {
      g.drawImage(src.image, xDest + width, yDest, xDest, yDest + height,
          xSrc, ySrc, xSrc + width, ySrc + height, null);
    } else {
      g.drawImage(src.image, xDest, yDest, xDest + width, yDest + height,
          xSrc, ySrc, xSrc + width, ySrc + height, null);
    }
  }

  public void drawString(String str, int x, int y, int anchor) {
    g.drawString(str, x, y + g.getFontMetrics().getAscent());
  }

  public Font getFont() {
    return new Font(g.getFontMetrics());
  }
}
