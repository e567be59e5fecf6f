/*
 * Implements Configurator by handing the stored delegate to the builder's apply method on each
 * configure call.
 */
package unnamed;

public final class ConfigurationApplier implements Configurator {
   public final ConfigDelegate delegate;

   public ConfigurationApplier(ConfigDelegate delegate) {
      this.delegate = delegate;
   }

   @Override
   public final void configure(ConfigBuilder builder) {
      builder.apply(this.delegate);
   }
}
