package app.game;

import game.main.MainUI;

public final class Attack2Task implements MenuAction, Runnable {
   private static boolean active;
   public static boolean running;

   public Attack2Task(boolean active) {
      Attack2Task.active = active;
   }

   public final void execute() {
      if (!active) {
         running = false;
         MainUI.showMessage(Utils.decode(new int[]{293, 248, 53, 137, 7876, 137, 53, 118, 138, 137, 132, 53, 120, 138, 7910, 120, 53, 141, 253, 131, 124}));
      } else if (!running) {
         running = true;
         (new Thread(this)).start();
         MainUI.showMessage(Utils.decode(new int[]{293, 248, 53, 119, 7874, 137, 53, 118, 138, 137, 132, 53, 120, 138, 7910, 120, 53, 141, 253, 131, 124}));
      }
   }

   public final void run() {
      for(running = true; running; Utils.sleep(2000)) {
         RequestSender.getInstance().sendCommand(24, 25512);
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
      Static.regClass(133);
      cinitclone();
   }
}
