package app.game;

import game.main.MainUI;

public final class HeartbeatTask implements MenuAction, Runnable {
   private final boolean active;
   public static boolean running;
   public static int targetId;
   public static int tg;

   public HeartbeatTask(boolean active) {
      this.active = active;
   }

   public final void execute() {
      if (!this.active) {
         running = false;
         Toggles.autoSend = false;
         MainUI.showMessage(Utils.decode(new int[]{83, 95, 145, 85, 155, 138, 69, 82, 69, 146, 89, 155, 83, 146, 138, 95, 83, 47, 309, 264, 69, 153, 7892, 153, 69, 134, 154, 153, 148, 69, 149, 144, 69, 135, 148, 152, 152}));
      } else if (!running) {
         running = true;
         (new Thread(this)).start();
         MainUI.showMessage(Utils.decode(new int[]{83, 95, 145, 85, 155, 138, 69, 82, 69, 146, 89, 155, 83, 146, 138, 95, 83, 47, 309, 264, 69, 135, 7890, 153, 69, 134, 154, 153, 148, 69, 149, 144, 69, 135, 148, 152, 152}));
         Toggles.autoSend = true;
      }
   }

   public final void run() {
      for(running = true; running; Utils.sleep(tg)) {
         RequestSender.getInstance().sendRequest(targetId, (byte)0, 0);
      }

   }

   public static void cinitclone() {
      running = false;
      targetId = 2000000000;
      tg = 50;
   }

   public static void clears() {
      running = false;
      targetId = 0;
      tg = 0;
   }

   static {
      Static.regClass(129);
      cinitclone();
   }
}
