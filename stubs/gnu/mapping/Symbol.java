// Stand-in for Kawa 1.x's gnu.mapping.Symbol, holding only what this app calls.
package gnu.mapping;

/** A name. Symbols are compared by identity, so equal names must be interned (SimpleSymbol). */
public abstract class Symbol {
  final String name;

  Symbol(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    return name;
  }
}
