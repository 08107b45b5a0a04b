/* Stand-in for a phone's MIDP 2.0 runtime (javax.microedition.rms.RecordStore) on Java SE.
   Each store is a file NAME.rms in the folder that the system property rms.dir names (default: rms). */
package javax.microedition.rms;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RecordStore {
  private final File file;
  private final List<byte[]> records = new ArrayList<>();

  private RecordStore(File file) {
    this.file = file;
  }

  public static RecordStore openRecordStore(String name, boolean createIfNecessary) throws RecordStoreException {
    // Each call builds a fresh object from the file, so two handles to one store don't share later
    // changes, unlike MIDP, which returns the same object while the store is open.
    RecordStore store = new RecordStore(new File(System.getProperty("rms.dir", "rms"), name + ".rms"));
    if (!store.file.exists()) {
      if (!createIfNecessary) {
        throw new RecordStoreException("no record store " + name);
      }
      store.save();
      return store;
    }
    try (DataInputStream in = new DataInputStream(new FileInputStream(store.file))) {
      for (int n = in.readInt(); n > 0; n--) {
        byte[] record = new byte[in.readInt()];
        in.readFully(record);
        store.records.add(record);
      }
    } catch (IOException ex) {
      throw new RecordStoreException(ex.toString());
    }
    return store;
  }

  public int getNumRecords() {
    return records.size();
  }

  public int addRecord(byte[] data, int offset, int numBytes) throws RecordStoreException {
    records.add(Arrays.copyOfRange(data, offset, offset + numBytes));
    save();
    return records.size();
  }

  public byte[] getRecord(int recordId) throws RecordStoreException {
    return record(recordId).clone();
  }

  public void setRecord(int recordId, byte[] newData, int offset, int numBytes) throws RecordStoreException {
    record(recordId);
    records.set(recordId - 1, Arrays.copyOfRange(newData, offset, offset + numBytes));
    save();
  }

  /**
   * Does nothing here; in MIDP, once every open is closed, further calls on the store throw.
   */
  public void closeRecordStore() {
  }

  private byte[] record(int recordId) throws RecordStoreException {
    if (recordId < 1 || recordId > records.size()) {
      throw new RecordStoreException("no record " + recordId);
    }
    return records.get(recordId - 1);
  }

  private void save() throws RecordStoreException {
    file.getParentFile().mkdirs();
    try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
      out.writeInt(records.size());
      for (byte[] record : records) {
        out.writeInt(record.length);
        out.write(record);
      }
    } catch (IOException ex) {
      throw new RecordStoreException(ex.toString());
    }
  }
}
