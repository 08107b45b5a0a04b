/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.game.Sprite): its transforms. */
package javax.microedition.lcdui.game;

public class Sprite {
  public static final int TRANS_NONE = 0;
  public static final int TRANS_MIRROR = 2;
}
