package app.game;

public final class AutoEmote6Task implements MenuAction, Runnable {
   public static boolean running;
   private boolean active;

   public AutoEmote6Task(boolean active) {
      this.active = active;
   }

   public final void execute() {
      if (!this.active) {
         running = false;
      } else {
         if (running) {
            return;
         }

         running = true;
         (new Thread(this)).start();
      }

   }

   public final void run() {
      for(running = true; running; GameLogic.sendEmote(6)) {
         try {
            Thread.sleep(2000L);
         } catch (InterruptedException ignored) {
         }
      }

   }

   public static void cinitclone() {
      running = false;
   }

   public static void clears() {
      running = false;
   }

   static {
      Static.regClass(138);
      cinitclone();
   }
}
