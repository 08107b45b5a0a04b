/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.media.MediaException). */
package javax.microedition.media;

public class MediaException extends Exception {
  public MediaException(String reason) {
    super(reason);
  }
}
