/*
 * Menu action that sends emote 11 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot11Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(11);
   }
}
