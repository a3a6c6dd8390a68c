package app.game;

public final class Texts {
   public static String[][] table;

   public static void cinitclone() {
      table = new String[0][];
   }

   public static void clears() {
      table = null;
   }

   static {
      Static.regClass(143);
      cinitclone();
   }
}
