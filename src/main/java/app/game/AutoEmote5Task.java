package app.game;

public final class AutoEmote5Task implements MenuAction, Runnable {
   private boolean active;
   public static boolean running;

   public AutoEmote5Task(boolean active) {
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
      for(running = true; running; GameLogic.sendEmote(5)) {
         try {
            Thread.sleep(500L);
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
      Static.regClass(139);
      cinitclone();
   }
}
