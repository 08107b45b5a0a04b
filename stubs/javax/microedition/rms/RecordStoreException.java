/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.rms.RecordStoreException). */
package javax.microedition.rms;

public class RecordStoreException extends Exception {
  public RecordStoreException(String message) {
    super(message);
  }
}
