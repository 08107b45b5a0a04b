/*
 * Plays one WAV resource at a time through one shared Player, closing the previous player first;
 * any exception is swallowed, so a failure is silent.
 */
package app1;

import java.io.InputStream;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;

public class SoundManager {
  static Player player;

  public static void playSound(String sesisim, int tekrar) {
    try {
      if (player != null) {
        player.close();
      }
      InputStream iStream = SoundManager.class.getResourceAsStream(sesisim);
      player = Manager.createPlayer(iStream, "audio/x-wav");
      player.start();
    } catch (Exception ex) {
    }
  }
}
