/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.midlet.MIDlet) on Java SE. */
package javax.microedition.midlet;

public abstract class MIDlet {
  protected abstract void startApp();

  protected abstract void pauseApp();

  protected abstract void destroyApp(boolean unconditional);

  public void notifyDestroyed() {
    // This ends the whole JVM, not only the MIDlet.
    System.exit(0);
  }

  public boolean platformRequest(String url) {
    System.out.println("platformRequest: " + url);
    return false;
  }
}
