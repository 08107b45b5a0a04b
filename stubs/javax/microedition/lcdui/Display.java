/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.Display) on Java SE.
   The game has one screen, its GameCanvas, which shows itself. */
package javax.microedition.lcdui;

import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.midlet.MIDlet;

public class Display {
  private static final Display display = new Display();

  public static Display getDisplay(MIDlet midlet) {
    return display;
  }

  /**
   * This does nothing, unlike MIDP, which makes the canvas visible.
   */
  public void setCurrent(GameCanvas canvas) {
  }
}
