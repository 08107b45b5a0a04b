/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.Font) on Java SE. */
package javax.microedition.lcdui;

import java.awt.FontMetrics;

public class Font {
  private final FontMetrics metrics;

  Font(FontMetrics metrics) {
    this.metrics = metrics;
  }

  /**
   * Widths come from AWT font metrics, not the phone's font.
   */
  public int stringWidth(String str) {
    return metrics.stringWidth(str);
  }
}
