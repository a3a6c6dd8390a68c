/*
 * Menu action that sends emote 8 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot8Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(8);
   }
}
