/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.lcdui.game.GameCanvas) on Java SE.
   The phone's 176x220 screen is a window (none when headless). Arrows and Enter latch the game keys;
   F1 and F2 are the soft keys, whose key codes reach keyPressed between frames, on the thread that
   reads the key states. */
package javax.microedition.lcdui.game;

import java.awt.Frame;
import java.awt.GraphicsEnvironment;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas {
  public static final int UP_PRESSED = 1 << 1;
  public static final int DOWN_PRESSED = 1 << 6;
  public static final int LEFT_PRESSED = 1 << 2;
  public static final int RIGHT_PRESSED = 1 << 5;
  public static final int FIRE_PRESSED = 1 << 8;

  private final BufferedImage buffer = new BufferedImage(176, 220, BufferedImage.TYPE_INT_RGB);
  private final BufferedImage screen = new BufferedImage(176, 220, BufferedImage.TYPE_INT_RGB);
  private final java.awt.Graphics screenGraphics = screen.getGraphics();
  private final Graphics graphics = new Graphics(buffer);
  private Frame window;
  private int keys, latched, softKey;

  /**
   * suppressKeyEvents is ignored: keyPressed only ever gets the F1 and F2 codes, where MIDP with
   * false would also deliver game keys.
   */
  protected GameCanvas(boolean suppressKeyEvents) {
    if (GraphicsEnvironment.isHeadless()) {
      return;
    }
    window = new Frame() {
      public void paint(java.awt.Graphics g) {
        synchronized (screen) {
          g.drawImage(screen, getInsets().left, getInsets().top, null);
        }
      }

      public void update(java.awt.Graphics g) {
        paint(g);
      }
    };
    window.addKeyListener(new KeyAdapter() {
      public void keyPressed(KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F1 || e.getKeyCode() == KeyEvent.VK_F2) {
          synchronized (GameCanvas.this) {
            softKey = e.getKeyCode() == KeyEvent.VK_F1 ? -6 : -7;
          }
        }
        press(gameKey(e.getKeyCode()));
      }

      public void keyReleased(KeyEvent e) {
        release(gameKey(e.getKeyCode()));
      }
    });
    window.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        System.exit(0);
      }
    });
    window.setResizable(false);
    window.setVisible(true);
    window.setSize(176 + window.getInsets().left + window.getInsets().right,
        220 + window.getInsets().top + window.getInsets().bottom);
  }

  private static int gameKey(int keyCode) {
    switch (keyCode) {
      case KeyEvent.VK_UP: return UP_PRESSED;
      case KeyEvent.VK_DOWN: return DOWN_PRESSED;
      case KeyEvent.VK_LEFT: return LEFT_PRESSED;
      case KeyEvent.VK_RIGHT: return RIGHT_PRESSED;
      case KeyEvent.VK_ENTER: return FIRE_PRESSED;
      default: return 0;
    }
  }

  /** The runtime's entry for a game key going down. */
  public synchronized void press(int gameKey) {
    keys |= gameKey;
    latched |= gameKey;
  }

  /** The runtime's entry for a game key coming up. */
  public synchronized void release(int gameKey) {
    keys &= ~gameKey;
  }

  protected Graphics getGraphics() {
    return graphics;
  }

  public void flushGraphics(int x, int y, int width, int height) {
    synchronized (screen) {
      screenGraphics.drawImage(buffer, x, y, x + width, y + height, x, y, x + width, y + height, null);
    }
    if (window != null) {
      window.repaint();
    }
  }

  public int getKeyStates() {
    int code, states;
    synchronized (this) {
      code = softKey;
      softKey = 0;
      states = keys | latched;
      latched = 0;
    }
    if (code != 0) {
      keyPressed(code);
    }
    return states;
  }

  public void setFullScreenMode(boolean mode) {
  }

  /**
   * Fixed at 176 by 220 here; MIDP reports the device's canvas size, which full-screen mode can
   * change.
   */
  public int getWidth() {
    return 176;
  }

  public int getHeight() {
    return 220;
  }

  /**
   * Paints at once, on the caller's thread and into the off-screen buffer; MIDP only queues a
   * paint for its event thread.
   */
  public void repaint() {
    paint(graphics);
  }

  protected void keyPressed(int keyCode) {
  }

  public void paint(Graphics g) {
  }
}
