package modelloading;

/** Turns bytes into the data class a loader gives (renamed library internal). */
public interface ByteConverter {
  Class getBufferClass();

  Object wrapBuffer(byte[] buffer);
}
