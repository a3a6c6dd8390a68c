package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class AutoEmote9Menu implements MenuAction {
   AutoEmote9Menu() {
   }

   public final void execute() {
      Vector items = new Vector();
      if (!AutoEmote9Task.running) {
         items.addElement(new MenuItem("Bật", new AutoEmote9Task(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmote9Task(false)));
      }

      items.addElement(MainUI.backItem);
      MainUI.showMenu("Auto Cảm Xúc", items);
   }
}
