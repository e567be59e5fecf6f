/*
 * Declares the per-message-type operations: create, merge, parse, serialize, size, compare, hash
 * and check initialization. Every method takes the message as a plain Object.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema<T> {
  int getSerializedSize(Object message);

  int hashCode(Object message);

  Object newInstance();

  void makeImmutable(Object message);

  void mergeFrom(Object message, Object other);

  /**
   * Merges encoded bytes from data between position and endIndex into message, using the given
   * Registers.
   */
  void mergeFrom(Object message,
      byte[] data,
      int position,
      int endIndex,
      Registers registers)
      throws IOException;

  void parseFrom(Object message,
      Reader reader,
      ExtensionRegistryLite extensionRegistry)
      throws IOException;

  void writeTo(Object message, Writer writer) throws IOException;

  boolean equals(Object message, Object other);

  boolean isInitialized(Object message);
}
