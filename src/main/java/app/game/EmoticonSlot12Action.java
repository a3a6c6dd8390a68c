/*
 * Menu action that sends emote 12 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot12Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(12);
   }
}
