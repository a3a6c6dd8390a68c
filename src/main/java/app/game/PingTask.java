package app.game;

import game.main.MainUI;

public final class PingTask implements MenuAction, Runnable {
   private static boolean active;
   public static boolean running;

   public PingTask(boolean active) {
      PingTask.active = active;
   }

   public final void execute() {
      if (!active) {
         running = false;
         MainUI.showMessage(Utils.decode(new int[]{292, 247, 52, 136, 7875, 136, 52, 100, 95, 52, 293, 7865, 137, 52, 136, 134, 452, 7921, 130, 123}));
      } else if (!running) {
         running = true;
         (new Thread(this)).start();
         MainUI.showMessage(Utils.decode(new int[]{292, 247, 52, 118, 7873, 136, 52, 100, 95, 52, 293, 7865, 137, 52, 136, 134, 452, 7921, 130, 123}));
      }
   }

   public final void run() {
      for(running = true; running; Utils.sleep(4000)) {
         GameLogic.autoAttack();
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
      Static.regClass(130);
      cinitclone();
   }
}
