/*
 * A checked exception with a fixed message about flags read before initialization.
 */
package unnamed;

public final class FlagsNotInitializedException extends Exception {
    private FlagsNotInitializedException() {
        super("Flags were accessed before initialized.");
    }

    /**
     * The holder argument is not read; the message is the same for every holder.
     */
    public FlagsNotInitializedException(FlagsHolder flagsHolder) {
        this();
    }
}
