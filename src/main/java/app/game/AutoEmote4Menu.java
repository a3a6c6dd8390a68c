package app.game;

import game.main.MainUI;

import java.util.Vector;

public final class AutoEmote4Menu implements MenuAction {
   AutoEmote4Menu() {
   }

   public final void execute() {
      Vector items = new Vector();
      if (!AutoEmote4Task.running) {
         items.addElement(new MenuItem("Bật", new AutoEmote4Task(true)));
      } else {
         items.addElement(new MenuItem("Tắt", new AutoEmote4Task(false)));
      }

      items.addElement(MainUI.backItem);
      MainUI.showMenu("Auto Cảm Xúc", items);
   }
}
