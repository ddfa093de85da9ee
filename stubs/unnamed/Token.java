// Stands in for the lifecycle library's creation-extras key and provider lock: an identity object.
package unnamed;

public final class Token {
}
