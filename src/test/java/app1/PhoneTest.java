/*
 * Base for the game's tests. Before each test, record stores go to a fresh temporary folder, the
 * shared sound player is cleared and the MIDlet is started with its destroy, exit and
 * platform-request calls recorded in fields. start clears gThread.calistir and joins gThread, so
 * frames advance only when a test calls updateScreen. tap presses and releases a key, which leaves
 * it latched in the canvas, then runs two frames.
 */
package app1;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.game.GameCanvas;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import static org.junit.Assert.assertTrue;

public abstract class PhoneTest {
  @Rule
  public TemporaryFolder records = new TemporaryFolder();

  Turtlemania midlet;
  TurtlemaniaCanvas cnv;
  String requested;
  boolean destroyed, exited;

  @Before
  public void startPhone() throws Exception {
    System.setProperty("rms.dir", records.getRoot().getPath());
    SoundManager.player = null;
    cnv = start();
  }

  TurtlemaniaCanvas start() throws Exception {
    midlet = new Turtlemania() {
      public void destroyApp(boolean unconditional) {
        destroyed = true;
      }

      public void notifyDestroyed() {
        exited = true;
      }

      public boolean platformRequest(String url) {
        requested = url;
        return false;
      }
    };
    midlet.startApp();
    midlet.gThread.calistir = false;
    midlet.gThread.join();
    return midlet.gCnv;
  }

  void frames(int n) {
    for (int i = 0; i < n; i++) {
      cnv.updateScreen();
    }
  }

  void tap(int key) {
    cnv.press(key);
    cnv.release(key);
    frames(2);
  }

  void tap(int key, int times) {
    for (int i = 0; i < times; i++) {
      tap(key);
    }
  }

  void toMainMenu() {
    tap(GameCanvas.FIRE_PRESSED, 4);
  }

  void waitFor(BooleanSupplier condition) throws InterruptedException {
    // Polls at most 100 times, 20 ms apart, then asserts once more so that a timeout fails the
    // test.
    for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
      Thread.sleep(20);
    }
    assertTrue(condition.getAsBoolean());
  }
}
