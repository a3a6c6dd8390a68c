package app.game;

import game.main.MainUI;

public final class ChatTargetTask implements MenuAction, Runnable {
   public static boolean enabled;
   public static boolean running;
   public static boolean chatActive;

   public final void execute() {
      if (!enabled) {
         running = false;
         chatActive = false;
         MainUI.showMessage(Utils.decode(new int[]{291, 246, 51, 135, 7874, 135, 51, 116, 136, 135, 130, 51, 135, 123, 136, 7908, 118, 51, 139}));
      } else if (!running) {
         chatActive = true;
         running = true;
         (new Thread(this)).start();
         MainUI.showMessage(Utils.decode(new int[]{291, 246, 51, 117, 7872, 135, 51, 116, 136, 135, 130, 51, 135, 123, 136, 7908, 118, 51, 139}));
      }
   }

   public final void run() {
      if (chatActive) {
         GameCharacter target;
         for(running = true; (target = GameLogic.target) != null; Utils.sleep(3000)) {
            if (!running) {
               chatActive = false;
               running = false;
               return;
            }

            RequestSender.getInstance().sendCommand(33, target.id);
         }

         chatActive = false;
         running = false;
      } else {
         running = false;
      }
   }

   public static void cinitclone() {
      running = false;
      chatActive = false;
   }

   public static void clears() {
      running = false;
      enabled = false;
      chatActive = false;
   }

   public ChatTargetTask(boolean active) {
      enabled = active;
   }

   static {
      Static.regClass(131);
      cinitclone();
   }
}
