/*
 * Token subclass constructed from a String; it declares no fields or methods of its own.
 */
package unnamed;

public final class StringToken extends Token {
   public StringToken(String value) {
   }
}
