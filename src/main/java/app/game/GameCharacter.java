/*
 * One character: the id and name read from the server's list, and fullness.
 */
package app.game;

public final class GameCharacter {
   public int id;
   public String name;
   public int fullness;
}
