/*
 * Holds the current map's character list and the attack target chosen from it. MessageSender
 * replaces the list on each CHARACTERS message and resets both on MAP. When there is no target,
 * autoAttack takes the first character, records its id in GameState.selectedId and sends ATTACK
 * with that id.
 */
package app.game;

import java.util.Vector;

public final class GameLogic {
   public static GameCharacter target;
   public static Vector characters;

   public static void resetMap() {
      characters = new Vector();
      target = null;
   }

   public static void autoAttack() {
      // A target outlives new character lists; only resetMap or clears drops it, so the first pick
      // is kept until the map changes.
      if (target == null && !characters.isEmpty()) {
         target = (GameCharacter)characters.elementAt(0);
         GameState.selectedId = target.id;
      }

      if (target != null) {
         RequestSender.getInstance().sendCommand(MessageSender.ATTACK, target.id);
      }
   }

   public static void sendEmote(int id) {
      RequestSender.getInstance().sendCommand(MessageSender.EMOTE, id);
   }

   public static void cinitclone() {
      resetMap();
   }

   public static void clears() {
      target = null;
      characters = null;
   }

   static {
      Static.regClass(145);
      // cinitclone starts with an empty list, so autoAttack can run before any CHARACTERS message.
      cinitclone();
   }
}
