/*
 * A raw Collection that also exposes a toSet method returning a raw Set.
 */
package unnamed;

import java.util.Collection;
import java.util.Set;

public interface SetBackedCollection extends Collection {
    Set toSet();
}
