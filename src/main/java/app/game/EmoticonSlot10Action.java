/*
 * Menu action that sends emote 10 through GameLogic.sendEmote.
 */
package app.game;

public final class EmoticonSlot10Action implements MenuAction {
   public final void execute() {
      GameLogic.sendEmote(10);
   }
}
