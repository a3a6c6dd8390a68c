package app.game;

import game.main.MainUI;

public final class Attack1Task implements MenuAction, Runnable {
   private static boolean active;
   public static boolean running;

   public Attack1Task(boolean active) {
      Attack1Task.active = active;
   }

   public final void execute() {
      if (!active) {
         running = false;
         MainUI.showMessage(Utils.decode(new int[]{291, 246, 51, 135, 7874, 135, 51, 116, 136, 135, 130, 51, 118, 136, 7908, 118, 51, 139, 136}));
      } else if (!running) {
         running = true;
         (new Thread(this)).start();
         MainUI.showMessage(Utils.decode(new int[]{291, 246, 51, 117, 7872, 135, 51, 116, 136, 135, 130, 51, 118, 136, 7908, 118, 51, 139, 136}));
      }
   }

   public final void run() {
      for(running = true; running; Utils.sleep(2000)) {
         RequestSender.getInstance().sendCommand(23, 25512);
      }

   }

   public static void cinitclone() {
      running = false;
   }

   public static void clears() {
      running = false;
      active = false;
   }

   static {
      Static.regClass(132);
      cinitclone();
   }
}
