/*
 * Holds autoSend, which an emoticon item flips; clears sets it back to false.
 */
package app.game;

public final class Toggles {
   public static boolean autoSend;

   public static void cinitclone() {
   }

   public static void clears() {
      autoSend = false;
   }

   static {
      Static.regClass(134);
      cinitclone();
   }
}
