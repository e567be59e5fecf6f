package unnamed;

import java.util.List;

/**
 * Extends raw List, so L(int) and the elements are untyped Object.
 */
public interface mm5 extends List {
   Object L(int index);

   mm5 c();

   List e();

   void g(ok5 value);
}
