/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.media.Player): plays a WAV through
   javax.sound.sampled; start() throws MediaException where the machine has no sound device. */
package javax.microedition.media;

import java.io.ByteArrayInputStream;

import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;

public class Player {
  private final byte[] data;
  private Clip clip;

  Player(byte[] data) {
    this.data = data;
  }

  public void start() throws MediaException {
    try {
      if (clip == null) {
        Clip opened = AudioSystem.getClip();
        opened.open(AudioSystem.getAudioInputStream(new ByteArrayInputStream(data)));
        clip = opened;
      }
      // Playback always restarts from the first frame here; MIDP resumes where playback stopped.
      clip.setFramePosition(0);
      clip.start();
    } catch (Exception ex) {
      throw new MediaException(ex.toString());
    }
  }

  public void close() {
    if (clip != null) {
      clip.close();
    }
  }
}
