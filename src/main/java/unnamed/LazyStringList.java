/*
 * Declares a List whose elements can be read uncast through getRaw and that also accepts
 * ByteString values.
 */
package unnamed;

import java.util.List;

/**
 * Extends raw List, so getRaw(int) and the elements are untyped Object.
 */
public interface LazyStringList extends List {
   Object getRaw(int index);

   LazyStringList getUnmodifiableView();

   List getUnderlyingElements();

   void add(ByteString value);
}
