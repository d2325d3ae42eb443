/*
 * Final package-private implementation of Token with no members.
 */
package unnamed;

final class TokenImpl implements Token {
}
