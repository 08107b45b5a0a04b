/* Stand-in for a phone's MIDP 2.0 runtime: starts the MIDlet named on the command line.
   Its GameCanvas opens the phone's 176x220 screen in a window. */
package javax.microedition.midlet;

public class Launcher {
  public static void main(String[] args) throws Exception {
    MIDlet midlet = (MIDlet) Class.forName(args[0]).getDeclaredConstructor().newInstance();
    midlet.startApp();
  }
}
