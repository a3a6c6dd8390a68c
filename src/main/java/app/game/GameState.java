/*
 * Static map id, set from MAP messages, and the selected character id, which cinitclone starts at
 * -1 and autoAttack sets.
 */
package app.game;

public final class GameState {
   public static int mapId;
   public static int selectedId;

   public static void cinitclone() {
      selectedId = -1;
   }

   public static void clears() {
      mapId = 0;
      selectedId = 0;
   }

   static {
      Static.regClass(144);
      cinitclone();
   }
}
