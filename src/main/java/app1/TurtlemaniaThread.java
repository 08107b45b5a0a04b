/*
 * Repeatedly asks the canvas to update its screen, sleeping 100 ms after each update while the
 * canvas is not paused.
 */
package app1;

public class TurtlemaniaThread extends Thread {
  TurtlemaniaCanvas gCnv;
  boolean calistir = true;

  public TurtlemaniaThread(TurtlemaniaCanvas gLCnv) {
    gCnv = gLCnv;
  }

  public void run() {
    // Clearing calistir ends the loop and the thread.
    while (calistir){
      if(gCnv.pause==false){
        gCnv.updateScreen();
        try {
          Thread.sleep(100);
        } catch (Exception e) {
          System.out.println(e.getMessage());
        }
      }
    }
  }
}
