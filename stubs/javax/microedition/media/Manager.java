/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.media.Manager) on Java SE. */
package javax.microedition.media;

import java.io.IOException;
import java.io.InputStream;

public class Manager {
  public static Player createPlayer(InputStream stream, String type) throws IOException, MediaException {
    if (stream == null) {
      throw new IllegalArgumentException("no stream");
    }
    // The type is ignored here; MIDP rejects unsupported types.
    return new Player(stream.readAllBytes());
  }
}
