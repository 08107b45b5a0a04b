/*
 * MIDlet entry point that builds the game canvas, gives it to an update thread, then starts both.
 */
package app1;

import javax.microedition.midlet.MIDlet;

public class Turtlemania extends MIDlet {
  TurtlemaniaThread gThread;
  TurtlemaniaCanvas gCnv;
  boolean soundOn = true;

  public void startApp() {
    gCnv = new TurtlemaniaCanvas(this);
    // The thread keeps this canvas reference, so the canvas is built first.
    gThread = new TurtlemaniaThread(gCnv);
    gCnv.start();
    gThread.start();
  }

  public void pauseApp() {
  }

  public void destroyApp(boolean unconditional) {
  }
}
