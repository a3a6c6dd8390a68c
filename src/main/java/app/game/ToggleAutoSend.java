package app.game;

import game.main.MainUI;

public class ToggleAutoSend implements MenuAction {
   public static boolean active;

   public final void execute() {
      if (Toggles.autoSend) {
         Toggles.autoSend = false;
         MainUI.showMessage(Utils.decode(new int[]{286, 241, 46, 130, 7869, 130, 46, 111, 131, 130, 125, 46, 273, 124}));
      } else {
         Toggles.autoSend = true;
         MainUI.showMessage(Utils.decode(new int[]{286, 241, 46, 112, 7867, 130, 46, 111, 131, 130, 125, 46, 273, 124}));
      }

   }

   public static void cinitclone() {
   }

   public static void clears() {
      active = false;
   }

   static {
      Static.regClass(137);
      cinitclone();
   }
}
