/*
 * Menu action that sends emote 9 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot9Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(9);
   }
}
