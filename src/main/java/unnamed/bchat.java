/*
 * The constructor ignores its argument and keeps no state; only the static lists are used.
 */
package unnamed;

// The words that AutoPlayer.blchat hides chat lines for, in small letters.
public final class bchat {
   public static String[] dsTu = new String[]{"bán vàng", "bán acc", "shop"};
   public static String[] dsTu2 = new String[]{"http", "www", ".com"};

   public bchat(int type) {
   }
}
