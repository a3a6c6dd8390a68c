/*
 * Menu action that sends emote 7 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot7Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(7);
   }
}
