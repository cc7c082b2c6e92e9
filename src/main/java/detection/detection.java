/*
 * Empty subclass of Main that adds no members of its own.
 */
package detection;

public class detection extends Main {

}
