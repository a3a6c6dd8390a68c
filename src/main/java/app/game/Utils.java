/*
 * sleep pauses the thread and ignores an interruption, so callers' loops go on. decode turns each
 * int into one char, e.g. {104, 105} gives "hi".
 */
package app.game;

public final class Utils {
   public static void sleep(int ms) {
      try {
         Thread.sleep(ms);
      } catch (InterruptedException e) {
      }

   }

   public static String decode(int[] codes) {
      StringBuffer text = new StringBuffer();

      for (int i = 0; i < codes.length; ++i) {
         text.append((char)codes[i]);
      }

      return text.toString();
   }
}
