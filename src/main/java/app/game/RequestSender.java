/*
 * Wraps MessageSender.send for messages made only of ints. sendCommand sends one int, e.g.
 * sendCommand(ATTACK, 777) sends command 6 with 777. sendRequest sends REQUEST with id, type and
 * value as three ints, so the tests read "8 id type value".
 */
package app.game;

public final class RequestSender {
   public static RequestSender instance;

   public static RequestSender getInstance() {
      if (instance == null) {
         instance = new RequestSender();
      }

      return instance;
   }

   public void sendCommand(int command, int id) {
      MessageSender.getInstance().send(command, null, new int[]{id});
   }

   public void sendRequest(int id, byte type, int value) {
      MessageSender.getInstance().send(MessageSender.REQUEST, null, new int[]{id, type, value});
   }

   public static void cinitclone() {
   }

   public static void clears() {
      instance = null;
   }

   static {
      Static.regClass(146);
      cinitclone();
   }
}
