/*
 * Callback contract: stop, set a listener, and handle input, which may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface TaskCallback {
   void stop();

   void setListener(TaskListener listener);

   boolean handle(TaskInput input) throws IOException;
}
