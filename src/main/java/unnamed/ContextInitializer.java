package unnamed;

import android.content.Context;

public final class ContextInitializer implements Initializer {
   public final Context context;

   public ContextInitializer(Context context) {
      this.context = context;
   }

   @Override
   public final Object initialize() {
      Context context = this.context;
      // Reading the defaults makes sure their class is loaded before registering.
      RegistryConfig config = RegistryDefaults.CONFIG;
      ContextRegistry.getInstance().register(context);
      return null;
   }
}
